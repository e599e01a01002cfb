/*
 * Receives network events as a ConnectivityManager.NetworkCallback and keeps the boolean
 * "appNetworkConnectState" in KvStore in step with them. onAvailable writes true. A capability
 * change on a validated Wi-Fi or cellular network writes true and then calls fetchPublicIp. onLost
 * calls updateConnectState to recompute the flag from the active network. fetchPublicIp does an
 * HTTP GET on the thread that calls it, cuts the JSON object out of the reply and stores its
 * "origin" field under "AppIpAddress". The KvStore entries are the only state these methods share.
 */
package app.network2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.blankj.utilcode.util.LogUtils;
import com.quavovik.base.base.BaseApplication;

import app.storage2.KvStore;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络状态的监听
 */
public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
  /**
   * Used only to obtain the ConnectivityManager system service.
   */
  public BaseApplication application;

  public NetworkStateCallback(BaseApplication application) {
    this.application = application;
  }

  // 更新连接状态
  public void updateConnectState() {
    ConnectivityManager connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);

    // On Q and above the active network's capabilities are read; older releases read NetworkInfo
    // instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
      // Null means no active network or no capabilities for it, so the flag is set to false.
      if (networkCapabilities == null) {
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", false);
      } else {
        // An active network with neither cellular nor Wi-Fi transport writes nothing, so the
        // stored value stays as it was.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
          KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
          KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        }
      }
    } else {
      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
      if (networkInfo == null) {
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", false);
      } else {
        // On older releases, types other than Wi-Fi and mobile also leave the stored value
        // unchanged.
        int type = networkInfo.getType();
        if (type == ConnectivityManager.TYPE_WIFI) {
          KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
          KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        }
      }
    }
  }

  // 获取当前公网IP
  public void fetchPublicIp() {
    // Declared outside the try so the finally block can disconnect it.
    HttpURLConnection conn = null;
    try {
      URL url = new URL("http://httpbin.org/ip");
      conn = (HttpURLConnection) url.openConnection();
      // Only a 200 response is read; any other code leaves "AppIpAddress" untouched.
      if (conn.getResponseCode() == 200) {
        InputStream inputStream = conn.getInputStream();
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
        String temp;
        StringBuilder stringBuilder = new StringBuilder();
        while ((temp = br.readLine()) != null) {
          // Rejoins the lines with newlines, so the brace search below works on the whole body.
          stringBuilder.append(temp + "\n");
        }
        inputStream.close();

        // 将请求结果转化为Json格式
        int start = stringBuilder.indexOf("{");
        // Takes text from the first '{' to the first '}'. For example, with '{' at index 0 and '}'
        // at index 25, substring(0, 26) keeps the closing brace.
        int end = stringBuilder.indexOf("}");

        // If a brace is missing or the closing one comes first, the method returns without
        // writing, and the previously stored address stays.
        if (start == -1 || end == -1 || start > end) {
          return;
        }
        String json = stringBuilder.substring(start, end + 1);
        JSONObject jsonObject = null;
        String ipStr = null;
        try {
          jsonObject = new JSONObject(json);
          // optString yields an empty string when "origin" is absent.
          ipStr = jsonObject.optString("origin");
        } catch (JSONException e) {
          e.printStackTrace();
        }
        // If JSON parsing threw, ipStr is still null and that null is stored.
        KvStore.getInstance().getStore().putString("AppIpAddress", ipStr);
        LogUtils.i("AppIpAddress Wifi ======> " + ipStr);
      }
    } catch (MalformedURLException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      // Runs on every path, including the early return and caught IO failures.
      if (conn != null) {
        conn.disconnect();
      }
    }
  }

  // 网络连接
  @Override
  public void onAvailable(Network network) {
    super.onAvailable(network);
    // Sets the flag without checking transport or validation.
    KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
  }

  @Override
  public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
    super.onCapabilitiesChanged(network, networkCapabilities);
    // Only validated networks count, and only Wi-Fi or cellular transports. Every such change
    // event triggers a new public IP request.
    if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
      if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        fetchPublicIp();
      } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        fetchPublicIp();
      }
    }
  }

  // 网络连接中断
  @Override
  public void onLost(Network network) {
    super.onLost(network);
    // Recomputes the flag instead of writing false, because another network may still be active
    // after this one is lost.
    updateConnectState();
  }

}
