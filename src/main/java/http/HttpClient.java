package http;

import request.GetRequest;
import request.PostRequest;

/**
 * The presenters' request builder over network.RetrofitClient (set up by CommonModuleInit):
 * get/post a url relative to the base URL, add params and headers, then execute().
 */
public final class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public GetRequest get(String url) {
        return new GetRequest(url);
    }

    public PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** A POST to url (the API's default method). */
    public PostRequest url(String url) {
        return post(url);
    }
}
