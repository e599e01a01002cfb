/*
 * Declares a single hook that receives a PreviewMediaActivity; implementers decide what happens.
 */
package com.quavovik.preview;

public interface PreviewMediaCallback {

    void onPreviewMedia(PreviewMediaActivity activity);

}
