package app.converters;

import okhttp3.v_2;

import app.request2.Options;

public final class ResponseStringLoader implements ModelConverter {


  @Override
  public Object convert(Object model, Options options) {
    return toText((v_2) model,options);
  }

  public String toText(v_2 body,Options options) {
    // Returns the body's toString() result; options are not used.
    return body.toString();
  }

}
