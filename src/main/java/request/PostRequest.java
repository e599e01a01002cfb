/*
 * Sends a POST whose kind is decided at subscription: a JSON text body once jsonBody or its
 * aliases upJson and body have set one, otherwise the params as a form.
 */
package request;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import reactive.ObservableCall;

/** A POST: params as a form, or a JSON text body when one is set. */
public class PostRequest extends BaseRequest<PostRequest> {
    private String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest jsonBody(String json) {
        this.json = json;
        return this;
    }

    public PostRequest upJson(String json) {
        return jsonBody(json);
    }

    public PostRequest body(String json) {
        return jsonBody(json);
    }

    public ObservableCall<ResponseBody> toPostObservable() {
        return execute();
    }

    @Override
    Observable<ResponseBody> send() {
        if (json != null) {
            // With a JSON body set, the params are not sent; only the headers go along.
            return service().postBody(url, headers, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        }
        return service().postForm(url, headers, params);
    }
}
