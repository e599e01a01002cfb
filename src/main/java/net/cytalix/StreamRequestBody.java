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

            // The total length of the stream is not known in advance, so it is reported as unknown.
            @Override public long contentLength() {
                return -1;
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
