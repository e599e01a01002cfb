/*
 * Runs an MVI loop for one screen. dispatchIntent queues intents into a channel, and a coroutine
 * started in init drains it into handleIntent. Handlers change state through updateState or
 * updateUiState and emit effects through sendEffect. A Compose flag tracks loading next to the
 * shared loading dialog, and helpers test server results for success.
 */
package com.quavovik.base.mvi

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.quavovik.base.aac.BaseViewModel
import com.quavovik.base.aac.bean.AacResultBean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The typed form of MviViewModel: state S, intents I, one-off effects as IUIEffect. Intents are
 * handled one at a time in arrival order; the state is created lazily on first access.
 */
abstract class BaseMviViewModel<S : IUiState, I : IUiIntent> : BaseViewModel() {

    /**
     * Lazy so that createInitialState, an abstract call, runs after the subclass is fully
     * constructed rather than during this base's init.
     */
    private val uiStateFlow: MutableStateFlow<S> by lazy { MutableStateFlow(createInitialState()) }

    val uiState: StateFlow<S> by lazy { uiStateFlow.asStateFlow() }
    val state: StateFlow<S> get() = uiState
    val stateFlow: StateFlow<S> get() = uiState

    /**
     * An unlimited capacity means send never suspends and no intent is dropped. Each intent waits
     * until the previous handleIntent returns.
     */
    private val intentChannel = Channel<I>(capacity = Channel.UNLIMITED)

    /**
     * This flow has no replay and no buffer, so emit waits for every current collector. An effect
     * sent while nothing collects is lost.
     */
    private val effectFlow = MutableSharedFlow<IUIEffect>()

    val effects: SharedFlow<IUIEffect> by lazy { effectFlow.asSharedFlow() }
    val effect: SharedFlow<IUIEffect> get() = effects
    val uiEffect: SharedFlow<IUIEffect> get() = effects

    /** True between showLoading and hideLoading; a screen hosting this model shows its loading dialog meanwhile. */
    private var loading by mutableStateOf(false)

    init {
        // Launched in viewModelScope, so the collector stops when the model is cleared.
        viewModelScope.launch {
            intentChannel.receiveAsFlow().collect { handleIntent(it) }
        }
    }

    abstract fun createInitialState(): S

    abstract fun handleIntent(intent: I)

    fun dispatchIntent(intent: I) {
        // Wrapping send in a coroutine lets non-suspending code dispatch an intent.
        viewModelScope.launch { intentChannel.send(intent) }
    }

    fun dispatch(intent: I) = dispatchIntent(intent)

    fun isLoading(): Boolean = loading

    /** Marks loading and tells a Compose screen's ActivityLoading too. */
    fun showLoading() {
        loading = true
        com.quavovik.common.compose.common.showLoading()
    }

    fun hideLoading() {
        loading = false
        com.quavovik.common.compose.common.hideLoading()
    }

    protected fun updateState(reducer: (S) -> S) {
        // update reruns the reducer if another writer changed the state in between, so a reducer
        // may run more than once.
        uiStateFlow.update(reducer)
    }

    protected fun updateUiState(reducer: S.() -> S) {
        uiStateFlow.update { it.reducer() }
    }

    protected suspend fun sendEffect(effect: IUIEffect) {
        effectFlow.emit(effect)
    }

    /**
     * The flag and the code are alternatives: success false with code 20000 still counts as
     * success.
     */
    fun isSuccessResult(result: AacResultBean<*>): Boolean = result.success || result.code == 20000

    @JvmName("isSuccessResultOf") fun AacResultBean<*>.isSuccessResult(): Boolean = isSuccessResult(this)

    /**
     * A missing key counts as failure. For example, {"code":20000} passes, but {"success":false}
     * with no code does not.
     */
    fun JSONObject.isSuccessJson(): Boolean =
        (has("success") && getBoolean("success")) || (has("code") && getInt("code") == 20000)
}
