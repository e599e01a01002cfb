package delivery.adapter

/** What a tap on a tracking row asks for; the list's listener acts on it. */
enum class DeliveryAction {
    GoDetail, Replenishment, Replenished, Copy, ConfirmReceived
}
