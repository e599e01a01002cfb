/*
 * Shows home channel banner images and makes a tap on a banner open the special page, but only
 * inside the activity's time window. navigateToActivity rejects taps before startTime or after
 * endTime with a centered toast. Otherwise it builds a click-tracking JSON object and routes to
 * "/Special/Index" with type 3 and the bean's flag and topic ids. The binding is attached in
 * onItemViewHolderCreated, which lets convert read it back from the holder.
 */
package home.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import app.common.util.loadImageWithFallback
import app.home.binding.ImageFilterBaseBinding
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.therouter.TheRouter
import com.quavovik.home.R
import com.quavovik.home.bean.HomeChannelBean
import org.json.JSONObject
import ui.adapter.BaseBindingAdapter

class HomeChannelAdapter(layoutId: Int) : BaseBindingAdapter<Any>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val bean = item as HomeChannelBean
        val binding: ImageFilterBaseBinding = holder.getBinding() ?: return
        binding.imageView.loadImageWithFallback(
            context,
            bean.getAdImg(),
            R.mipmap.image_null_icon
        )

        // Recycled holders keep their old listener, so an empty image path must clear it
        // explicitly or the banner would open the previous row's activity.
        if (TextUtils.isEmpty(bean.getAdImg())) {
            binding.imageView.setOnClickListener(null)
        } else {
            binding.imageView.setOnClickListener { v -> navigateToActivity(bean) }
        }
    }

    fun navigateToActivity(bean: HomeChannelBean) {
        val currentTime = System.currentTimeMillis()
        // The bounds are compared with System.currentTimeMillis, so startTime and endTime must be
        // epoch milliseconds. The end check reads the clock a second time rather than reusing
        // currentTime.
        if (currentTime < bean.startTime) {
            showToast("活动未开始！")
            return
        }
        if ( System.currentTimeMillis() > bean.endTime) {
            showToast("活动已结束！")
            return
        }

        trackButtonClick(bean.getBtnid())
        TheRouter.build("/Special/Index")
            .withInt("type", 3)
            .withString("flagId", bean.getFlagId().toString())
            .withString("topicId", bean.getTopicId().toString())
            .navigation()
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    fun trackButtonClick(btnid: Long) {
        try {
            val `object` = JSONObject()
            `object`.put("type", "")
            `object`.put("pageUrl", "/index/HomeFragment")
            `object`.put("pageName", "home_page")
            // btnid is joined after a fixed prefix, so a btnid of 7 is stored as "652,7".
            `object`.put("btnid", "652," + btnid)
        val jsonObject3 = JSONObject()
        jsonObject3.put("createtime", System.currentTimeMillis())
        jsonObject3.put("operationtype", 0)
        jsonObject3.put("data", `object`)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showToast(msg: String) {
        // Black background, white text, centered, long duration.
        ToastUtils.make().setBgColor(Color.BLACK).setTextColor(Color.WHITE).setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(true).show(msg)

    }
}
