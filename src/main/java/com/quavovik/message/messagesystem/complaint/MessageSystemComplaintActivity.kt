/*
 * Shows a paged list of complaint or suggestion entries tied to one suggestId and lets the user
 * send new text, with the ComplaintViewModel doing the requests. Intent extras seed the view
 * model, then every load goes through requestPage or refresh with a numeric request code that the
 * view model keeps in page. The three LiveData observers read that code back to choose between
 * replacing the list, appending to it and ending the matching refresh or load-more animation. A
 * text watcher copies the input into the view model's content, so submit sends whatever is typed,
 * and a successful submit reloads from the first page.
 */
package com.quavovik.message.messagesystem.complaint

import message.adapter.MessageComplaintAdapter
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.analysys.ANSAutoPageTracker
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.message.R
import message.databinding.MessageComplaintBinding

class MessageSystemComplaintActivity :
    AacMvvmActivity<MessageComplaintBinding, ComplaintViewModel>(),
    View.OnClickListener,
    ANSAutoPageTracker {

    /**
     * Created in initRecyclerView, which initView calls before any request, so the observers and
     * load-more callbacks can rely on it being set.
     */
    lateinit var adapter: MessageComplaintAdapter

    override fun getLayoutId() = R.layout.message_activity_complaint

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()

        // Debouncing drops rapid repeat taps, so one burst of taps on send leads to a single
        // submit call.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                viewDataBinding.messageComplaintTopBack,
                viewDataBinding.bottomInputSend
            ),
            this
        )
        initRecyclerView()
        initInputListeners()
        // A missing suggestId arrives as 0 and a missing title as an empty string, which also
        // becomes the analytics post_name.
        viewModel?.suggestId = intent.getLongExtra("suggestId", 0)
        viewModel?.keyword = intent.getStringExtra("title") ?: ""
        // Only type 1 gives the complaint title; 0, a missing extra or any other value gives the
        // suggestion title.
        val type = intent.getIntExtra("type", 0)
        viewDataBinding.messageComplaintTopTitle.text = if (type == 1) {
            "投诉"
        } else {
            "建议"
        }
        // Code 1 is the first load; its rows replace the list in the rowsLiveData observer.
        viewModel?.requestPage(1)
    }

    override fun initData() {
        // Ends any running refresh or load-more and clears the preload flag, so a failed request
        // does not block the next load-more.
        viewModel?.errorLiveData?.observe(this) {
            updateRefreshState()
            adapter.isPreloading = false
            if (it.msg.isNotEmpty()) {
                showToast(it.msg)
            }
        }
        viewModel?.successLiveData?.observe(this) {
            if (it.msg.isNotEmpty()) {
                showToast(it.msg)
            }
            // After a successful submit, reload the list from the top
            if (it.index == 2) {
                viewDataBinding.messageComplaintRlv.scrollToPosition(0)
                viewModel?.requestPage(1)
            }
        }
        // Codes 1 and 2 replace the list and show the empty view when no rows come back, for
        // example a refresh with zero rows; codes 3, 4 and 5 append the rows instead.
        viewModel?.rowsLiveData?.observe(this) {
            updateRefreshState()
            viewModel?.let { viewModel ->
                if (viewModel.page == 1 ||
                    viewModel.page == 2
                ) {
                    viewDataBinding.messageComplaintNullCl.visibility = if (it.isNotEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    adapter.setList(it)
                } else if (
                    viewModel.page == 3 ||
                    viewModel.page == 4 ||
                    viewModel.page == 5
                ) {
                    adapter.isPreloading = false
                    adapter.addData(it)
                }
            }
        }
    }

    override fun createViewModel(): ComplaintViewModel {
        return ComplaintViewModel()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.message_complaint_top_back -> {
                finish()
            }
            R.id.message_complaint_bottom_input_send -> {
                hideKeyboard()
                viewModel?.submit()
            }
        }
    }

    public override fun onDestroy() {
        // The keyboard listener is removed before super.onDestroy so it does not keep calling into
        // views that are being torn down.
        window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroy()
        LogUtils.i("系统消息页面-销毁")
    }

    /**
     * The title value is fixed, while post_name follows the keyword taken from the intent.
     */
    override fun registerPageProperties(): Map<String, String> {
        return mapOf(
            "\$title" to "消息中心-系统消息",
            "post_name" to (viewModel?.keyword ?: "")
        )
    }

    override fun registerPageUrl(): String {
        return MessageSystemComplaintActivity::class.java.name
    }

    // Ends the refresh or load-more state that matches the last request type
    private fun updateRefreshState() {
        when (viewModel?.page) {
            2 -> {
                viewDataBinding.messageComplaintRefresh.finishRefresh()
            }
            3 -> {
                viewDataBinding.messageComplaintRefresh.finishLoadMore()
            }
            4 -> {
                viewDataBinding.messageComplaintRefresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun initRecyclerView() {
        adapter = MessageComplaintAdapter(object : MessageComplaintAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                // The flag stays true only when the view model reports that a preload request was
                // started, which keeps the adapter from firing it again.
                adapter.isPreloading = viewModel?.requestPage(5) == true
            }
        })
        val layoutManager = LinearLayoutManager(this)
        viewDataBinding.messageComplaintRlv.layoutManager = layoutManager
        viewDataBinding.messageComplaintRlv.adapter = adapter

        viewDataBinding.messageComplaintRefresh.setRefreshHeader(ClassicsHeader(this))
        viewDataBinding.messageComplaintRefresh.setOnRefreshListener {
            viewModel?.requestPage(2)
        }
        viewDataBinding.messageComplaintRefresh.setRefreshFooter(ClassicsFooter(this))
        viewDataBinding.messageComplaintRefresh.setOnLoadMoreListener {
            // Passes the preload flag so the view model can see that an adapter preload is already
            // running when the footer asks for more.
            viewModel?.refresh(3, adapter.isPreloading)
        }
    }

    private fun initInputListeners() {
        // Switches between the collapsed bar and the input box as the soft keyboard shows or hides
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 0) {
                // The isShown checks ignore repeated callbacks for a state that is already shown,
                // which avoids stacking animations or wiping text again.
                if (viewDataBinding.messageComplaintReplayCl.isShown) return@registerSoftInputChangedListener
                viewDataBinding.messageComplaintReplayFlagIv.visibility = View.GONE
                viewDataBinding.messageComplaintReplayCl.visibility = View.VISIBLE
                // Moving the bar up by the keyboard height, for example 800 px to -800f, keeps the
                // input right above the keyboard.
                viewDataBinding.messageComplaintBottomLl
                    .animate()
                    .translationY(-height.toFloat())
                    .setDuration(0)
                    .start()
                viewDataBinding.messageComplaintReplayEt.hint = getString(R.string.message_history_hint2)
            } else {
                if (viewDataBinding.messageComplaintReplayFlagIv.isShown) return@registerSoftInputChangedListener
                viewDataBinding.messageComplaintReplayCl.visibility = View.GONE
                viewDataBinding.messageComplaintReplayFlagIv.visibility = View.VISIBLE
                viewDataBinding.messageComplaintBottomLl
                    .animate()
                    .translationY(0f)
                    .start()
                viewDataBinding.messageComplaintReplayEt.hint = getString(R.string.message_complaint_label1)
                // Clearing the text also runs afterTextChanged, which resets content to empty and
                // switches send to the disabled background.
                viewDataBinding.messageComplaintReplayEt.setText("")
                viewDataBinding.messageComplaintReplayEt.clearFocus()
            }
        }
        viewDataBinding.messageComplaintReplayEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // This is the only place that sets content, so submit always sees the latest text.
                viewModel?.content = s.toString()
                viewDataBinding.bottomInputSend.setBackgroundResource(
                    if (s.isNotEmpty()) {
                        R.drawable.shape_primary_22dp_button
                    } else {
                        R.drawable.shape_primary_22dp_disable_button
                    }
                )
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }
}
