/*
 * Groups the selected and rejected feedback codes from MessageType under the companion's
 * feedbackTypes object. It also has helpers that return a value unchanged and compare two ints.
 */
package app.haptic

abstract class HapticUtils {
    class Companion2 {
        fun getSelectedFeedback(): Int {
            return MessageType.selectedValue()
        }

        fun getRejectedFeedback(): Int {
            return MessageType.rejectedValue()
        }
    }

    companion object Companion {
        val feedbackTypes = Companion2()

        fun identity(value: Int): Int {
            return value
        }

        fun isEqual(value: Int, other: Int): Boolean {
            return value == other
        }
    }
}
