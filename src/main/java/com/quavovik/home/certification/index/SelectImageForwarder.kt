/*
 * Forwards each picked LocalMedia straight to onSelectImage, behaving the same way as
 * SelectImageAction.
 */
package com.quavovik.home.certification.index

import com.luck.picture.lib.entity.LocalMedia

internal class SelectImageForwarder(
    private val onSelectImage: (LocalMedia) -> Unit
) : (LocalMedia) -> Unit {
    override fun invoke(localMedia: LocalMedia) {
        onSelectImage(localMedia)
    }
}
