package reload

/**
 * A wealth-code tab page that the host reloads when its category tab is tapped again.
 */
interface ReloadableFragment {
    fun reload()
}
