/*
 * Returns a no-argument lambda that simply invokes the given scene callback.
 */
package com.quavovik.home.certification.index

val SceneSelectClickAction: (() -> Unit) -> () -> Unit = { onSelectScene ->
    {
        onSelectScene()
    }
}
