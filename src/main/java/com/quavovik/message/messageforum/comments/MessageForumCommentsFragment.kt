/*
 * Shows a paged list of forum comment messages and lets the user reply to a comment, with an emoji
 * panel, or delete one after confirming. Lazy load, pull-to-refresh and load-more all set
 * refreshType and then call viewModel.loadMessageList(page). The list observer uses refreshType to
 * stop the matching indicator and to choose between replacing and appending adapter data. A reply
 * click stores the post, target user and parent comment in the view model, the text watcher
 * mirrors the typed content there, and the send button calls submitComment. A delete click stores
 * the bean and the dialog confirm calls loadCommentDetail, while success events with index 1 or 2
 * then close the input bar or remove that bean from the adapter.
 */
package com.quavovik.message.messageforum.comments

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import dialog.ConfirmDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.widget.bean.MultiImageBean
import com.quavovik.message.R
import message.adapter.MessageCommentAdapter
import com.quavovik.message.bean.MessageForumBean
import com.quavovik.message.bean.MessageForumResultBean
import message.databinding.ForumCommentBindingBase
import com.quavovik.message.messageforum.MessageForumViewModel
import ui.adapter.BaseBindingAdapter
import androidx.core.app.ActivityOptionsCompat as SceneTransitionOptions
import emotion.EmojiKeyboard
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * The generated base class supplies binding and viewModel, which are used here from initView
 * onward.
 */
class MessageForumCommentsFragment : Hilt_MessageForumCommentsFragment<ForumCommentBindingBase, MessageForumViewModel>() {
    private lateinit var adapterComments: MessageCommentAdapter

    /**
     * Written with the tapped image index when an image preview opens.
     */
    private var refreshMode = 0
    /**
     * 0 means the first lazy load, which stops the loading dialog rather than a refresh indicator;
     * it must be set before every loadMessageList call because the list observer reads it when the
     * data arrives.
     */
    var refreshType = 0 // 1:下拉刷新 2:上拉加载更多
    /**
     * Both page numbers are taken from each server response; onLoadMore compares them to decide
     * whether another page exists.
     */
    var currentPage = 0
    var totalPage = 0

    private var deleteDialog: ConfirmDialog? = null

    /**
     * While this is true, keyboard height changes are ignored and a successful reply hides the
     * emoji layout instead of the keyboard.
     */
    private var emojiShown = false //是否显示Emoji表情包
    private var emotionKeyboard  = EmojiKeyboard()
    private var previewImages: Array<ImageView?> = arrayOfNulls(0)

    /**
     * Always the opposite of emojiShown; both are flipped together in onEmotionToggle.
     */
    private var emojiToggleOn = true

    override fun getViewModelClass() = MessageForumViewModel::class.java

    override fun getLayoutId() = R.layout.message_forum_comment_fragment

    override fun initView() {
        // Debounced so that a quick double tap cannot submit the same reply twice.
        ClickUtils.applySingleDebouncing(binding.replayBt) { v: View -> onSendComment(v) }

        //初始化评论列表
        initCommentList()

        // The input bar stays hidden until a reply is tapped, and the send button stays hidden
        // until text is typed.
        binding.editCl.visibility = View.GONE
        binding.replayBt.visibility = View.GONE

        //初始化表情
        initEmotion()
        //回复内容
        initInputWatcher()
    }

    override fun initData() {
        //操作成功：回复或删除回复记录
        viewModel.getSuccessLiveData().observe(this) { successBean: MvvmDataBean.MvvmSuccessBean ->
            if (successBean.index == 1) {
                //回复成功
                if (emojiShown) {
                    emotionKeyboard.hideEmotionLayout()
                } else {
                    hideKeyboard()
                }
                binding.editCl.visibility = View.GONE
                binding.replayEt.text.clear()
                showToast("回复成功")
            } else if (successBean.index == 2) {
                showToast("删除评论记录成功")
                // Finds the bean stored at delete-click time; a negative result, when the list no
                // longer holds it, skips the removal.
                val position = adapterComments.getItemPosition(viewModel.getForumBean())
                if (position >= 0) {
                    adapterComments.removeAt(position)
                }
            }
        }

        //评论列表
        viewModel.getListLiveData().observe(this) { bean: MessageForumResultBean ->
            finishRefreshLayout()

            totalPage = bean.totalPage
            currentPage = bean.currPage

            // An empty or null page shows the placeholder and hides the list.
            if (bean.list == null || bean.list.size == 0) {
                binding.nullRl.visibility = View.VISIBLE
                binding.commentRv.visibility = View.GONE
            } else {
                // Views are swapped back only when the placeholder is currently showing.
                if (binding.nullRl.isShown) {
                    binding.nullRl.visibility = View.GONE
                    binding.commentRv.visibility = View.VISIBLE
                }
            }

            //刷新列表数据
            if (refreshType == 0 || refreshType == 1) {
                adapterComments.setList(bean.list)
            } else {
                adapterComments.addData(bean.list)
            }
        }
    }

