/*
 * Supplies ConfirmDialog callbacks that do nothing on cancel or confirm.
 */
package com.quavovik.mine.wealthcode.page

import dialog.ConfirmDialog

class RuleDialogListener : ConfirmDialog.ConfirmDialogListener {
    override fun onCancel() {

    }

    override fun onConfirm() {

    }
}
