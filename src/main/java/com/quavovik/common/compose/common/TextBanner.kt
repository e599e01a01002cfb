/*
 * Shows one string of list at a time and slides up to the next one every delayMillis while the
 * hosting lifecycle is between resume and stop. A lifecycle observer sets the isLooping flag. A
 * LaunchedEffect keyed on that flag and on list emptiness runs the timer, advancing the shared
 * currentIndex and passing each new item to onItemChange. AnimatedContent animates on
 * currentIndex, and nothing is drawn for an empty list.
 */
package com.quavovik.common.compose.common

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.delay

/**
 * 文字轮播
 * @param modifier Modifier
 * @param list List<String>
 * @param delayMillis Long
 * @param onItemChange Function1<String, Unit>
 */
@Composable
fun TextBanner(
    modifier: Modifier = Modifier,
    list: List<String> = mutableListOf(),
    delayMillis: Long = 3000,
    onItemChange: (String) -> Unit = {}
) {
    // 用于记录当前可见的索引
    var currentIndex by remember { mutableIntStateOf(0) }
    // 自动轮播的开关，在 onResume 时开启，onStop 时关闭
    val isLooping = remember { mutableStateOf(false) }
    // 轮播循环中始终读取最新的列表
    val currentList by rememberUpdatedState(list)
    // 获取当前 LifecycleOwner 的生命周期
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on lifecycle, so a new owner gets a fresh observer and the old one is removed. An
    // observer added to an already resumed lifecycle is still sent ON_RESUME, so looping starts at
    // once.
    DisposableEffect(lifecycle) {
        // 创建一个 LifecycleEventObserver 来监听生命周期事件
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // 当界面进入前台时，开始轮播
                    isLooping.value = true
                }
                // Only ON_STOP clears the flag. ON_PAUSE falls to the else branch, so a paused but
                // visible screen keeps cycling.
                Lifecycle.Event.ON_STOP -> {
                    // 当界面进入后台时，停止轮播
                    isLooping.value = false
                }

                else -> {}
            }
        }

        // 添加观察者
        lifecycle.addObserver(observer)

        // 在组合退出时移除观察者
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
    // 开关变化时重新开始轮播，每隔 delayMillis 切换到下一条
    LaunchedEffect(isLooping.value, list.isNotEmpty()) {
        // Reading currentList rather than list lets content changes reach the loop without
        // restarting it. Only a flip between empty and non-empty restarts the effect.
        while (isLooping.value && currentList.isNotEmpty()) {
            // The delay comes first, so every restart shows the current item for a full
            // delayMillis before moving on.
            delay(delayMillis)
            // Wraps around: with 3 items, index 2 becomes 0. If the list shrank from 5 to 2 items
            // at index 4, the next index is 5 % 2 = 1.
            currentIndex = (currentIndex + 1) % currentList.size
            // Fires only when the index changes, never for the item shown first.
            onItemChange(currentList[currentIndex])
        }
    }
    // 如果资源列表不为空，展示轮播内容
    if (list.isNotEmpty()) {
        // 使用 AnimatedContent 来展示当前消息，支持向上滑动的切换动画
        AnimatedContent(
            targetState = currentIndex,
            modifier = modifier, // 应用外部传入的修饰符
            transitionSpec = {
                slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up)
                    .togetherWith(slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Up))
            },
            contentAlignment = Alignment.Center,
            label = ""
        ) {
            // 显示当前消息
            Text(
                text = list[it % list.size],
                modifier = Modifier.wrapContentSize(),
                color = Color(0xFFA4A4A4),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
