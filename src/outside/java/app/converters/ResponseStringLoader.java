/*
 * Converts an OkHttp HttpUrl model into its full URL text.
 */
package app.converters;

import okhttp3.HttpUrl;

import app.request2.Options;

public final class ResponseStringLoader implements ModelConverter {


  @Override
  public Object convert(Object model, Options options) {
    // Any model that is not an HttpUrl fails here with a ClassCastException.
    return toText((HttpUrl) model,options);
  }

  public String toText(HttpUrl body,Options options) {
    return body.toString();
  }

}
