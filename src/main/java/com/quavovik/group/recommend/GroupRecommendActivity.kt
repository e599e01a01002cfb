/*
 * Runs a step-by-step recommendation flow in which each step is a GroupRecommendFragment held in
 * an in-memory list, and the view model's selectedIndex points at the visible one.
 * GroupChangeEvent messages from EventBus move the step forward or back, and the adjacent fragment
 * is then shown or created. LiveData results from the view model decide whether the current card
 * is bound in single or multi mode. A GroupSaveQuitEvent may open the finish screen, and then
 * tears down all fragments and closes. The EventBus registration in initView must be matched by
 * the unregister in onDestroy.
 */
package com.quavovik.group.recommend

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.group.binding.RecommendBaseBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.group.R
import com.quavovik.group.bean.GroupCardBean
import com.quavovik.group.event.GroupChangeEvent
import com.quavovik.group.event.GroupSaveQuitEvent
import com.quavovik.group.finish.GroupFinishActivity
import dialog.ConfirmDialog
import ui.dialog.RecommendTipDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupRecommendActivity : AacMvvmActivity<RecommendBaseBinding, GroupRecommendViewModel>(), View.OnClickListener {

    /**
     * Order matches the on-screen step order; pages created when going back are inserted at index
     * 0, which shifts every existing index up by one.
     */
    private val fragments by lazy { ArrayList<GroupRecommendFragment>() }
    /**
     * The first time no card is cached, progress is fetched; after that, recommendations are
     * fetched instead.
     */
    private var firstLoad = true
    private var exitDialog: RecommendTipDialog? = null
    private var editDialog: ConfirmDialog? = null

    override fun getLayoutId(): Int = R.layout.group_activity_recommend

    override fun initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init()
        EventBus.getDefault().register(this)
        ClickUtils.applyGlobalDebouncing(viewDataBinding.backButton, this)

        // The list is empty here, so the out-of-range branch creates page 0. This relies on
        // selectedIndex starting below 0, so that nothing is hidden.
        showFragment(false, 0)
        // 保存入口地址
        viewModel?.currentTip = intent.getStringExtra("gotoEntrance") ?: ""
    }

    override fun initData() {
        // Any message is shown first. Index 4 restarts at step 1 and refetches, index 2 only
        // refetches, and other indexes only show the message.
        viewModel?.errorLiveData?.observe(this, Observer { error ->
            if (!TextUtils.isEmpty(error.msg)) {
                showToast(error.msg.toString())
            }
            when (error.index) {
                4 -> {
                    viewModel?.step = 1
                    viewModel?.fetchRecommendations()
                }
                2 -> {
                    viewModel?.fetchRecommendations()
                }
            }
        })

        viewModel?.successLiveData?.observe(this, Observer { success ->
            when (success.index) {
                1 -> {
                    // Binding rule: an infinite card that is already marked always binds single.
                    // Otherwise, a type 2 card binds multi while navigating forward and single
                    // when not, and every other card binds single. A null view model also falls
                    // back to single.
                    viewModel?.getCurrentStepCard()?.let { card ->
                        if (card.infinite) {
                            val marked = viewModel?.checkInfiniteSelected(card) ?: false
                            if (marked) {
                                sendCard(card)
                            } else {
                                if (card.type == 2) {
                                    viewModel?.let {
                                        if (it.navigatingForward) {
                                            sendCardAlternate(card)
                                        } else {
                                            sendCard(card)
                                        }
                                    } ?: sendCard(card)
                                } else {
                                    sendCard(card)
                                }
                            }
                        } else {
                            if (card.type == 2) {
                                viewModel?.let {
                                    if (it.navigatingForward) {
                                        sendCardAlternate(card)
                                    } else {
                                        sendCard(card)
                                    }
                                } ?: sendCard(card)
                            } else {
                                sendCard(card)
                            }
                        }
                    }
                    updateProgress()
                }
                4 -> {
                    viewModel?.step = 1
                    viewModel?.fetchRecommendations()
                }
                2 -> {
                    // Index 2 asks whether to resume the previous edit instead of binding a card.
                    showEditDialog()
                }
            }


        })
    }

    private fun showFragment(backShow: Boolean, position: Int) {
        val ft = supportFragmentManager.beginTransaction()
        // 加载动画 与去向及反有关
        if (backShow) {
            ft.setCustomAnimations(R.anim.translate_in_back, R.anim.translate_out_back)
        } else {
            ft.setCustomAnimations(R.anim.translate_in_go, R.anim.translate_out_go)
        }
        // 隐藏当前页面
        if (viewModel?.selectedIndex!! > -1) {
            ft.hide(fragments[viewModel?.selectedIndex!!])
        }
        // 位置越界则生成新页面
        if (fragments.size <= position || position < 0) {
            // 生成
            val fragment = GroupRecommendFragment()
            if (backShow) {
                fragments.add(0, fragment)
            } else {
                fragments.add(fragment)
            }
            ft.add(R.id.group_recommend_frame, fragment)
            ft.commit()
            // 指向新生成的
            viewModel?.selectedIndex = if (position < 0) 0 else position
            // 预读卡片
            loadNextCard()
        } else {
            ft.show(fragments[position])
            ft.commit()
            viewModel?.selectedIndex = position
            // 如顺序再次走本流程，则重新绑定缓存的卡片
            if (viewModel?.navigatingForward == false && fragments[position].getRecommendMode() == 2) {
                sendCachedCard(position)
            }
            // 更新进度
            updateProgress()
        }
    }

    private fun updateProgress() {
        // Step 2 of 6 gives 2/6*100 = 33.3, which truncates to 33. If the view model is null, the
        // fallbacks are 1 and 6.
        viewDataBinding.progressBar.progress = ((viewModel?.step?.toFloat() ?: 1F) / (viewModel?.getTotalProgressAsFloat()
                ?: 6F) * 100).toInt()
        viewDataBinding.progressTv.text = getString(R.string.group_index_label26, viewModel?.step, viewModel?.totalProgress)
    }

    private fun removeAllFragments() {
        val ft = supportFragmentManager.beginTransaction()
        for (fragment in fragments) {
            ft.remove(fragment)
        }
        // State loss is allowed because this runs only right before finish().
        ft.commitAllowingStateLoss()
        supportFragmentManager.fragments.clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleChangeEvent(event: GroupChangeEvent) {
        if (event.isBackPage) {
            // The view model's step is updated before showFragment, which reads selectedIndex to
            // hide the current page and pick its neighbour.
            viewModel?.retreatStep(true, event.isChild)
            showFragment(true, (viewModel?.selectedIndex ?: 0) - 1)
        } else {
            viewModel?.advanceStep(false, event.isChild)
            showFragment(false, (viewModel?.selectedIndex ?: 0) + 1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSaveQuitEvent(event: GroupSaveQuitEvent) {
        // Only the last step opens the finish screen, passing along the entrance tip if it is not
        // empty. In every case, the fragments are removed and the activity closes.
        if (event.isLastStep) {
            val gotoFinish = Intent(this, GroupFinishActivity::class.java)
            if (!TextUtils.isEmpty(viewModel?.currentTip)) {
                gotoFinish.putExtra("gotoEntrance", viewModel?.currentTip)
            }
            startActivity(gotoFinish)
        }
        removeAllFragments()
        finish()
    }

    private fun loadNextCard() {
        val card = viewModel?.getCurrentChoiceCard()
        // With no cached card, the result of either request arrives later through successLiveData,
        // which binds the card there.
        if (card == null) {
            if (firstLoad) {
                firstLoad = false
                viewModel?.fetchProgress()
            } else {
                viewModel?.fetchRecommendations()
            }
        } else {
            // The 50 ms delay lets the asynchronous commit in showFragment attach the fragment
            // before it is bound. The mapping here is the opposite of the observer's: forward with
            // type 2 binds single, and everything else binds multi.
            Handler().postDelayed({
                if (viewModel?.navigatingForward == true && card.type == 2) {
                    fragments[viewModel?.selectedIndex!!].bindSingleCard(viewModel?.step
                            ?: 1, card, viewModel?.totalProgress ?: 1)
                } else {
                    fragments[viewModel?.selectedIndex!!].bindMultiCard(viewModel?.step
                            ?: 1, card, viewModel?.totalProgress ?: 1)
                }
            }, 50)
        }
    }

    override fun createViewModel(): GroupRecommendViewModel = GroupRecommendViewModel()

    /**
     * Binds into the currently selected page. Step and total fall back to 1 if the view model is
     * null.
     */
    private fun sendCard(card: GroupCardBean) {
        fragments.get(viewModel?.selectedIndex!!).bindSingleCard(viewModel?.step
                ?: 1, card, viewModel?.totalProgress ?: 1)
    }

    private fun sendCachedCard(position: Int) {
        // If the view model has no selectable card, nothing is rebound.
        val finder = viewModel?.getSelectableCard()
        finder?.let { fragments.get(position).bindMultiCard(viewModel?.step
                ?: 1, it, viewModel?.totalProgress ?: 1) }
    }

    /**
     * Same as sendCard, but uses multi-card binding.
     */
    private fun sendCardAlternate(card: GroupCardBean) {
        fragments.get(viewModel?.selectedIndex!!).bindMultiCard(viewModel?.step
                ?: 1, card, viewModel?.totalProgress ?: 1)
    }

    private fun showEditDialog() {
        // The dialog is built once and reused. Confirm refetches recommendations to continue, and
        // cancel deletes the saved record.
        if (editDialog == null) {
            editDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    viewModel?.fetchRecommendations()
                }

                override fun onCancel() {
                    viewModel?.deleteRecord()
                }
            })
            editDialog?.setContent("是否继续上一次编辑？", "继续上次",
                    "重新编辑")
        }
        editDialog?.show()
    }

    /**
     * The system back key always asks first, whereas the on-screen back button closes directly at
     * step 1.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * Clicks arrive debounced through ClickUtils set up in initView.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.group_recommend_back -> {
                if (viewModel?.step!! > 1) {
                    showExitDialog()
                } else {
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        // Dialogs are dismissed and released here so that no window outlives the activity.
        EventBus.getDefault().unregister(this)
        exitDialog?.dismiss()
        exitDialog = null
        editDialog?.dismiss()
        editDialog = null
        LogUtils.i("团购专区首页-智能推荐-销毁")
        super.onDestroy()
    }

    private fun showExitDialog() {
        if (exitDialog == null) {
            exitDialog = RecommendTipDialog(this, object : RecommendTipDialog.Callback {
                override fun onConfirm() {
                    // Confirm restarts recommendation in the current page, and cancel takes no
                    // action here.
                    fragments.get(viewModel?.selectedIndex!!).startRecommend()
                }

                override fun onCancel() {

                }
            })
        }
        exitDialog?.show()
    }
}
