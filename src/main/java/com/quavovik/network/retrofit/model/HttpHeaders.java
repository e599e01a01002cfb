package com.quavovik.network.retrofit.model;

import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * The headers of one request (BaseRequest) or of a header interceptor, in insertion order.
 */
public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) headersMap.put(key, value);
    }

    public void put(HttpHeaders headers) {
        if (headers != null) headersMap.putAll(headers.headersMap);
    }

    public boolean isEmpty() {
        return headersMap.isEmpty();
    }

    /** The default locale as an Accept-Language value, e.g. "zh-CN,zh;q=0.8". */
    public static String getAcceptLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        return country.isEmpty() ? language : language + "-" + country + "," + language + ";q=0.8";
    }

    /** The system's http.agent, or "" when none is set. */
    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }
}
