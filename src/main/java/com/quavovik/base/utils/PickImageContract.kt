package com.quavovik.base.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts the picture selector's (or any) intent and hands back its result code and data, from which
 * the caller reads the picked media (PictureSelector.obtainSelectorList) or its own result code.
 */
open class PickImageContract : ActivityResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
}
