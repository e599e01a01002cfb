/*
 * Hosts the forum message screen: three fragments in a ViewPager2 tied to a TabLayout. initData
 * parses the unread counts the caller passes in and stores them in the view model. initView reads
 * back whatever count the view model holds to label the tabs; with none, each title is the bare
 * label.
 */
package com.quavovik.message.messageforum

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.GsonUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.quavovik.message.R
import com.quavovik.message.bean.MessageForumCountBean
import com.quavovik.message.messageforum.comments.MessageForumCommentsFragment
import com.quavovik.message.messageforum.support.MessageForumSupportFragment
import com.quavovik.message.messageforum.system.MessageForumSystemFragment
import message.databinding.MsgForumIndexBinding

/**
 * 论坛消息 (/message/MessageFroum): comments, likes and system notices in three tabs. The caller
 * passes the unread counts as JSON in "MsgBean"; each tab title shows its count while it is above 0.
 */
class MessageForumActivity : Hilt_MessageForumActivity<MsgForumIndexBinding, MessageForumViewModel>() {

    override fun getLayoutId(): Int = R.layout.message_forum_activity_layout

    override fun getViewModelClass(): Class<MessageForumViewModel> = MessageForumViewModel::class.java

    override fun initData() {
        // A missing or empty extra leaves the count unset.
        val json = intent.getStringExtra("MsgBean")
        if (!json.isNullOrEmpty()) {
            viewModel.setCountBean(GsonUtils.fromJson(json, MessageForumCountBean::class.java))
        }
    }

    override fun initView() {
        binding.backIv.setOnClickListener { finish() }
        // Factories rather than instances, so FragmentStateAdapter gets a new fragment whenever it
        // creates or recreates a page.
        val pages = listOf<() -> Fragment>(
            { MessageForumCommentsFragment() },
            { MessageForumSupportFragment() },
            { MessageForumSystemFragment() }
        )
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]()
        }
        val count = viewModel.getCountBean()
        // The titles are fixed when the view is built and are not updated later.
        val titles = listOf(
            tabTitle(R.string.message_forum_tab_comment, count?.unreadComment ?: 0),
            tabTitle(R.string.message_forum_tab_kudos, count?.unReadKudos ?: 0),
            tabTitle(R.string.message_forum_tab_system, count?.unReadSystem ?: 0)
        )
        // A tab's position indexes both titles and pages, so the two lists must keep the same
        // order.
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position -> tab.text = titles[position] }.attach()
    }

    /**
     * An unread count of 3 gives the label followed by "(3)"; 0 or less gives the label alone.
     */
    private fun tabTitle(res: Int, unread: Int): String =
        if (unread > 0) getString(res) + "(" + unread + ")" else getString(res)
}
