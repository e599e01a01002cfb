/*
 * Empty abstract type implementing UIEvent; its subclasses inherit only that interface.
 */
package com.quavovik.home.support;

import com.quavovik.base.compose.UIEvent;

public abstract class SupportGuideUiEvent implements UIEvent {
}
