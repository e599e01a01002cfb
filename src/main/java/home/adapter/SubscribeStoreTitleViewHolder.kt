/*
 * Shows a title row whose second text line is a fixed hint with part of it coloured. bind ignores
 * the item and position, so every bound row looks the same, and bindPayloads leaves the view
 * unchanged. create inflates the binding unattached for RecyclerView to add.
 */
package home.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.SubscribeIndexTitleBinding
import com.quavovik.home.bean.SubscribeStoreBean

class SubscribeStoreTitleViewHolder(private val binding: SubscribeIndexTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SubscribeStoreBean, position: Int) {
        // Highlight "+订阅" in the hint text
        val spannableString = SpannableStringBuilder("快去 +订阅 随时获取仓位动态")
        // Start 3 and end 6 cover the three characters "+订阅" that follow the first two characters
        // and a space. Editing the hint text means moving these indices.
        spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#F65730")), 3, 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.secondText.text = spannableString
    }

    fun bindPayloads(item: SubscribeStoreBean, payloads: List<Any>) {
    }

    companion object {
        fun create(parent: ViewGroup): SubscribeStoreTitleViewHolder {
            val binding = SubscribeIndexTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SubscribeStoreTitleViewHolder(binding)
        }
    }
}
