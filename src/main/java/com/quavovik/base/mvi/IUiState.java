/*
 * Empty marker type carrying only the UiContract annotation, with no members to implement.
 */
package com.quavovik.base.mvi;

@marker.UiContract
public interface IUiState {
}
