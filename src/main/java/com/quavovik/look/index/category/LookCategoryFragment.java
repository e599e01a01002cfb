/*
 * Drives the goods-finding category screen: a left list of top-level categories, a right
 * three-column grid of their items, and a filter panel (sex, brand, season, big and small
 * categories, price, discount, size) that replaces the grid when the view model reports the last
 * top-level entry as chosen. initView wires debounced clicks, input filters, collapsed expand
 * panels and both RecyclerViews; initData then subscribes to four view-model LiveData streams
 * whose callbacks fill the adapters or bind the filter lists. onLazyLoad requests categories on
 * first show behind a skeleton and loading dialog, and on later shows applies a category name
 * handed over through the KvStore key "lookGoodsOneName". A click whose id is look_category_ok
 * copies the committed filter state into the view model's search params and opens
 * LookSearchActivity. Grid clicks open LookFilterActivity or the "/home/searchResult" route,
 * depending on the item's title flag and cate_type.
 */
package com.quavovik.look.index.category;

import android.content.Intent;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.analysys.ANSAutoPageTracker;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.therouter.TheRouter;
import com.quavovik.base.mvvm.MvvmAbstractFragment;
import com.quavovik.base.mvvm.bean.MvvmErrorBean;
import com.quavovik.base.utils.TextInputFilter;
import com.quavovik.look.R;
import com.quavovik.look.bean.LookCategoryOneBean;
import com.quavovik.look.bean.LookCategoryThreeBean;
import com.quavovik.look.bean.LookSearchDataBean;
import com.quavovik.look.bean.LookSearchItemBean;
import com.quavovik.look.bean.SearchRightPramsBean;
import com.quavovik.look.filter.LookFilterActivity;
import com.quavovik.look.search.LookSearchActivity;

import app.look.AbstractLookSearchPanelBinding;
import app.look.category.CategoryViewModel;
import app.look.category.LookCategoryGoodsAdapter;
import app.look.category.LookCategoryMenuAdapter;
import app.common.util.EmojiLengthFilter;
import app.listener.ViewHolderCallback;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import app.storage2.KvStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc   : 找货分类
 */
public class LookCategoryFragment extends MvvmAbstractFragment<AbstractLookSearchPanelBinding, CategoryViewModel> implements View.OnClickListener, ANSAutoPageTracker {

    /**
     * Created in initCategoryLists, so it is null until initView has run; onLazyLoad checks for
     * that.
     */
    public LookCategoryMenuAdapter categoryOneAdapter;//左侧大类分类
    /**
     * Filled only by onCateThreeResult; its clicks go to onCateItemClick.
     */
    public final LookCategoryGoodsAdapter categoryThreeAdapter = new LookCategoryGoodsAdapter();//右侧商品分类
    /**
     * Non-null only while a skeleton is shown; dismissSkeleton nulls it, so a second dismiss does
     * nothing.
     */
    public SkeletonScreen skeletonScreen;
    /**
     * Stays -1 unless the one-argument constructor is used.
     */
    public int selectedPosition = -1;

    public LookCategoryFragment() {
    }

    /**
     * A fragment the framework recreates goes through the no-argument constructor, so this index
     * then reverts to -1.
     */
    public LookCategoryFragment(int initSelectedIndex) {
        this.selectedPosition = initSelectedIndex;
    }

    @Override
    public int getLayoutId() {
        return R.layout.look_fragment_category;
    }

    @Override
    public void initView() {
        // All six views route to onClick, and rapid repeat taps on them are ignored by the single
        // debounce.
        ClickUtils.applySingleDebouncing(new View[]{binding.textView4, binding.textView6, binding.categoryLayout, binding.layout3, binding.layout9, binding.rootLayout}, this);

        // BaseBundle.getLong yields 0 when "cateModuleId" is absent, so the view model then gets 0
        // rather than keeping its own value.
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            viewModel.cateModuleId = bundle.getLong("cateModuleId");
        }

        //初始化输入框
        setInputFilters();

        //初始化展开组件
        setupExpandLayouts();

