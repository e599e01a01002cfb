/*
 * Shared empty arrays and an int binary search over a sorted array prefix.
 */
package collection

object ArrayUtils {
    @JvmField
    val EMPTY_INTS: IntArray = intArrayOf()
    @JvmField
    val EMPTY_OBJECTS: Array<Any?> = arrayOf()

    @JvmStatic
    fun binarySearch(binarySearch: IntArray, i: Int, value: Int): Int {
        var high = i - 1
        var low = 0
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midVal = binarySearch[mid]
            if (midVal < value) {
                low = mid + 1
            } else if (midVal > value) {
                high = mid - 1
            } else {
                return mid
            }
        }
        // A miss returns the complement of the insertion point, which is always negative:
        // searching 5 in [1,3,7] ends with low = 2 and returns -3.
        return low.inv()
    }
}
