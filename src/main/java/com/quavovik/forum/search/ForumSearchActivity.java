/*
 * Drives a forum search screen: a search box, a history panel, and a results panel that shows
 * either posts or authors, plus sort and filter popups. A submitted keyword goes through
 * requestSearchList to the presenter as a JSON string. The presenter answers through
 * showSearchResult or showAuthorResult, which fill the adapters and record the keyword in history.
 * The shared loadType field links each request to how it finishes: it picks the page number when
 * sending and, in finishRefresh, whether the loading dialog, the pull header or the load-more
 * footer closes. postList mirrors the post adapter so saved row positions index both, and events
 * from the detail screen are matched to this instance by a timestamp tag.
 */
package com.quavovik.forum.search;

import app.searchhistory.SearchHistoryManager;

import dialog.ConfirmDialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.therouter.TheRouter;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.common.event.ForumListChangeEvent;
import com.quavovik.forum.R;
import com.quavovik.forum.bean.ForumAuthorBean;
import com.quavovik.forum.bean.ForumPostBean;
import com.quavovik.forum.bean.ForumSearchAuthorResultBean;
import com.quavovik.forum.bean.ForumSearchResultBean;
import com.quavovik.forum.detail.ForumDetailActivity;

import app.forum.adapter.SquareSearchPopup;
import app.forum.adapter.TypePropertyPopup;
import app.forum.presenter.ForumSearchPresenter;
import app.forum.presenter.ForumSearchView;
import app.session.UserSession;
import app.storage2.KvStore;
import app.widget.VerticalSpacingDecoration;
import binding.ForumSearchBinding;
import forum.adapter.ForumAuthorAdapter;
import forum.adapter.ForumHistoryAdapter;
import forum.adapter.ForumPostAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * View side of the MVP pair; initView must run first because it creates the presenter that every
 * request method calls.
 */
