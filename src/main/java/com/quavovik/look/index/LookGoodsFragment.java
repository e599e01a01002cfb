/*
 * Builds the goods-finding screen: a header with a search entry, a rotating banner of suggested
 * search words, and a tab strip bound to a ViewPager that holds one category page. initView reads
 * cateModuleId from the arguments, then builds the tabs, which pass that id on to each category
 * page, and then the search banner. The current banner word is kept in shadedWord, which the
 * banner listener, onClick and the analytics helpers all read. The lazy load and unload callbacks
 * start and stop the banner rotation, and onDestroyView releases the banner.
 */
package com.quavovik.look.index;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.therouter.TheRouter;
import com.quavovik.base.mvc.BaseDataBindFragment;
import com.quavovik.common.view.TextBannerView;
import com.quavovik.look.R;
import com.quavovik.look.index.category.LookCategoryFragment;

import app.analytics.AnalyticsHelper;
import app.look.BaseLookGoodsBinding;
import app.category.CategoryPagerAdapter;
import app.storage2.KvStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Receives debounced clicks from the search views and long presses from the tab views.
 */
public class LookGoodsFragment extends BaseDataBindFragment<BaseLookGoodsBinding> implements View.OnClickListener, View.OnLongClickListener {

    public CategoryPagerAdapter pagerAdapter;
    /**
     * Stays 0 when the fragment is created without arguments.
     */
    public long cateModuleId;
    //搜索框的值
    public String shadedWord = "";

    @Override
    public int getLayoutResId() {
        return R.layout.look_fragment_goods;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(binding.goodsView).navigationBarColor(R.color.white).init();
        // Single debouncing drops rapid repeat taps on either view, so one tap leads to one
        // navigation.
        ClickUtils.applySingleDebouncing(new View[]{binding.searchButton, binding.searchBanner}, this);
        // Must run before initTabs, because initTabs copies cateModuleId into every category
        // page's arguments; moved later, the pages would receive 0.
        if (getArguments() != null) {
            cateModuleId = getArguments().getLong("cateModuleId");
        }
        //使用android系统默认的tab类型设置tab布局
        initTabs();
        //设置搜索框的值
        initSearchBanner();
    }

    public final void initSearchBanner() {
        // The suggested words come from the key-value store as a set; a missing key gives an empty
        // set, which shows the static label instead of the banner.
        Set<String> wordSet = KvStore.getInstance().getStorage().getStringSet("appKeyShadedWords", Collections.emptySet());
        if (wordSet.isEmpty()) {
            binding.searchLabel.setVisibility(View.VISIBLE);
            binding.searchBanner.setVisibility(View.GONE);
        } else {
            binding.searchLabel.setVisibility(View.GONE);
            binding.searchBanner.setVisibility(View.VISIBLE);
            binding.searchBanner.setOnItemListener(new TextBannerView.OnItemListener() {
                @Override
                public void onItemClick(String item, int pos) {
                    //进入搜索页面
                    TheRouter.build("/home/search").withString("shadedWord", shadedWord).withInt("wordFromType", 2).navigation();
                }

                @Override
                public void onItemSwitched(String item, int pos) {
                    // Each rotation records the visible word, so a later tap on the search button
                    // searches exactly what is on screen, and the word is reported as an
                    // impression (click value 0).
                    shadedWord = item;
                    trackShadingWord(0, item);
                }
            });
            // The banner order follows the set's iteration order, and the first element is used as
            // shadedWord until the banner first switches.
            ArrayList<String> items = new ArrayList<>(wordSet);
            binding.searchBanner.setData(items);
            if (!items.isEmpty()) {
                shadedWord = items.get(0);
            }
        }
    }

