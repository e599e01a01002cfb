/*
 * Exposes openImage to JavaScript in a WebView and passes the image source string to the listener
 * given at construction; a null listener ignores the call.
 */
package app.common.util;

import android.webkit.JavascriptInterface;

import bridge.BaseJavaInterface;

public class ImageBridge extends BaseJavaInterface {

    public interface ImageOpenListener {
        void onImageOpen(String src);
    }

    public ImageOpenListener listener;

    public ImageBridge (ImageOpenListener listener){
        this.listener =listener;
    }

    /**
     *  web端js调用打开图片
     */
    @JavascriptInterface
    public void openImage(String src){
        if(listener!=null){
            listener.onImageOpen(src);
        }
    }

}
