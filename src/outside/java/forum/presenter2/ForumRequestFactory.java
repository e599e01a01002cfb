package forum.presenter2;

/**
 * Builds the call for one API path, sending the given JSON string as its params.
 */
public interface ForumRequestFactory {
    cj.f_2 buildRequest(String apiPath, String json);
}
