/*
 * Defines the UI actions the identity screen can dispatch; one queries bind state.
 */
package com.quavovik.mine.cyberidentity

import com.quavovik.base.compose.UIAction

sealed class CyberIdentityAction : UIAction {
    data object CheckBindStateAction : CyberIdentityAction()
}
