/*
 * Click callback that always passes option 3 to onOptions.
 */
package com.quavovik.home.certification.index

/**
 * 选项3点击处理闭包
 */
internal class SelectOptionThreeAction(
    private val onOptions: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onOptions(3)
    }
}