    override fun onLazyLoad(boolean: Boolean) {
        if (boolean) {
            showLoading()
            refreshType = 0
            // The first load always asks for page 1; currentPage is then set from the response.
            viewModel!!.loadMessageList(1)
        }
    }

    override fun onDestroyView() {
        // Removes the keyboard listener that initEmotion registered on the activity window.
        if (requireActivity().window != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        }

        //关闭弹窗
        deleteDialog?.dismiss()
        // Cleared so that showDeleteDialog builds a fresh dialog the next time it runs.
        deleteDialog = null

        LogUtils.i("消息中心_论坛消息_评论列表页面销毁")
        super.onDestroyView()
    }

    /**
     * 根据类型来结束刷新
     */
    private fun finishRefreshLayout() {
        when (refreshType) {
            0 -> dismissLoading()
            1 -> binding.commentSrf.finishRefresh()
            2 -> binding.commentSrf.finishLoadMore()
        }
    }

    /**
     * 初始化评论列表
     */
    private fun initCommentList() {
        binding.commentRv.setHasFixedSize(true)
        binding.commentRv.layoutManager = LinearLayoutManager(requireActivity())
        // The callback gets the tapped index, the image beans and their preview views; when the
        // tapped view exists, it becomes the shared element for the transition.
        adapterComments = MessageCommentAdapter { position: Int, images: List<MultiImageBean>, previews: Array<ImageView?> ->
            //查看大图
            val imageView = previews[position]
            var optionsCompat: SceneTransitionOptions? = null
            if (imageView != null) {
                optionsCompat = SceneTransitionOptions.makeSceneTransitionAnimation(requireActivity(), imageView, "share_element_image")
            }

            // Only non-null original URLs are passed to the preview screen.
            val imageUrls = ArrayList<String>()
            for (bean in images) {
                val originalUrl = bean.originalUrl
                if (originalUrl != null) {
                    imageUrls.add(originalUrl)
                }
            }
            previewImages = previews
            refreshMode = position//记录执行共享元素
            TheRouter.build("/preview/Image")
                .withOptionsCompat(optionsCompat?.toBundle())
                .withInt("index", position)
                .withLong("tag", System.currentTimeMillis())
                .withSerializable("photos", imageUrls)
                .navigation(activity)
        }
        adapterComments.setOnItemClickListener { adapter, view, position -> onCommentItemClick(adapter as BaseBindingAdapter<*>, view, position) }
        adapterComments.addChildClickViewIds(R.id.message_replay_comment_tv,//回复评论
            R.id.message_date_comment_delete, //删除评论
            R.id.message_content_comment_image_ngv //查看大图
        )
        adapterComments.setOnItemChildClickListener { adapter, view, position -> onCommentChildClick(adapter as BaseBindingAdapter<*>, view, position) }
        binding.commentRv.adapter = adapterComments

        //初始化刷新布局
        val layout = binding.commentSrf
        layout.setRefreshFooter(ClassicsFooter(requireActivity()))
        layout.setRefreshHeader(ClassicsHeader(requireActivity()))
        layout.setOnRefreshListener { refreshLayout: RefreshLayout -> onRefresh(refreshLayout) }
        layout.setOnLoadMoreListener { refreshLayout: RefreshLayout -> onLoadMore(refreshLayout) }
    }

    private fun onCommentItemClick(adapter: BaseBindingAdapter<*>, view: View, position: Int) {
        val bean = adapter.getItem(position) as? MessageForumBean
        if (bean == null) {
            return
        }

        // A postType of 0 is treated as a post that no longer exists, so no detail page opens.
        if (bean.postType == 0) {
            showToast("帖子不存在")
            return
        }

        //帖子详情
        TheRouter.build("/forum/Detail")
                .withLong("forum/post_id", bean.postId)
                .navigation()
    }

