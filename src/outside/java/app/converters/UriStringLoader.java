/*
 * Converts a string model into an android.net.Uri by parsing it.
 */
package app.converters;

import android.net.Uri;

import app.request2.Options;

public final class UriStringLoader implements ModelConverter {

  @Override
  public Object convert(Object data,Options options) {
    return toUri((String) data,options);
  }

  public Uri toUri(String model,Options options) {
    // Uri.parse does not validate its input, so a malformed string still yields a Uri object.
    return Uri.parse(model);
  }

}
