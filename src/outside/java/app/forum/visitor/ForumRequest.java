package app.forum.visitor;

import cj.f_2;

import java.util.HashMap;

public interface ForumRequest {

    /**
     * Callers pass a full url (base plus path) and String query parameters.
     */
    f_2 request(String url, HashMap queryMap);

}
