/*
 * Adds version, platformtype, clientid and ip headers to every outgoing request, plus a token
 * header when a non-empty token is stored. All values are read again on each call, so a token
 * saved after login applies to the next request. A failure from the rest of the chain that is not
 * a retrofit HttpException is replaced with an IOException carrying a fixed user-facing message.
 */
package app.network;

import android.text.TextUtils;

import app.session.UserSession;
import app.storage2.KvStore;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.HttpException;

public class HeaderInterceptor implements Interceptor {
  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    String token = KvStore.getInstance().getStore().getString("token", "");
    Request original = chain.request();
    String version = AppUtils.getAppVersionName();
    String clientid = UserSession.getInstance().getDeviceId();
    String ip = KvStore.getInstance().getStore().getString("AppIpAddress", "");
    // Without a token the token header is left out rather than sent empty; the log line prints the
    // token only because it is empty here.
    if (TextUtils.isEmpty(token)) {
      LogUtils.i("--> Header token: " + token
        + " host: " + original.url()
        + " version: " + version
        + " clientid: " + clientid
        + " ip:" + ip);
      Request.Builder requestBuilder = original.newBuilder()
        .header("version", version)
        .header("platformtype", "APP-ANDROID")
        .header("clientid", clientid)
        .header("ip", ip);

      Request request = requestBuilder.build();
      try {
        return chain.proceed(request);
      } catch (Exception e) {
        // HttpException passes through unchanged; every other failure becomes the IOException.
        if (!(e instanceof HttpException)) {
          throw new IOException("网络不稳定，请检查网络状态");
        } else {
          throw e;
        }
      }
    } else {
      // In this branch the real token is masked in the log.
      LogUtils.i("--> Header token: <hidden>"
        + " host: " + original.url()
        + " version: " + version
        + " clientid: " + clientid
        + " ip:" + ip);
      Request.Builder requestBuilder = original.newBuilder()
        .header("token", token)
        .header("version", version)
        .header("platformtype", "APP-ANDROID")
        .header("clientid", clientid)
        .header("ip", ip);

      Request request = requestBuilder.build();
      try {
        return chain.proceed(request);
      } catch (Exception e) {
        if (!(e instanceof HttpException)) {
          throw new IOException("网络不稳定，请检查网络状态");
        } else {
          throw e;
        }
      }
    }
  }
}
