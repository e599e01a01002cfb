/*
 * Runs a one-way loop for subclasses: dispatchIntent queues intents in a channel, a collector
 * started in init feeds them one at a time to handleIntent, and subclasses change state through
 * updateState and push one-off effects with sendEffect. The UI reads sharedUiState, effects and
 * the Compose loading fields.
 */
package com.quavovik.base.mvi

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.quavovik.base.aac.BaseViewModel
import com.quavovik.base.aac.bean.AacResultBean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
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

abstract class MviViewModel : BaseViewModel() {

    /**
     * Lazy so the abstract createInitialState runs on first access rather than during base-class
     * construction, when subclass fields may not be set yet.
     */
    internal val uiStateFlow: MutableStateFlow<IUiState> by lazy { MutableStateFlow(createInitialState()) }

    val sharedUiState: StateFlow<IUiState> by lazy { uiStateFlow.asStateFlow() }

    /**
     * Unlimited capacity means send never suspends; intents wait here until the collector reaches
     * them.
     */
    private val intentChannel = Channel<IUiIntent>(capacity = Channel.UNLIMITED)

    /**
     * No replay or buffer: emit suspends until every current subscriber takes the effect, and
     * effects sent with no subscriber are lost.
     */
    private val effectFlow = MutableSharedFlow<IUIEffect>()

    val effects: SharedFlow<IUIEffect> by lazy { effectFlow.asSharedFlow() }

    var loadingText by mutableStateOf("")
    var isLoading by mutableStateOf(false)

    init {
        viewModelScope.launch {
            // handleIntent finishes inside emit before the collector takes the next intent.
            intentChannel.receiveAsFlow().collect(IntentCollector())
        }
    }

    abstract fun createInitialState() : IUiState

    abstract fun handleIntent(uiIntent: IUiIntent)

    fun showsLoading(title: String = "加载中") {
        loadingText = title
        isLoading = true
    }

    fun hideLoading() {
        isLoading = false
    }

    fun isSuccessResult(result: AacResultBean<*>): Boolean {
        return result.success || result.code == 20000
    }

    /**
     * The has checks keep absent keys from throwing; a missing key counts as not successful.
     */
    fun isSuccessJson(result: JSONObject): Boolean {
        return (result.has("success") && result.getBoolean("success")) || (result.has("code") && result.getInt("code") == 20000)
    }

    protected suspend fun sendEffect(effect: IUIEffect) {
        effectFlow.emit(effect)
    }

    fun dispatchIntent(uiIntent : IUiIntent) {
        viewModelScope.launch {
            intentChannel.send(uiIntent)
        }
    }

    internal fun updateState(reducer : (IUiState) -> IUiState) {
        // The reducer is applied to the flow's current value on each attempt
        uiStateFlow.update { reducer(uiStateFlow.value) }
    }

    inner class IntentCollector : FlowCollector<IUiIntent> {
        suspend fun emitIntent(intent: IUiIntent) {
            handleIntent(intent)
        }

        override suspend fun emit(value: IUiIntent) {
            emitIntent(value)
        }
    }
}
