/*
 * Receives a loaded drawable result, passed as a plain Object.
 */
package app.richtext;

public interface DrawableCallback {

    void onResult(Object drawable);

}
