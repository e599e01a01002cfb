package io.filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * 带**同名队列**的“命名锁”（进程内互斥 + 可选跨进程文件锁）。
 *
 * 设计：
 * - 进程内：以**锁文件的绝对路径**共享同一把可重入锁，保证互斥；
 * - 跨进程（可选）：在 [persistent] 为 `true` 时，对同一路径再加文件锁（`FileLock`）。
 *
 * 使用：
 * - `try { lock.acquire(); ... } finally { lock.release() }`。
 *
 * @param name 队列名（最终构造为 `<name>.lck`）
 * @param lockDir 锁文件存放的目录
 * @param persistent 是否同时启用“跨进程文件锁”（`false` 仅进程内互斥）
 */
class NamedFileLock(
    name: String,
    lockDir: File,
    private val persistent: Boolean
) {

    /**
     * Lock identity is the absolute path of "<name>.lck", so instances with the same name and
     * directory share one in-process lock.
     */
    private val lockFile: File = File(lockDir, "$name.lck")

    // 进程内互斥（同路径共享一把 ReentrantLock）
    private val threadLock: Lock = lockFor(lockFile.absolutePath)

    private var channel: FileChannel? = null

    /**
     * 获取队列锁：
     * 1) 先取进程内 `ReentrantLock`；
     * 2) 若 [usePersistent] 为 `true`，再对锁文件取阻塞式 `FileLock`。
     */
    fun acquire(usePersistent: Boolean = persistent) {
        // Taken before the file lock, so only the holder of the in-process lock opens or replaces
        // the channel.
        threadLock.lock()
        if (usePersistent) {
            try {
                lockFile.parentFile?.mkdirs()
                // FileOutputStream creates or truncates the file; lock() blocks until no other
                // process holds a lock on it.
                channel = FileOutputStream(lockFile).channel.also {
                    try {
                        it.lock()
                    } catch (e: IOException) {
                        it.close()
                        throw e
                    }
                }
            } catch (e: IOException) {
                // 无法获取文件锁时，至少保证进程内排队不被破坏。
                channel = null
            }
        }
    }

    /**
     * 释放队列锁：
     * 1) 若持有文件锁则关闭通道（释放文件锁）；
     * 2) 释放进程内 `ReentrantLock`。
     *
     * @throws IllegalMonitorStateException 若当前线程未持有该锁（与 [ReentrantLock.unlock] 语义一致）。
     */
    fun release() {
        try {
            // Closing the channel also releases its FileLock; a close failure is swallowed so the
            // unlock below still runs.
            channel?.close()
        } catch (e: IOException) {}
        threadLock.unlock()
    }

    companion object {
        /**
         * Entries are never removed, so there is one lock per distinct path for the life of the
         * process.
         */
        private val locks = HashMap<String, Lock>()

        /** 按锁文件路径共享进程内锁（同路径 -> 同一把 ReentrantLock）。 */
        private fun lockFor(path: String): Lock = synchronized(locks) {
            locks.getOrPut(path) { ReentrantLock() }
        }
    }
}
