package bridge;

/**
 * Base of the objects the H5 pages add to their WebView with addJavascriptInterface: each subclass
 * exposes its page's @JavascriptInterface methods and hands them to its callback.
 */
public abstract class BaseJavaInterface {
}
