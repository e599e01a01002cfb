package ak

/** The cancel-order popup's answer: true for cancelling directly, false for cancelling and adding the goods back to the cart. */
typealias ErrorCallback = (Boolean) -> Unit
