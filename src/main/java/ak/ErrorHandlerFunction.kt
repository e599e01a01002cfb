package ak

/** The order search's option sheet's choice: its label, value and index. */
typealias ErrorHandlerFunction = (String, String, Int) -> Unit
