/*
 * Shows a bottom sheet with a cancel button and a WeChat button, in two ways that use the same
 * layout. trackEvent's WeChat button dismisses the sheet and starts ShareIntentService, passing
 * each param as its own extra for a webpage share. trackPage's WeChat button dismisses the sheet
 * and starts ShareToWxService, passing all params as one JSON string. On API 27 and up, both ways
 * first give the dialog window a layered background.
 */
package com.quavovik.share

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.HashMap

import tracking.EventTracker

class ShareSheetDialog : EventTracker {

    /**
     * The unchecked cast cannot fail by itself; a non-String value only fails later, at the point
     * where it is read as a String.
     */
    @Suppress("UNCHECKED_CAST")
    override fun trackEvent(context: Context, params: HashMap<*, *>) {
        // The dialog is tied to the top activity, while the layout is inflated from the passed
        // context.
        val dialog = BottomSheetDialog(ActivityUtils.getTopActivity())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            dialog.applyDialogBackground()
        }

        val view = LayoutInflater.from(context).inflate(R.layout.share_dialog_sheet_layout, null)

        // The !! throws if the inflated layout lacks this id.
        view.findViewById<View>(R.id.share_dialog_sheet_cancel)!!.setOnClickListener {
            cancelSheet(dialog, it)
        }

        view.findViewById<View>(R.id.share_dialog_sheet_wx)!!.setOnClickListener {
            shareWebpageToWx(dialog, context, params as HashMap<String, String>, it)
        }

        dialog.setContentView(view)

        dialog.show()
    }

    @Suppress("UNCHECKED_CAST")
    override fun trackPage(context: Context, params: HashMap<*, *>) {
        val dialog = BottomSheetDialog(ActivityUtils.getTopActivity())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            dialog.applyDialogBackground()
        }

        val view = LayoutInflater.from(context).inflate(R.layout.share_dialog_sheet_layout, null)
        view.findViewById<View>(R.id.share_dialog_sheet_cancel)!!.setOnClickListener {
            dismissSheet(dialog, it)
        }
        view.findViewById<View>(R.id.share_dialog_sheet_wx)!!.setOnClickListener {
            shareImageToWx(dialog, context, params as HashMap<String, String>, it)
        }
        dialog.setContentView(view)

        dialog.show()
    }

    /**
     * 设置弹窗窗口背景：白色图层向下偏移一个屏幕高度
     */
    private fun Dialog.applyDialogBackground() {
        // The top layer is inset by the full screen height, so the white starts one screen below
        // the window's top; on a 2340-pixel-tall display it begins 2340 px down, and only the
        // empty layer covers the visible area.
        window?.let {
            val wm = it.windowManager
            val display = wm.defaultDisplay
            val dm = DisplayMetrics()
            display.getMetrics(dm)
            val statusBarFixDrawable = GradientDrawable()
            val colorDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(Color.WHITE)
            }

            val layerDrawable = LayerDrawable(arrayOf<Drawable>(statusBarFixDrawable, colorDrawable))
            layerDrawable.setLayerInsetTop(1, dm.heightPixels)
            it.setBackgroundDrawable(layerDrawable)
        }
    }

    private fun shareImageToWx(dialog: BottomSheetDialog, context: Context, shareParams: HashMap<String, String>,
                               v: View) {
        dialog.dismiss()
        // Unlike startShareService, every param goes in one "shareJSON" string extra.
        val intent = Intent(context, ShareToWxService::class.java)
        val json = GsonUtils.toJson(shareParams)
        intent.putExtra("shareJSON", json)
        context.startService(intent)
    }

    private fun shareWebpageToWx(dialog: BottomSheetDialog, context: Context, params: HashMap<String, String>, v: View) {
        dialog.dismiss()
        startShareService(context, params)
    }

    private fun cancelSheet(dialog: BottomSheetDialog, v: View) {
        dialog.dismiss()
    }

    /**
     * Does the same as cancelSheet: it only dismisses the sheet.
     */
    private fun dismissSheet(dialog: BottomSheetDialog, v: View) {
        dialog.dismiss()
    }

    /**
     * sceneSession must be present and numeric: a missing key throws NullPointerException and text
     * such as "abc" throws NumberFormatException, while "1" becomes 1. Other missing keys are
     * passed as null extras.
     */
    fun startShareService(context: Context, params: HashMap<String, String>) {
        val intent = Intent(context, ShareIntentService::class.java)
        intent.putExtra("title", params["title"])
        intent.putExtra("content", params["content"])
        intent.putExtra("imgSrc", params["imgSrc"])
        intent.putExtra("linkUrl", params["linkUrl"])
        intent.putExtra("sceneSession", params["sceneSession"]!!.toInt())
        intent.putExtra("communityShare", params["communityShare"])
        context.startService(intent)
    }
}
