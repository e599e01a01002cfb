// Stand-in for the cn.wh.auth digital-identity SDK (not served by any registry here), written from the app's callers;
// the request parameters (organisation, app, business sequence, mode).
package cn.wh.auth.bean;

public class WParams {
    public final String orgId, appId, bizSeq;
    public final int type;

    public WParams(String orgId, String appId, String bizSeq, int type) {
        this.orgId = orgId;
        this.appId = appId;
        this.bizSeq = bizSeq;
        this.type = type;
    }
}
