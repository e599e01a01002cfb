package logistics;

import cj.f_2;

import java.util.HashMap;

public interface LogisticsApi {

    /**
     * Returns the response stream for uri, with param as request parameters.
     */
    f_2 request(String uri, HashMap param);
}
