/*
 * Shows the message centre entries and the forum badge. onCreate wires the four entries and
 * pull-to-refresh, then loads the forum unread count once. loadForumCount posts {"msgType":0} and
 * keeps the reply in countBean, which openForum later serialises to JSON for the forum screen.
 * System, order and after-sale entries open their own activities directly.
 */
package com.quavovik.message

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.quavovik.message.bean.MessageForumCountBean
import com.quavovik.message.messagesaled.MessageSaledActivity
import com.quavovik.message.messagesystem.index.MessageSystemActivity
import com.quavovik.message.order.MessageOrderActivity
import com.quavovik.message.repository.MessageServices
import com.therouter.TheRouter
import kotlinx.coroutines.launch
import message.databinding.MessageCenterBinding
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 消息中心 (/message/MessageCenter): entries for forum, system, order and after-sale messages. The
 * forum entry shows the unread count the server reports and passes it on to the forum messages;
 * pulling down reloads it.
 */
class MessageActivity : AppCompatActivity() {

    lateinit var binding: MessageCenterBinding
    /**
     * Holds the last successful reply; a failed reload keeps the previous value and leaves the
     * badge as it was.
     */
    private var countBean: MessageForumCountBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.message_content_activity_layout)
        binding.topTitleBack.setOnClickListener { finish() }
        binding.forumTv.setOnClickListener { openForum() }
        binding.sysTv.setOnClickListener { startActivity(Intent(this, MessageSystemActivity::class.java)) }
        binding.orderTv.setOnClickListener { startActivity(Intent(this, MessageOrderActivity::class.java)) }
        binding.saledTv.setOnClickListener { startActivity(Intent(this, MessageSaledActivity::class.java)) }
        binding.srl.setOnRefreshListener { loadForumCount() }
        loadForumCount()
    }

    private fun openForum() {
        // Before any count has loaded, an empty MessageForumCountBean is sent, with all counts at
        // 0.
        TheRouter.build("/message/MessageFroum")
            .withString("MsgBean", GsonUtils.toJson(countBean ?: MessageForumCountBean()))
            .navigation(this)
    }

    private fun loadForumCount() {
        val body = "{\"msgType\":0}".toRequestBody("application/json; charset=utf-8".toMediaType())
        lifecycleScope.launch {
            try {
                val result = MessageServices.apiService.getUnreadKudosAndComments(body)
                // Either success being true or code 20000 is accepted, but data must be non-null
                // in both cases.
                if ((result.success == true || result.code == 20000) && result.data != null) {
                    countBean = result.data
                    showCount(binding.forumCountTv, result.data!!.totalCount)
                }
            } catch (e: Exception) {
                // Any exception from the request is only printed, so the screen stays as it was.
                e.printStackTrace()
            }
            // This sits outside the try block, so the refresh indicator stops after both a success
            // and a failure.
            binding.srl.finishRefresh()
        }
    }

    private fun showCount(view: TextView, count: Int) {
        // A count of 0 or less hides the badge; 150 shows "99+", and 7 shows "7".
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
        view.text = if (count > 99) "99+" else count.toString()
    }
}
