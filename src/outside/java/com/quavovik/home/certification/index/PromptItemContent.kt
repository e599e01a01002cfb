/*
 * Shows a form's prompt text as an extra content item, passing null text when the bean is null.
 */
package com.quavovik.home.certification.index

import androidx.compose.runtime.Composable
import com.quavovik.home.bean.CertFormBean

@Composable
internal fun PromptItemContent(bean: CertFormBean?) {
    certOtherContentItem(text = bean?.prompt)
}
