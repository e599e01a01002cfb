/*
 * Public entry points for loading downloadable fonts, plus the value types they exchange.
 * fetchFontFamily turns a FontRequest into a FontFamilyResult whose FontInfo entries locate
 * individual font files. fetchFonts builds a Typeface from such entries. requestFont runs the
 * whole request either blocking or asynchronously and reports the outcome through a
 * FontResultCallback. Each method only delegates to a fetcher or requester class.
 */
package app.fonts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;

import app.color.FontFetcher;

public abstract class FontProvider {
    /**
     * Describes one font file found by a provider: its Uri, its index within a collection file,
     * its weight, its italic flag and a per-font result code. All fields are final, so an instance
     * cannot change after construction.
     */
    public static class FontInfo {
        public final Uri uri;
        public final int ttcIndex;
        public final int weight;
        public final boolean italic;
        public final int resultCode;

        public FontInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
            this.uri = (Uri) app.util.Checks.checkNotNull(uri);
            this.ttcIndex = ttcIndex;
            this.weight = weight;
            this.italic = italic;
            this.resultCode = resultCode;
        }

        public static FontInfo create(Uri uri, int ttcIndex, int weight,
                                      boolean italic, int resultCode) {
            return new FontInfo(uri, ttcIndex, weight, italic, resultCode);
        }

        public int getResultCode() {
            return this.resultCode;
        }

        public int getTtcIndex() {
            return ttcIndex;
        }

        public Uri getUri() {
            return uri;
        }

        public int getWeight() {
            return weight;
        }

        public boolean isItalic() {
            return italic;
        }
    }

    /**
     * Outcome of a family lookup: an overall status code plus the fonts found. The array is stored
     * and returned as is, so every holder shares the same array.
     */
    public static class FontFamilyResult {

        public final int statusCode;
        public final FontInfo[] fonts;

        public FontFamilyResult(int status, FontInfo[] fonts) {
            this.statusCode = status;
            this.fonts = fonts;
        }

        public static FontFamilyResult create(int code, FontInfo[] fonts) {
            return new FontFamilyResult(code, fonts);
        }

        public FontInfo[] getFonts() {
            return this.fonts;
        }

        public int getStatusCode() {
            return this.statusCode;
        }
    }
    /**
     * Receives the result of requestFont, either a failure reason code or the built Typeface. It
     * is paired with a Handler inside a FontResultReceiver before any request starts.
     */
    public abstract static class FontResultCallback {

            public abstract void onFontRetrievalFailed(int reason);
            public abstract void onTypefaceRetrieved(Typeface typeface);

    }
    /**
     * Builds a Typeface from fonts that are already resolved by delegating to FontFetcher, always
     * passing 0 as the last argument.
     */
    public static Typeface fetchFonts(Context context, CancellationSignal cancellationSignal, FontInfo[] fonts) {
        return FontFetcher.fetch(context, cancellationSignal, fonts, 0);
    }

    /**
     * Note that the helper takes the request before the cancellation signal. A
     * NameNotFoundException is declared and passed to the caller unhandled.
     */
    public static FontFamilyResult fetchFontFamily(Context context, CancellationSignal cancellationSignal,
                                                   FontRequest request) throws PackageManager.NameNotFoundException {
        return FontFamilyFetcher.fetchFamily(context, request, cancellationSignal);
    }
    /**
     * The blocking flag picks the path. When it is true, the Typeface comes from requestBlocking,
     * which receives the timeout. Otherwise requestAsync is called with a null fourth argument and
     * no timeout, and its return value is passed straight back.
     */
    public static Typeface requestFont(Context context, FontRequest request, int style,
                                       boolean blocking, int timeout,
                                       Handler handler, FontResultCallback fontResultCallback) {
        // Both paths report through this single receiver, so callback and handler are bound the
        // same way whichever path runs.
        FontResultReceiver fontResultReceiver = new FontResultReceiver(fontResultCallback, handler);
        if (blocking) {
            return FontRequester.requestBlocking(context, request, fontResultReceiver,style, timeout);
        }
        return FontRequester.requestAsync(context, request, style, null,fontResultReceiver);
    }

}
