/*
 * Holds one process-wide MMKV instance, reached through KvStore.SHARED.
 */
package storage

import com.tencent.mmkv.MMKV

class KvStore private constructor() {

    companion object {
        val SHARED: KvStore = KvStore()
    }

    val kv: MMKV = MMKV.defaultMMKV(2, null)
}
