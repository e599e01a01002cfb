/*
 * Maps keys to values with two parallel arrays instead of entry objects. hashes holds key hash
 * codes sorted ascending, and array interleaves each key and its value at slots 2i and 2i+1.
 * Lookups binary-search hashes over the first size entries, then scan neighbouring equal hashes
 * for an equal key, and a null key is looked up under hash 0. The shown code only reads, so
 * whatever fills the public fields must keep hashes sorted and aligned with array.
 */
package collection

class SimpleArrayMap @JvmOverloads constructor(capacity: Int = 0) {

    var hashes: IntArray
    var array: Array<Any?>
    var size = 0

    init {
        // A capacity of zero shares the empty arrays from ArrayUtils; otherwise array gets two
        // slots per entry.
        hashes = if (capacity == 0) ArrayUtils.EMPTY_INTS else IntArray(capacity)
        array = if (capacity == 0) ArrayUtils.EMPTY_OBJECTS else arrayOfNulls(capacity shl 1)
    }

    fun containsKey(key: Any?): Boolean = indexOfKey(key) >= 0

    operator fun get(key: Any?): Any? {
        val index = indexOfKey(key)
        return if (index >= 0) array[(index shl 1) + 1] else null
    }

    fun indexOf(key: Any, hash: Int): Int {
        val N = this.size
        // An empty map returns -1, the complement of insertion point 0.
        if (N == 0) return -1
        var index = ArrayUtils.binarySearch(this.hashes, N, hash)
        if (index < 0) {
            return index
        }
        // The binary search may land on any entry in a run of equal hashes, so the key is checked
        // at the hit and then the run is scanned forward and backward.
        if (key == array[index shl 1]) return index
        var end = index + 1
        while (end < N && this.hashes[end] == hash) {
            if (key == this.array[end shl 1])
                return end
            end++
        }
        index--
        while (index >= 0 && hashes[index] == hash) {
            if (key == this.array[index shl 1])
                return index
            index--
        }
        // When the key is not found, this returns the complement of the slot just past the run;
        // for example, hashes [4,7,7,9] with no matching key for hash 7 give ~3 = -4.
        return end.inv()
    }

    /**
     * 索引null
     */
    fun indexOfNull(): Int {
        val N = this.size
        if (N == 0) return -1
        var index = ArrayUtils.binarySearch(this.hashes, N, 0)
        if (index < 0) {
            return index
        }
        if (this.array[index shl 1] == null) {
            return index
        }
        var end = index + 1
        while (end < N && this.hashes[end] == 0) {
            if (this.array[end shl 1] == null)
                return end
            end++
        }
        index--
        while (index >= 0 && hashes[index] == 0) {
            if (this.array[index shl 1] == null)
                return index
            index--
        }
        return end.inv()
    }

    /**
     * 索引key的下标
     */
    fun indexOfKey(key: Any?): Int = if (key == null) indexOfNull() else indexOf(key, key.hashCode())

    /**
     * 是否为空
     */
    fun isEmpty(): Boolean = this.size <= 0

    fun keyAt(index: Int): Any? = array[index shl 1]

    fun valueAt(index: Int): Any? = array[(index shl 1) + 1]

    /**
     * Compares entry by entry, looking up each of this map's keys in the other. A null value
     * matches only if the other map also holds that key, and exceptions thrown by lookups in a
     * foreign Map end as false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        try {
            if (other is SimpleArrayMap) {
                val N = this.size
                if (N != other.size) {
                    return false
                }
                for (i in 0..<N) {
                    val key = keyAt(i)
                    val mine = valueAt(i)
                    val theirs = other[key]
                    if (mine == null) {
                        if (theirs != null || !other.containsKey(key)) {
                            return false
                        }
                    } else if (mine != theirs) {
                        return false
                    }
                }
                return true
            } else if (other is Map<*, *>) {
                if (this.size != other.size) {
                    return false
                }
                val N = this.size
                for (i in 0..<N) {
                    val key = keyAt(i)
                    val mine = valueAt(i)
                    val theirs = other[key]
                    if (mine == null) {
                        if (theirs != null || !other.containsKey(key)) {
                            return false
                        }
                    } else if (mine != theirs) {
                        return false
                    }
                }
                return true
            }
        } catch (e: NullPointerException) {
            return false
        } catch (e: ClassCastException) {
            return false
        }

        return false
    }

    /**
     * Sums key hash xor value hash over all entries, with a null value counting as 0. This is the
     * per-entry formula Map.hashCode uses, so entry order does not matter, and v walks the value
     * slots 1, 3, 5 and so on.
     */
    override fun hashCode(): Int {
        val hashes = this.hashes
        val array = this.array
        var result = 0
        var i = 0
        var v = 1
        val s = this.size
        while (i < s) {
            val value = array[v]
            result += (value?.hashCode() ?: 0) xor hashes[i]
            i++
            v += 2
        }
        return result
    }

    override fun toString(): String {
        if (isEmpty()) return "{}"
        val buffer = StringBuilder(this.size * 28)
        buffer.append('{')
        for (i in 0..<this.size) {
            if (i > 0) {
                buffer.append(", ")
            }
            val key = keyAt(i)
            // A map that holds itself prints as (this Map) instead of recursing.
            if (key !== this) {
                buffer.append(key)
            } else {
                buffer.append("(this Map)")
            }
            buffer.append('=')
            val value = valueAt(i)
            if (value !== this) {
                buffer.append(value)
            } else {
                buffer.append("(this Map)")
            }
        }
        buffer.append('}')
        return buffer.toString()
    }
}
