/*
 * Int-backed value class naming two input modes, Touch as 1 and Keyboard as 2.
 */
package inputmode

@JvmInline
value class InputMode internal constructor(internal val value: Int) {

    /**
     * Any other value prints as "Error".
     */
    override fun toString() =
        when (value) {
            Touch.value -> "Touch"
            Keyboard.value -> "Keyboard"
            else -> "Error"
        }

    companion object {

        val Touch = InputMode(1)
        val Keyboard = InputMode(2)
    }
}
