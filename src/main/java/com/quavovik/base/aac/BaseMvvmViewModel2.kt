/*
 * Base view model whose subclasses start loading when created and report failures through
 * errorLiveData. The active flag is set after onStartLoad and cleared on destroy, and it gates
 * every error post and backs isEnabled. A FlowRequester held in repository can be reached under
 * several accessor names and is dropped on destroy.
 */
package com.quavovik.base.aac

import android.graphics.Color
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.quavovik.base.aac.bean.MvvmDataBean
import org.json.JSONObject
import retrofit2.HttpException
import app.storage2.KvStore

/**
 * 基础MVVM模式ViewModel封装
 */
abstract class BaseMvvmViewModel2 : BaseViewModel() {

    var active = false

    override fun isEnabled(): Boolean = active

    /**
     * Renaming the JVM getter and setter keeps them from clashing with the explicit getRepository
     * and setRepository functions below, which would otherwise have the same JVM signatures.
     */
    @get:JvmName("repository") @set:JvmName("repository")
    var repository: FlowRequester? = null

    // the view models set and read the repository under these names too
    var mRepository: FlowRequester?
        get() = repository
        set(value) {
            repository = value
        }

    fun getRepository() = repository
    fun setRepository(repository: FlowRequester?) {
        this.repository = repository
    }

    /**
     * onStartLoad runs while active is still false, so postError calls made synchronously inside
     * it post nothing.
     */
    override fun onCreated() {
        onStartLoad()
        active = true
    }

    abstract fun onStartLoad()

    override fun onDestroyed() {
        repository = null
        active = false
    }

    fun isNetworkUnavailable(): Boolean {
        // The flag defaults to false, so if it was never stored the network counts as unavailable
        // and the toast is shown.
        if (!KvStore.getInstance().store.getBoolean("appNetworkConnectState", false)) {
            ToastUtils.make()
                .setBgColor(Color.BLACK)
                .setTextColor(Color.WHITE)
                .setGravity(Gravity.CENTER, 0, 0)
                .setDurationIsLong(true)
                .show("网络好像有问题，请检查后重试！")
            return true
        } else {
            return false
        }
    }

    fun postError(code: Int, throwable: Throwable) {
        try {
            if (throwable is HttpException) {
                // An empty, non-JSON or msg-less error body makes JSONObject or getString throw,
                // and the catch below then posts the throwable's own message instead.
                val msg = throwable.response()?.errorBody()?.string() ?: ""
                val json = JSONObject(msg)
                if (active) {
                    errorLiveData.postValue(MvvmDataBean.MvvmErrorBean(code, json.getString("msg")))
                }
            } else {
                if (active) {
                    // A throwable with no message posts null rather than an error bean.
                    errorLiveData.postValue(
                        throwable.message?.let { MvvmDataBean.MvvmErrorBean(code, it) }
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (active) {
                errorLiveData.postValue(
                    throwable.message?.let { MvvmDataBean.MvvmErrorBean(code, it) }
                )
            }
        }
    }

}