        //初始化左侧分类
        initCategoryLists();
    }

    @Override
    public void initData() {
        // Every observer is bound to this fragment's lifecycle, and the casts assume each stream
        // carries the type its handler expects.
        viewModel.errorLiveData.observe(this, data -> onErrorResult((MvvmErrorBean) data));
        viewModel.getCategoryList().observe(this, data -> onCateOneResult((List<LookCategoryOneBean>) data));
        viewModel.getChildList().observe(this, data -> onCateThreeResult((List<LookCategoryThreeBean>) data));
        viewModel.getSearchData().observe(this, data -> onSearchDataResult((LookSearchDataBean) data));
    }

    /**
     * 绑定搜索数据：性别、品牌、季节、大类、小类
     */
    public final void bindSearchData(LookSearchDataBean data) {
        // Splits the width left of the 115dp column and two 8dp margins into three columns.
        // Example at density 3 on a 1080px screen: (1080 - 345 - 48) / 3 = 229px, with integer
        // division dropping any remainder.
        int width = ConvertUtils.dp2px(115), screenWidth = ScreenUtils.getScreenWidth();
        int margin = ConvertUtils.dp2px(8);
        int itemWidth = (screenWidth - width - margin * 2) / 3;

        //性别
        if (data.getSexArray() != null && !data.getSexArray().isEmpty()) {
            binding.searchList4.setItem_width(itemWidth);
            binding.searchList4.setList(data.getSexArray());
            binding.searchList4.setItemClickListener(this::onSexItemChecked);
        }

        //品牌
        if (data.getBrandArray() != null && !data.getBrandArray().isEmpty()) {
            //超过6条数据才显示“展开”组件，否则隐藏
            if (data.getBrandArray().size() <= 6) {
                // Six items fill two rows of three, so with six or fewer there is nothing hidden
                // to expand.
                binding.layout3.setVisibility(View.GONE);
            }
            binding.searchList2.setItem_width(itemWidth);
            binding.searchList2.setList(data.getBrandArray());
            binding.searchList2.setItemClickListener(this::onBrandItemChecked);
        }

        //季节
        if (data.getSeasonArray() != null && !data.getSeasonArray().isEmpty()) {
            //超过6条数据才显示“展开”组件，否则隐藏
            if (data.getSeasonArray().size() <= 6) {
                binding.layout9.setVisibility(View.GONE);
            }
            binding.searchList3.setItem_width(itemWidth);
            binding.searchList3.setList(data.getSeasonArray());
            binding.searchList3.setItemClickListener(this::onSeasonItemChecked);
        }

        //大类和小类
        if (data.getCateArray() != null && !data.getCateArray().isEmpty()) {
            //超过6条数据才显示“展开”组件，否则隐藏
            if (viewModel.getCateKeyList().size() <= 6) {
                binding.categoryLayout.setVisibility(View.GONE);
            }
            //设置可预览高度
            int h = viewModel.getCateKeyList().size() <= 3 ? ConvertUtils.dp2px(35) : ConvertUtils.dp2px(70);
            binding.expandLayout.setCanLookHeight(h);

            //超过6条数据才显示“展开”组件，否则隐藏
            if (viewModel.getItemList().size() <= 6) {
                binding.rootLayout.setVisibility(View.GONE);
            }

            binding.searchList.setItem_width(itemWidth);
            binding.searchList.setList(viewModel.getCateKeyList());
            binding.searchList5.setItem_width(itemWidth);
            binding.searchList5.setList(viewModel.getItemList());
            // Single select means picking a big category replaces the previous pick, and its
            // listener reloads the small-category list.
            binding.searchList.setSingleSelect(true);
            binding.searchList.setItemClickListener(this::onBigCateItemChecked);
            binding.searchList5.setItemClickListener(this::onSmallCateItemChecked);
        }
    }

    private void setInputFilters() {
        // One TextInputFilter instance is shared by the price and discount fields.
        InputFilter[] inputFilters = {new TextInputFilter()};
        binding.editText4.setFilters(inputFilters);
        binding.priceEdit.setFilters(inputFilters);
        binding.editText2.setFilters(inputFilters);
        binding.editText3.setFilters(inputFilters);
        // The size field gets its own EmojiLengthFilter with a limit of 10.
        binding.searchEdit.setFilters(new InputFilter[]{new EmojiLengthFilter(10)});
    }

    private void initCategoryLists() {
        binding.recyclerList.setHasFixedSize(true);
        binding.recyclerList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerList.setLayoutManager(manager);
        categoryOneAdapter = new LookCategoryMenuAdapter();
        categoryOneAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Deselects the previously stored entry only while that index is inside the list,
                // so a shrunken list cannot throw here.
                if (viewModel.selectedIndex < adapter.getData().size()) {
                    ((LookCategoryOneBean) adapter.getData().get(viewModel.selectedIndex)).setSelect(false);
                    categoryOneAdapter.notifyItemChanged(viewModel.selectedIndex, 1);
                }
                ((LookCategoryOneBean) adapter.getData().get(position)).setSelect(true);
                categoryOneAdapter.notifyItemChanged(position, 1);
                // When checkLastCategory is true the filter panel (layout7) replaces the grid;
                // filter data is requested only while the search-data LiveData still holds no
                // value, so later visits reuse it.
                if (viewModel.checkLastCategory(position)) {
                    binding.itemGrid.setVisibility(View.GONE);
                    binding.layout7.setVisibility(View.VISIBLE);
                    if (viewModel.getSearchData().getValue() == null) {
                        showLoading();
                        viewModel.requestGroupFilter();
                    }
                } else {
                    // isShown is true only when layout7 and its ancestors are visible, so the grid
                    // is restored only if the panel was actually up.
                    if (binding.layout7.isShown()) {
                        binding.layout7.setVisibility(View.GONE);
                        binding.itemGrid.setVisibility(View.VISIBLE);
                    }
                    viewModel.selectCategoryOne(position);
                }
            }
        });
        binding.recyclerList.setAdapter(categoryOneAdapter);

        binding.itemGrid.setHasFixedSize(true);
        binding.itemGrid.setOverScrollMode(View.OVER_SCROLL_NEVER);
        GridLayoutManager gridManager = new GridLayoutManager(getContext(), 3);
        binding.itemGrid.setLayoutManager(gridManager);
        //每个item的间距
        binding.itemGrid.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Column index 0 to 2 from the adapter position; a detached view reports -1, and
                // -1 % 3 is -1 in Java, so it gets only the right and bottom gaps.
                int pos = parent.getChildAdapterPosition(view) % 3;
                if (pos == 0 || pos == 2) {
                    outRect.left = 0;
                }
                // Every item, whatever its column, gets a 3dp right gap and a 12dp bottom gap.
                outRect.right = ConvertUtils.dp2px(3);
                outRect.bottom = ConvertUtils.dp2px(12);
            }
        });
        categoryThreeAdapter.setOnItemClickListener((adapter, view, position) -> onCateItemClick(adapter, view, position));
        binding.itemGrid.setAdapter(categoryThreeAdapter);
    }

    /**
     * Clears all five text fields and the stored params, then deselects each list;
     * loadSmallCates(0) reloads the small categories of the first big category and collapses that
     * panel.
     */
    private void resetFilters() {
        binding.editText4.setText("");
        binding.priceEdit.setText("");
        binding.editText2.setText("");
        binding.editText3.setText("");
        binding.searchEdit.setText("");
        // Cleared before the lists are reset so nothing from the old params is left for the next
        // confirm.
        viewModel.getSearchParams().clearData();

        binding.searchList.resetSelection();
        loadSmallCates(0);
        binding.searchList4.resetSelection();
        binding.searchList2.resetSelection();
        binding.searchList3.resetSelection();

        // 滚动到顶部
        binding.scrollView.scrollTo(0, 0);
    }

    @Override
    public CategoryViewModel createViewModel() {
        return new CategoryViewModel();
    }

    /**
     * Overlays dividerView3 with a shimmering placeholder; a second call overwrites the field with
     * a new screen.
     */
    public void showSkeleton() {
        skeletonScreen = Skeleton.bind(binding.dividerView3)
                .load(R.layout.skeleton_look_category_layout)
                .color(R.color.resource_background_color)
                .duration(1000)
                .angle(10)
                .shimmer(true)
                .show();
    }

    /**
     * Also hides dividerView3 itself, so the placeholder area does not remain after data or an
     * error arrives.
     */
    public void dismissSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
            skeletonScreen = null;
            binding.dividerView3.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the small-category toggle label and arrow to the collapsed state so they match the
     * setOpen(false) below.
     */
    public final void loadSmallCates(int position) {
        binding.titleText.setText("展开");
        binding.iconImage4.setRotation(0);
        //选中哪个大类，展开对应的小类
        binding.searchList5.setList(viewModel.selectBigCate(position));
        //小类默认关闭
        binding.expandLayout4.setOpen(false);
    }

    /**
     * The sex, brand, season and small-category handlers only report the checked change to the
     * view model's counters; selections stay in the lists until confirm.
     */
    public final void onSexItemChecked(int position, boolean isChecked) {
        viewModel.updateSexCount(isChecked);
    }

    public final void onBrandItemChecked(int position, boolean isChecked) {
        viewModel.updateBrandCount(isChecked);
    }

    public final void onSeasonItemChecked(int position, boolean isChecked) {
        viewModel.updateSeasonCount(isChecked);
    }

    /**
     * Picking a big category swaps in its small categories through loadSmallCates.
     */
    public final void onBigCateItemChecked(int position, boolean isChecked) {
        loadSmallCates(position);
    }

    public final void onSmallCateItemChecked(int position, boolean isChecked) {
        viewModel.updateSmallCateCount(isChecked);
    }

    @Override
    public void onClick(View v) {
        // On confirm, each list with pending results commits them before its item list is read
        // below. searchList5 first passes its result map to viewModel.applySelection, ahead of its
        // own commit.
        if (v.getId() == R.id.look_category_ok) {
            //确定
            showLoading();

            if (binding.searchList4.getResultMapSize() > 0) {
                binding.searchList4.commitSelection();
            }
            if (binding.searchList.getResultMapSize() > 0) {
                binding.searchList.commitSelection();
            }

            if (binding.searchList5.getResultMapSize() > 0) {
                viewModel.applySelection(binding.searchList5.getResultMap());
                binding.searchList5.commitSelection();
            }

            if (binding.searchList2.getResultMapSize() > 0) {
                binding.searchList2.commitSelection();
            }
            if (binding.searchList3.getResultMapSize() > 0) {
                binding.searchList3.commitSelection();
            }

            SearchRightPramsBean params = viewModel.getSearchParams();

            // Raw text is stored as typed, so an empty field yields an empty string.
            params.setMinPrice(binding.editText4.getText().toString());
            params.setMaxPrice(binding.priceEdit.getText().toString());

            params.setMinDiscount(binding.editText2.getText().toString());
            params.setMaxDiscount(binding.editText3.getText().toString());

            params.setSizeValue(binding.searchEdit.getText().toString());

            boolean isSmallCates = false;
            List<LookSearchItemBean> itemBeanList = binding.searchList5.getItemBeanList();
            // A non-empty small-category list decides whether the big-category list's items are
            // copied; every copy is a new ArrayList, so later changes to a list's own collection
            // do not alter params.
            if (itemBeanList != null && !itemBeanList.isEmpty()) {
                params.setBigCateItemList(new ArrayList<>(binding.searchList.getItemBeanList()));
                isSmallCates = true;
            }
            List<LookSearchItemBean> brandItemList = binding.searchList2.getItemBeanList();
            boolean isBrandList = false;
            if (brandItemList != null && !brandItemList.isEmpty()) {
                params.setBrandItemList(new ArrayList<>(brandItemList));
                isBrandList = true;
            }
            List<LookSearchItemBean> seasonItemList = binding.searchList3.getItemBeanList();
            boolean isSeasonList = false;
            if (seasonItemList != null && !seasonItemList.isEmpty()) {
                params.setSeasonItemList(new ArrayList<>(seasonItemList));
                isSeasonList = true;
            }
            List<LookSearchItemBean> sexItemList = binding.searchList4.getItemBeanList();
            boolean isSexList = false;
            if (sexItemList != null && !sexItemList.isEmpty()) {
                params.setSexItemList(new ArrayList<>(sexItemList));
                isSexList = true;
            }

            // The loading shown at the start is closed here, before any navigation.
            dismissLoading();

            // Price, discount and size alone never trigger the search; at least one of the four
            // lists must have items.
            if (isSmallCates || isSexList || isBrandList || isSeasonList) {
                Intent intent = new Intent(getActivity(), LookSearchActivity.class);
                intent.putExtra("SearchCateArrayBean", viewModel.getSearchCateArray());
                intent.putExtra("SearchRightPramsBean", params);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.look_category_reset) {
            //重置
            resetFilters();
        } else if (v.getId() == R.id.look_category_big_toggle) {
            //大类展开/收起
            boolean isOpen = binding.expandLayout.toggle();
            binding.hintText.setText(isOpen ? "收起" : "展开");
            binding.iconImage.setRotation(isOpen ? 180 : 0);
            binding.searchList.appendRows();
        } else if (v.getId() == R.id.look_category_small_toggle) {
            //小类展开/收起
            boolean isOpen = binding.expandLayout4.toggle();
            binding.titleText.setText(isOpen ? "收起" : "展开");
            binding.iconImage4.setRotation(isOpen ? 180 : 0);
            binding.searchList5.appendRows();
        } else if (v.getId() == R.id.look_category_brand_toggle) {
            //品牌展开/收起
            boolean isOpen = binding.expandLayout2.toggle();
            binding.textView2.setText(isOpen ? "收起" : "展开");
            binding.iconImage2.setRotation(isOpen ? 180 : 0);
            binding.searchList2.appendRows();
        } else if (v.getId() == R.id.look_category_season_toggle) {
            //季节展开/收起
            boolean isOpen = binding.expandLayout3.toggle();
            binding.textView8.setText(isOpen ? "收起" : "展开");
            binding.iconImage3.setRotation(isOpen ? 180 : 0);
            binding.searchList3.appendRows();
        }
    }

    /**
     * All four panels start collapsed with no bottom gap; expandLayout's preview height is set
     * later in bindSearchData from the key count, the other three use 70dp (two rows).
     */
    public final void setupExpandLayouts() {
        int h = ConvertUtils.dp2px(70);
        binding.expandLayout.setOpen(false);
        binding.expandLayout.setBottomGap(0);

        binding.expandLayout2.setOpen(false);
        binding.expandLayout2.setBottomGap(0);
        binding.expandLayout2.setCanLookHeight(h);

        binding.expandLayout3.setOpen(false);
        binding.expandLayout3.setBottomGap(0);
        binding.expandLayout3.setCanLookHeight(h);

        binding.expandLayout4.setOpen(false);
        binding.expandLayout4.setBottomGap(0);
        binding.expandLayout4.setCanLookHeight(h);
    }

    /**
     * Title items act only when cate_type is 1, opening LookFilterActivity with cateid, btnid and
     * source 1; other title types do nothing.
     */
    public final void onCateItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (!(adapter.getItem(position) instanceof LookCategoryThreeBean)) {
            return;
        }

        // A non-item entry at the position has already returned above, so this cast cannot fail.
        LookCategoryThreeBean item = (LookCategoryThreeBean) adapter.getItem(position);
        if (item.isTitle()) {
            if (item.getCate_type() == 1) {
                //二级分类点击
                viewModel.selectSecondLevel(item.getBtnid(), item);
                Intent intent = new Intent(getActivity(), LookFilterActivity.class);
                intent.putExtra("cateid", item.getValue());
                intent.putExtra("btnid", item.getBtnid());
                intent.putExtra("source", 1);
                requireActivity().startActivity(intent);
            }
        } else {
            // The stored last index is dropped before any non-title item navigates to search
            // results.
            KvStore.getInstance().getStore().remove("appKeySearchListLastIndex");

            // Type 1 searches by name and cateid; type 2 also records two tracking calls and
            // passes brand_info as name, picture URL and description joined by commas, e.g.
            // "A,p,d".
            if (item.getCate_type() == 1) {
                //三级分类点击，商品分类
                viewModel.selectThirdLevel(item.getBtnid(), item);
                TheRouter.build("/home/searchResult")
                        .withString("keyword", item.getName())
                        .withInt("wordFromType", 8)
                        .withString("cateid", item.getValue())
                        .navigation();
            } else if (item.getCate_type() == 2) {
                //品牌分类点击
                viewModel.trackGoodsIndex(item);
                viewModel.trackBrandClick(item);
                // 品牌名、品牌图、品牌介绍
                TheRouter.build("/home/searchResult")
                        .withString("keyword", item.getName())
                        .withInt("wordFromType", 8)
                        .withString("brand_info", item.getName() + "," + item.getPicUrl() + "," + item.getBrand_describe())
                        .navigation();
            }
        }
    }

    /**
     * Both loading and skeleton are dismissed so an error never leaves either on screen; a toast
     * appears only for non-empty text.
     */
    public final void onErrorResult(MvvmErrorBean errorBean) {
        dismissLoading();
        dismissSkeleton();
        if (!TextUtils.isEmpty(errorBean.getErrorText())) {
            showToast(errorBean.getErrorText());
        }
    }

    /**
     * Arrival of the top-level list ends the first-load loading and skeleton started in
     * onLazyLoad.
     */
    public final void onCateOneResult(List<LookCategoryOneBean> data) {
        dismissLoading();
        dismissSkeleton();

        categoryOneAdapter.setList(data);
    }

    public final void onCateThreeResult(List<LookCategoryThreeBean> data) {
        // Scrolls to the top before swapping data so a new category does not open at the previous
        // one's offset.
        binding.itemGrid.scrollToPosition(0);
        categoryThreeAdapter.setList(data);
    }

    public final void onSearchDataResult(LookSearchDataBean data) {
        dismissLoading();
        // Set before binding, right after the loading started by the grouped-filter request is
        // dismissed.
        viewModel.setLoading(true);
        bindSearchData(data);
    }

    @Override
    public void onLazyLoad(boolean isRefresh) {
        // When the last top-level entry is the current selection, each lazy load starts the filter
        // panel from a cleared state.
        if(viewModel.isLastSelected()) {
            resetFilters();
        }

        // An empty or not-yet-created menu means the first load: the name is passed to the view
        // model and the full category request starts.
        if (categoryOneAdapter == null || categoryOneAdapter.getItemCount() == 0) {
            // The stored name is removed once read, so it is applied a single time.
            String initialCateName = KvStore.getInstance().getStore().getString("lookGoodsOneName", "");
            if (!TextUtils.isEmpty(initialCateName)) {
                KvStore.getInstance().getStore().remove("lookGoodsOneName");
                viewModel.initialCateName = initialCateName;
            }

            showLoading();
            showSkeleton();

            //分类
            viewModel.requestShopCategory();
        } else {
            // With the menu already loaded, the handed-over name is applied right away instead.
            String initialCateName = KvStore.getInstance().getStore().getString("lookGoodsOneName", "");
            if (!TextUtils.isEmpty(initialCateName)) {
                KvStore.getInstance().getStore().remove("lookGoodsOneName");
                selectCategoryByName(initialCateName);
            }
        }
    }

    /**
     * 精确匹配指定名称的大类项
     */
    public final void selectCategoryByName(String initialCateName) {
        // The current selection is cleared first, so a name with no match leaves no entry
        // selected.
        List dataList = categoryOneAdapter.getData();

        if (viewModel.selectedIndex < dataList.size()) {
            ((LookCategoryOneBean) dataList.get(viewModel.selectedIndex)).setSelect(false);
            categoryOneAdapter.notifyItemChanged(viewModel.selectedIndex, 1);
        }

        // The loop does not stop at a match: with duplicate names each match calls
        // selectCategoryOne, and the last one ends up in selectedIndex.
        for (int i = 0; i < dataList.size(); i++) {
            LookCategoryOneBean bean = (LookCategoryOneBean) dataList.get(i);
            if (initialCateName.equals(bean.getName())) {
                //重置
                viewModel.initialCateName = "";
                viewModel.selectedIndex = i;
                bean.setSelect(true);
                categoryOneAdapter.notifyItemChanged(i, 1);
                viewModel.selectCategoryOne(i);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Logged when the fragment's view is torn down.
        LogUtils.i("找货分类页面-销毁");
    }

    @Override
    public String registerPageUrl() {
        // The page is identified for tracking by this class's fully qualified name.
        return getClass().getName();
    }

    @Override
    public Map registerPageProperties() {
        // Sends the page title "分类" as the $title property.
        Map map = new HashMap();
        map.put("$title", "分类");
        return map;
    }
}
