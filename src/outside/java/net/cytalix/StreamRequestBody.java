package net.cytalix;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;
import java.io.InputStream;

public abstract class StreamRequestBody {
    /**
     * Returns a new request body that transmits the content of {@code stream}.
     */
    public static RequestBody fromStream(final MediaType mediaType, final InputStream stream) {
        return new RequestBody() {
            @Override public MediaType contentType() {
                return mediaType;
            }

            // Uses the value of stream.available() at call time as the length, or 0 if that call
            // throws.
            @Override public long contentLength() {
                try {
                    return stream.available();
                } catch (IOException e) {
                    return 0;
                }
            }

            @Override public void writeTo(fl.f_2 sink) {
                fl.v0_2 source = null;
                try {
                    source = fl.h0_2.j(stream);
                    sink.c0(source);
                } finally {
                    // Runs in finally, so the source reaches uk.d_2.m even when the write throws.
                    uk.d_2.m(source);
                }
            }
        };
    }
}
