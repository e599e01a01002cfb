package callback

/** A no-argument action the sheets and popups run when an item or button is chosen. */
typealias ActionCallback = () -> Unit
