/*
 * Converts a byte-array model into a ByteBuffer.
 */
package app.converters;

import java.nio.ByteBuffer;

import app.request2.Options;

public final class ByteArrayLoader implements ModelConverter {

  @Override
  public Object convert(Object model,Options options) {
    return toByteBuffer((byte[]) model,options);
  }

  public ByteBuffer toByteBuffer(byte[] model,Options options) {
    // wrap shares the array instead of copying it, so later writes to the array show up in the
    // buffer.
    return ByteBuffer.wrap(model);
  }

}
