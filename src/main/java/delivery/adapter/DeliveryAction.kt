package delivery.adapter

/**
 * What a tap on a delivery goods row asks for: open the goods, open its replenishment tracking,
 * confirm it as replenished, copy its goods number, or confirm it as received.
 */
enum class DeliveryAction {
    GoDetail,
    Replenishment,
    Replenished,
    Copy,
    ConfirmReceived
}
