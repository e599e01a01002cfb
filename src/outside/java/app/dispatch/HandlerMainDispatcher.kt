/*
 * Base for a main-thread coroutine dispatcher that supports delays and has an immediate variant.
 */
package app.dispatch

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Delay

abstract class HandlerMainDispatcher : MainCoroutineDispatcher(), Delay {

    abstract fun immediate(): HandlerMainDispatcher
}
