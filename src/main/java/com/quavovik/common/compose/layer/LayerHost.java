/*
 * Declares one accessor, getState, that returns the host's LayerState.
 */
package com.quavovik.common.compose.layer;

public interface LayerHost {
    LayerState getState();
}
