package app.dispatch

import kotlinx.coroutines.f2_2
import kotlinx.coroutines.v0_2

/**
 * main and createDispatcher return HandlerContext instances typed as this class.
 */
abstract class HandlerMainDispatcher : f2_2(), v0_2 {

    abstract fun immediate(): HandlerMainDispatcher
}
