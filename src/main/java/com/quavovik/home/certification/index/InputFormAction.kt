/*
 * Forwards text typed into a form item to onInputForm, along with the scene's typePro and the
 * item's dynamicFormId.
 */
package com.quavovik.home.certification.index

import com.quavovik.home.bean.CertFormItemBean
import com.quavovik.home.bean.CertSceneBean

internal class InputFormAction(
    private val onInputForm: Function3<Long, Long, String, Unit>,
    private val sceneBean: CertSceneBean?,
    private val itemBean: CertFormItemBean,
) : (String) -> Unit {
    override fun invoke(input: String) {
        // A null scene sends 0L as the first argument.
        onInputForm(sceneBean?.typePro ?: 0L, itemBean.dynamicFormId, input)
    }
}
