/*
 * Shows order rows, each with a countdown that moves from upcoming to running to ended, and sends
 * load-more requests through OrdersListener. bindItem works out the phase from the bean's start
 * and end times and registers the row's position with CountDownManager. The manager then calls
 * updateCountdown on each tick until the position is removed. isWillStart is stored on the bean,
 * so a tick can tell when the sale has just left the upcoming phase and refresh the card list
 * once. destroy, pauseCountdown and resumeCountdown pass control of the timer through to the
 * manager.
 */
package app.alliance.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import alliance.binding.AllianceOrderItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.alliance.R
import com.quavovik.alliance.bean.AllianceOrdersBean
import ui.adapter.BaseBindingAdapter
import app.common.util.CountDownManager

/**
 * @描述	 联盟商家的货单适配器
 */
class AllianceOrdersAdapter(private val mRecyclerView: RecyclerView, var listener: OrdersListener) :
    BaseBindingAdapter<AllianceOrdersBean>(R.layout.alliance_orders_adapter_item){

    private var preloadThreshold = 10

    /**
     * Set when a load is requested and never cleared here, so the host must reset it before the
     * next load.
     */
    var isPreloading = false

    // 倒计时管理器
    private var  countdownTimer: CountDownManager? = null

    init {
        // Created in init because the manager needs both this adapter and the RecyclerView. Its
        // listener sends every tick to updateCountdown.
        countdownTimer = CountDownManager(this, mRecyclerView).apply {
            setOnTimeCollectListener(object :
                CountDownManager.TimeCollectListener {
                override fun onCountTick(holder: RecyclerView.ViewHolder, position: Int) {
                    updateCountdown(holder, position)
                }
            })
        }
    }

    /**
     * Runs on each tick with the position registered in the manager. It repeats the phase logic of
     * bindItem, but it can also see the change out of the upcoming phase.
     */
    private fun updateCountdown(holder: RecyclerView.ViewHolder, position: Int){
        if(holder is BaseViewHolder) {
            val binding: AllianceOrderItemBinding? =
                holder.getBinding() as AllianceOrderItemBinding?
            binding?.let { binding ->
                val item: AllianceOrdersBean = getItem(position)
                val dateTime = System.currentTimeMillis()
                // Both differences are measured from the same moment. For example, with start 5 s
                // ahead and end 60 s ahead, startMillis is 5000, so the row is upcoming and the
                // end time is not checked.
                val startMillis = item.countDownStartTime - dateTime
                val endMillis = item.countDownEndTime - dateTime
                if (startMillis > 0L) {
                    item.isWillStart = true
                    binding.countdownTitleText.text = "即将开抢"
                    setCountdownText(
                        startMillis,
                        binding.dayText,
                        binding.hourText,
                        binding.minuteText,
                        binding.secondText,
                    )
                    // Registering again keeps this row ticking.
                    countdownTimer?.addPosition(position)
                } else if (endMillis > 0L) {
                    // A true flag left by an earlier tick means the sale has just begun, so the
                    // card list is rebound once with false.
                    if (item.isWillStart) {
                        binding.cardListLayout.setFilters(item.productList ?: arrayListOf(), false)
                    }
                    item.isWillStart = false
                    binding.countdownTitleText.text = "抢购中"
                    setCountdownText(
                        endMillis,
                        binding.dayText,
                        binding.hourText,
                        binding.minuteText,
                        binding.secondText,
                    )
                    countdownTimer?.addPosition(position)
                } else {
                    if (item.isWillStart) {
                        binding.cardListLayout.setFilters(item.productList ?: arrayListOf(), false)
                    }
                    item.isWillStart = false
                    binding.countdownTitleText.text = "已结束"
                    setCountdownText(
                        0L,
                        binding.dayText,
                        binding.hourText,
                        binding.minuteText,
                        binding.secondText
                    )
                    // An ended row no longer needs ticks, so its position is dropped from the
                    // manager.
                    countdownTimer?.removePosition(position)
                }
            }
        }
    }


    private fun preloadIfNeeded(position: Int) {
        // With 30 items, binding position 20 calls onLoadMore. Lists of 10 or fewer items never
        // trigger it.
        if (itemCount > preloadThreshold && !isPreloading && position == itemCount - preloadThreshold) {
            isPreloading = true
            listener.onLoadMore()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches the binding once per holder so that getBinding() returns it later.
        DataBindingUtil.bind<AllianceOrderItemBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: AllianceOrdersBean) {
        bindItem(holder, item)
    }

    fun destroy(){
        // Releases the countdown manager. The host calls this when the list is torn down.
        countdownTimer?.release()
    }

    fun bindItem(holder: BaseViewHolder, item: AllianceOrdersBean) {
        val binding: AllianceOrderItemBinding? =
            holder.getBinding() as AllianceOrderItemBinding?
        binding?.let {

            //预加载机制
            preloadIfNeeded(holder.layoutPosition)

            // 倒计时
            val dateTime = System.currentTimeMillis()
            val startMillis = item.countDownStartTime - dateTime
            val endMillis = item.countDownEndTime - dateTime
            // The start time is checked first, so a sale that has not started counts as upcoming
            // whatever its end time.
            if (startMillis > 0L) {
                item.isWillStart = true
                binding.countdownTitleText.text = "即将开抢"
                setCountdownText(
                    startMillis,
                    binding.dayText,
                    binding.hourText,
                    binding.minuteText,
                    binding.secondText
                )
                // The position is registered so the manager keeps calling updateCountdown for this
                // row.
                countdownTimer?.addPosition(holder.layoutPosition)
            } else if (endMillis > 0L) {
                item.isWillStart = false
                binding.countdownTitleText.text = "抢购中"
                setCountdownText(
                    endMillis,
                    binding.dayText,
                    binding.hourText,
                    binding.minuteText,
                    binding.secondText
                )
                countdownTimer?.addPosition(holder.layoutPosition)
            } else {
                item.isWillStart = false
                binding.countdownTitleText.text = "已结束"
                setCountdownText(
                    0L,
                    binding.dayText,
                    binding.hourText,
                    binding.minuteText,
                    binding.secondText
                )
                countdownTimer?.removePosition(holder.layoutPosition)
            }
            binding.recommendText.visibility =
                if (item.recommendForYouFlag == 1) View.VISIBLE else View.GONE
            binding.titleText.text = "货单：${item.name}"
            binding.remarkText.text = item.goods_list_explain
            // Passes the isWillStart value just computed, so the card list matches the current
            // phase.
            binding.cardListLayout.setFilters(item.productList ?: arrayListOf(), item.isWillStart)
        }
    }

    // 设置倒计时时间
    fun setCountdownText(
        countdown_space: Long,//倒计时时间 毫秒
        day: TextView,
        hour: TextView,
        minute: TextView,
        second: TextView
    ) {
        // Example: 90061000 ms gives 90061 s, so seconds is 1, minutes is 1501 % 60 = 1, hours is
        // 25, days is 1 and hours is 1. The fields read 1, 01, 01, 01. Days are never zero-padded.
        // Callers pass only positive values or 0.
        val totalSecond = countdown_space / 1000
        val secondValue = totalSecond % 60
        val minuteValue = totalSecond / 60 % 60
        var hourValue = totalSecond / 3600
        val dayValue = hourValue / 24
        hourValue = hourValue % 24
        val strSecond = if (secondValue < 10) "0$secondValue" else secondValue
        val strMinute = if (minuteValue < 10) "0$minuteValue" else minuteValue
        val strHour = if (hourValue < 10) "0$hourValue" else hourValue
        day.setText(dayValue.toString() + "")
        hour.setText(strHour.toString() + "")
        minute.setText(strMinute.toString() + "")
        second.setText(strSecond.toString() + "")
    }

    // 暂停倒计时
    fun pauseCountdown(){
        // Stops ticks without dropping the registered positions.
        countdownTimer?.stopTimer()
    }

    // 恢复倒计时
    fun resumeCountdown(){
        // Restarts ticks for the positions still registered.
        countdownTimer?.startTimer()
    }

    interface OrdersListener {
        fun onLoadMore()
    }

}
