package app.network.interceptor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Reads only textual response bodies.
 * Subclasses decide whether the response gets rewritten.
 */
public abstract class BaseLoggingInterceptor implements Interceptor {
    public static final Charset defaultCharset = StandardCharsets.UTF_8;

    public Logger logger;
    public String tag;
    public boolean enabled;

    public BaseLoggingInterceptor(String tag, boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;
        logger = Logger.getLogger(tag);
    }

    /**
     * Only the top type "text" or the subtype "json" counts. So text/html and application/json
     * give true, while application/xml, image/png and a null media type give false.
     */
    public final boolean isTextualMediaType(MediaType mediaType) {
        if (mediaType == null) return false;
        boolean isText = false;
        if (mediaType.type() != null && mediaType.type().equals("text")) isText = true;
        else if (mediaType.subtype() != null && mediaType.subtype().equals("json"))
            isText = true;
        return isText;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Dropping a caller-set Accept-Encoding keeps the body read below from arriving in an
        // encoding the caller asked for.
        request = request.newBuilder().removeHeader("Accept-Encoding").build();
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Asking for Long.MAX_VALUE bytes buffers the entire body. Reading from clone() then
        // leaves that buffer intact for later readers of the response.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.getBuffer();

        Charset charset = defaultCharset;
        MediaType mediaType = responseBody.contentType();
        if (mediaType != null) {
            charset = mediaType.charset(defaultCharset);
        }
        String bodyString = buffer.clone().readString(charset);
        // Non-textual responses return unchanged, and neither shouldLog nor rewriteBody is called
        // for them.
        if (!isTextualMediaType(mediaType)) return response;

        if (shouldLog(response, bodyString)) {
            // Whatever rewriteBody returns replaces the response handed back up the chain.
            response = rewriteBody(response, bodyString);
        }
        return response;
    }

    public abstract boolean shouldLog(Response response, String bodyString);

    public abstract Response rewriteBody(Response response, String bodyString);
}
