/*
 * Shows one invoice request tied to an order: its status steps, invoice header details, the linked
 * order summary and a short preview of reply messages. The order id is read from the intent in
 * initView, and every onResume asks the view model to load the invoice. The invoice observer
 * stores the invoice id, starts the message load and fills the status-specific views. The message
 * observer then fills the reply section and its adapter. The view model holds the order id,
 * invoice id and invoiceCode, and the click handlers read these to open the message list, the
 * order detail, the image previews or the reapply form.
 */
package com.quavovik.invoice.detail

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClickUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseVmVbActivity
import com.quavovik.invoice.R
import com.quavovik.invoice.adapter.InvoiceRecordAdapter
import com.quavovik.invoice.apply.InvoiceApplyActivity
import com.quavovik.invoice.message.list.InvoiceMessageListActivity
import app.common.util.AppUtils
import invoice.databinding.InvoiceDetailBaseBinding
import kotlin.math.abs

class InvoiceDetailActivity : BaseVmVbActivity<InvoiceDetailViewModel, InvoiceDetailBaseBinding>(), View.OnClickListener {
   private val viewModel: InvoiceDetailViewModel by viewModels()
   private lateinit var replyAdapter: InvoiceRecordAdapter
   private var messageList: MutableList<Any> = arrayListOf()
   /**
    * Captured once when the activity is created and sent as "tag" with both preview routes, so
    * every preview opened from this screen gets the same value.
    */
   private val startTime = System.currentTimeMillis()

   override fun getLayoutId(): Int = R.layout.invoice_activity_detail

