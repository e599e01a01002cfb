// Stand-in for the cn.wh.auth digital-identity SDK (not served by any registry here), written from the app's callers;
// an authentication result: a code, its description and the returned data (all empty here).
package cn.wh.auth.bean;

public class Result {
    public static class ResultData {
        private String idCardAuthData, certPwdData, verifyData;

        public String getIdCardAuthData() { return idCardAuthData; }
        public String getCertPwdData() { return certPwdData; }
        public String getVerifyData() { return verifyData; }
    }

    private final String resultCode, resultDesc;
    private final ResultData resultData = new ResultData();

    public Result(String resultCode, String resultDesc) {
        this.resultCode = resultCode;
        this.resultDesc = resultDesc;
    }

    public String getResultCode() { return resultCode; }
    public String getResultDesc() { return resultDesc; }
    public ResultData getResultData() { return resultData; }
}