    private void initTabs() {
        String[] titles = new String[]{
                "分类"
        };

        for (String str : titles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(str));
        }
        // Selecting and reselecting both restyle the tab as focused, but only a fresh selection
        // sends the find_product event with the tab's text.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applyTabView(tab, true);
                trackFindProduct(tab.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                applyTabView(tab, true);
            }
        });

        //绑定ViewPager
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager(),0);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(1);

        // One LookCategoryFragment is built per title, each carrying cateModuleId in its own
        // Bundle, so pages stay index-aligned with titles.
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i ++) {
            Fragment fragment = new LookCategoryFragment(0);
            Bundle bundle = new Bundle();
            bundle.putLong("cateModuleId", cateModuleId);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        pagerAdapter.addFragments(fragments);

        //设置长按事件
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.view.setOnLongClickListener(this);
            }
        }
    }

    /**
     * Inflates a custom tab view the first time a tab changes state and only updates it
     * afterwards: a focused tab gets size 22 text in the accent colour, an unfocused one size 16
     * in near-black, and on later calls the line view is visible only while the tab is focused.
     */
    private void applyTabView(TabLayout.Tab tab, boolean focus) {
        if (tab.getCustomView() == null) {
            RelativeLayout tabView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.look_tab_item_scale, null, false);
            TextView textView = tabView.findViewById(R.id.look_tab_scale_item_tv);
            textView.setTextSize(focus ? 22 : 16);
            textView.setTextColor(focus ? Color.parseColor("#F65730") : Color.parseColor("#111111"));
            textView.setText(tab.getText());

            View lineView = tabView.findViewById(R.id.look_tab_scale_item_line);
            lineView.setVisibility(View.VISIBLE);
            tab.setCustomView(tabView);
        } else {
            RelativeLayout tabView = (RelativeLayout) tab.getCustomView();
            TextView textView = tabView.findViewById(R.id.look_tab_scale_item_tv);
            textView.setTextSize(focus ? 22 : 16);
            textView.setTextColor(focus ? Color.parseColor("#F65730") : Color.parseColor("#111111"));

            View lineView = tabView.findViewById(R.id.look_tab_scale_item_line);
            lineView.setVisibility(focus ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * The entry view opens the search page prefilled with the current word; the search button's
     * behaviour depends on whether the banner is on screen.
     */
    @Override
    public void onClick(View v) {
        //搜索相关的点击事件
        if (v.getId() == R.id.look_goods_search_et) {
            TheRouter.build("/home/search").withString("shadedWord", shadedWord).withInt("wordFromType", 2).navigation();
        } else if (v.getId() == R.id.look_goods_search) {
            // With the banner showing, the word is searched directly: a click event is tracked,
            // the stored last result index is removed, and the results page opens with shadedWord
            // as its keyword; otherwise the plain search page opens with no word.
            if (binding.searchBanner.isShown()) {
                trackShadingWord(1, shadedWord);
                //清除搜索结果的上一次下标
                KvStore.getInstance().getStorage().remove("appKeySearchListLastIndex");
                TheRouter.build("/home/searchResult").withString("keyword", shadedWord).withInt("wordFromType", 2).navigation();
            } else {
                TheRouter.build("/home/search").withInt("wordFromType", 2).navigation();
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so the tab does nothing further with it.
        return true;
    }

    @Override
    public void onDestroyView() {
        // Releases the banner's resources before the base class tears down the view.
        binding.searchBanner.release();
        super.onDestroyView();
        //此处是销毁的时候调用的
        LogUtils.i("找货页面-销毁");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onLazyUnload() {
        // Stops the rotation while the page is unloaded, which also pauses the impression events
        // fired on each switch.
        binding.searchBanner.stopFlipping();
    }

    @Override
    public void onLazyLoad(boolean loadAll) {
        if (!loadAll) {
            binding.searchBanner.startFlipping();
        }
    }

    private void trackFindProduct(String clickarea) {
        HashMap<String, Object> build = new HashMap<>();
        build.put("clickarea", clickarea);
        AnalyticsHelper.INSTANCE.track("find_product", build);
    }

    /**
     * A click value of 1, sent from onClick, tracks shading_words_click; any other value, such as
     * the 0 from onItemSwitched, tracks function_project. Both events carry the word under
     * search_for_a.
     */
    private void trackShadingWord(int click, String word) {
        HashMap<String, Object> build = new HashMap<>();
        build.put("troll_sell_mouth", "找货底纹词");
        build.put("search_for_a", word);
        AnalyticsHelper.INSTANCE.track(click == 1 ? "shading_words_click" : "function_project", build);
    }
}
