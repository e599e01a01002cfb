package app.order3;

import java.util.HashMap;

import okhttp3.ResponseBody;
import reactive.ObservableCall;

/**
 * Every call returns the response body as it comes.
 */
public interface OrderApi {

    ObservableCall<ResponseBody> postData(String url, HashMap params);

    ObservableCall<ResponseBody> getData(String url, HashMap params);

    ObservableCall<ResponseBody> postString(String url, String json);
}
