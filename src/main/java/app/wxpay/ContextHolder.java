/*
 * Wraps a Context in a WeakReference; clear drops that reference and requests a garbage
 * collection.
 */
package app.wxpay;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Context引用类，方便释放内存
 */
public class ContextHolder {
    public WeakReference contextRef;

    public ContextHolder(Context ctx){
        contextRef = new WeakReference(ctx);
    }

    public void clear(){
        contextRef = null;
        System.gc();
    }
}
