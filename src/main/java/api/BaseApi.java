package api;

/** Base of the API helpers that send their requests through the shared http.HttpClient. */
public class BaseApi {
}
