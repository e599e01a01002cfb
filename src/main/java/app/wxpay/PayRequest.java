/*
 * Holds a payment type code, which defaults to "01", and a body that WxPayManager parses as JSON.
 */
package app.wxpay;

/**
 * 微信支付请求参数
 */
public class PayRequest {
    public String type;
    public String body;

    public PayRequest(){
        type = "01";
    }
}
