/*
 * Finds the word or punctuation boundary before or after an offset in a locale's text. Each method
 * checks whether the neighbouring boundary sits next to punctuation to choose between the
 * punctuation and word edge, and falls back to the offset when the iterator returns
 * BreakIterator.DONE.
 */
package text.boundary

import java.text.BreakIterator
import java.util.Locale

class BoundaryFinder(locale: Locale, text: CharSequence) {
    @JvmField
    val iterator =
        BoundaryIterator(text, 0, text.length, locale)

    fun precedingBoundary(offset: Int): Int {
        val previous = iterator.previousBoundary(offset)
        val start =
            if (iterator.isAfterPunctuation(previous)) iterator.punctuationStart(offset)
            else iterator.wordStart(offset)

        return if (start != BreakIterator.DONE) start else offset
    }

    fun followingBoundary(offset: Int): Int {
        val next = iterator.nextBoundary(offset)
        val end =
            if (iterator.isBeforePunctuation(next)) iterator.punctuationEnd(offset)
            else iterator.wordEnd(offset)

        return if (end != BreakIterator.DONE) end else offset
    }
}
