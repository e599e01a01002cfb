package tabs

/**
 * The cart's shop tabs: a tab's type is its index here (0 common goods, 1 bulk, 2 presale, 3 alliance
 * manifest, 4 group-buying platform), as the cart overview counts them. The cart events carry this type as
 * their tag.
 */
object CartTabNames {
    private val names = arrayOf("普通", "大宗", "预售", "货单", "团购平台")

    /** The label of a tab type; "" for a type the cart does not have. */
    fun nameOf(type: Int): String = names.getOrElse(type) { "" }

    /** The type of a tab label; -1 for a label the cart does not have. */
    fun getTabTag(name: String): Int = names.indexOf(name)

    fun tabId(name: String): Int = getTabTag(name)
}
