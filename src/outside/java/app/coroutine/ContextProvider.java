package app.coroutine;

import kotlin.coroutines.g_2;

/**
 * Exposes a coroutine context through getContext.
 */
public interface ContextProvider {
    g_2 getContext();
}
