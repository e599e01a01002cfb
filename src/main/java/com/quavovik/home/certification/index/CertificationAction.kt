/*
 * Lists the requests the certification page makes to its view model. The view sends each case
 * through dispatch, carrying only row indices, form ids, typed text or a picked media item.
 */
package com.quavovik.home.certification.index

import com.luck.picture.lib.entity.LocalMedia
import com.quavovik.base.compose.UIAction

/**
 * 商家认证页的用户操作
 */
sealed class CertificationAction : UIAction {
    // 加载引入场景
    data object LoadCertScenes : CertificationAction()

    data class PreviewImage(val url: String) : CertificationAction()

    // 展开销售表单
    data class ShowSaleForm(val typePro: Long, val formId: Long) : CertificationAction()

    data class UpdateInputValue(val typePro: Long, val formId: Long, val value: String) : CertificationAction()

    // 选中引入场景
    data class CertificationIntentSelectItem(val index: Int) : CertificationAction()

    data class SelectSingleOption(val index: Int) : CertificationAction()

    /**
     * Keys are option indices and values say whether each one is ticked. The sheet sends every
     * option's index, not only the ticked ones.
     */
    data class UpdateMultiSelect(val selections: Map<Int, Boolean>) : CertificationAction()

    // 删除场景图片
    data object ClearState : CertificationAction()

    data class SelectImageEvent(val media: LocalMedia) : CertificationAction()

    // 联系方式弹窗的按钮
    data class CertificationIntentTabChange(val index: Int) : CertificationAction()

    data object SubmitCertification : CertificationAction()
}
