/*
 * Wraps an image-selection callback so each picked LocalMedia is passed on unchanged to
 * onSelectImage.
 */
package com.quavovik.home.certification.index

import com.luck.picture.lib.entity.LocalMedia

internal class SelectImageAction(private val onSelectImage: (LocalMedia) -> Unit) :
    (LocalMedia) -> Unit {
    override fun invoke(localMedia: LocalMedia) {
        onSelectImage(localMedia)
    }
}
