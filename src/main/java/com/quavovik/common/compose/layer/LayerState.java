/*
 * Declares no members, so any class may implement it as is.
 */
package com.quavovik.common.compose.layer;

public interface LayerState {
}
