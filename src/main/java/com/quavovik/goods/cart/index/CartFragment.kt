/*
 * Hosts the cart screen: a tab bar built from the view model's side-tab list and up to five child
 * cart fragments, one per shop type 0 to 4, each created on first use and then hidden or shown
 * inside cart_content_frame. The view model holds the shared selection state: selectedShop is the
 * type wanted, sideTabIndex the type on screen and bottomTabIndex the one shown before it, and
 * showTabFragment moves these forward after each switch. Children are told to reload through
 * sticky EventBus events that carry the time each child was created. Edit mode, filter choices and
 * tab counts travel over the same bus, which initView registers on and onDestroyView unregisters
 * from.
 */
package com.quavovik.goods.cart.index

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentTransaction
import app.binding.AbstractCartBinding
import app.goods.ui.CartCategoryPopup
import com.analysys.ANSAutoPageTracker
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.quavovik.base.mvvm.MvvmAbstractFragment
import com.quavovik.goods.R
import com.quavovik.goods.cart.alliance.CartAllianceFragment
import com.quavovik.goods.cart.bulk.CartBulkFragment
import com.quavovik.goods.cart.common.CartCommonFragment
import com.quavovik.goods.cart.event.CartEditEvent
import com.quavovik.goods.cart.event.CartIndexEvent
import com.quavovik.goods.cart.event.CartRefreshEvent
import com.quavovik.goods.cart.event.CartSiftEvent
import com.quavovik.goods.cart.group.CartGroupFragment
import com.quavovik.goods.cart.presale.CartPresaleFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tabs.CartTabNames

