/*
 * Screen for setting a price-drop notice on one collected item. readIntentExtras fills the view
 * model from the intent and requests the existing notice when the item already has one. Switch and
 * text-field listeners write user input into view-model fields, and the time tabs set
 * noticeTimeType. The success observer either fills the form from notifyBean (index 1) or sets a
 * refresh flag and closes (indices 2 and 3). Confirm either updates the existing notice or submits
 * a new one, and cancel calls updateNotice(true). Programmatic switch changes are fenced with
 * ignoreSwitchChange so they do not overwrite the view model's SMS fields.
 */
package com.quavovik.mine.collection.notify

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.TextInputFilter
import com.quavovik.mine.R
import com.quavovik.mine.bean.MineCollectionBean
import mine.databinding.PersonalEditBindingBase
import app.storage2.KvStore

/**
 * 我的收藏-降价通知设置
 */
class CollectNotifyActivity :
    AacMvvmActivity<PersonalEditBindingBase, CollectNotifyViewModel>(), View.OnClickListener {
    /**
     * Raised only while the success observer sets the switch from notifyBean, so the switch
     * listener skips its side effects.
     */
    private var ignoreSwitchChange = false
    /**
     * The tab and icon currently highlighted, kept so selectTimeTab can restore their default look
     * before highlighting another tab.
     */
    private var selectedTimeView: TextView? = null
    private var selectedTimeIcon: ImageView? = null

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_collect_notify
    }

    override fun createViewModel(): CollectNotifyViewModel {
        return CollectNotifyViewModel()
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init()

        // Each of these views and the time tabs below route to onClick, which dispatches on view
        // id. The tabs use a 10 ms debounce window instead of the default.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                viewDataBinding.fieldsLayout,
                viewDataBinding.toolbarLayout,
                viewDataBinding.dialogLayout,
                viewDataBinding.confirmButton,
                viewDataBinding.cancelButton
            ), this
        )

        ClickUtils.applySingleDebouncing(
            arrayOf(
                viewDataBinding.tagText,
                viewDataBinding.descriptionText,
                viewDataBinding.summaryText
            ), 10L, this
        )

        bindListeners()
        readIntentExtras()
    }

    private fun bindListeners() {
        viewDataBinding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (ignoreSwitchChange) {
                return@setOnCheckedChangeListener
            }
            // The switch drives three things: smsNoticeStatus (1 or 0), visibility of the phone
            // row and, when turned on, the phone field prefill.
            viewModel?.smsNoticeStatus = if (isChecked) 1 else 0
            viewDataBinding.rowLayout.visibility = if (isChecked) VISIBLE else GONE
            if (isChecked) {
                // Prefills the phone field from the stored notice only when both an active notice
                // exists and SMS was already on. Otherwise it uses mobilePhone, which readIntentExtras
                // filled from the "mobilePhone" extra.
                if (viewModel?.collectionBean?.hasValidNotice == 1
                    && viewModel?.notifyBean?.smsNoticeStatus == 1
                ) {
                    viewDataBinding.secondInputEdit.setText(viewModel?.notifyBean?.smsNoticePhone)
                } else {
                    viewDataBinding.secondInputEdit.setText(viewModel?.mobilePhone)
                }
            } else {
                // Turning SMS off clears only the view model's phone; the text field keeps its
                // contents.
                viewModel?.smsNoticePhone = ""
            }
        }
        viewDataBinding.inputEdit.filters = arrayOf<InputFilter>(
            TextInputFilter()
        )
        viewDataBinding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Each edit stores the raw text as expectPrice before isPriceTooHigh is asked, so
                // the hint reflects the latest input. toolbarLayout shows only while the field is
                // non-empty.
                viewModel?.expectPrice = s.toString()
                viewDataBinding.hintText.visibility =
                    if (viewModel != null && viewModel!!.isPriceTooHigh()) VISIBLE else GONE
                viewDataBinding.toolbarLayout.visibility = if (s.isNotEmpty()) VISIBLE else GONE
            }
        })
        viewDataBinding.secondInputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Mirrors the phone text into the view model; dialogLayout shows only while the
                // field is non-empty.
                viewModel?.smsNoticePhone = s.toString()
                viewDataBinding.dialogLayout.visibility = if (s.isNotEmpty()) VISIBLE else GONE
            }
        })
        // A reported keyboard height of 0 means the soft keyboard closed, so the focused field
        // loses focus.
        KeyboardUtils.registerSoftInputChangedListener(this) { height: Int ->
            if (height == 0) {
                val currentFocus: View? = getCurrentFocus()
                currentFocus?.clearFocus()
            }
        }
    }

    private fun readIntentExtras() {
        val mobilePhone = getIntent().getStringExtra("mobilePhone")
        // A missing extra is stored as an empty string, so the switch prefill never receives null.
        viewModel?.mobilePhone = mobilePhone ?: ""
        // When the extra is absent or null, no bean, price or header is set and no notice is
        // fetched.
        val bean =
            getIntent().getSerializableExtra("collectionBean") as MineCollectionBean?
        if (bean != null) {
            viewModel?.collectionBean = bean
            viewModel?.currentPrice = bean.newPrice
            viewDataBinding.headerText.text =
                getString(R.string.mine_money_double2, bean.newPrice)
            // Only an item with an active notice requests it; the index-1 branch in initData then
            // fills the form from viewModel.notifyBean.
            if (bean.hasValidNotice == 1) {
                // 请求降价通知数据
                viewModel?.fetchNotice()
            }
        }
    }

    override fun initData() {
        viewModel?.errorLiveData?.observe(
            this,
            Observer<MvvmDataBean.MvvmErrorBean> { toastBean: MvvmDataBean.MvvmErrorBean ->
                if (toastBean.msg.length > 0) {
                    showToast(toastBean.msg)
                }
            })
        viewModel?.successLiveData?.observe(
            this,
            Observer<MvvmDataBean.MvvmSuccessBean> { toastBean: MvvmDataBean.MvvmSuccessBean ->
                if (toastBean.msg.length > 0) {
                    showToast(toastBean.msg)
                }
                // The index selects the follow-up: 1 fills the form, 2 and 3 close the screen, and
                // any other index does nothing beyond the toast.
                when (toastBean.index) {
                    1 -> {
                        val notifyBean = viewModel?.notifyBean
                        if (notifyBean != null) {
                            viewDataBinding.inputEdit.setText(notifyBean.expectPrice.toString())
                            // Highlights the stored time tab. noticeTimeType in the view model is
                            // not assigned here.
                            selectTimeTab(notifyBean.noticeTimeType)
                            // Without the guard, setChecked would run the switch listener,
                            // rewriting smsNoticeStatus and replacing the phone field text.
                            ignoreSwitchChange = true
                            viewDataBinding.toggleSwitch.setChecked(notifyBean.smsNoticeStatus == 1)
                            ignoreSwitchChange = false
                            viewDataBinding.rowLayout.visibility =
                                if (notifyBean.smsNoticeStatus == 1) VISIBLE else GONE
                            if (notifyBean.smsNoticeStatus == 1) {
                                viewDataBinding.secondInputEdit.setText(notifyBean.smsNoticePhone)
                            }
                            // id <= 0 时不能取消通知
                            viewDataBinding.confirmButton.visibility =
                                if (notifyBean.id > 0) VISIBLE else GONE
                        }
                    }

                    2, 3 -> {
                        // 标记需要刷新列表并关闭页面
                        KvStore.getInstance().getStore()
                            .putBoolean("isRefresh", true)
                        finish()
                    }

                    else -> {}
                }
            })
    }

    /**
     * Restores the previous tab's default look, then highlights the tab for type 1, 2 or 3. For
     * example, selecting 2 after 1 resets tagText and hides iconImage, then outlines
     * descriptionText and shows arrowIcon. Any other type leaves no tab highlighted and clears
     * both stored references.
     */
    fun selectTimeTab(type: Int) {
        // Reset previous
        if (selectedTimeView != null) {
            selectedTimeView?.setBackgroundResource(R.drawable.shape_f4f4f4_4dp_bg)
            selectedTimeView?.setTextColor(Color.parseColor("#111111"))
            selectedTimeIcon?.visibility = GONE
        }

        var currentView: TextView? = null
        var currentIcon: ImageView? = null
        when (type) {
            1 -> {
                currentView = viewDataBinding.tagText
                currentIcon = viewDataBinding.iconImage
            }

            2 -> {
                currentView = viewDataBinding.descriptionText
                currentIcon = viewDataBinding.arrowIcon
            }

            3 -> {
                currentView = viewDataBinding.summaryText
                currentIcon = viewDataBinding.chevronIcon
            }
        }
        currentView?.setBackgroundResource(R.drawable.shape_primary_4dp_outline)
        currentView?.setTextColor(Color.parseColor("#F65730"))
        currentIcon?.visibility = VISIBLE

        selectedTimeView = currentView
        selectedTimeIcon = currentIcon
    }


    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.mine_notify_back) {
            finish()
        } else if (id == R.id.mine_collect_expect_price_clear) {
            viewDataBinding.inputEdit.setText("")
        } else if (id == R.id.mine_collect_phone_clear) {
            viewDataBinding.secondInputEdit.setText("")
        } else if (id == R.id.mine_collect_notify_time_7) {
            // Tapping the tab that is already selected returns early. With a null view model the
            // tab is still highlighted but no type is stored; the same holds for the 30 and 90
            // tabs.
            if (viewModel != null && viewModel!!.noticeTimeType == 1) {
                return
            }
            if (viewModel != null) viewModel!!.noticeTimeType = 1
            selectTimeTab(1)
        } else if (id == R.id.mine_collect_notify_time_30) {
            if (viewModel != null && viewModel!!.noticeTimeType == 2) {
                return
            }
            if (viewModel != null) viewModel!!.noticeTimeType = 2
            selectTimeTab(2)
        } else if (id == R.id.mine_collect_notify_time_90) {
            if (viewModel != null && viewModel!!.noticeTimeType == 3) {
                return
            }
            if (viewModel != null) viewModel!!.noticeTimeType = 3
            selectTimeTab(3)
        } else if (id == R.id.mine_notify_ok_btn) {
            // An item that already has a notice is updated with updateNotice(false); otherwise a
            // new notice is submitted.
            if (viewModel?.collectionBean?.hasValidNotice == 1) {
                viewModel?.updateNotice(false)
            } else {
                // 保存通知数据
                viewModel?.submit()
            }
        } else if (id == R.id.mine_notify_cancel_btn) {
            // 取消降价通知
            viewModel?.updateNotice(true)
        }
    }

    override fun onDestroy() {
        // The listener is unregistered through the window, so this is skipped when no window is
        // available. It runs before super.onDestroy.
        val currentWindow = window
        if (currentWindow != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(currentWindow)
        }
        super.onDestroy()
        LogUtils.i("我的收藏通知设置页面-销毁")
    }
}