public class ForumSearchActivity extends BaseMvpActivity<ForumSearchBinding, ForumSearchPresenter>
        implements ForumSearchView, View.OnClickListener {

    // ==================== 常量 ====================

    private static final int LOAD_TYPE_INIT = 0;
    /**
     * These values are stored in loadType and compared in requestSearchList, finishRefresh and
     * both result callbacks.
     */
    private static final int LOAD_TYPE_REFRESH = 1;
    private static final int LOAD_TYPE_LOAD_MORE = 2;

    /**
     * Sent as the publishTimeSort and commentCountSort parameters; toggleTimeSort flips
     * publishTimeSort between the two strings.
     */
    private static final String SORT_DESC = "desc";
    private static final String SORT_ASC = "asc";

    // ==================== 成员变量 ====================

    public final long activityTag = System.currentTimeMillis();

    /**
     * Adapters are created in initView and popups on their first click; onDestroy sets them to
     * null.
     */
    public ForumHistoryAdapter historyAdapter;
    public ForumPostAdapter postAdapter;
    public ForumAuthorAdapter authorAdapter;

    public SquareSearchPopup categoryPopup;
    public TypePropertyPopup articlePopup;

    public ConfirmDialog loginDialog;
    public SearchHistoryManager historyManager;

    /**
     * Last keyword written to history; a repeat search with the same text skips saving, and
     * clearing history resets this so the next search is saved again.
     */
    public String lastKeyword = "";
    public String publishTimeSort = SORT_DESC;
    public String commentCountSort = SORT_DESC;

    /**
     * One-based page of the last shown result; a load-more request asks for currentPage + 1, and
     * the page number in the response then replaces it.
     */
    public int currentPage = 1;
    public int pageSize = 10;
    /**
     * Total pages reported by the last result; onLoadMore stops with no more data once currentPage
     * reaches it, e.g. page 3 of 3.
     */
    public int totalPage;

    /**
     * 加载类型: 0=首次, 1=刷新, 2=加载更多
     */
    public int loadType;

    /**
     * Row of the post opened in the detail screen, read when that screen's ForumListChangeEvent
     * arrives; authorPosition and followStatus hold the author row and its status between a follow
     * request and its callback.
     */
    public int clickedPosition;
    public int authorPosition;
    public int followStatus;

    /**
     * 点赞/取消点赞的帖子位置
     */
    public int likedPosition;

    /**
     * 是否为首次收起键盘
     */
    public boolean keyboardPending = true;

    /**
     * Kept in step with the history adapter and postAdapter so click positions index the same item
     * in each pair.
     */
    public List<String> historyList = new ArrayList<>();
    public List<ForumPostBean> postList = new ArrayList<>();

    // ==================== 初始化 ====================

    @Override
    public int getLayoutId() {
        return R.layout.forum_activity_search;
    }

    @Override
    public void initView() {
        // Dark status bar icons over a white navigation bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        // Paired with the unregister in onDestroy; handleListChangeEvent receives events only
        // while registered.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        // The presenter is created here, before the listeners and loadForumCategories, which call
        // it.
        presenter = new ForumSearchPresenter();
        presenter.attachView(this);

        // Single debouncing drops rapid repeat taps on these views before they reach onClick.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{
                binding.topTitleBack,
                binding.forumSearchFilter,
                binding.forumSearchClear,
                binding.forumSearchHistoryClear,
                binding.rootLayout,
                binding.forumSearchTimeFilter,
                binding.forumSearchCategory,
                binding.forumSearchArticle
        }, this);

        // initHistoryManager may start a history load whose result is handed to historyAdapter, so
        // the adapters are built first.
        bindSearchListeners();
        initAdapters();
        initHistoryManager();
    }

    /**
     * 绑定搜索框相关的监听器（键盘、文本变化、焦点、编辑完成）
     */
    private void bindSearchListeners() {
        // A keyboard height of 0 means the soft keyboard closed; clearing focus then fires the
        // focus listener below, which swaps back to the results panel when there are posts.
        KeyboardUtils.registerSoftInputChangedListener(this, result -> {
            if (result == 0) {
                binding.forumSearchEt.clearFocus();
            }
        });

        binding.forumSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while there is text; INVISIBLE rather than GONE
                // keeps its space in the layout.
                if (s.length() > 0) {
                    if (!binding.forumSearchClear.isShown()) {
                        binding.forumSearchClear.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.forumSearchClear.isShown()) {
                        binding.forumSearchClear.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        binding.forumSearchEt.setOnFocusChangeListener((v, hasFocus) -> {
            // Gaining focus brings the history panel and the search button forward; losing focus
            // returns to results only when postList has items, so after an empty result history
            // stays visible.
            if (hasFocus) {
                if (!binding.forumSearchHistoryCl.isShown()) {
                    binding.forumSearchRefreshCl.setVisibility(View.GONE);
                    binding.forumSearchHistoryCl.setVisibility(View.VISIBLE);
                    binding.forumSearchFilter.setVisibility(View.VISIBLE);
                }
            } else {
                if (postList != null && postList.size() > 0) {
                    binding.forumSearchHistoryCl.setVisibility(View.GONE);
                    binding.forumSearchFilter.setVisibility(View.GONE);
                    binding.forumSearchRefreshCl.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.forumSearchEt.setOnEditorActionListener(
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // The search action submits with or without a KeyEvent; an unspecified
                        // action submits only when a KeyEvent comes with it.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH
                                || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null)) {
                            submitSearch();
                            return true;
                        }
                        return false;
                    }
                }
        );

        // Runs 300 ms after setup so the view is attached before the keyboard is requested.
        binding.forumSearchEt.postDelayed(this::hideKeyboardDelayed, 300L);
    }

    /**
     * 初始化所有 RecyclerView Adapter
     */
    private void initAdapters() {
        // 搜索历史 Adapter
        historyAdapter = new ForumHistoryAdapter(new ForumHistoryAdapter.OnHistoryActionListener() {
            @Override
            public void onItemClick(int position) {
                // Fills the box with the tapped keyword and searches directly, skipping the
                // empty-text check in submitSearch.
                binding.forumSearchEt.setText(historyList.get(position));
                searchWithReset();
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
        binding.forumSearchHistoryFoldLayout.setAdapter(historyAdapter);

        // 帖子搜索结果 Adapter
        binding.forumSearchRlv.setHasFixedSize(true);
        // One dp, converted to pixels, is used as the gap for both result lists.
        int spacing = com.blankj.utilcode.util.ConvertUtils.dp2px(1.0F);
        binding.forumSearchRlv.addItemDecoration(new VerticalSpacingDecoration(spacing, spacing));

        postAdapter = new ForumPostAdapter(R.layout.adapter_forum_search);
        // Only these child views report to onPostChildClick; other taps inside a row are not
        // handled here.
        postAdapter.addChildClickViewIds(
                R.id.adapter_forum_search_like,
                R.id.adapter_forum_search_comment,
                R.id.adapter_forum_search_cl
        );
        postAdapter.setOnItemChildClickListener(this::onPostChildClick);
        binding.forumSearchRlv.setAdapter(postAdapter);

        // 作者搜索结果 Adapter
        binding.forumAuthorRlv.setHasFixedSize(true);
        binding.forumAuthorRlv.addItemDecoration(new VerticalSpacingDecoration(spacing, spacing));

        authorAdapter = new ForumAuthorAdapter();
        authorAdapter.addChildClickViewIds(R.id.adapter_forum_author_hasfouc_tv);
        authorAdapter.setOnItemChildClickListener(this::onAuthorChildClick);
        // Tapping an author row opens the profile, while the follow button goes separately through
        // onAuthorChildClick.
        authorAdapter.setOnItemClickListener(ForumSearchActivity::openAuthorProfile);
        binding.forumAuthorRlv.setAdapter(authorAdapter);

        // 下拉刷新 / 上拉加载
        binding.forumSearchRefresh.setRefreshHeader(new ClassicsHeader(this));
        binding.forumSearchRefresh.setOnRefreshListener(this::onRefresh);
        binding.forumSearchRefresh.setRefreshFooter(new ClassicsFooter(this));
        binding.forumSearchRefresh.setOnLoadMoreListener(this::onLoadMore);

        // 加载分类数据
        loadForumCategories();
    }

    /**
     * 初始化搜索历史管理器
     */
    private void initHistoryManager() {
        // History is kept per user id; with no stored id no manager is created, and other uses
        // either check for null or run only after creation.
        String userId = KvStore.getInstance().getKv().getString("user_id", "");
        if (!TextUtils.isEmpty(userId)) {
            historyManager = new SearchHistoryManager(this, userId);
            // The manager calls back when its data changes, and the list is read again.
            historyManager.setListener(this::retrySearch);
            loadSearchHistory();
        }
    }

    // ==================== 历史记录 ====================

    /**
     * 加载最近 20 条搜索历史
     */
    private void loadSearchHistory() {
        // The query runs on the io scheduler and the list is shown on the main thread; the stream
        // passes through bindAutoDispose before subscribing.
        io.reactivex.Observable.create(this::emitSearchHistory)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(this::showSearchHistory);
    }

    /**
     * 在流中发射最新的搜索历史数据
     */
    public final void emitSearchHistory(io.reactivex.ObservableEmitter<List<String>> emitter) {
        // At most 20 keywords are asked for.
        List<String> keywords = historyManager.queryKeywords(20);
        emitter.onNext(keywords);
    }

    /**
     * 展示搜索历史列表，无数据时显示空状态
     */
    public final void showSearchHistory(List<String> keywords) {
        // Contents are copied into the existing list rather than swapping the reference, so item
        // clicks read the same list the adapter was given.
        historyList.clear();
        historyList.addAll(keywords);

        // Empty history hides the fold layout and shows the empty view instead.
        if (historyList == null || historyList.size() == 0) {
            binding.forumSearchHistoryFoldLayout.setVisibility(View.GONE);
            binding.forumSearchHistoryNull.setVisibility(View.VISIBLE);
        } else {
            binding.forumSearchHistoryNull.setVisibility(View.INVISIBLE);
            binding.forumSearchHistoryFoldLayout.setVisibility(View.VISIBLE);
        }

        if (historyAdapter != null) {
            historyAdapter.setData(historyList);
        }
    }

    /**
     * 搜索历史变化后重新加载历史列表
     */
    public final void retrySearch() {
        loadSearchHistory();
    }

    /**
     * 清空搜索历史
     */
    private void clearSearchHistory() {
        lastKeyword = "";
        // A 50 ms vibration confirms the tap.
        VibrateUtils.vibrate(50L);
        if (historyManager != null) {
            historyManager.clearHistory();
        }
    }

    // ==================== 搜索 ====================

    /**
     * 提交搜索，校验关键词不能为空
     */
    private void submitSearch() {
        // The trimmed text is used only for the check; the request later sends the untrimmed box
        // text.
        String keyword = binding.forumSearchEt.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showToast("搜索关键字不能为空");
            return;
        }
        searchWithReset();
    }

    /**
     * 重置时间排序并发起新的搜索请求
     */
    public final void searchWithReset() {
        // The keyboard closes before the network check, so it closes even when no search goes out.
        toggleKeyboardOrBack();

        if (hasNoNetwork()) {
            return;
        }

        // A new search starts on page 1 with the loading dialog, and time sort goes back to
        // descending.
        loadType = LOAD_TYPE_INIT;
        currentPage = 1;
        resetSortState();
        showLoading();
        requestSearchList();
    }

    /**
     * 发送搜索请求（帖子或作者）
     */
    private void requestSearchList() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            // Example: after a result with currPage 2, load more sends page 3, while first load
            // and refresh send currentPage, which callers set to 1 beforehand.
            params.put("page", loadType == LOAD_TYPE_LOAD_MORE ? currentPage + 1 : currentPage);
            params.put("rows", pageSize);
            params.put("system", 1);
            // -1 means no selection, and the type parameter is left out.
            if (presenter.getSelectedAuthorId() != -1) {
                params.put("type", presenter.getSelectedAuthorId());
            }
            params.put("publishTimeSort", publishTimeSort);
            params.put("keyWords", binding.forumSearchEt.getText().toString());

            // Index 0 searches posts and adds comment sort; any other index searches authors with
            // the same other parameters.
            if (presenter.getSelectedIndex() == 0) {
                params.put("commentCountSort", commentCountSort);
                presenter.searchPosts((new JSONObject(params)).toString());
            } else {
                presenter.searchPostsByAuthor((new JSONObject(params)).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ==================== 分类 ====================

    /**
     * 加载论坛分类列表数据
     */
    public final void loadForumCategories() {
        HashMap<String, String> params = new HashMap<>();
        // System goes as the string "1" here, while search requests send the integer 1.
        params.put("system", "1");
        presenter.fetchForumModules(params);
    }

    // ==================== 排序 ====================

    /**
     * 恢复时间排序为降序默认状态
     */
    public final void resetSortState() {
        // Resets only time sort and the time button's look; commentCountSort is not touched.
        publishTimeSort = SORT_DESC;
        binding.forumSearchTimeFilter.setTextColor(Color.parseColor("#797878"));
        // setCompoundDrawables needs explicit bounds, so each arrow is sized to its minimum width
        // and height before being set.
        Drawable arrow = getDrawable(R.mipmap.forum_sort_5);
        arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
        binding.forumSearchTimeFilter.setCompoundDrawables(null, null, arrow, null);
    }

    /**
     * 切换时间排序方向：降序 → 升序 → 降序
     */
    public final void toggleTimeSort() {
        // Each tap flips the direction and reloads from page 1 as a first load; the icon changes
        // even when there is no network and no request goes out.
        if (publishTimeSort.equals(SORT_DESC)) {
            publishTimeSort = SORT_ASC;
            Drawable arrow = getDrawable(R.mipmap.forum_sort_4);
            arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
            binding.forumSearchTimeFilter.setCompoundDrawables(null, null, arrow, null);
        } else {
            publishTimeSort = SORT_DESC;
            Drawable arrow = getDrawable(R.mipmap.forum_sort_5);
            arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
            binding.forumSearchTimeFilter.setCompoundDrawables(null, null, arrow, null);
        }

        if (hasNoNetwork()) {
            return;
        }

        showLoading();
        currentPage = 1;
        loadType = LOAD_TYPE_INIT;
        requestSearchList();
    }

    /**
     * 设置 TextView 尾部排序箭头图标和文字颜色
     */
    private void applySortIcon(TextView view, int state) {
        int color;
        int iconRes;

        // State 1 gives grey text and the first icon; callers pass 3 while a popup is open and 2
        // after a choice is made, both black with different icons, and any other value takes the
        // branch used for 3.
        if (state == 1) {
            color = Color.parseColor("#797878");
            iconRes = R.mipmap.sort_icons_1;
        } else if (state == 2) {
            color = R.color.resource_black;
            iconRes = R.mipmap.sort_icons_3;
        } else {
            color = R.color.resource_black;
            iconRes = R.mipmap.sort_icons_6;
        }

        view.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(color));
        Drawable arrow = getResources().getDrawable(iconRes);
        arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
        view.setCompoundDrawables(null, null, arrow, null);
    }

    // ==================== 弹窗 ====================

    /**
     * 创建分类筛选弹窗
     */
    public SquareSearchPopup createCategoryPopup() {
        // A selection in the popup calls reloadPostsFromCategory; refreshAdapters runs only at
        // creation because onClick keeps and reuses the popup.
        SquareSearchPopup popup = new SquareSearchPopup(this, presenter, this::reloadPostsFromCategory);
        popup.refreshAdapters();
        return popup;
    }

    /**
     * 创建文章筛选弹窗
     */
    public TypePropertyPopup createArticlePopup() {
        return new TypePropertyPopup(this, presenter, this::onArticleFilterSelected);
    }

    /**
     * 分类筛选完成后重新加载
     */
    public final void reloadPostsFromCategory() {
        // Reloads as REFRESH, so finishRefresh closes the pull header, and no loading dialog is
        // shown.
        applySortIcon(binding.forumSearchCategory, 2);
        loadType = LOAD_TYPE_REFRESH;
        currentPage = 1;
        requestSearchList();
    }

    /**
     * 文章筛选选中后重新加载
     */
    public final void onArticleFilterSelected(String keyword) {
        // articlePopup is set here because this callback is only handed to the popup that onClick
        // creates and stores.
        articlePopup.dismiss();
        loadType = LOAD_TYPE_REFRESH;
        currentPage = 1;
        requestSearchList();
        applySortIcon(binding.forumSearchArticle, 2);
        // The chosen text becomes the button label.
        binding.forumSearchArticle.setText(keyword);
    }

    /**
     * 展示分类筛选弹窗
     */
    public final void showCategoryPopup(SquareSearchPopup popup) {
        // The popup sits below the top bar plus 88 dp; e.g. a bar bottom of 150 px on a 3x screen
        // gives 150 + 264 = 414 px.
        int offset = binding.forumSearchTopCl.getBottom() + com.blankj.utilcode.util.ConvertUtils.dp2px(88.0F);
        popup.setOffsetY(offset);
        popup.showPopupWindow(binding.forumSearchCategory);
        applySortIcon(binding.forumSearchCategory, 3);
    }

    /**
     * 展示文章筛选弹窗
     */
    public final void showArticlePopup(TypePropertyPopup popup) {
        int offset = binding.forumSearchTopCl.getBottom() + com.blankj.utilcode.util.ConvertUtils.dp2px(88.0F);
        popup.setOffsetY(offset);
        popup.showPopupWindow(binding.forumSearchArticle);
        applySortIcon(binding.forumSearchArticle, 3);
    }

    // ==================== 键盘 ====================

    /**
     * 页面打开后延迟处理搜索框的软键盘
     */
    public final void hideKeyboardDelayed() {
        // Opens the soft keyboard on the search box once the delay set in bindSearchListeners
        // passes.
        KeyboardUtils.showSoftInput(binding.forumSearchEt);
    }

    /**
     * 首次通过搜索框收起键盘，之后交由 hideKeyboard 处理
     */
    private void toggleKeyboardOrBack() {
        // The first call hides the keyboard directly on the edit box; later calls go through
        // hideKeyboard from the base class.
        if (keyboardPending) {
            keyboardPending = false;
            KeyboardUtils.hideSoftInput(this.binding.forumSearchEt);
        } else {
            hideKeyboard();
        }
    }

    // ==================== 列表 ====================

    /**
     * 打开帖子详情页
     */
    public final void openPostDetail(int position, boolean scrollToComment) {
        // Position must lie within postList; the null check covers only a null entry.
        ForumPostBean post = postList.get(position);
        if (post != null) {
            Intent intent = new Intent(this, ForumDetailActivity.class);
            // isOpenInput is true from the comment button and false from the row body; tag carries
            // activityTag so handleListChangeEvent can match events sent back with it.
            intent.putExtra("isOpenInput", scrollToComment);
            intent.putExtra("tag", activityTag);
            intent.putExtra("forum/post_id", post.getId());
            intent.putExtra("title", post.getTitle());
            startActivity(intent);
        }
    }

    /**
     * 打开作者主页
     */
    public static void openAuthorProfile(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Static because it needs only the adapter item; the route gets the author's user id as
        // forum_userId.
        ForumAuthorBean author = (ForumAuthorBean) adapter.getItem(position);
        TheRouter.build("/Profile/Index")
                .withLong("forum_userId", author.getUserId())
                .navigation();
    }

    // ==================== 点击事件 ====================

    @Override
    public void onClick(View v) {
        // Views are matched by id, and any id not listed here is ignored.
        if (v.getId() == R.id.forum_search_filter) {
            submitSearch();
        } else if (v.getId() == R.id.top_title_back) {
            finish();
        } else if (v.getId() == R.id.forum_search_clear) {
            // Clearing the text also hides the clear button through the text watcher.
            binding.forumSearchEt.setText("");
            toggleKeyboardOrBack();
        } else if (v.getId() == R.id.forum_search_cl) {
            toggleKeyboardOrBack();
        } else if (v.getId() == R.id.forum_search_history_clear) {
            clearSearchHistory();
        } else if (v.getId() == R.id.forum_search_time_filter) {
            toggleTimeSort();
        } else if (v.getId() == R.id.forum_search_category) {
            // Popups are built on first tap and reused, so their state lasts between openings
            // until onDestroy.
            if (categoryPopup == null) {
                categoryPopup = createCategoryPopup();
            }
            showCategoryPopup(categoryPopup);
        } else if (v.getId() == R.id.forum_search_article) {
            if (articlePopup == null) {
                articlePopup = createArticlePopup();
            }
            showArticlePopup(articlePopup);
        }
    }

    /**
     * 登录弹窗
     */
    public final void showLoginDialog() {
        // Built once and reused for every later visitor tap.
        if (loginDialog == null) {
            loginDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    UserSession.getInstance().navigateToLogin();
                }

                @Override
                public void onCancel() {
                }
            });
            loginDialog.setContent("您当前未登录，商品代理价格、详情信息以及部分功能未开放，建议您先去登录。", "立即登录", "再逛逛");
        }
        loginDialog.show();
    }

    // ==================== 下拉刷新 / 上拉加载 ====================

    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        // Without network the header closes at once so the spinner does not stay.
        if (hasNoNetwork()) {
            binding.forumSearchRefresh.finishRefresh();
            return;
        }
        loadType = LOAD_TYPE_REFRESH;
        currentPage = 1;
        requestSearchList();
    }

    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        // Example: currentPage 2 of 3 requests page 3; at 3 of 3 the footer shows no more data and
        // nothing is sent. currentPage is not raised here; it changes when the result arrives.
        if (currentPage < totalPage) {
            if (hasNoNetwork()) {
                binding.forumSearchRefresh.finishLoadMore();
                return;
            }
            loadType = LOAD_TYPE_LOAD_MORE;
            requestSearchList();
        } else {
            binding.forumSearchRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 完成刷新/加载
     */
    private void finishRefresh() {
        // The branch follows how the request started, so each caller sets loadType before
        // requesting.
        if (loadType == LOAD_TYPE_INIT) {
            dismissLoading();
        } else if (loadType == LOAD_TYPE_REFRESH) {
            binding.forumSearchRefresh.finishRefresh();
        } else if (loadType == LOAD_TYPE_LOAD_MORE) {
            binding.forumSearchRefresh.finishLoadMore();
        }
    }

    /**
     * 帖子列表子项点击（点赞、评论、内容区域）
     */
    public final void onPostChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.adapter_forum_search_like) {
            // Visitors get the login prompt for likes and comments but can still open the post
            // body.
            if (presenter.isForumVisitor()) {
                showLoginDialog();
                return;
            }
            // Saved for onKudosChanged, which updates this row when the reply arrives.
            likedPosition = position;
            likeOrUnlikePost((ForumPostBean) postList.get(position));
        } else if (view.getId() == R.id.adapter_forum_search_comment) {
            if (presenter.isForumVisitor()) {
                showLoginDialog();
                return;
            }
            clickedPosition = position;
            openPostDetail(position, true);
        } else if (view.getId() == R.id.adapter_forum_search_cl) {
            clickedPosition = position;
            openPostDetail(position, false);
        }
    }

    /**
     * 作者列表子项点击（关注/取消关注）
     */
    public final void onAuthorChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.adapter_forum_author_hasfouc_tv) {
            if (presenter.isForumVisitor()) {
                showLoginDialog();
                return;
            }
            ForumAuthorBean author = (ForumAuthorBean) adapter.getItem(position);
            authorPosition = position;
            followStatus = author.getStatus();
            // Statuses 1 and 2 lead to unfollow, all others to follow; followStatus keeps the old
            // value for the callbacks.
            if (author.getStatus() == 1 || author.getStatus() == 2) {
                unfollowUser(author.getUserId());
            } else {
                followUser(author.getUserId());
            }
        }
    }

    // ==================== 关注 / 取消关注 ====================

    /**
     * 关注用户
     */
    public final void followUser(Long userId) {
        if (hasNoNetwork()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // Following sends fanUserId, while unfollowing sends concernsUserId with fanType 1.
        params.put("fanUserId", userId);
        presenter.addConcerns((new JSONObject(params)).toString());
    }

    /**
     * 取消关注用户
     */
    public final void unfollowUser(Long userId) {
        if (hasNoNetwork()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("concernsUserId", userId);
        params.put("fanType", 1);
        presenter.deleteConcerns((new JSONObject(params)).toString());
    }

    // ==================== 点赞 / 取消点赞 ====================

    /**
     * 帖子点赞或取消点赞
     */
    public void likeOrUnlikePost(ForumPostBean post) {
        if (hasNoNetwork()) {
            return;
        }
        // LOAD_TYPE_INIT makes the finishRefresh in onKudosChanged or onError close this loading
        // dialog; it also stays as loadType for the next list callback.
        showLoading();
        loadType = LOAD_TYPE_INIT;
        HashMap<String, Object> params = new HashMap<>();

        // A liked post is unliked by its id; otherwise a like is added with the post id, its
        // author and type 1.
        if (post.isIfKudos()) {
            params.put("id", post.getId());
            presenter.deleteKudos((new JSONObject(params)).toString());
        } else {
            params.put("postsId", post.getId());
            params.put("targetUser", post.getUserId());
            params.put("type", 1);
            presenter.addKudos((new JSONObject(params)).toString());
        }
    }

    // ==================== EventBus ====================

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void handleListChangeEvent(ForumListChangeEvent event) {
        // Events from detail screens opened by other instances carry another tag and are ignored.
        if (event.getTag() != activityTag) {
            return;
        }

        // Deletion removes the row at clickedPosition from both lists so they stay aligned.
        if (event.isDelete()) {
            postList.remove(clickedPosition);
            postAdapter.remove(clickedPosition);
        } else {
            ForumPostBean post = postList.get(clickedPosition);

            // For likes, follow and collection, 1 sets the flag and 2 clears it, with counts moved
            // by one where kept; other values leave the field unchanged.
            if (event.getIsKuods() == 1) {
                post.setIfKudos(true);
                post.setKudosCount(post.getKudosCount() + 1);
            } else if (event.getIsKuods() == 2) {
                post.setIfKudos(false);
                post.setKudosCount(post.getKudosCount() - 1);
            }

            if (event.getIsFollow() == 1) {
                post.setIsConcerns(1);
            } else if (event.getIsFollow() == 2) {
                post.setIsConcerns(0);
            }

            if (event.getIsCollect() == 1) {
                post.setIsCollection(1);
                post.setCollectionCount(post.getCollectionCount() + 1);
            } else if (event.getIsCollect() == 2) {
                post.setIsCollection(0);
                post.setCollectionCount(post.getCollectionCount() - 1);
            }

            if (event.isPay()) {
                post.setIfPayPost(true);
            }

            // Payload 1 asks for a partial rebind of the row.
            postAdapter.notifyItemChanged(clickedPosition, 1);
        }
    }

    // ==================== 生命周期 ====================

    @Override
    public void onDestroy() {
        // The soft input listener is removed by window, matching the registration in
        // bindSearchListeners.
        if (getWindow() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        }

        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);

        if (historyManager != null) {
            historyManager.close();
            historyManager.clearListener();
        }

        if (loginDialog != null) {
            loginDialog.dismiss();
            loginDialog = null;
        }

        if (categoryPopup != null) {
            categoryPopup.clearData();
            categoryPopup.dismiss();
            categoryPopup = null;
        }

        if (articlePopup != null) {
            articlePopup.clearData();
            articlePopup.dismiss();
            articlePopup = null;
        }

        postList.clear();
        postList = null;
        historyList.clear();
        historyList = null;
        postAdapter = null;
        historyAdapter = null;

        super.onDestroy();
        com.blankj.utilcode.util.LogUtils.i("首页-搜索页面-销毁");
    }

    // ==================== View 回调 ====================

    @Override
    public void showSearchResult(ForumSearchResultBean result) {
        // Closes the indicator selected by loadType before the list changes.
        finishRefresh();
        binding.forumAuthorRlv.setVisibility(View.GONE);
        binding.forumSearchRlv.setVisibility(View.VISIBLE);
        // Server paging replaces local paging, so load more continues from the page actually
        // returned.
        totalPage = result.getTotalPage();
        currentPage = result.getCurrPage();

        if (!binding.forumSearchRefreshCl.isShown()) {
            binding.forumSearchHistoryCl.setVisibility(View.GONE);
            binding.forumSearchRefreshCl.setVisibility(View.VISIBLE);
        }

        // Only post results record history, and only when the text differs from the last saved
        // keyword.
        if (!lastKeyword.equals(binding.forumSearchEt.getText().toString())) {
            lastKeyword = binding.forumSearchEt.getText().toString();
            if (historyManager != null) {
                historyManager.saveKeyword(lastKeyword);
            }
        }

        // First load and refresh replace the list, show the empty view when there are no items,
        // and pass the box text to the adapter; load more appends to both postList and the
        // adapter.
        if (loadType == LOAD_TYPE_INIT || loadType == LOAD_TYPE_REFRESH) {
            binding.forumSearchNull.setVisibility(result.getList().size() != 0 ? View.GONE : View.VISIBLE);
            postList.clear();
            postList.addAll(result.getList());
            postAdapter.setKeywords(binding.forumSearchEt.getText().toString());
            postAdapter.setList(result.getList());
            binding.forumSearchRlv.scheduleLayoutAnimation();
        } else {
            postList.addAll(result.getList());
            postAdapter.addData(result.getList());
        }
    }

    @Override
    public void showAuthorResult(ForumSearchAuthorResultBean result) {
        finishRefresh();
        binding.forumAuthorRlv.setVisibility(View.VISIBLE);
        binding.forumSearchRlv.setVisibility(View.GONE);
        totalPage = result.getTotalPage();
        currentPage = result.getCurrPage();

        if (!binding.forumSearchRefreshCl.isShown()) {
            binding.forumSearchHistoryCl.setVisibility(View.GONE);
            binding.forumSearchRefreshCl.setVisibility(View.VISIBLE);
        }

        // Same paging as posts, but author rows live only in authorAdapter and no history is
        // saved.
        if (loadType != LOAD_TYPE_INIT && loadType != LOAD_TYPE_REFRESH) {
            authorAdapter.addData(result.getList());
        } else {
            binding.forumSearchNull.setVisibility(result.getList().size() != 0 ? View.GONE : View.VISIBLE);
            authorAdapter.setKeywords(binding.forumSearchEt.getText().toString());
            authorAdapter.setList(result.getList());
            binding.forumAuthorRlv.scheduleLayoutAnimation();
        }
    }

    @Override
    public void onError(int code, String message) {
        // Errors also close the indicator chosen by loadType before the message toast.
        finishRefresh();
        showToast(message);
    }

    @Override
    public void onKudosChanged(boolean isKudos) {
        finishRefresh();
        if (likedPosition >= 0) {
            ForumPostBean post = postList.get(likedPosition);
            // isKudos is taken as the state before the change: true turns the post unliked and
            // lowers the count, e.g. 5 to 4; false turns it liked and raises the count.
            post.setIfKudos(true ^ isKudos);
            post.setKudosCount(isKudos ? post.getKudosCount() - 1 : post.getKudosCount() + 1);
            postAdapter.notifyItemChanged(likedPosition, 1);
        }
    }

    @Override
    public void onConcernAdded(boolean success) {
        if (success) {
            showToast("关注成功");
            // Trace: status 3 becomes 2, anything else becomes 1; the row is rebound with the new
            // status as payload and the item updated.
            if (followStatus == 3) {
                followStatus = 2;
            } else {
                followStatus = 1;
            }
            authorAdapter.notifyItemChanged(authorPosition, followStatus);
            ((ForumAuthorBean) authorAdapter.getItem(authorPosition)).setStatus(followStatus);
        }
    }

    @Override
    public void onConcernRemoved(boolean success) {
        if (success) {
            showToast("取关成功");
            // Trace: status 2 becomes 3, anything else becomes 0, reversing the mapping in
            // onConcernAdded.
            if (followStatus == 2) {
                followStatus = 3;
            } else {
                followStatus = 0;
            }
            ((ForumAuthorBean) authorAdapter.getItem(authorPosition)).setStatus(followStatus);
            authorAdapter.notifyItemChanged(authorPosition, followStatus);
        }
    }

}
