/*
 * Hosts the home screen: a tab strip, a rotating search-word banner, a certification tip bar and
 * message and sign-in icons, with one child fragment per tab drawn in a shared frame. Tabs come
 * from the view model through tabsLoadedLiveData. refreshTabUI builds one TextView per tab and
 * opens the starting tab with changeFragment. The tab's nameId picks the child: 111 subscribe, 222
 * or null home, 333 recommend, any other value category. Each child is created once, then hidden
 * and shown instead of replaced. viewModel.selectedIndex records the visible child;
 * hideCurrentFragment reads it before changeFragment overwrites it. The two EventBus handlers can
 * only run between registration in initView and unregistration in onDestroyView.
 */
package com.quavovik.home.newindex

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import app.home.binding.HomeNewIndexBinding
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmFragment
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.base.BaseLifecycleFragment
import com.quavovik.common.event.BannerScrollEvent
import com.quavovik.common.event.GotoSubscribeEvent
import com.quavovik.common.view.TextBannerView
import com.quavovik.home.R
import com.quavovik.home.bean.CateListBundleBean
import com.quavovik.home.certification.index.CertificationActivity
import com.quavovik.home.newindex.category.HomeCategoryFragment
import com.quavovik.home.newindex.old.CHomeFragment
import com.quavovik.home.newindex.recommend.HomeRecommendFragment
import com.quavovik.home.search.history.SearchHistoryActivity
import com.quavovik.home.search.list.SearchListActivity
import com.quavovik.home.subscribe.index.SubscribeFragment
import org.greenrobot.eventbus.ThreadMode
import app.session.UserSession
import app.storage2.KvStore
import app.common.util.AnimationHelper
import app.common.util.AppUtils

