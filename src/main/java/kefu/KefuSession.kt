package kefu

/**
 * The customer-service chat of this process: the order the chat was opened for, the chat login and
 * the last chat page URL, so a second tap for the same order reopens the page without a new login.
 */
object KefuSession {
    @JvmField
    var Talk_orderId: String = ""

    @JvmField
    var fromUser: String = ""

    @JvmField
    var chatUrl: String = ""
}