class CartFragment : MvvmAbstractFragment<AbstractCartBinding, CartIndexViewModel>(),
    View.OnClickListener,
        View.OnLongClickListener,
    ANSAutoPageTracker {

    /**
     * Set only while selectTabAt selects a tab itself, so the tab listener ignores that selection
     * instead of switching and posting a second refresh.
     */
    private var isSelectingTab = false
    private var commonFragment: CartCommonFragment? = null
    private var bulkFragment: CartBulkFragment? = null
    private var presaleFragment: CartPresaleFragment? = null
    private var allianceFragment: CartAllianceFragment? = null
    private var groupFragment: CartGroupFragment? = null
    private var filterPopup: CartCategoryPopup? = null
    /**
     * Creation time of each child, indexed by shop type 0 to 4; it is passed to the child's
     * constructor and sent in CartRefreshEvent, so the event carries the same value that child was
     * built with.
     */
    private val fragmentTimestamps = LongArray(5)

    /**
     * Style 1 gives black text with live_filter; any other value, such as 2 for active filters or
     * 3 while the popup is open, gives the primary colour with live_filter_1.
     */
    private fun styleFilterView(view: TextView, style: Int) {
        val textColor =
                if (style == 1) R.color.resource_black else R.color.resource_color_primary
        val drawableRes =
                if (style == 1) R.mipmap.live_filter else R.mipmap.live_filter_1
        view.setTextColor(ColorUtils.getColor(textColor))
        val drawable = requireContext().getDrawable(drawableRes)!!
        // setCompoundDrawables draws nothing for a drawable without bounds, so its intrinsic
        // minimum size is set first.
        drawable.setBounds(
            0,
            0,
            drawable.minimumWidth,
            drawable.minimumHeight
        )
        view.setCompoundDrawables(null, null, drawable, null)
    }

    private fun setupTabListener() {
        binding.contentTabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
            // The tag holds the shop type set when the tab was built, not the tab's position.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val selectedShop = tab.tag as Int
                // Programmatic selections and reselecting the type already shown are skipped.
                if (!isSelectingTab && viewModel.sideTabIndex != selectedShop) {
                    viewModel.selectedShop = selectedShop
                    showTabFragment()
                    // Posted after showTabFragment because that call fills fragmentTimestamps for
                    // a newly created child; posting first would send 0 for a new tab.
                    EventBus.getDefault().postSticky(
                        CartRefreshEvent(
                            fragmentTimestamps[selectedShop], viewModel.isSoldOut()
                        )
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    fun loadProducts(tabIndex: Int, isFrequentlyPurchased: String = "0") {
        // The tab index is shifted by one before the request, so tab 0 asks for screen 1;
        // isFrequentlyPurchased defaults to "0".
        viewModel.fetchCarNameScreen(tabIndex + 1, isFrequentlyPurchased)
    }

    private fun detachPreviousFragment(ft: FragmentTransaction) {
        // Picks the child to hide from the name CartTabNames gives for the type now shown; a name
        // matching none of the five branches hides nothing.
        when (CartTabNames.nameOf(viewModel.sideTabIndex)) {
            "普通" -> if (commonFragment != null) {
                ft.hide(commonFragment!!)
                // Turning off lazy loading on the hidden child stops it loading while out of view;
                // showTabFragment turns it back on when that child returns.
                commonFragment?.setLazyLoadEnabled(false)
            }

            "大宗" -> if (bulkFragment != null) {
                ft.hide(bulkFragment!!)
                bulkFragment?.setLazyLoadEnabled(false)
            }

            "预售" -> if (presaleFragment != null) {
                ft.hide(presaleFragment!!)
                presaleFragment?.setLazyLoadEnabled(false)
            }

            "货单" -> if (allianceFragment != null) {
                ft.hide(allianceFragment!!)
                allianceFragment?.setLazyLoadEnabled(false)
            }

            "团购平台" -> if (groupFragment != null) {
                ft.hide(groupFragment!!)
                groupFragment?.setLazyLoadEnabled(false)
            }
        }
    }

    /**
     * Removes every child in one transaction and clears the fields, so the next showTabFragment
     * builds fresh children.
     */
    private fun detachAllFragments() {
        childFragmentManager ?: return
        val ft = childFragmentManager.beginTransaction()
        commonFragment?.let { ft.remove(it) }
        bulkFragment?.let { ft.remove(it) }
        allianceFragment?.let { ft.remove(it) }
        presaleFragment?.let { ft.remove(it) }
        groupFragment?.let { ft.remove(it) }
        // Commits even if state is already saved, since this runs from onDestroyView.
        ft.commitAllowingStateLoss()
        commonFragment = null
        bulkFragment = null
        allianceFragment = null
        presaleFragment = null
        groupFragment = null
    }

    override fun getLayoutId() = R.layout.cart_fragment_layout

    /**
     * 初始化一些视图
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        // Children restored after a recreation are dropped, so showTabFragment adds the only ones.
        childFragmentManager.beginTransaction().apply { childFragmentManager.fragments.forEach { remove(it) } }.commit()
        val args = arguments
        if (args != null) {
            viewModel.pendingFromMall = args.getBoolean("isShowBack", false)
            viewModel.fromMall = args.getBoolean("isFirstPage", false)
            // The requested tab indices are read only when the caller marks this as the first
            // page; otherwise the view model keeps its own values.
            if (viewModel.fromMall == true) {
                viewModel.tabIndex = args.getInt("tabIndex")
                viewModel.secondTabIndex = args.getInt("secondTabIndex")
            }
        }

        // 点击事件
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.titleRightTv,
                binding.topTitleBackLayout,
                binding.contentParamsTv
            ), this
        )

        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) { height ->
            if (height == 0) {
                hideKeyboard() //隐藏键盘
            }
        }
        if (viewModel.pendingFromMall == true) {
            binding.topTitleBackLayout.visibility = View.VISIBLE
            ClickUtils.applySingleDebouncing(binding.topTitleBackLayout,this)
        }

        setupTabListener()
        if (viewModel.tabIndex > -1) {
            // Tied to the view lifecycle, so the callback goes away with the view; it is added
            // only when a starting tab was requested.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.redirectToMallIfSingle()
                    requireActivity().finish()
                }
            })
        }
    }

    /**
     * 加载数据
     */
    override fun initData() {
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // Any error ends the loading indicator; a toast follows only for non-empty text.
            dismissLoading()
            if (!TextUtils.isEmpty(it.errorText)) {
                showToast(it.errorText)
            }
        }

        viewModel.getPresaleLiveData().observe(viewLifecycleOwner, { sideTabList ->
            if (sideTabList != null && sideTabList.isNotEmpty()) {
                binding.titleRightTv.visibility =
                    if (!viewModel.isSoldOut()) View.VISIBLE else View.GONE
                binding.contentParamsTv.visibility =
                    if (!viewModel.isSoldOut()) View.VISIBLE else View.GONE
                // With a single type the tab bar is hidden and not rebuilt, and selection below
                // still shows that type's child.
                if (sideTabList.size == 1) {
                    binding.contentTabLayout.visibility = View.GONE
                } else {
                    // Tabs are rebuilt from scratch, each labelled type name plus count and tagged
                    // with its type; only the tab whose type equals selectedShop is added
                    // selected.
                    binding.contentTabLayout.removeAllTabs()
                    binding.contentTabLayout.visibility = View.VISIBLE

                    for ((_, count, type) in sideTabList) {
                        val tabName =
                            CartTabNames.nameOf(type) + count
                        val tab = binding.contentTabLayout.newTab().setText(tabName)
                            .setTag(type)
                        // Long presses on tabs go to onLongClick, which consumes them.
                        tab.view.setOnLongClickListener(this)
                        binding.contentTabLayout.addTab(
                            tab,
                            type == viewModel.selectedShop
                        )
                    }

                }

                // A requested starting tab wins and its refresh post is skipped; otherwise the
                // current selection is kept, and with none the first entry's shop is used, each of
                // those posting a refresh.
                if (viewModel.tabIndex > -1) {
                    viewModel.selectedShop = viewModel.tabIndex
                    val index = viewModel.indexOfTabShop(sideTabList)
                    selectTabAt(index, false)
                } else if (viewModel.selectedShop > -1) {
                    val index = viewModel.indexOfSelectedShop(sideTabList)
                    selectTabAt(index, true)
                } else {
                    viewModel.selectedShop = sideTabList[0].shop
                    selectTabAt(0, true)
                }
            } else {
                // With no tab data the edit and filter buttons are hidden and the common type 0 is
                // shown.
                binding.titleRightTv.visibility = View.GONE
                binding.contentParamsTv.visibility = View.GONE
                viewModel.selectedShop = 0
                selectTabAt(0, true)
            }
        })

        viewModel.getCartNumLiveData().observe(viewLifecycleOwner, {
            // Each tab is relabelled by finding which type name its text contains, checking types
            // 2, 1, 3 and 4 in turn; text matching none is treated as type 0.
            for (i in 0 until binding.contentTabLayout.tabCount) {
                val tab = binding.contentTabLayout.getTabAt(i)!!
                val tabName = tab.text.toString()
                if (tabName.contains(CartTabNames.nameOf(2))) {
                    binding.contentTabLayout.getTabAt(i)!!
                        .setText(CartTabNames.nameOf(2) + it.preSaleProductTotalCount)
                } else if (tabName.contains(CartTabNames.nameOf(1))) {
                    binding.contentTabLayout.getTabAt(i)!!
                        .setText(CartTabNames.nameOf(1) + it.bulkProductTotalCount)
                } else if (tabName.contains(CartTabNames.nameOf(3))) {
                    binding.contentTabLayout.getTabAt(i)!!
                        .setText(CartTabNames.nameOf(3) + it.jxProductTotalCount)
                } else if (tabName.contains(CartTabNames.nameOf(4))) {
                    binding.contentTabLayout.getTabAt(i)!!
                        .setText(CartTabNames.nameOf(4) + it.groupBuyCarCount)
                } else {
                    binding.contentTabLayout.getTabAt(i)!!
                        .setText(CartTabNames.nameOf(0) + it.productTotalCount)
                }
            }

        })

        viewModel.getCategoryLiveData().observe(viewLifecycleOwner, {
            // Resets the popup, if already built, to the categories of the tab now shown.
            filterPopup?.setCategory(viewModel.sideTabIndex)
            filterPopup?.resetSelection()
            // A missing entry in queryParams counts as 0, so that tab shows the inactive style.
            val active = (viewModel.queryParams[viewModel.sideTabIndex] ?: 0) > 0
            styleFilterView(
                binding.contentParamsTv, if (active) 2 else 1
            )
            // Sent with bottomTabIndex, the type shown before the last switch, and false as the
            // last argument, while a choice in the popup sends sideTabIndex and true.
            EventBus.getDefault().postSticky(
                CartSiftEvent(
                    viewModel.bottomTabIndex,
                    viewModel.buildSelectedKeys(),
                    false
                )
            )
        })
    }

    /**
     * The listener reads filterPopup, so this popup must be stored there before its callbacks
     * fire; onClick does that.
     */
    fun createFilterPopup(): CartCategoryPopup {
        val popup = CartCategoryPopup(
            requireContext(),
            viewModel,
            object : CartCategoryPopup.Listener {
                override fun onSelectionChanged(count: Int) {
                    filterPopup?.dismiss()
                    styleFilterView(binding.contentParamsTv, if (count > 0) 2 else 1)
                    // Sticky, so a child that registers later still receives the latest filter
                    // keys.
                    EventBus.getDefault()
                        .postSticky(CartSiftEvent(viewModel.sideTabIndex, viewModel.buildSelectedKeys(), true))
                }

                override fun onClear() {
                    val active =
                        (viewModel.queryParams[viewModel.sideTabIndex] ?: 0) > 0
                    styleFilterView(binding.contentParamsTv, if (active) 2 else 1)
                }
            })
        popup.setCategory(viewModel.sideTabIndex)
        return popup
    }

    /**
     * Example: with common (0) shown and bulk (1) selected, common is hidden, bulk is added or
     * shown, then bottomTabIndex becomes 0 and sideTabIndex 1. When the two already match, nothing
     * is hidden or shown again and only lazy loading is re-enabled.
     */
    fun showTabFragment() {
        val ft = childFragmentManager.beginTransaction()
        if (viewModel.sideTabIndex != viewModel.selectedShop) {
            detachPreviousFragment(ft)
        }
        when (viewModel.selectedShop) {
            0 -> {
                if (commonFragment == null) {
                    fragmentTimestamps[0] = System.currentTimeMillis()
                    commonFragment =
                        CartCommonFragment(fragmentTimestamps[0])
                    // Only the common and group children receive the bundle for a requested
                    // starting tab, and it is consumed by whichever of them is created first.
                    if (viewModel.tabIndex > -1 || viewModel.secondTabIndex > -1) {
                        commonFragment?.arguments = viewModel.consumeTabBundle()
                    }
                    ft.add(R.id.cart_content_frame, commonFragment!!)
                } else if (viewModel.sideTabIndex != viewModel.selectedShop) {
                    ft.show(commonFragment!!)
                }
                commonFragment?.setLazyLoadEnabled(true)
            }

            1 -> {
                if (bulkFragment == null) {
                    fragmentTimestamps[1] = System.currentTimeMillis()
                    bulkFragment =
                        CartBulkFragment(fragmentTimestamps[1])
                    ft.add(R.id.cart_content_frame, bulkFragment!!)
                } else if (viewModel.sideTabIndex != viewModel.selectedShop) {
                    ft.show(bulkFragment!!)
                }
                bulkFragment?.setLazyLoadEnabled(true)
            }

            2 -> {
                if (presaleFragment == null) {
                    fragmentTimestamps[2] = System.currentTimeMillis()
                    presaleFragment =
                        CartPresaleFragment(fragmentTimestamps[2])
                    ft.add(R.id.cart_content_frame, presaleFragment!!)
                } else if (viewModel.sideTabIndex != viewModel.selectedShop) {
                    ft.show(presaleFragment!!)
                }
                presaleFragment?.setLazyLoadEnabled(true)
            }

            3 -> {
                if (allianceFragment == null) {
                    fragmentTimestamps[3] = System.currentTimeMillis()
                    allianceFragment =
                        CartAllianceFragment(fragmentTimestamps[3])
                    ft.add(R.id.cart_content_frame, allianceFragment!!)
                } else if (viewModel.sideTabIndex != viewModel.selectedShop) {
                    ft.show(allianceFragment!!)
                }
                allianceFragment?.setLazyLoadEnabled(true)
            }

            4 -> {
                if (groupFragment == null) {
                    fragmentTimestamps[4] = System.currentTimeMillis()
                    groupFragment =
                        CartGroupFragment(fragmentTimestamps[4])
                    if (viewModel.tabIndex > -1 || viewModel.secondTabIndex > -1) {
                        groupFragment?.arguments = viewModel.consumeTabBundle()
                    }
                    ft.add(R.id.cart_content_frame, groupFragment!!)
                } else if (viewModel.sideTabIndex != viewModel.selectedShop) {
                    ft.show(groupFragment!!)
                }
                groupFragment?.setLazyLoadEnabled(true)
            }
        }
        // A type outside 0 to 4 adds no child, yet the previous one is still hidden and
        // sideTabIndex still moves to it.
        ft.commit()
        viewModel.bottomTabIndex = viewModel.sideTabIndex
        viewModel.sideTabIndex = viewModel.selectedShop
        // The edit label and button visibility are refreshed for the type now shown.
        binding.titleRightTv.text = if (viewModel.isSelected()) "完成编辑" else "编辑"
        binding.titleRightTv.visibility = if (!viewModel.isSoldOut()) View.VISIBLE else View.GONE
        binding.contentParamsTv.visibility = if (!viewModel.isSoldOut()) View.VISIBLE else View.GONE
    }

    /**
     * Shows the child before moving the tab bar, then posts the refresh with the timestamp just
     * recorded for that type when shouldRefreshList is true.
     */
    fun selectTabAt(index: Int, shouldRefreshList: Boolean) {
        showTabFragment()
        isSelectingTab = true
        binding.contentTabLayout.selectTab(binding.contentTabLayout.getTabAt(index))
        isSelectingTab = false
        if (shouldRefreshList) {
            EventBus.getDefault().postSticky(
                CartRefreshEvent(
                    fragmentTimestamps[viewModel.selectedShop],
                    viewModel.isSoldOut()
                )
            )
        }
    }

    fun showFilterPopup(popup: CartCategoryPopup) {
        // Style 3 marks the button while the popup is open.
        styleFilterView(binding.contentParamsTv, 3)
        // The popup is placed 84dp, converted to pixels, below the bottom edge of the filter
        // button.
        popup.setOffsetY(
            binding.contentParamsTv.bottom + ConvertUtils.dp2px(
                84.0f
            )
        )
        popup.showPopupWindow(binding.contentParamsTv)
    }

    /**
     * Delivered on the main thread because the handlers touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRefreshTabNumEvent(event: CartIndexEvent) {
        // Type 1 reloads product and bulk counts, 2 leaves edit mode and reloads cart counts, and
        // 3 marks data as loaded; other values are ignored.
        when (event.optionType) {
            1 -> viewModel.fetchProductAndBulkCount()
            2 -> {
                viewModel.setSelectedFlag(false)
                binding.titleRightTv.text = "编辑"
                viewModel.fetchCartCount()
            }

            3 -> viewModel.loaded = true
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cart_title_right -> {
                // The tracking call is made only when leaving edit mode.
                if (viewModel.isSelected()) {
                    viewModel.setSelectedFlag(false)
                    binding.titleRightTv.text = "编辑"
                    viewModel.trackClickArea("编辑")
                } else {
                    binding.titleRightTv.text = "完成编辑"
                    viewModel.setSelectedFlag(true)
                }
                // A plain post, so only children registered right now learn the new edit state for
                // the type shown.
                EventBus.getDefault().post(
                    CartEditEvent(
                        viewModel.sideTabIndex,
                        viewModel.isSelected()
                    )
                )
            }

            R.id.top_title_back -> {
                viewModel.redirectToMallIfSingle()
                requireActivity().finish()
            }

            R.id.cart_content_params -> {
                // The popup is built once and reused for later opens.
                if (filterPopup == null) {
                    filterPopup = createFilterPopup()
                }
                showFilterPopup(filterPopup!!)
            }
        }
    }

    override fun onDestroyView() {
        // Children go first, then the keyboard and bus listeners, so no event reaches this
        // fragment after its view is gone.
        detachAllFragments()
        requireActivity().window?.let {
            KeyboardUtils.unregisterSoftInputChangedListener(
                it
            )
        }
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
        LogUtils.i("购物车页面-销毁")
    }

    override fun registerPageProperties(): Map<String, String> {
        // The dollar sign is escaped so the key is the literal text "$title".
        return mapOf("\$title" to "购物车")
    }

    override fun registerPageUrl(): String {
        return CartFragment::class.java.name
    }

    override fun onLazyPrepare() {
        // Loaded mirrors whether lazy loading is on when preparation runs.
        viewModel.loaded = lazyLoadEnabled
    }

    override fun onLazyLoad(firstTimeLoad: Boolean) {
        // Cart counts are fetched on every lazy load, not only the first one.
        viewModel.fetchCartCount()
    }

    override fun setLazyLoadEnabled(enable: Boolean) {
        this.lazyLoadEnabled = enable
    }

    override fun onLongClick(v: View): Boolean {
        // Returning true consumes the long press, so the tab view does nothing further with it.
        return true
    }

    override fun createViewModel(): CartIndexViewModel = CartIndexViewModel()

}
