package app.wxpay;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class WxPayManager {
    public static WxPayManager instance;
    public static Object lock = new Object();

    /**
     * Double-checked lazy creation: ctx is used only when no instance exists, so contexts from
     * later callers are ignored.
     */
    public static WxPayManager getInstance(Context ctx) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new WxPayManager(ctx);
                }
            }
        }

        return instance;
    }

    /**
     * The API object created here gets a null app id; launchWxMiniProgram builds its own API
     * object from the request's appid instead.
     */
    public WxPayManager(Context ctx) {
        contextRef = new WeakReference(ctx);

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(ctx, null);

        contextHolder = new ContextHolder(ctx.getApplicationContext());
    }

    public WeakReference contextRef;
    // 微信支付
    public IWXAPI wxApi;

    public ContextHolder contextHolder;

    /**
     * Clearing instance means a later getInstance builds a new manager with the context it is
     * given.
     */
    public void release(){
        if (wxApi != null){
            wxApi.detach();
            wxApi = null;
        }

        if (contextHolder != null){
            contextHolder.clear();
        }

        instance = null;
        contextRef = null;
        System.gc();
    }

    /**
     * Returns "" and logs when the input is null or empty or when encoding fails. The input is
     * re-decoded from the default charset as UTF-8 before URLEncoder form-encodes it, so "a=b c"
     * becomes "a%3Db+c".
     */
    public String urlEncode(String source) {
        if (TextUtils.isEmpty(source)) {
            Log.e("SdkManager", "URLEncoded Empty error:" + source);
            return "";
        }

        try {
            source = new String(source.getBytes(), "UTF-8");
            String encoded = URLEncoder.encode(source, "UTF-8");

            return encoded;
        } catch (Exception e) {
            Log.e("SdkManager", "URLEncoded error:" + source, e);
        }

        return "";
    }

    /**
     * Turns an app scheme setting into a value ending in ://; null or empty input is returned
     * unchanged.
     */
    public String normalizeScheme(String scheme) {
        if (!TextUtils.isEmpty(scheme)) {

            String[] schemes = scheme.split(";");
            if (schemes.length > 1 || schemes[0].contains(":")) {
                String result = "";
                for (String str : schemes) {
                    if (str == null || str.equals("")) {
                        continue;
                    }
                    str = str.trim();
                    if (str.startsWith("Android:")) {
                        result = str.replace("Android:", "");
                    } else if (str.startsWith("android:")) {
                        result = str.replace("android:", "");
                    }
                }
                if (!result.contains("://")) {
                    result += "://";
                }
                return result;
            } else {
                if (!schemes[0].contains("://")) {
                    scheme = schemes[0] + "://";
                }
            }
        }
        return scheme;
    }


    /**
     * 跳转支付宝小程序
     * @param context
     * @param appId
     * @param thirdPartSchema
     * @param path
     * @param orderInfo
     */
    public void openAlipayMiniProgram(Context context, String appId, String thirdPartSchema, String path, String orderInfo){
        try {
            String scheme = "alipays://platformapi/startapp?"
                    + "thirdPartSchema=" + thirdPartSchema
                    + "&ap_framework_sceneId=1300"
                    + "&chInfo=ch_outerUrl"
                    + "&appId=" + appId
                    + "&page=" + path
                    + "?" + urlEncode("appPayRequest=" + orderInfo)
                    + "&query="+urlEncode("ap_framework_sceneId=1300");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 根据请求类型跳转小程序进行支付
     * @param request 请求参数
     */
    public void launchWxMiniProgram(PayRequest request) {
        JSONObject jsonObject;
        String path;

        try {
            jsonObject = new JSONObject(request.body);

            String miniprogramId = "YOUR_MINIPROGRAM_ID";  //微信开放平台小程序原始id
            String wxAppId = "";
            if ("01".equals(request.type)) {
                try {
                    // getString throws when appid is missing, which skips the miniuser and
                    // minipath check and goes to the catch with the default path.
                    wxAppId = jsonObject.getString("appid");    //微信开放平台应用appid
                    String miniPrm = jsonObject.optString("miniuser");
                    String miniPath = jsonObject.optString("minipath");
                    // When both are set, miniuser becomes the target id and the path is minipath
                    // plus "?appPayRequest=", so "pages/pay" gives "pages/pay?appPayRequest=".
                    // Otherwise a toast is shown and nothing launches.
                    if (!TextUtils.isEmpty(miniPrm) && !TextUtils.isEmpty(miniPath)) {
                        if (!TextUtils.isEmpty(miniPrm)) {
                            miniprogramId = miniPrm;
                        }
                        if (!TextUtils.isEmpty(miniPath)) {
                            path = miniPath + "?appPayRequest=";
                        } else {
                            path = "pages/appPay/index?appPayRequest=";
                        }
                    } else {
                        showToast("appid或跳转路径未配置请联系客户经理");
                        return;
                    }
                } catch (JSONException e) {
                    // 缺少appid时仍使用默认小程序和路径发起跳转
                    e.printStackTrace();
                    path = "pages/appPay/index?appPayRequest=";
                }
            } else if ("02".equals(request.type)) {
                // A missing qrCode throws into the outer catch. The segment after the last slash
                // is passed on, so "a/b/ABC" yields "ABC".
                String qrCode = jsonObject.getString("qrCode");
                String[] qrProData = qrCode.split("/");

                Context context = (Context)contextRef.get();
                if (context == null) {
                    return;
                } else {
                    // Nothing happens, and no toast is shown, when the context is gone or
                    // isInstalled reports false.
                    boolean isInstalled = GoodsRepository.isInstalled(context);
                    if (!isInstalled) {
                        return;
                    } else {
                        GoodsRepository.launch(context, qrProData[qrProData.length - 1]);
                        return;
                    }
                }
            } else {
                if ("04".equals(request.type)) {
                    String miniPrm = jsonObject.optString("miniuser");
                    String miniPath = jsonObject.optString("minipath");
                    String thirdPartSchema = jsonObject.optString("appScheme");

                    thirdPartSchema = normalizeScheme(thirdPartSchema);

                    // The toast does not stop the flow; the launch still runs if miniuser and
                    // minipath are set. normalizeScheme returns an empty value only for an empty
                    // appScheme.
                    if (TextUtils.isEmpty(thirdPartSchema)) {
                        showToast("appScheme未配置请联系客户经理");
                    }
                    if (!TextUtils.isEmpty(miniPrm) && !TextUtils.isEmpty(miniPath)) {
                        Context context = (Context)contextRef.get();
                        if (context == null) {
                            return;
                        } else {
                            openAlipayMiniProgram(context, miniPrm, thirdPartSchema, miniPath, request.body);
                            return;
                        }
                    } else {
                        showToast("appid或跳转路径未配置请联系客户经理");
                        return;
                    }
                } else {
                    return;
                }
            }

            Context context = (Context) contextRef.get();
            if (context == null) {
                return;
            }

            // wxAppId is "" when the appid lookup above failed.
            IWXAPI msgApi = WXAPIFactory.createWXAPI(context, wxAppId);
            // The whole body is URL-encoded onto the path; for example, {"a":1} becomes
            // %7B%22a%22%3A1%7D after appPayRequest=.
            path = path + this.urlEncode(request.body);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = miniprogramId;
            req.path = path;
            req.miniprogramType = 0;
            msgApi.sendReq(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示提示信息
     * @param msg
     */
    public final void showToast(String msg) {
        // Shows nothing once the creating context has been garbage-collected.
        Context context = (Context)contextRef.get();
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }

}
