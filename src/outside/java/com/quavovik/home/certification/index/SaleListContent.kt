/*
 * Draws a white card with rounded bottom corners that lists the sale form items, each preceded by
 * a thin divider. Items of type 1 or 2 become tappable rows that report selection through
 * SelectFormAction. Items of type 3 become text inputs that report through InputFormAction. Both
 * actions carry the scene's typePro and the item's dynamicFormId.
 */
package com.quavovik.home.certification.index

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quavovik.home.bean.CertFormItemBean
import com.quavovik.home.bean.CertSceneBean

@Composable
internal fun SaleListContent(
    saleList: ArrayList<CertFormItemBean>,
    onSelectForm: Function2<Long, Long, Unit>,
    sceneBean: CertSceneBean?,
    onInputForm: Function3<Long, Long, String, Unit>
) {
    // The padding comes after the background, so the 8dp bottom space stays inside the white card.
    Column(
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp))
            .padding(bottom = 8.dp)
    ) {
        // Every item gets a 1dp light-grey divider, inset 15dp from the start, before its type is
        // checked.
        saleList.forEach {
            // Divider line above each form row
            Spacer(
                modifier = Modifier
                    .padding(start = 15.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFFF0F0F0))
            )
            // Types other than 1, 2 and 3 add nothing after their divider.
            when (it.type) {
                1, 2 -> CertificationContentItem(
                    modifier = Modifier.background(Color.White),
                    bean = it,
                    onAction = SelectFormAction(onSelectForm, sceneBean, it)
                )
                3 -> certificationInputItem(
                    itemBean = it,
                    onAction = InputFormAction(onInputForm, sceneBean, it)
                )
                else -> Unit
            }
        }
    }
}
