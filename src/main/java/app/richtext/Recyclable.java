/*
 * Declares a single no-argument recycle method for implementers to provide.
 */
package app.richtext;

public interface Recyclable {

    void recycle();
}
