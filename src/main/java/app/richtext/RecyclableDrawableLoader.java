/*
 * Combines drawable loading and recycling with a setter for the completion callback.
 */
package app.richtext;

public interface RecyclableDrawableLoader extends DrawableLoader, Recyclable {
    /**
     * 设置加载完成的回调
     *
     * @param drawableCallback 回调
     */
    void setDrawableCallback(DrawableCallback drawableCallback);


}