   override fun initView(savedInstanceState: Bundle?) {
      ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init()
      // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
      // collapses. Dividing its absolute value by 100 reaches full black after 100 px of scroll;
      // for example, an offset of -50 gives an alpha of 0.5.
      binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset -> updateToolbarColor(abs(verticalOffset).toFloat() / 100) })
      binding.toolbar.setNavigationOnClickListener { finish() }
      // Repeated fast taps on these views are dropped, and every accepted tap goes to onClick
      // below.
      ClickUtils.applySingleDebouncing(
         arrayOf<View>(
            binding.recordClickView,
            binding.recordMore,
            binding.recordNullLayout,
            binding.orderClickArea,
            binding.invoiceLayout,
            binding.reapplyButton
         ),
         this
      )
      replyAdapter = InvoiceRecordAdapter(object : InvoiceRecordAdapter.RecordActionListener {
         override fun onItemClick(position: Int) {
            // The tapped position is ignored; any row opens the full message list with both ids
            // passed as strings.
            startActivity(
               Intent(this@InvoiceDetailActivity, InvoiceMessageListActivity::class.java)
                  .putExtra("orderId", viewModel.getOrderId().toString())
                  .putExtra("invoiceId", viewModel.getInvoiceId().toString())

            )
         }

         override fun onImageClick(position: Int, index: Int, imageViews: Array<ImageView>) {
            // The clicked row's image views and position are stored on the view model before
            // navigating.
            viewModel.imageViews = imageViews!!
            viewModel.page14 = position
            val imgStr = replyAdapter.getItem(position).img_urls
            imgStr?.let {
               // img_urls holds comma-separated URLs; a value with no comma becomes a one-element
               // list, so a single image still previews.
               val pics: List<String> = if (imgStr.contains(",")) {
                  imgStr.split(",")
               } else {
                  mutableListOf(imgStr)
               }
               // Only the tapped image gets the shared transition name, so the preview animates
               // from that image alone.
               imageViews[index].transitionName = "share_element_image"
               val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this@InvoiceDetailActivity, imageViews[index], "share_element_image")
               TheRouter.build("/preview/Image").withOptionsCompat(options.toBundle())
                  .withInt("index", index)
                  .withLong("tag", startTime)
                  .withSerializable("photos", pics as ArrayList<String>)
                  .navigation(this@InvoiceDetailActivity)
            }

         }
      })
      binding.recordRlv.adapter = replyAdapter
      // Sets the order id before onResume runs, so the first invoice load already has it.
      loadInvoiceDetail()
   }

   override fun initData() {
      viewModel.getMessageLiveData().observe(this) {
         // Emissions without data are ignored and leave the section as it was.
         val messageBeans = it.data ?: return@observe
         // When totalReply is 0, only the empty placeholder shows; the "more" row needs more than
         // two replies. For example, 2 replies shows the list without the total or "more" link.
         binding.recordNullLayout.visibility = if (messageBeans.totalReply == 0) View.VISIBLE else View.GONE
         binding.recordLayout.visibility = if (messageBeans.totalReply == 0) View.GONE else View.VISIBLE
         binding.recordNum.visibility = if (messageBeans.unReadNum == 0) View.GONE else View.VISIBLE
         binding.recordNum.text = getString(R.string.invoice_unread_message, messageBeans.unReadNum)
         binding.recordTotalTv.visibility = if (messageBeans.totalReply > 2) View.VISIBLE else View.GONE
         binding.recordLine.visibility = if (messageBeans.totalReply > 2) View.VISIBLE else View.GONE
         binding.recordMore.visibility = if (messageBeans.totalReply > 2) View.VISIBLE else View.GONE
         binding.recordTotalTv.text = getString(R.string.invoice_total_message, messageBeans.totalReply)
         replyAdapter.setList(messageBeans.list)
      }
      viewModel.getListLiveData().observe(this) {
         val bean = it.data ?: return@observe
         // The invoice id must be set before the messages are loaded, because the message list and
         // the click handlers read it from the view model.
         viewModel.setInvoiceId(bean.id)
         viewModel.loadInvoiceMessages()
         // The optional views are hidden first, so that a reload after onResume does not leave
         // views from an earlier status on screen; each status branch then shows only what it
         // needs.
         binding.label7.visibility = View.GONE
         binding.value7.visibility = View.GONE
         binding.invoiceLayout.visibility = View.GONE
         binding.reapplyButton.visibility = View.GONE
         binding.label6.visibility = View.GONE
         binding.value6.visibility = View.GONE
         // invoiceType 1, 2 and 3 match the processing, finished and failed strings; any other
         // value keeps the views hidden and the step icons unchanged.
         when (bean.invoiceType) {
            1 -> {
               binding.toolbar.title = getString(R.string.invoice_processing)
               binding.processingIv2.setImageResource(R.mipmap.select_icon)
               binding.statusIcon.setImageResource(R.mipmap.invoice_processing)
               binding.processingLine3.background = ContextCompat.getDrawable(this, R.mipmap.dotted_line)
            }

            2 -> {
               binding.toolbar.title = getString(R.string.invoice_finish)
               binding.processingIv2.setImageResource(R.mipmap.select_icon)
               binding.processingIv3.setImageResource(R.mipmap.select_icon)
               binding.processingLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
               binding.statusIcon.setImageResource(R.mipmap.invoice_success)
               binding.invoiceLayout.visibility = View.VISIBLE
               binding.label6.visibility = View.VISIBLE
               binding.value6.visibility = View.VISIBLE
               binding.value6.text = bean.dealDate
               // A null or empty URL shows the placeholder and leaves invoiceCode untouched. A
               // non-empty URL is loaded and kept as invoiceCode, which enables the tap-to-preview
               // in onClick.
               bean.ele_invoice_url?.let {
                  if (!TextUtils.isEmpty(it)) {
                     AppUtils.loadImage(binding.invoiceIcon, this, it)
                     viewModel.invoiceCode = it
                  } else {
                     binding.invoiceIcon.setImageResource(R.mipmap.image_null_icon)
                  }
               } ?: run {
                  binding.invoiceIcon.setImageResource(R.mipmap.image_null_icon)
               }
            }

            3 -> {
               binding.toolbar.title = getString(R.string.invoice_fail)
               binding.processingIv2.setImageResource(R.mipmap.select_icon)
               binding.statusIcon.setImageResource(R.mipmap.invoice_fail)
               binding.processingLine3.background = ContextCompat.getDrawable(this, R.mipmap.dotted_line)
               binding.label7.visibility = View.VISIBLE
               binding.value7.visibility = View.VISIBLE
               binding.value7.text = bean.reason
               binding.reapplyButton.visibility = View.VISIBLE
            }
         }
         binding.statusText.text = getString(R.string.invoice_price_label2, bean.appAccount)
         // Types other than 0 or 1 show an empty label, while an unmatched headType shows the
         // unknown string.
         binding.value1.text = when (bean.type) {
            0 -> getString(R.string.invoice_reimbursement)
            1 -> getString(R.string.invoice_complaints)
            else -> ""
         }
         binding.value2.text = when (bean.headType) {
            1 -> getString(R.string.invoice_enterprise)
            2 -> getString(R.string.invoice_individuals_or_institutions)
            else -> getString(R.string.invoice_unknown)
         }
         binding.value3.text = bean.head
         binding.value4.text = bean.appAccount
         binding.value5.text = bean.add_time
         AppUtils.loadImage(binding.orderIcon, this, bean.picUrl)
         // An empty product name falls back to the shared default goods name.
         binding.orderTitle.text = if (TextUtils.isEmpty(bean.proName)) {
            StringUtils.getString(R.string.common_default_goods_name)
         } else {
            bean.proName
         }
         // A null goodsNo is formatted as an empty string instead of the text "null".
         binding.orderGoodNo.text = getString(R.string.invoice_goodno_size, bean.goodsNo ?: "", bean.size1)
         binding.orderValue.text = bean.orderStatus
         binding.orderValue1.text = bean.orderId.toString()
         binding.orderValue2.text = bean.orderDate
      }
   }

   override fun onClick(v: View?) {
      when (v?.id) {
         // All three record views lead to the same message list as tapping a reply row.
         R.id.invoice_detail_record_more, R.id.invoice_detail_record_null, R.id.invoice_detail_record_click_view ->
            startActivity(
               Intent(
                  this@InvoiceDetailActivity,
                  InvoiceMessageListActivity::class.java
               ).putExtra("orderId", viewModel.getOrderId().toString())
                  .putExtra("invoiceId", viewModel.getInvoiceId().toString())
            )

         R.id.invoice_detail_order_click_area -> {
            TheRouter.build("/order/Detail").withString("orderId", viewModel.getOrderId().toString()).navigation()
         }

         R.id.invoice_detail_invoice_cl -> {
            // This does nothing until a finished invoice has supplied a non-empty image URL.
            if (!TextUtils.isEmpty(viewModel.invoiceCode)) {
               val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this@InvoiceDetailActivity, binding.invoiceIcon, "share_element_image")
               TheRouter.build("/preview/SingleImage").withOptionsCompat(options.toBundle())
                  .withBoolean("isShowDel", false)
                  .withLong("tag", startTime)
                  .withSerializable("photo", viewModel.invoiceCode).navigation(this@InvoiceDetailActivity)
            }
         }

         // Unlike the other routes, the order id is passed here as a Long, together with a source
         // of 1.
         R.id.invoice_detail_reapply -> startActivity(
            Intent(this@InvoiceDetailActivity, InvoiceApplyActivity::class.java)
               .putExtra("source", 1)
               .putExtra("orderId", viewModel.getOrderId())
         )
      }
   }

   private fun loadInvoiceDetail() {
      // A missing extra yields order id 0.
      viewModel.setOrderId(intent.getLongExtra("orderId", 0))
   }

   // Fades the toolbar title and navigation icon from white to black as the app bar scrolls
   private fun updateToolbarColor(alpha: Float) {
      // Values below 0 or above 1 are clamped to pure white or pure black.
      if (alpha <= 0) {
         tintNavigationIcon(Color.WHITE)
         binding.toolbar.setTitleTextColor(Color.WHITE)
      } else if (alpha >= 1) {
         tintNavigationIcon(Color.BLACK)
         binding.toolbar.setTitleTextColor(Color.BLACK)
      } else {
         // The grey level falls linearly with alpha; for example, alpha 0.3 gives 255 - 76 = 179
         // for each channel.
         val color = 255 - (255 * alpha).toInt()
         tintNavigationIcon(Color.argb(255, color, color, color))
         binding.toolbar.setTitleTextColor(Color.argb(255, color, color, color))
      }
   }

   private fun tintNavigationIcon(color: Int) {
      // SRC_ATOP recolours only the icon's opaque pixels and keeps its shape; if there is no
      // navigation icon, the tint is skipped.
      val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
      binding.toolbar.navigationIcon?.colorFilter = filter
   }

   override fun onResume() {
      super.onResume()
      // The invoice is reloaded on every resume, so returning from the message list or the reapply
      // form shows the current status and unread count.
      refreshInvoice()
   }

   private fun refreshInvoice() {
      viewModel.loadInvoiceList()
   }
}
