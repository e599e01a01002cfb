/*
 * Empty interface that declares no methods, so it adds no behaviour.
 */
package com.quavovik.network.coroutines;

public interface HttpApiMarker {
}
