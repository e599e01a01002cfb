/*
 * Each invocation calls onOptions with the fixed argument 2.
 */
package com.quavovik.home.certification.index

class OptionsSelectAction constructor(
    private val onOptions:(Int) -> Unit,
):() -> Unit{
    override fun invoke() {
        onOptions(2)
    }

}
