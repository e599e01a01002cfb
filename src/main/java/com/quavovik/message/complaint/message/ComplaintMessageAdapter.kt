/*
 * Shows the paged messages of one complaint thread in a RecyclerView, using PagingData and diffing
 * by message id. Each bind rebuilds the row's picture strip from scratch. The comma-separated
 * picture addresses become a fresh set of square ImageViews 72dp on a side. A tap reports the row,
 * the picture's index and that row's whole view array to the caller.
 */
package com.quavovik.message.complaint.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.util.loadImage
import com.quavovik.message.R
import com.quavovik.message.bean.ComplaintReplyListBean

/**
 * The messages of a complaint: who wrote, when, the text and its pictures (comma-separated addresses). Tapping a
 * picture reports (row, picture index, the row's picture views) to [onImageClick].
 */
class ComplaintMessageAdapter(
    private val context: Context,
    private val onImageClick: (position: Int, index: Int, shareElementArray: Array<ImageView>) -> Unit
) : PagingDataAdapter<ComplaintReplyListBean, ComplaintMessageAdapter.MessageHolder>(DIFF) {

    /**
     * The !! on each lookup throws as soon as the holder is created if the item layout lacks one
     * of these ids.
     */
    class MessageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.complaint_message_item_name)!!
        val time: TextView = view.findViewById<TextView>(R.id.complaint_message_item_time)!!
        val content: TextView = view.findViewById<TextView>(R.id.complaint_message_item_content)!!
        val images: LinearLayout = view.findViewById<LinearLayout>(R.id.complaint_message_item_images)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder =
        MessageHolder(LayoutInflater.from(context).inflate(R.layout.message_adapter_complaint_message_item, parent, false))

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        // A null item, such as a placeholder not yet loaded, leaves the row as it was.
        val item = getItem(position) ?: return
        holder.name.text = item.returnName ?: ""
        holder.time.text = item.createTime ?: ""
        holder.content.text = item.content ?: ""
        holder.content.visibility = if (item.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A recycled holder still holds the previous row's pictures, so the strip is cleared
        // before it is rebuilt.
        holder.images.removeAllViews()
        // Empty pieces are dropped, so "a.jpg,,b.jpg," gives two paths and a null field gives
        // none.
        val paths = item.pictureImgPath?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()
        // 72dp in pixels: a density of 3.0 gives 216px.
        val size = (72 * context.resources.displayMetrics.density).toInt()
        val views = Array(paths.size) { ImageView(context) }
        paths.forEachIndexed { index, path ->
            val image = views[index]
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            // The right padding is a twelfth of the side, 18px when the side is 216px, and it
            // spaces the pictures apart.
            image.setPadding(0, 0, size / 12, 0)
            image.loadImage(context, path)
            // bindingAdapterPosition is read at tap time, so it is still correct after items
            // shift. views is the one array shared by every picture listener in this row.
            image.setOnClickListener { onImageClick(holder.bindingAdapterPosition, index, views) }
            holder.images.addView(image, LinearLayout.LayoutParams(size, size))
        }
        holder.images.visibility = if (paths.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ComplaintReplyListBean>() {
            // Items match by id; equals then decides whether a matched item needs rebinding.
            override fun areItemsTheSame(oldItem: ComplaintReplyListBean, newItem: ComplaintReplyListBean) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ComplaintReplyListBean, newItem: ComplaintReplyListBean) = oldItem == newItem
        }
    }
}
