/*
 * MVI base: dispatch queues actions in an unlimited channel, and one collector started at
 * construction passes them in order to handleAction. handleAction answers by replacing the
 * Compose-observable state through setUiState or reduce, or by sending one-off events that are
 * read from eventFlow. createInitialState runs during base construction, before subclass
 * properties are initialized.
 */
package com.quavovik.base.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * 基于 MVI 模式实现 ComposeViewModel
 */
abstract class ComposeViewModel<S : UIState, A : UIAction, E : UIEvent> : ViewModel() {
    // 通过 Channel 处理页面事件
    private val eventChannel = Channel<E>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector; events sent while no collector is
     * active wait in the buffer.
     */
    val eventFlow: Flow<E> = eventChannel.receiveAsFlow()

    // 用于接收用户行为，然后进行相关逻辑处理
    private val actionChannel = Channel<A>(Channel.UNLIMITED)

    // 定义 UI 状态
    private val _uiState: MutableState<S> = mutableStateOf(createInitialState())

    // 加载中状态
    private val loading: MutableState<Boolean> = mutableStateOf(false)

    // Loading 的文字提示
    private val title: MutableState<String> = mutableStateOf("")

    // 初始化 UI 事件请求
    init {
        viewModelScope.launch {
            // consumeAsFlow allows only one collection and cancels the channel when that
            // collection ends, so this is the sole consumer of actions.
            actionChannel.consumeAsFlow().collect(ActionCollector(this@ComposeViewModel))
        }
    }

    /**
     * 子类实现具体逻辑，处理特定操作触发事件
     */
    abstract fun handleAction(action: A)

    /**
     * 初始界面装状态
     */
    abstract fun createInitialState(): S

    /**
     * 界面状态
     */
    val uiState: S get() = _uiState.value

    /**
     * 发送 UI 请求
     */
    fun dispatch(action: A) {
        // Because capacity is unlimited, send never suspends here.
        viewModelScope.launch { actionChannel.send(action) }
    }

    /**
     * 发送 UI 事件
     */
    fun sendEvent(event: E) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    /**
     * 显示加载中，附带文字提示
     */
    fun showLoading(title: String = "加载中") {
        // The title is set first so the text is already in place when loading turns true.
        setTitle(title)
        setLoading(true)
    }

    /**
     * 隐藏加载中状态
     */
    fun hideLoading() {
        setLoading(false)
    }

    /**
     * 当前加载中状态
     */
    fun isLoading(): Boolean {
        return this.loading.value
    }

    /**
     * 设置加载中的标题
     */
    fun setTitle(title: String) {
        this.title.value = title
    }

    /**
     * 设置加载中状态
     */
    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    /**
     * 设置当前 UI 状态
     */
    fun setUiState(state: S) {
        this._uiState.value = state
    }

    /**
     * 通过 reducer 更新当前 UI 状态
     */
    fun reduce(reducer: S.() -> S) {
        // The reducer gets the current state as its receiver, and its result replaces that state.
        setUiState(reducer(uiState))
    }

    /**
     * 同 reduce：以 reducer 的结果替换当前 UI 状态
     */
    fun updateState(reducer: S.() -> S) = reduce(reducer)
}
