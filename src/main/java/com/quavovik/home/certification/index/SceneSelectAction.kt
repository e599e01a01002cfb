/*
 * Wraps the scene callback in a fresh lambda that calls it each time.
 */
package com.quavovik.home.certification.index

val SceneSelectAction: (() -> Unit) -> () -> Unit = { onSelectScene ->
    {
        onSelectScene()
    }
}
