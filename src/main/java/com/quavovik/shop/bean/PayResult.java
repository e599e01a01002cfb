package com.quavovik.shop.bean;

import java.util.Map;

/** A payment result as the mall page reads it (appPayRes): status code, result text, memo and pay type. */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String paytype;

    public PayResult() {
    }

    /** From Alipay's result map (keys resultStatus, result, memo). */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) return;
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() { return resultStatus; }

    public void setResultStatus(String resultStatus) { this.resultStatus = resultStatus; }

    public String getResult() { return result; }

    public String getMemo() { return memo; }

    public void setMemo(String memo) { this.memo = memo; }

    public String getPaytype() { return paytype; }

    public void setPaytype(String paytype) { this.paytype = paytype; }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
