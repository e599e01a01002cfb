/*
 * LiveData that delivers each set value at most once: one flag shared by all observers is cleared
 * by whichever wrapper sees it first, so a late or re-subscribing observer gets no replay.
 */
package com.quavovik.base.aac.bean

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

open class SingleLiveData<T> :
    MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    companion object {
        private const val TAG = "SingleLiveData"
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
        }
        // Only deliver a value once after each setValue
        super.observe(owner) { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag is set before super.setValue, which notifies the wrappers synchronously and
        // needs the flag already raised.
        mPending.set(true)
        super.setValue(t)
    }

    @MainThread
    fun call() {
        value = null
    }
}
