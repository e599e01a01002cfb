/*
 * Holds static payment settings: a gateway address, an enabled flag that defaults to false, and a
 * public key string.
 */
package app.pay;

public abstract class PayConfig {
    public static String gatewayUrl = "https://mobilegw.alipay.com/mgw.htm"; // 请求网关地址
    public static boolean enabled;
    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB"; // 公钥
}
