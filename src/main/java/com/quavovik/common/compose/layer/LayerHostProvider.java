/*
 * Adds no members; implementors supply only LayerHost's getState.
 */
package com.quavovik.common.compose.layer;

public interface LayerHostProvider extends LayerHost {
}