/** 新首页Fragment  */
public class HomeIndexFragment : AacMvvmFragment<HomeNewIndexBinding, NewIndexViewModel>(),
    View.OnClickListener {
    /**
     * Holds only the subscribe child. That child is never put in fragmentMap, so
     * hideCurrentFragment, onLazyPrepare and handleGotoSubscribeEvent reach it through this field.
     */
    private var currentFragment: BaseLifecycleFragment? = null
    /**
     * Children for every non-subscribe tab, keyed by tab index. No shown code removes an entry, so
     * a tab's fragment and its state survive switching away and back.
     */
    private val fragmentMap: HashMap<Int, BaseLifecycleFragment> = HashMap()

    override fun getLayoutId(): Int = R.layout.home_fragment_new_index

    override fun createViewModel(): NewIndexViewModel = NewIndexViewModel()

    override fun initView() {
        // Must come before any event is posted to this fragment; the matching unregister is in
        // onDestroyView.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)

        // A second tap on any of these views within the debounce window is ignored, and every
        // accepted tap goes to onClick below.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                viewDataBinding.signIv, viewDataBinding.messageIv,
                viewDataBinding.searchBg, viewDataBinding.searchTv,
                viewDataBinding.tabCateView, viewDataBinding.certClose,
                viewDataBinding.certButton, viewDataBinding.certLayout
            ),
            this
        )

        // 搜索条文字切换
        viewDataBinding.searchBanner.setOnItemListener(object : TextBannerView.OnItemListener {
            // Opens search history prefilled with the word currently shown in the banner, marked
            // with word source type 1.
            override fun onItemClick(s: String?, index: Int) {
                viewModel.reportClickArea("搜索")
                startActivity(
                    Intent(requireActivity(), SearchHistoryActivity::class.java)
                        .putExtra("shadedWord", s)
                        .putExtra("wordFromType", 1)
                )
            }

            // Each rotation reports the visible word with type 0 and stores it in shadedWord;
            // onClick reads it for taps on the search background and search text. A null word
            // becomes an empty string.
            override fun onItemSwitched(s: String?, index: Int) {
                viewModel.reportSearchWord(0, s ?: "")
                viewModel.shadedWord = s ?: ""
            }
        })

        // A non-empty subscribeIndex argument makes refreshTabUI open the subscribe tab instead of
        // viewModel.tabFlag. The scroll flag is later copied into each new recommend or home
        // child's arguments.
        arguments?.let {
            viewModel.selectedCategory = it.getString("subscribeIndex")
            viewModel.searchHint = it.getString("smsSendId")
            viewModel.needRefresh = it.getBoolean("appKeyIsCanScroll")
        }

        // 配置tab回调
        initTabLayout()

        // 请求顶部背景
        loadTopBackground()
    }

    override fun initData() {
        viewModel.run {
            getErrorLiveData().observe(this@HomeIndexFragment) {
                // The cast assumes this LiveData only emits MvvmErrorBean; an empty message shows
                // no toast.
                val errorMsg = (it as MvvmDataBean.MvvmErrorBean).msg
                if (errorMsg.isNotEmpty()) showToast(errorMsg)
            }

            // 个人信息
            getSuccessLiveData().observe(this@HomeIndexFragment) {
                // The badge is changed only while logged in. A null or zero messagesNum hides it
                // with INVISIBLE, so the layout keeps its space; for example, a count of 3 shows
                // "3".
                val userBean = viewModel.userMessage
                if (viewModel.loggedIn) {
                    // 显示消息数
                    if (userBean != null) {
                        if ((userBean.messagesNum ?: 0) > 0) {
                            viewDataBinding.messageTv.visibility = View.VISIBLE
                            viewDataBinding.messageTv.text = userBean.messagesNum.toString()
                        } else {
                            viewDataBinding.messageTv.visibility = View.INVISIBLE
                        }
                    } else {
                        viewDataBinding.messageTv.visibility = View.INVISIBLE
                    }

                    // Only an old-style CHomeFragment on the selected tab receives the user data.
                    // The size check skips this when selectedIndex is past the end of the tab
                    // list.
                    if (fragmentMap.isNotEmpty() && viewModel.selectedIndex < viewModel.tabList.size) {
                        val fragment = fragmentMap[viewModel.selectedIndex]
                        if (fragment is CHomeFragment) {
                            fragment.postMessageUi(viewModel.userMessage)
                        }
                    }
                }

                // 认证提示栏显示控制
                viewDataBinding.certLayout.visibility =
                    if (viewModel.shouldShowAuthTip(viewModel.userMessage?.approveStatus ?: 0)) View.VISIBLE else View.GONE
            }

            // 获取顶部分类
            tabsLoadedLiveData.observe(this@HomeIndexFragment) {
                // Each emission rebuilds the whole tab strip and reopens the starting tab.
                refreshTabUI()
            }

            // 更新搜索数据
            shadedWordsLiveData.observe(this@HomeIndexFragment) {
                // An empty word list hides the banner and shows the static label, and a non-empty
                // list does the reverse. The list is handed to the banner in both cases.
                val shadedWords = it as ArrayList<String>
                viewDataBinding.searchBanner.visibility = if (shadedWords.isNotEmpty()) View.VISIBLE else View.GONE
                viewDataBinding.searchLabel.visibility = if (shadedWords.isNotEmpty()) View.GONE else View.VISIBLE
                viewDataBinding.searchBanner.setData(shadedWords)
            }

            // 获取分类信息
            categoryListLiveData.observe(this@HomeIndexFragment) {
                // Ignores the update unless the tab last reported by onSelectIndexChange
                // (moduleIndex) is still the one shown. Only a HomeCategoryFragment is refreshed
                // in place, and only when findCategoryByTab returns data.
                if (viewModel.moduleIndex != viewModel.selectedIndex) return@observe
                val fragment = fragmentMap[viewModel.selectedIndex]
                if (fragment is HomeCategoryFragment) {
                    viewModel.findCategoryByTab(viewModel.selectedIndex)?.let { bean ->
                        fragment.showCategories(bean)
                    }
                }
            }

            // 背景图片更新
            backUrlLiveData.observe(this@HomeIndexFragment) {
                // A null or empty URL falls back to the bundled home_bg_1 image, as in
                // loadTopBackground.
                val url = it as String
                if (!TextUtils.isEmpty(url)) {
                    AppUtils.loadImageWithFallback(
                        viewDataBinding.topBg,
                        requireActivity(),
                        url,
                        R.mipmap.home_bg_1
                    )
                } else {
                    viewDataBinding.topBg.setImageResource(R.mipmap.home_bg_1)
                }
            }
        }
    }

    /**
     * type is the tab's nameId. The steps run in a fixed order: hide the old child, add or show
     * the new one, commit, then record the index. selectedIndex must change last because
     * hideCurrentFragment uses the old value. Example: going from a home tab at 0 to a category
     * tab at 2 hides fragmentMap[0], adds a HomeCategoryFragment at 2, and sets selectedIndex to
     * 2.
     */
    fun changeFragment(type: Long, index: Int) {
        val trans = childFragmentManager.beginTransaction()
        hideCurrentFragment(trans)

        // The subscribe child is created once and reused for any index with type 111. The two
        // values come from the same argument keys that initView reads.
        if (type == 111L) {
            //订阅
            if (currentFragment == null) {
                val subscribeFragment = SubscribeFragment()
                val bundle = Bundle()
                bundle.putString("smsSendId", viewModel.searchHint)
                bundle.putString("subscribeIndex", viewModel.selectedCategory)
                subscribeFragment.arguments = bundle
                currentFragment = subscribeFragment
                trans.add(R.id.home_new_index_frame, subscribeFragment)
            } else {
                trans.show(currentFragment!!)
            }
        } else if (type == 222L) {
            var fragment = fragmentMap[index]
            if (fragment == null) {
                // homeVersionIsNew picks a HomeRecommendFragment with a fixed tab name; otherwise
                // the old CHomeFragment is used, which is the type that initData forwards user
                // data to.
                fragment = if (viewModel.homeVersionIsNew) {
                    HomeRecommendFragment().apply {
                        arguments = Bundle().apply {
                            putString("tabName", "首页")
                            // A null homeDecorationId is passed as 0.
                            putLong( "homeDecorationId", this@HomeIndexFragment.viewModel.tabList[index].homeDecorationId ?: 0L )
                            putBoolean( "appKeyIsCanScroll", this@HomeIndexFragment.viewModel.needRefresh)
                        }
                    }
                } else {
                    CHomeFragment()
                }

                fragmentMap[index] = fragment
                trans.add(R.id.home_new_index_frame, fragment)
            } else {
                trans.show(fragment)
            }
        } else if (type == 333L) {
            //推荐
            var fragment = fragmentMap[index]
            // A recommend tab gets its own tab name, decoration id and the current scroll flag,
            // and only when first created. Later changes to needRefresh do not reach an existing
            // child's arguments.
            if (fragment == null) {
                val bundle = Bundle()
                bundle.putString("tabName", viewModel.tabList[index].name)
                // A null homeDecorationId is passed as 0 here too.
                bundle.putLong( "homeDecorationId", viewModel.tabList[index].homeDecorationId ?: 0L,)
                bundle.putBoolean("appKeyIsCanScroll", viewModel.needRefresh)
                fragment = HomeRecommendFragment()
                fragment.arguments = bundle
                fragmentMap[index] = fragment
                trans.add(R.id.home_new_index_frame, fragment)
            } else {
                trans.show(fragment)
            }
        } else {
            var fragment = fragmentMap[index]
            if (fragment == null) {
                val bundle = Bundle()
                bundle.putString("tabName", viewModel.tabList[index].name)
                //有数据直接赋值 没数据就获取一次
                val cateBean = viewModel.findCategoryByTab(index)

                // Category data already loaded is passed in the bundle. Otherwise the fragment
                // starts without the CateListBundleBean argument and loadTabs is asked to fetch
                // data.
                if (cateBean != null) {
                    bundle.putSerializable(
                        "CateListBundleBean",
                        CateListBundleBean(cateBean.itemList)
                    )
                } else {
                    viewModel.loadTabs()
                }
                fragment = HomeCategoryFragment()
                fragment.arguments = bundle
                fragmentMap[index] = fragment
                trans.add(R.id.home_new_index_frame, fragment)
            } else {
                trans.show(fragment)
            }
        }

        // commit schedules the transaction instead of running it at once, so the fragments may not
        // be attached yet when selectedIndex changes on the next line.
        trans.commit()
        viewModel.selectedIndex = index
        LogUtils.i("UI --- changeFragment")
    }

    private fun hideCurrentFragment(fragmentTransaction: FragmentTransaction) {
        // An index with no entry in fragmentMap is the subscribe slot, so its fragment comes from
        // currentFragment; every other index comes from fragmentMap.
        if (!fragmentMap.containsKey(viewModel.selectedIndex)) {
            // On the very first call the map is empty and currentFragment is null, so nothing is
            // hidden.
            currentFragment?.let {
                fragmentTransaction.hide(it)
            }
        } else {
            fragmentMap[viewModel.selectedIndex]?.let {
                fragmentTransaction.hide(it)
            }
        }
    }

    private fun onMessageIconClick() {
        // A logged-out user goes to login instead of the message center.
        if (viewModel.loggedIn) {
            TheRouter.build("/message/MessageCenter").navigation()
        } else {
            navigateToLogin()
        }
    }

    private fun onSignIconClick() {
        // A logged-out user goes to login instead of the sign-in page.
        if (viewModel.loggedIn) {
            TheRouter.build("/Member/Sign").navigation()
        } else {
            navigateToLogin()
        }
    }

    private fun refreshTabUI() {
        // Clearing first keeps repeated tab loads from adding duplicate tabs.
        viewDataBinding.tab.removeAllViews()
        viewModel.tabList.forEach { tabBean ->
            val tabTextView = TextView(requireActivity()).apply {
                text = tabBean.name
                textSize = 13f
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
            }
            viewDataBinding.tab.addView(tabTextView)
        }

        // selectedCategory can be set from arguments or from GotoSubscribeEvent. When it is set,
        // the subscribe tab found by findSubscribeTabIndex opens with type 111.
        if (!TextUtils.isEmpty(viewModel.selectedCategory)) {
            val selectIndex = viewModel.findSubscribeTabIndex()
            viewDataBinding.tab.setCurrentItem(selectIndex, false, true)
            changeFragment(111L, selectIndex)
        } else {
            // tabFlag is used directly as an index into tabList, so it must lie within the list. A
            // null nameId opens the home type 222.
            val selectIndex = viewModel.tabFlag
            viewDataBinding.tab.setCurrentItem(selectIndex, false, true)
            val typeId =  viewModel.tabList[selectIndex].nameId
            changeFragment(typeId ?: 222L, selectIndex)
        }
        // Runs on every tab rebuild, as well as from onLazyLoad.
        viewModel.registerPush()

        LogUtils.i("UI --- refreshTabUI")
    }

    private fun navigateToLogin() {
        UserSession.getInstance().navigateToLogin()
    }

    private fun initTabLayout() {
        viewDataBinding.tab.configTabLayoutConfig {
            // 标签选择监听
            onSelectIndexChange = { fromIndex, selectIndexList, isByClick, animateSuccess ->
                val toIndex = selectIndexList.first()
                LogUtils.i( "Tab onSelectIndexChange toIndex:$toIndex fromIndex:$fromIndex")
                if (toIndex == viewModel.selectedIndex && fromIndex != viewModel.selectedIndex) {
                    // The selection is acted on only when toIndex already equals selectedIndex,
                    // which onSelectItemView sets through changeFragment, and fromIndex differs.
                    // Reselecting the current tab therefore reports nothing. moduleIndex then
                    // gates the categoryListLiveData observer.
                    viewModel.moduleIndex = toIndex

                    viewModel.reportClickArea(viewModel.tabList[toIndex].name ?: "")
                    LogUtils.i("Tab onSelectIndexChange tabName:${viewModel.tabList[toIndex].name}")
                }
            }

            // Item视图选择监听
            onSelectItemView = i@{ view, index, select, mode ->
                LogUtils.i("Tab onSelectItemView index:$index select=$select"
                )
                // Switches only on a selected item different from the visible one. A null nameId
                // is treated as the home type 222, as in refreshTabUI.
                if (select && index != viewModel.selectedIndex) {
                    val typeId = viewModel.tabList[index].nameId
                    changeFragment(typeId ?: 222L, index)
                }
                return@i false
            }
        }
    }

    /**
     * Reads the URL once from the view model. Later changes arrive through backUrlLiveData, which
     * uses the same fallback image.
     */
    fun loadTopBackground() {
        val backgroundUrl = viewModel.getAppBackUrl()
        if (!TextUtils.isEmpty(backgroundUrl)) {
            AppUtils.loadImageWithFallback(
                viewDataBinding.topBg,
                requireActivity(),
                backgroundUrl,
                R.mipmap.home_bg_1
            )
        } else {
            viewDataBinding.topBg.setImageResource(R.mipmap.home_bg_1)
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun handleBannerScrollEvent(event: BannerScrollEvent) {
        // The new flag reaches only recommend or home children created from now on, through their
        // arguments. The visible child in fragmentMap is re-prepared. The subscribe child lives
        // outside the map, so it is not touched here.
        viewModel.needRefresh = event.isCanScroll

        if (fragmentMap.isNotEmpty()) {
            val currentIndex = viewModel.selectedIndex
            fragmentMap[currentIndex]?.onLazyPrepare()
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun handleGotoSubscribeEvent(event: GotoSubscribeEvent) {
        // Both values are kept in the view model for later subscribe-fragment creation and also
        // saved in KvStore. The subscribe tab is then selected and shown, and its fragment is
        // re-prepared.
        viewModel.selectedCategory = event.subscribeIndex
        viewModel.searchHint = event.smsSendId
        KvStore.getInstance().getStore().apply {
            putString("subscribeIndex", event.subscribeIndex)
            putString("smsSendId", event.smsSendId)
        }

        val selectIndex = viewModel.findSubscribeTabIndex()
        viewDataBinding.tab.setCurrentItem(selectIndex, false, true)
        changeFragment(111L, selectIndex)
        currentFragment?.onLazyPrepare()
    }

    override fun onClick(v: View) {
        val viewId = v.id
        // Opens search history prefilled with the last banner word.
        if (viewId == R.id.home_new_index_search_bg) {
            viewModel.reportClickArea("首页搜索")
            startActivity(
                Intent(requireActivity(), SearchHistoryActivity::class.java)
                    .putExtra("shadedWord", viewModel.shadedWord)
                    .putExtra("wordFromType", 1)
            )
        } else if (viewId == R.id.home_new_search_tv) {
            // While the banner is visible, the tap reports the word with type 1, clears the stored
            // list position and goes straight to results for shadedWord. When the banner is
            // hidden, there are no words, and history opens with nothing prefilled.
            if (viewDataBinding.searchBanner.isShown) {
                viewModel.reportSearchWord(1, viewModel.shadedWord)
            }
            if (!viewDataBinding.searchBanner.isShown) {
                startActivity(
                    Intent(requireActivity(), SearchHistoryActivity::class.java)
                        .putExtra("shadedWordFromType", 1)
                )
            } else {
                KvStore.getInstance().getStore().remove("appKeySearchListLastIndex")
                startActivity(
                    Intent(requireActivity(), SearchListActivity::class.java)
                        .putExtra("keyword", viewModel.shadedWord)
                        .putExtra("wordFromType", 1)
                )
            }
        } else if (viewId == R.id.home_new_index_message_iv) {
            // The login check runs in the animation callback, but both reports are sent at once,
            // logged in or not.
            AnimationHelper.getInstance().pulse(viewDataBinding.messageIv) { onMessageIconClick() }
            viewModel.reportButtonClick(9, "655")
            viewModel.reportClickArea("消息中心")
        } else if (viewId == R.id.home_new_index_tab_cate_view) {
            viewModel.reportClickArea("分类")
            // Opens the mall at its fragment index 1. The clear-top and single-top flags reuse an
            // existing mall activity instead of stacking a new one.
            TheRouter.build("/shop/Mall")
                .withInt("mallFragmentIndex", 1)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation()
        } else if (viewId == R.id.home_new_index_sign_iv) {
            AnimationHelper.getInstance().pulse(viewDataBinding.signIv) { onSignIconClick() }
            viewModel.reportClickArea("签到")
        } else if (viewId == R.id.home_new_index_cert_btn) {
            startActivity(Intent(requireActivity(), CertificationActivity::class.java))
        } else if (viewId == R.id.home_new_index_cert_close) {
            // Hides the tip and stores the dismissal time in milliseconds under
            // appTipCertificationTime.
            viewDataBinding.certLayout.visibility = View.GONE
            KvStore.getInstance().getStore()
                .putLong(
                    "appTipCertificationTime",
                    System.currentTimeMillis()
                )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogUtils.d("initView: JPushInterface onFragmentResume")
        // Tells JPush this page is resumed before super creates the view.
        JPushInterface.onFragmentResume(
            requireActivity().getApplicationContext(),
            HomeIndexFragment::class.java.getCanonicalName()
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Unregisters before super tears down the view, so no event handler can touch the binding
        // afterward. The banner's resources are released here too.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        viewDataBinding.searchBanner.release()
        super.onDestroyView()
        LogUtils.i("综合新首页--销毁")
    }

    override fun onLazyUnload() {
        super.onLazyUnload()
        LogUtils.d("onHiddenChanged: JPushInterface onFragmentPause")
        // Reports the page pause to JPush and stops the banner rotating while this fragment is
        // unloaded.
        JPushInterface.onFragmentPause(
            requireActivity().getApplicationContext(),
            HomeIndexFragment::class.java.getCanonicalName()
        )
        viewDataBinding.searchBanner.stopFlipping()
    }

    override fun onLazyPrepare() {
        // Forwards only to the subscribe child; children in fragmentMap are not re-prepared here.
        currentFragment?.onLazyPrepare()
    }

    override fun onLazyLoad(hidden: Boolean) {
        LogUtils.d("onHiddenChanged: JPushInterface onFragmentResume")
        JPushInterface.onFragmentResume(
            requireActivity().getApplicationContext(),
            HomeIndexFragment::class.java.getCanonicalName()
        )
        // When hidden is true, reloads user info, search words, encrypted user data and main UI
        // data. Otherwise it restarts the banner rotation and registers push again.
        if (hidden) {
            viewModel.loadUserMessage()
            viewModel.loadShadedWords()
            viewModel.loadEncryptedUser()
            viewModel.loadMainUi()
        } else {
            viewDataBinding.searchBanner.startFlipping()
            viewModel.registerPush()
        }
    }
}
