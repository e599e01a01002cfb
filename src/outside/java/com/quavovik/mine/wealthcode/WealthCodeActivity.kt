/*
 * Hosts the wealth-code Compose screen in an activity whose content is laid out with decor fitting
 * turned off, inside AppTheme with a transparent colour, and with a loading dialog composed over
 * the screen. A back press first closes a showing loading dialog. Otherwise it tries navigateUp on
 * a NavController and finishes the activity when that returns false.
 */
package com.quavovik.mine.wealthcode

import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.remember
import androidx.navigation.NavController

import colors.PackedColor

import composehost.setScreenContent

import dagger.hilt.android.AndroidEntryPoint

import loading.LoadingDialog
import loading.dismissLoading
import loading.isLoadingShowing

import page.ComposePage

import screen.WealthCodeScreen

import systemwindow.WindowFits

import theme.AppTheme

@AndroidEntryPoint
class WealthCodeActivity : Hilt_WealthCodeActivity(), ComposePage {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowFits.setDecorFits(window, false)
        setScreenContent {
            AppTheme(PackedColor.transparent) {
                // remember, keyed on the activity, keeps one close lambda across recompositions,
                // so WealthCodeScreen gets a stable callback that calls finish().
                WealthCodeScreen(remember(this@WealthCodeActivity) {
                    { finish() }
                })
                LoadingDialog()
            }
        }
        registerBackHandler()
    }

    fun registerBackHandler() {
        // Because the callback is bound to this lifecycle and created enabled, it handles every
        // back press while the activity is active.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isLoadingShowing()) {
                        dismissLoading()
                    } else {
                        val navController = NavController(this@WealthCodeActivity)
                        if (navController.navigateUp()) return
                        finish()
                    }
                }
            }
        )
    }
}
