/*
 * Empty marker type for UI actions, tagged with the UiContract annotation.
 */
package com.quavovik.base.compose;

@marker.UiContract
public interface UIAction {
}
