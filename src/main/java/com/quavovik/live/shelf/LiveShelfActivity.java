/*
 * Four-tab page where each tab holds a ShelfListFragment with index 0 to 3 and its own long tag,
 * and lists are addressed through EventBus LiveListChangeEvent posts carrying that tag. After
 * setup, the event for the current tab is posted sticky. Each selected tab posts its tag once, the
 * first time it is selected, as tracked in tabLoaded. Tags survive recreation through the saved
 * state, and the search field opens ShelfSearchActivity.
 */
package com.quavovik.live.shelf;

import app.live.binding.LiveShelfBindingBase;
import app.order2.OrderTabAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvc.BaseDataBindActivity;
import com.quavovik.live.R;
import com.quavovik.live.event.LiveListChangeEvent;
import com.quavovik.live.shelf.list.ShelfListFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选品中心上架、补货
 */
public class LiveShelfActivity extends BaseDataBindActivity<LiveShelfBindingBase> implements View.OnClickListener {
    /**
     * Index of the current tab, used to index both tabLoaded and tabTags.
     */
    public int selectedTab = 0;
    public OrderTabAdapter pagerAdapter;
    /**
     * Not saved in state, so after recreation each tab posts its tag again on its first selection.
     */
    public boolean[] tabLoaded = new boolean[4];
    /**
     * A value of 0 means the tab has no tag yet.
     */
    public long[] tabTags = new long[4];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A recreated page takes back the tags its restored fragments answer to; initView runs
        // inside super.onCreate.
        if (savedInstanceState != null) {
            tabTags = savedInstanceState.getLongArray("tabTags");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLongArray("tabTags", tabTags);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.live_activity_shelf;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{
                binding.shelfLayout,
                binding.searchEt
        }, this);

        setupTabs();
    }

    private void setupTabs() {
        binding.shelfTabLayout.setupWithViewPager(binding.shelfViewPager);
        binding.shelfTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
                binding.shelfViewPager.setCurrentItem(tab.getPosition());

                // Example: the first time tab 2 is selected, an event with tabTags[2] is posted;
                // selecting tab 2 again posts nothing.
                if (!tabLoaded[selectedTab]) {
                    tabLoaded[selectedTab] = true;
                    EventBus.getDefault().post(new LiveListChangeEvent(tabTags[selectedTab]));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        pagerAdapter = new OrderTabAdapter(getSupportFragmentManager(), 0);
        binding.shelfViewPager.setAdapter(pagerAdapter);
        // A limit of 4 covers every other page, so all four fragments stay alive while switching
        // tabs.
        binding.shelfViewPager.setOffscreenPageLimit(4);

        // Consecutive tags from one clock reading, e.g. 5000, 5001, 5002, 5003, give each fragment
        // a distinct tag. A recreated page keeps the tags it had (onCreate).
        long tag = System.currentTimeMillis();
        // The loop stops at the first nonzero tag, so a restored array keeps all of its tags.
        for (int i = 0; i < 4 && tabTags[i] == 0; i++) {
            tabTags[i] = tag + i;
        }

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ShelfListFragment(0, tabTags[0]));
        fragments.add(new ShelfListFragment(1, tabTags[1]));
        fragments.add(new ShelfListFragment(2, tabTags[2]));
        fragments.add(new ShelfListFragment(3, tabTags[3]));
        pagerAdapter.addFragments(fragments);
        // Sticky, so a fragment that subscribes after this post still receives it; selectedTab is
        // 0 on first setup.
        EventBus.getDefault().postSticky(new LiveListChangeEvent(tabTags[selectedTab]));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.live_shelf_back) { // 返回
            finish();
        } else if (v.getId() == R.id.live_shelf_et) {
            startActivity(new Intent(this, ShelfSearchActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i("直播选货上架、补货商品列表页面-销毁");
    }
}
