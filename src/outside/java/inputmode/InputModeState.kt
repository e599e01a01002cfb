/*
 * Exposes the current InputMode through Compose state, so readers of inputMode are recomposed
 * after setInputMode.
 */
package inputmode

import androidx.compose.runtime.mutableStateOf

internal class InputModeState(initialInputMode: InputMode, val onRequestInputModeChange: (InputMode) -> Unit) :
    InputModeProvider {

    private val inputModeState = mutableStateOf(initialInputMode)

    override val inputMode: InputMode
        get() = inputModeState.value

    internal fun setInputMode(inputMode: InputMode) {
        inputModeState.value = inputMode
    }
}
