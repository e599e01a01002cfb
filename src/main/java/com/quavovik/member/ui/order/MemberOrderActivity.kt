/*
 * Shows the detail screen of one redeem record. initView styles the status bar, routes three
 * debounced views to onClick, and reads the "redeemItem" parcelable from the intent. It stores
 * that record in the view model, then bindRedeemRecord fills the result, address, goods and order
 * sections from it. onClick and openResourceDetail later read the stored record to copy the order
 * number or to open the resource URL by its type. initData only shows toasts for non-empty
 * messages from the view model's error and success LiveData.
 */
package com.quavovik.member.ui.order

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.quavovik.member.R
import com.quavovik.member.bean.MemberRedeemRecordBean
import com.quavovik.member.ui.web.MemberWebActivity
import dagger.hilt.android.AndroidEntryPoint
import member.binding.AbstractOrderDetailBinding
import app.permission.ui.PermissionHelper
import app.common.util.loadImage

@AndroidEntryPoint
class MemberOrderActivity : Hilt_MemberOrderActivity<AbstractOrderDetailBinding,MemberOrderViewModel>(),
    View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.member_activity_order

    override fun getViewModelClass(): Class<MemberOrderViewModel> = MemberOrderViewModel::class.java

    override fun initView() {

        ImmersionBar.with(this, false).run {
            statusBarDarkFont(false) //白色字体
            navigationBarColor(R.color.white)
            init()
        }

        // onClick dispatches on view id, so any view added here also needs a matching branch
        // there.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.backLayout,
                binding.infoCopy,
                binding.goodsClickView,
            ),
            this
        )

        //加载兑换记录
        loadRedeemRecord()
    }

    override fun initData() {
        viewModel.errorLiveData.observe(this) {
            if(it.msg.isNotEmpty()){
                showToast(it.msg)
            }
        }
        viewModel.successLiveData.observe(this) {
            if(it.msg.isNotEmpty()){
                showToast(it.msg)
            }
        }
    }

    /**
     * 加载兑换记录
     */
    private fun loadRedeemRecord(){
        // When the extra is absent, nothing is bound and redeemRecord stays null, so the screen
        // keeps its layout defaults.
        intent.getParcelableExtra<MemberRedeemRecordBean>("redeemItem")?.let {
            viewModel.redeemRecord = it
            //绑定兑换记录数据
            bindRedeemRecord(it)
        }
    }


    /**
     * 显示兑换结果（成功或失败）
     * @param success 是否成功
     */
    fun showResultStatus(success: Boolean) {
        binding.resultLayout.apply {
            visibility = View.VISIBLE

            // 获取 drawableStart 图标
            val drawableStart = if (success) {
                getDrawable(R.mipmap.success_white_outline)
            } else {
                getDrawable(R.mipmap.close_white_outlin)
            }

            // 设定图标的尺寸（如果需要）
            drawableStart?.let {
                val width = it.minimumWidth
                val height = it.minimumHeight
                // setCompoundDrawables draws nothing without explicit bounds, so the icon is sized
                // to its minimum width and height before it is attached.
                it.setBounds(0, 0, width, height)
            }

            // 设置位置
            binding.resultText.setCompoundDrawables(drawableStart, null, null, null)
            binding.resultText.text = if (success) "兑换成功" else "兑换失败"
        }
    }

    /**
     * 打开资源详情
     */
    fun openResourceDetail() {
        // Returns early when the URL is null or empty, so none of the branches below starts with
        // an empty target.
        if (TextUtils.isEmpty(viewModel.redeemRecord?.resourceUrl)) {
            return
        }
        // 根据 类型 做操作
        when (viewModel.redeemRecord?.resourceType?.lowercase()) {
            "pdf" -> {
                //打开PDF
                PermissionHelper.request(this,"查看PDF文件详情") { success ->
                    // 请求结果跳转 及 做相关操作
                    if (success) {
                        TheRouter.build("/pdf/pdfWebpage")
                            .withString("PdfUrl", viewModel.redeemRecord?.resourceUrl ?: "")
                            .navigation()
                    } else {
                        showToast("查看PDF文件详情需要存储权限")
                    }
                }
            }

            "doc", "ppt", "xls", "zip","docx","pptx","xlsx" -> {
                //打开浏览器
                val url = viewModel.redeemRecord?.resourceUrl ?: ""
                val uri = Uri.parse(url)
                // Office and zip files are handed to whatever app handles ACTION_VIEW for this
                // URI, rather than opened inside this app.
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    setData(uri)
                }
                startActivity(intent)
            }

            else -> {
                // Any other type is loaded in MemberWebActivity through the pageUrl extra.
                val intent = Intent(this, MemberWebActivity::class.java)
                viewModel.redeemRecord?.resourceUrl?.let { intent.putExtra("pageUrl", it) }
                startActivity(intent)
            }
        }
    }

    /**
     * 绑定兑换记录数据
     */
    fun bindRedeemRecord(goods : MemberRedeemRecordBean){
        // exchangeStatus 1 shows the failure banner. Any other status with goodsType 1 shows
        // success directly. Otherwise the process layout is shown. For example, status 2 with
        // goodsType 0 shows the process layout with the second icon swapped to process_icon_3.
        when(goods.exchangeStatus){
            1 -> showResultStatus(false)
            else -> {
                //虚拟商品则直接展示兑换成功（服务权益商品提交后直接兑换成功）
                if(goods.goodsType == 1){
                    showResultStatus(true)
                }else{
                    binding.processLayout.visibility = View.VISIBLE
                    //兑换状态为2时更新流程图标
                    if(goods.exchangeStatus == 2){
                        binding.processIcon2.setImageResource(R.mipmap.process_icon_3)
                    }
                }
            }
        }


        // goodsType 1 is the service-benefit kind. It hides the address and size rows and gets its
        // own tag colour and label below.
        val isShiPin : Boolean = goods.goodsType == 1
        //虚拟商品不显示地址信息
        if(isShiPin){
            binding.addressLayout.visibility = View.GONE
        }else{
            binding.addressLayout.visibility = View.VISIBLE
            binding.addressName.text = goods.name
            binding.addressPhone.text = goods.phone
            binding.addressDetail.text = "${goods.province} ${goods.city} ${goods.area} ${goods.address}"
        }

        //商品图片
        binding.goodsImage.loadImage(this, goods.picUrl)
        binding.goodsMoney.text = getString(R.string.member_money_double, goods.price)
        binding.goodsName.text = if(goods.productName.isBlank()) StringUtils.getString(R.string.common_default_goods_name) else goods.productName
        //虚拟商品颜色不一样
        binding.goodsTypeText.setBackgroundResource(if(isShiPin) R.drawable.shape_10dp_f99b53_order_bg else R.drawable.shape_10dp_primary)
        binding.goodsTypeText.text = if(isShiPin) "服务权益" else "精选实物"
        binding.goodsNo.text = "货号：${goods.goodsNo}"
        //不显示尺码
        if(isShiPin){
            binding.sizeNum.visibility = View.GONE
            binding.sizeInfo.visibility = View.GONE
            //布局位置需要更改
            (binding.goodsTypeText.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToBottom = R.id.member_detail_goods_ifv
                leftToRight = R.id.member_detail_goods_ifv
                val padding = ConvertUtils.dp2px(10f)
                bottomMargin = padding
                leftMargin = padding
                binding.goodsTypeText.layoutParams = this
            }
        }else{
            binding.sizeInfo.text = "尺码：${goods.size}"
        }
        //买家留言
        binding.remarkInfo.text =  goods.remark

        // The copy action in onClick uses orderId, not this orderIdStr text.
        binding.infoCode.text = goods.orderIdStr
        binding.infoTime.text = goods.exchangeTime
        //原价
        binding.infoPrice.text = getString(R.string.member_money_double, goods.price)
        // The original price is struck through to set it apart from the points actually spent.
        binding.infoPrice.paint.flags = binding.infoPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        //消耗积分
        binding.infoExchange.text = goods.exchangePoint.toString()
    }


    /**
     * Each branch id must match one of the views registered in initView; other ids are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.member_order_top_back -> {
                finish()
            }

            R.id.member_detail_info_copy->{
                //复制订单编号到剪贴板
                ClipboardUtils.copyText(viewModel.redeemRecord?.orderId.toString())
                showToast("已经复制订单编号到剪贴板")
            }
            //商品图片点击事件
            R.id.member_detail_goods_click_v ->{
                openResourceDetail()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.i("订单状态页面--销毁")
    }


}