    private fun onCommentChildClick(adapter: BaseBindingAdapter<*>, view: View, position: Int) {
        val bean = adapter.getItem(position) as? MessageForumBean
        if (bean == null) {
            return
        }


        val id = view.id
        if (id == R.id.message_replay_comment_tv) {
            if (bean.postType == 0) {
                showToast("该帖子已删除")
                return
            }

            //设置被回复用户信息和回复记录ID
            viewModel.setPostsId(bean.postId)
            viewModel.setTargetUser(bean.commentUserId)
            viewModel.setParentId(bean.commentId)

            binding.editCl.visibility = View.VISIBLE
            // The hint names the user being answered, for example "回复@Tom".
            binding.replayEt.hint = "回复@" + bean.commentUserName
            KeyboardUtils.showSoftInput(binding.replayEt)
        } else if (id == R.id.message_date_comment_delete) {
            //删除回复记录
            viewModel.setForumBean(bean)

            showDeleteDialog()
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout?) {
        // Stops the pull animation at once; finishRefreshLayout calls finishRefresh again when the
        // data arrives.
        binding.commentSrf.finishRefresh()

        // A refresh always restarts from page 1 and replaces the list.
        currentPage = 1
        refreshType = 1
        viewModel.loadMessageList(currentPage)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, with currentPage 2 and totalPage 3, page 3 is loaded; on the next pull 3 <
        // 3 is false, so the footer shows no more data.
        if (currentPage < totalPage) {
            binding.commentSrf.finishLoadMore()

            currentPage++
            refreshType = 2
            viewModel.loadMessageList(currentPage)
        } else {
            binding.commentSrf.finishLoadMoreWithNoMoreData()
        }
    }

    private fun initInputWatcher() {
        binding.replayEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // The send button is visible only while there is text.
                if (editable.isNotEmpty()) {
                    if (!binding.replayBt.isShown) {
                        binding.replayBt.visibility = View.VISIBLE
                    }
                } else {
                    if (binding.replayBt.isShown) {
                        binding.replayBt.visibility = View.GONE
                    }
                }
                // Mirrors every edit into the view model, so submitComment always sees the current
                // text.
                viewModel.setContent(editable.toString())
            }
        })
    }

    /**
     * Switches between emoji mode and keyboard mode and swaps the button icon to show the other
     * mode.
     */
    private fun onEmotionToggle(view: View?): Boolean {
        if (emojiToggleOn) {
            //显示Emoij
            emojiToggleOn = false
            emojiShown = true
            binding.emojiImg.setImageResource(R.mipmap.keysoft_icon)
        } else {
            //显示键盘
            emojiToggleOn = true
            emojiShown = false
            binding.emojiImg.setImageResource(R.mipmap.emoji_icon)
        }
        return false
    }

    /**
     * 键盘高度变化
     *
     * @param height
     */
    private fun onKeyboardHeightChanged(height: Int) {
        // With the emoji panel open the keyboard has closed on purpose, so the input bar must not
        // be reset.
        if (emojiShown) {
            return
        }

        // A positive height lifts the bar by exactly the keyboard height with no animation delay;
        // a height of 0 means the keyboard closed.
        if (height > 0) {
            //输入框上移
            binding.editCl.animate().translationY(-height.toFloat()).setDuration(0).start()
            binding.cl2.visibility = View.VISIBLE
            binding.editCl.visibility = View.VISIBLE
        } else {
            //重置输入框
            resetInputBox()
        }
    }

    /**
     * 重置输入框
     */
    fun resetInputBox() {
        //输入框下移
        binding.editCl.animate().translationY(0f).start()
        binding.editCl.visibility = View.GONE
        //重置Edit数据
        binding.replayEt.setText("")
        binding.replayEt.clearFocus()
        binding.replayEt.hint = "说点什么呢"
    }

    private fun onSendComment(view: View?) {
        val comment = binding.replayEt.text.toString()
        // Trimming removes every character at or below a space, so input such as " \n" becomes
        // empty and is rejected with a toast.
        if (!TextUtils.isEmpty(comment.trim { it <= ' ' })) {
            //回复评论
            viewModel.submitComment()
        } else {
            showToast("回复内容不能为空")
        }
    }

    /**
     * Connects the input bar, emoji button, text field and emoji layout to the keyboard helper,
     * then listens for keyboard height changes.
     */
    fun initEmotion() {
        //初始化表情管理器
        emotionKeyboard = EmojiKeyboard.with(activity)
        emotionKeyboard.bindContentView(binding.editCl)
        emotionKeyboard.bindEmotionButton(binding.emojiImg) //点击表情按钮监听
        emotionKeyboard.bindEditText(binding.replayEt) //输入内容框
        emotionKeyboard.setEmotionView(binding.emotionLayout) //表情View
        emotionKeyboard.setOnEmotionButtonOnClickListener { view: View? -> onEmotionToggle(view) }
        binding.emotionLayout.attachEditText(binding.replayEt)

        //软键盘高度监听
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height: Int -> onKeyboardHeightChanged(height) }
    }

    fun showDeleteDialog() {
        // The dialog is built once, reused until the view is destroyed, and shown on every delete
        // click.
        if (deleteDialog == null) {
            deleteDialog = ConfirmDialog(requireActivity(), object :ConfirmDialog.ConfirmDialogListener {
                // Confirming calls loadCommentDetail; a success event with index 2 then removes
                // the bean that was stored in setForumBean.
                override fun onConfirm() {
                    //确认删除评论记录
                    viewModel.loadCommentDetail()
                }

                override fun onCancel() {}
            })

            deleteDialog!!.setContent("请确认是否删除评论记录？", "确认", "取消")
        }
        deleteDialog?.show()
    }
}
