/*
 * Turns an endpoint URL and a JSON body into an RxJava Observable for ForumPresenter.
 */
package forum.presenter2;

public interface ForumRequestFactory {
    io.reactivex.Observable buildRequest(String apiPath, String json);
}
