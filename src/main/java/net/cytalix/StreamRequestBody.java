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

            @Override public void writeTo(okio.BufferedSink sink) throws IOException {
                okio.Source source = null;
                try {
                    source = okio.Okio.source(stream);
                    sink.writeAll(source);
                } finally {
                    // Runs in finally, so the source reaches Util.closeQuietly even when the write throws.
                    okhttp3.internal.Util.closeQuietly(source);
                }
            }
        };
    }
}
