/*
 * Hosts a feedback form in a centered, transparent window 450 dp tall, in which a star rating and
 * a text box push every change into FeedbackViewModel. Cancel and close both record the "SUGGEST"
 * event and finish. OK calls submit() and leaves the outcome to the view model's LiveData: an
 * error with a message shows a toast, and a success whose index is 3 shows a toast, records the
 * same event and finishes. Every finish plays the bottom enter and exit animations.
 */
package com.quavovik.feedback.page

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.utils.DensityUtils
import com.quavovik.feedback.EventTracker
import com.quavovik.feedback.FeedbackViewModel
import com.quavovik.feedback.R
import com.quavovik.feedback.bean.SpannableItemBean
import databinding.FeedbackPageBinding

class FeedbackPageActivity : AacMvvmActivity<FeedbackPageBinding, FeedbackViewModel>(),
    View.OnClickListener {


    override fun getLayoutId(): Int = R.layout.feedback_activity_page

    override fun initData() {}

    /**
     * All three clickable views share one debounced listener, so a burst of taps on any of them
     * reaches onClick only once within the debounce window.
     */
    override fun initView() {
        mBinding.feedbackPageCloseRl.apply {
            ClickUtils.applySingleDebouncing(
                arrayOf(mBinding.feedbackPageCloseRl, mBinding.feedbackPageOk, mBinding.feedbackPageCancel),
                this@FeedbackPageActivity
            )
        }
        // While mViewModel is null, rating changes are dropped rather than queued.
        mBinding.feedbackPageRating.onRatingChangedListener = {
            mViewModel?.updateRating(it)
        }
        mBinding.feedbackPageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // s is nullable, and toString() on null yields the four-character string "null".
                mViewModel?.updateContent(s.toString())
            }

        })
        // The hint is built once here; later changes to the text or its colors need a new setText
        // call.
        mBinding.feedbackPageTips.setText(buildFeedbackHint())
    }

    override fun observeViewModel() {
        mViewModel?.let {
            // TextUtils.isEmpty treats null as empty, so an error with a null or "" message
            // produces no toast.
            it.errorLiveData.observe(this) { errBinder ->
                if (!TextUtils.isEmpty(errBinder.msg)) {
                    showToast(errBinder.msg)
                }
            }
            it.successLiveData.observe(this) { doneBinder ->
                when (doneBinder.index) {
                    3 -> {
                        showToast("反馈提交成功")
                        EventTracker.track("SUGGEST")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * "1000" appears both in the sentence and in the highlight list, and the two must stay
     * identical, because buildSpannableText finds the span position by text search.
     */
    fun buildFeedbackHint(): SpannableStringBuilder {
        return buildSpannableText(
            "如果您的建议被用于后续产品改进计划，" + "您将获得 ${"1000"} 积分奖励。",
            arrayListOf(SpannableItemBean("1000", "#FF4714"))
        )
    }

    /**
     * Colors only the first occurrence of each item's name, and skips an item whose name is
     * absent. For example, with "1000" at index i, a span covers [i, i + 4). Color.parseColor
     * throws IllegalArgumentException for a malformed color string, which would abort the whole
     * build.
     */
    fun buildSpannableText(
        fullText: String,
        itemList: ArrayList<SpannableItemBean>
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(fullText)
        for (spannableItemBean in itemList) {
            val name = spannableItemBean.name
            val startIndex = fullText.indexOf(name)
            if (startIndex != -1) {
                val endIndex = startIndex + name.length
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor(spannableItemBean.color)),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableStringBuilder
    }

    /**
     * The transition is set after super.finish() so that it applies to this closing activity.
     */
    override fun finish() {
        super.finish()

        overridePendingTransition(R.anim.bottom_enter, R.anim.bottom_exit)
    }

    override fun createViewModel(): FeedbackViewModel {
        return FeedbackViewModel()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.feedback_page_cancel, R.id.feedback_page_close_rl -> {
                EventTracker.track("SUGGEST")
                finish()
            }

            R.id.feedback_page_ok -> {
                mViewModel?.submit()
            }
        }
    }

    /**
     * In this overload the dialog style is applied only after super.onCreate has run, the reverse
     * of the single-argument overload below.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        theme.applyStyle(R.style.ActivityDialogStyleTheme, true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    /**
     * The dialog style is applied before super.onCreate, so it is already part of the theme for
     * everything the superclass does there. The portrait lock applies only on API 27 and later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        theme.applyStyle(R.style.ActivityDialogStyleTheme, true)
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.i("功能反馈页面--销毁")
    }

    /**
     * Runs on every start, not just the first, so the transparent background, center gravity, full
     * width and 450 dp height are reapplied after returning from the background.
     */
    override fun onStart() {
        super.onStart()
        window.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val attributes = window.attributes
            attributes.gravity = Gravity.CENTER
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = DensityUtils.dpToPx(450)
            window.attributes = attributes
        }
    }

    /**
     * Activity.onTouchEvent only sees touches that no view consumed. This override consumes
     * (returns true) those outside the content area and passes false for the rest; it does not
     * finish the activity itself.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val window = window ?: return false
        val decorView = window.decorView
        val shouldClose = shouldCloseOnTouch(event!!, decorView!!)
        if (shouldClose) return true
        return false
    }

    /**
     * Assumes the content view is centered in the decor view. For example, with decor 1080x1350
     * and content 1000x1200, the bounds are top=75, left=40, bottom=1275, right=1040, so a touch
     * at y=60 counts as outside and returns true.
     */
    private fun shouldCloseOnTouch(event: MotionEvent, decorView: View): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        val top = (decorView.height - mBinding.feedbackPageContent.height) / 2
        val left = (decorView.width - mBinding.feedbackPageContent.width) / 2
        val bottom: Int = top + mBinding.feedbackPageContent.height
        val right: Int = left + mBinding.feedbackPageContent.width

        LogUtils.i("shouldCloseOnTouch: x=$x,y=$y,top=$top,left=$left,bottom=$bottom,right=$right")
        return x <= 0 || y <= 0 || x > decorView.width || y < top || x < left || y > bottom || x > right
    }

}
