/*
 * Turns a tap on a selectable form item into an onSelectForm call carrying the scene's typePro and
 * the item's dynamicFormId.
 */
package com.quavovik.home.certification.index

import com.quavovik.home.bean.CertFormItemBean
import com.quavovik.home.bean.CertSceneBean

internal class SelectFormAction(
    private val onSelectForm: Function2<Long, Long, Unit>,
    private val sceneBean: CertSceneBean?,
    private val itemBean: CertFormItemBean
) : () -> Unit {
    override fun invoke() {
        // Without a scene, 0L is passed as the first argument.
        onSelectForm(sceneBean?.typePro ?: 0L, itemBean.dynamicFormId)
    }
}
