/*
 * Shows brands in two four-column grids, one for selected brands and one for the full brand list.
 * BrandListViewModel's LiveData fills the two adapters. Loading starts only when a sticky
 * LookRefreshEvent arrives whose index matches refreshIndex, which the fragment receives because
 * initView registers it on the EventBus. Tapping a brand in either grid reports the click to the
 * view model and opens LookFilterActivity with that brand's details. onDestroyView unregisters
 * from the bus and drops both adapters.
 */
package com.quavovik.look.index.brand;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.analysys.ANSAutoPageTracker;
import com.blankj.utilcode.util.LogUtils;
import com.quavovik.base.mvvm.MvvmAbstractFragment;
import com.quavovik.base.mvvm.bean.MvvmErrorBean;
import com.quavovik.look.R;
import com.quavovik.look.bean.LookBrandBean;
import com.quavovik.look.event.LookRefreshEvent;
import com.quavovik.look.filter.LookFilterActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.look.AbstractLookBrandBinding;
import app.brand.BrandListAdapter;
import app.brand.BrandListViewModel;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 品牌列表
 */
public class LookBrandFragment extends MvvmAbstractFragment<AbstractLookBrandBinding, BrandListViewModel> implements ANSAutoPageTracker {

    /**
     * Backs the selected-brands grid (selectGrid); its clicks are reported with false.
     */
    public BrandListAdapter brandAdapter;
    /**
     * Backs the full brand grid (allGrid); its clicks are reported with true.
     */
    public BrandListAdapter secondBrandAdapter;
    /**
     * Only events whose index equals this value start loading; it holds -1 unless assigned from
     * outside this class.
     */
    public int refreshIndex = -1;

    @Override
    public int getLayoutId() {
        return R.layout.look_fragment_brand;
    }

    @Override
    public void initView() {
        // Registering delivers any pending sticky LookRefreshEvent at once, so a matching event
        // starts loading during view setup.
        EventBus.getDefault().register(this);
        initRecyclers();
    }

    @Override
    public void initData() {
        // Any error hides the loading indicator; a toast appears only when the error text is
        // non-empty.
        viewModel.errorData.observe(this, new Observer<MvvmErrorBean>() {
            @Override
            public void onChanged(MvvmErrorBean mvvmErrorBean) {
                dismissLoading();
                if (!TextUtils.isEmpty(mvvmErrorBean.getErrorText())) {
                    showToast(mvvmErrorBean.getErrorText());
                }
            }
        });

        viewModel.getSelectionData().observe(this, new Observer<List<LookBrandBean>>() {
            @Override
            public void onChanged(List<LookBrandBean> lookBrandBeans) {
                // The selected list replaces the adapter's data but leaves the loading indicator
                // up; it is dismissed when the full list or an error arrives.
                brandAdapter.setNewInstance((List) lookBrandBeans);
            }
        });

        viewModel.getBrandData().observe(this, new Observer<List<LookBrandBean>>() {
            @Override
            public void onChanged(List<LookBrandBean> lookBrandBeans) {
                dismissLoading();
                secondBrandAdapter.setList(lookBrandBeans);
            }
        });
    }

    @Override
    public BrandListViewModel createViewModel() {
        return new BrandListViewModel();
    }

    private void initRecyclers() {
        binding.selectGrid.setHasFixedSize(true);
        binding.selectGrid.setOverScrollMode(View.OVER_SCROLL_NEVER);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        binding.selectGrid.setLayoutManager(gridLayoutManager);

        brandAdapter = new BrandListAdapter(R.layout.adapter_look_brand_item);
        // Reads the tapped brand from the adapter's current data by position. brand_info joins the
        // name, second logo and description with commas, for example "Acme,logo.png,Shoes", and
        // btnid and source 3 are sent alongside it. A null item still opens the activity, without
        // brand extras.
        brandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                viewModel.reportBrandClick(false, position);
                LookBrandBean brand = (LookBrandBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), LookFilterActivity.class);
                if (brand != null) {
                    intent.putExtra("btnid",brand.getBtnid());
                    intent.putExtra("source", 3);
                    intent.putExtra("brand_info", brand.getBrand_name() + "," + brand.getBrand_logo2() + "," + brand.getBrand_describe());
                    viewModel.trackBrandSearch(brand.getBrand_name());
                }
                requireActivity().startActivity(intent);
            }
        });
        binding.selectGrid.setAdapter(brandAdapter);

        binding.allGrid.setHasFixedSize(true);
        binding.allGrid.setOverScrollMode(View.OVER_SCROLL_NEVER);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 4);
        binding.allGrid.setLayoutManager(gridLayoutManager2);

        secondBrandAdapter = new BrandListAdapter(R.layout.adapter_look_brand_item);
        // Mirrors the selected-grid handler, except that the click is reported with true.
        secondBrandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                viewModel.reportBrandClick(true, position);
                LookBrandBean brand = (LookBrandBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), LookFilterActivity.class);
                if (brand != null) {
                    intent.putExtra("btnid",brand.getBtnid());
                    intent.putExtra("source", 3);
                    intent.putExtra("brand_info", brand.getBrand_name() + "," + brand.getBrand_logo2() + "," + brand.getBrand_describe());
                    viewModel.trackBrandSearch(brand.getBrand_name());
                }
                getActivity().startActivity(intent);
            }
        });
        binding.allGrid.setAdapter(secondBrandAdapter);
    }

    /**
     * Runs on the main thread, and because it is sticky, an event posted before registration still
     * arrives when the fragment registers. A matching event shows the loading indicator and
     * requests both lists, whose results reach the observers set up in initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleLookRefreshEvent(LookRefreshEvent event) {
        if (event.getIndex() == refreshIndex) {
            showLoading();
            viewModel.loadSelectionBrands(1);
            viewModel.loadBrandList(1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, so the bus stops calling into this fragment
        // once its view is gone.
        EventBus.getDefault().unregister(this);
        brandAdapter = null;
        secondBrandAdapter = null;
        LogUtils.i("找货品牌页面-销毁");
    }

    @Override
    public String registerPageUrl() {
        // The class name serves as the page URL for automatic page tracking, and
        // registerPageProperties supplies the page title.
        return this.getClass().getName();
    }

    @Override
    public Map registerPageProperties() {
        Map<String, Object> build = new HashMap<>();
        build.put("$title", "品牌馆");
        return build;
    }
}
