package utils

/** Shipment-tracking helpers. */
object DeliveryUtils {

    /** A shipment count as the tracking header shows it: the plain number, as the Compose tracking card shows it too. */
    fun formatNumber(num: Int): String = num.toString()
}
