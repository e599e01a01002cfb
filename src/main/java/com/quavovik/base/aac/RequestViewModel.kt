/*
 * Runs suspend blocks in viewModelScope on the IO dispatcher and turns any Exception into an error
 * bean posted to errorLiveData. The one-argument overloads also raise and clear loadingLiveData
 * around the work. The callback overloads skip loading and call caller-supplied error and complete
 * hooks instead.
 */
package com.quavovik.base.aac

import androidx.lifecycle.viewModelScope
import com.quavovik.base.aac.bean.MvvmDataBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class RequestViewModel : BaseViewModel() {
    /**
     * Fixed code attached to every error bean posted here, whatever exception was caught.
     */
    private val errorCode: Int = -200

    /**
     * 启动IO协程
     */
    fun launchIo(block: suspend () -> Unit) {
        // Posted before launch, so loading shows before the coroutine starts.
        loadingLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                block()
            } catch (e: Exception) {
                // A null exception message becomes an empty string in the bean.
                errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(errorCode, e.message ?: ""))
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * 启动IO协程
     *
     * @param block 具体执行区域
     * @param error 错误回调
     * @param complete 完成回调
     */
    fun launchIo(block: suspend () -> Unit, error: suspend (e: Exception) -> Unit, complete: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                try {
                    block()
                } catch (e: Exception) {
                    // The hook runs before the post; if it throws, the post is skipped, but
                    // complete still runs.
                    error(e)
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(errorCode, e.message ?: ""))
                }
            } finally {
                complete()
            }
        }
    }

    /**
     *启动主协程
     *@param block 具体执行区域
     */
    fun launchMain(block: suspend () -> Unit) {
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            // Although launched on the scope's default dispatcher, the block itself still runs on
            // IO.
            withContext(Dispatchers.IO) {
                try {
                    block()
                } catch (e: Exception) {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(errorCode, e.message ?: ""))
                } finally {
                    loadingLiveData.postValue(false)
                }
            }
        }
    }

    /**
     * 启动主协程
     *
     * @param block 具体执行区域
     * @param error 错误回调
     * @param complete 完成回调
     */
    fun launchMain(block: suspend () -> Unit, error: suspend (e: Exception) -> Unit, complete: suspend () -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    try {
                        block()
                    } catch (e: Exception) {
                        error(e)
                        errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(errorCode, e.message ?: ""))
                    }
                } finally {
                    // Runs whether block succeeded or failed, after any error handling.
                    complete()
                }
            }
        }
    }
}
