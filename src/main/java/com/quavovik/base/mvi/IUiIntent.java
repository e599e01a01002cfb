package com.quavovik.base.mvi;

/**
 * 此类为空接口，为了泛型约束用的。
 * <br>
 * {@link IUiIntent} 表示一个界面事件，相当于一个方法的参数，比如点击/点赞/刷新/返回/提交数据/...
 * <br>
 * {@link IUiState} 表示一个事件结果，相当于一个方法的返回值。
 */
@marker.UiContract
public interface IUiIntent {
}
