/*
 * A loading dialog whose onDialogAction hook does nothing, used by fragments.
 */
package com.quavovik.base.hilt

import androidx.fragment.app.FragmentActivity
import dialog.LoadingDialog

class FragmentLoadingDialog(activity: FragmentActivity?) : LoadingDialog(activity) {
    override fun onDialogAction() {}
}
