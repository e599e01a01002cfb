/*
 * Adapts HomeViewModel.uploadPoint to a (String) -> Unit that always passes 1 as the first
 * argument. This matches the shape of NewCustomerBannerAction's uploadPoint parameter.
 */
package com.quavovik.home.newindex.old.page

import com.quavovik.home.newindex.old.HomeViewModel

internal class PointNameUploadAction(
    private val viewModel: HomeViewModel
) : (String) -> Unit {
    override fun invoke(pointName: String) {
        viewModel.uploadPoint(1, pointName)
    }
}
