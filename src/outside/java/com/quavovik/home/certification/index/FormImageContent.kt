/*
 * Renders the image section of a certification form by passing the form's hint, prompt and image
 * URL to certificationContentAdd, along with a scene image URL and 8dp vertical padding.
 */
package com.quavovik.home.certification.index

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.luck.picture.lib.entity.LocalMedia
import com.quavovik.home.bean.CertFormBean

@Composable
internal fun FormImageContent(
    formBean: CertFormBean?,
    sceneImageUrl: String?,
    onOpenPreview: (String) -> Unit,
    onDeleteImage: () -> Unit,
    onSelectImage: (LocalMedia) -> Unit
) {
    // A null formBean leaves hint, promptText and formImageUrl null. Each callback wrapper is
    // remembered with its callback as the key, so the same object survives recompositions until
    // that callback instance changes.
    certificationContentAdd(
        modifier = Modifier.padding(vertical = 8.dp),
        hint = formBean?.hint,
        promptText = formBean?.prompt,
        sceneImageUrl = sceneImageUrl,
        formImageUrl = formBean?.url,
        onOpenPreview = remember(onOpenPreview) { OpenPreviewAction(onOpenPreview) },
        onDeleteImage = remember(onDeleteImage) { DeleteImageAction(onDeleteImage) },
        onSelectImage = remember(onSelectImage) { SelectImageAction(onSelectImage) }
    )
}
