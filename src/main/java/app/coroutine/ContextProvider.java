/*
 * Declares a single accessor that supplies a Kotlin coroutine context.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;

public interface ContextProvider {
    CoroutineContext getContext();
}
