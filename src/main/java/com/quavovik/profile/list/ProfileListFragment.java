/*
 * Shows a paged list of forum posts on a profile screen and handles the actions on its items,
 * while subclasses supply the request in loadData and set tag in initData. initView attaches a
 * ProfilePresenter, registers with EventBus, builds the list and calls initData. Pull-to-refresh,
 * load-more and the sticky refresh event set page and loadMode and then call loadData, and the
 * presenter answers through onPostsLoaded or showError. Item callbacks record clickedPosition or
 * itemPosition, and later presenter results and tag-matched events from the detail or preview
 * screens update the entry at that position. loadMode decides both how the indicator is closed and
 * whether results replace or extend posts.
 */
package com.quavovik.profile.list;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import dialog.ConfirmDialog;

import com.blankj.utilcode.util.ConvertUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.therouter.TheRouter;
import com.quavovik.base.mvp.BaseMvpFragment;
import com.quavovik.base.widget.bean.MultiImageBean;
import com.quavovik.common.event.ForumListChangeEvent;
import com.quavovik.common.event.PreviewElementShowEvent;
import com.quavovik.profile.R;
import com.quavovik.profile.bean.ProfileListResultBean;
import com.quavovik.profile.bean.ProfilePostBean;
import com.quavovik.profile.bean.ProfilePostImageBean;
import com.quavovik.profile.bean.ProfilePostVideoBean;
import com.quavovik.profile.event.ProfileRefreshEvent;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;

import app.profile.adapter.ProfileNullFootAdapter;
import app.profile.adapter.ProfilePostImageAdapter;
import app.profile.adapter.ProfileVideoAdapter;

import app.common.util.ListJoiner;

import app.profile.binding.BaseProfilePostBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.profile.callback.ProfileActionCallback;

import app.session.UserSession;

import app.widget.VerticalSpacingDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import profile.post.ProfilePresenter;
import profile.post.ProfileView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The fragment is its own presenter view and the item-action callback for every binder it
 * registers.
 */
public abstract class ProfileListFragment extends BaseMvpFragment<BaseProfilePostBinding, ProfilePresenter> implements ProfileView, ProfileActionCallback {
    public LinearLayoutManager layoutManager;
    /**
     * 1-based page number; load more advances it before requesting, showError rolls it back, and
     * each successful result replaces it with the server's current page.
     */
    public int page = 1;
    /**
     * Page count from the last result; load more stops requesting once page reaches it.
     */
    public int totalPage;
    /**
     * Page size sent as rows in each list request.
     */
    public int rows = 5;
    // 0: posts, 1: footprints, 2: collections
    public int type = -1;
    public ConfirmDialog confirmDialog;
    // 0: initial load or item action, 1: pull to refresh, 2: load more
    public int loadMode;
    /**
     * Set by the subclass initData; it is passed to the detail and image preview screens and
     * compared with event tags, so only events meant for this instance are applied.
     */
    public long tag;
    /**
     * Position of the entry whose delete, uncollect or detail action is in progress; later results
     * and events modify posts at this index.
     */
    public int clickedPosition;
    /**
     * Profile user id from the intent extra forum_userId, or 0 when absent; it is compared with
     * the session to tell the user's own profile from someone else's.
     */
    public long userId;
    /**
     * The rest of the class edits this list and then sends the matching notify call to the
     * adapter.
     */
    public List posts = new ArrayList<>();
    public MultiTypeAdapter adapter;
    /**
     * Entry whose kudos toggle is in progress; onKudosStatus updates it.
     */
    public int itemPosition;
    // -1 when the last preview was a video
    public int imageIndex;
    /**
     * Image views of the last previewed post, indexed by imageIndex when the return transition is
     * mapped.
     */
    public ImageView[] imageViews;
    public ImageView videoView;
    /**
     * Closes whichever indicator the current request started: the loading dialog for mode 0, the
     * refresh header for mode 1 or the load-more footer for mode 2.
     */
    private void finishLoading() {
        if (loadMode == 0) {
            dismissLoading();
        } else if (loadMode == 1) {
            binding.refreshLayout.finishRefresh();
        } else if (loadMode == 2) {
            binding.refreshLayout.finishLoadMore();
        }
    }


    private void initRecyclerView() {
        adapter = new MultiTypeAdapter();
        // Image and video posts get their own item binders, and each binder receives type, the
        // profile userId and this fragment as its callback.
        adapter.register(ProfilePostImageBean.class,new ProfilePostImageAdapter(type,userId,this));
        adapter.register(ProfilePostVideoBean.class,new ProfileVideoAdapter(type,userId,this));

        // A binder for plain ProfilePostBean items is registered only for the user's own
        // footprints and collections and for another user's collections.
        if(UserSession.getInstance().isCurrentUser(userId)) {
            if(type == 1 || type == 2){
                adapter.register(ProfilePostBean.class, new ProfileNullFootAdapter(type, userId, this));
            }
        }else {
            if(type == 2){
                adapter.register(ProfilePostBean.class, new ProfileNullFootAdapter(type, userId, this));
            }
        }

        if(type == 0){
            binding.nullText.setText(R.string.profile_null_post_string);
        }else if(type == 1){
            binding.nullText.setText(R.string.profile_null_foot_string);
        }else if(type == 2){
            binding.nullText.setText(R.string.profile_null_collection_string);
        }

        // posts is handed to the adapter here.
        adapter.setItems(posts);
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);

        // The value 4 dp, converted to pixels, is used for both spacing values of the decoration.
        int margins = ConvertUtils.dp2px(4.0F);
        binding.recyclerView.addItemDecoration(new VerticalSpacingDecoration(margins,margins));
        binding.recyclerView.setAdapter(adapter);

        ClassicsFooter footer = new ClassicsFooter(getActivity());
        footer.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    public abstract void loadData();

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with page 2 and totalPage 3, page becomes 3 and is requested; once page reaches
        // 3, the footer shows that there is no more data instead.
        if (page < totalPage) {
            // Without a network connection the footer is closed and page stays unchanged.
            if(hasNoNetwork()){
                binding.refreshLayout.finishLoadMore();
                return;
            }
            page = page + 1;
            loadMode = 2;
            loadData();
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
    private void onRefresh(RefreshLayout refreshLayout) {
        if(hasNoNetwork()){
            binding.refreshLayout.finishRefresh();
            return;
        }
        // Refresh restarts at page 1 with loadMode 1, so the result replaces the list and closes
        // the header.
        page = 1;
        loadMode = 1;
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_fragment_list;
    }
    public abstract void initData();

    @Override
    public void initView() {
        presenter = new ProfilePresenter();
        presenter.attachView(this);
        // This registration is undone in onDestroyView; because ProfileRefreshEvent is sticky, one
        // posted earlier can be delivered as soon as this registers.
        EventBus.getDefault().register(this);

        // userId is read before the list is built because the item binders receive it when they
        // are constructed; initData then sets tag and may read it again.
        userId = getActivity().getIntent().getLongExtra("forum_userId",0);
        initRecyclerView();
        initData();
    }

    /**
     * Static entry points that the confirm dialog's listener uses to reach the outer fragment's
     * actions.
     */
    public static  void invokeDeletePost(ProfileListFragment fragment) {
        fragment.deletePost();
    }

    public static void invokeCancelCollection(ProfileListFragment fragment) {
        fragment.cancelCollection();
    }


    /**
     * For a post that is already liked, only its id is sent to remove the kudos. Otherwise the add
     * request gets the post id, its author as targetUser, type 1 and a 32-character random string.
     * loadMode 0 makes the reply close the loading dialog.
     */
    public final void toggleKudos(ProfilePostBean item) {
        if(hasNoNetwork()){
            return;
        }
        showLoading();
        loadMode = 0;
        Map<String, Object> map = new HashMap<>();
        if (item.isIfKudos()) {
            map.put("id", item.getId());
            presenter.deleteKudos(new JSONObject(map).toString());
        } else {
            map.put("postsId", item.getId());
            map.put("targetUser", item.getUserId());
            map.put("type", 1);
            map.put("randStr", ListJoiner.randomString(32));
            presenter.addKudos(new JSONObject(map).toString());
        }
    }
    public final void cancelCollection(){
        if(hasNoNetwork()){
            return;
        }
        showLoading();
        loadMode = 0;
        Map<String, Object> map = new HashMap<>();
        // Works on the entry at clickedPosition, which was set when onPostLiked opened the confirm
        // dialog.
        map.put("id", ((ProfilePostBean) posts.get(clickedPosition)).getId());
        presenter.deleteCollection(new JSONObject(map).toString());
    }

    public final void deletePost(){
        if(hasNoNetwork()){
            return;
        }
        showLoading();
        loadMode = 0;
        Map<String, Object> map = new HashMap<>();
        map.put("id", ((ProfilePostBean) posts.get(clickedPosition)).getId());
        presenter.deletePostsManager(new JSONObject(map).toString());
    }

    @Override
    public void onPostReported(int position, ProfilePostBean item) {
        itemPosition = position;
        // Status 0 or 2 blocks the kudos toggle and only shows a toast.
        if(item.getStatus() == 0 || item.getStatus() == 2) {
            showToast("请通过审核后再进行操作");
        }else{
            toggleKudos(item);
        }
    }

    @Override
    public void onPostLiked(int position, ProfilePostBean item) {
        // Only post lists (type 0) and collections (type 2) ask for confirmation; other types
        // ignore this callback.
        if(type == 0) {
            clickedPosition = position;
            showConfirmDialog();
        }else if(type == 2){
            clickedPosition = position;
            showConfirmDialog();
        }
    }

    @Override
    public void onPostDeleted(ProfilePostBean item) {
        if(item != null){
            // A disable value of 0 stops navigation with a toast. Otherwise the detail screen
            // opens with its input shown and this fragment's tag, so its change events come back
            // here.
            if(item.getDisable() == 0) {
                showToast("帖子不存在");
            }else{
                // The position is looked up from the item itself, because this callback receives
                // no position.
                clickedPosition = posts.indexOf(item);
                TheRouter.build("/forum/Detail")
                        .withLong("forum/post_id", item.getId())
                        .withLong("tag",tag)
                        .withBoolean("isOpenInput",true)
                        .navigation();
            }
        }
    }

    public void setupTransitionCallback(){
        try {
            if(getActivity() == null){
                return;
            }
            // The activity holds a single exit callback, so the most recent registration decides
            // which views the return transition uses.
            requireActivity().setExitSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List list, Map map) {
                    // The default mapping is cleared and replaced by the one view saved by
                    // onImagesChanged or handleShareElementShow. If neither a video nor any image
                    // views are known, nothing is mapped.
                    list.clear();
                    map.clear();

                    if(imageIndex == -1){
                        list.add("share_element_video");
                        map.put("share_element_video",videoView);
                    }else if (imageViews != null && imageViews.length > 0) {
                        list.add("share_element_image");
                        map.put("share_element_image", imageViews[imageIndex]);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onImagesChanged(int index, List items, ImageView video, ImageView[] list) {
        // A non-null video view means a video post: imageIndex -1 marks the video for the return
        // mapping, and only the tapped item's original URL is passed.
        if(video != null){
            imageIndex = -1;
            videoView = video;
            video.setTransitionName("share_element_video");
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(),video,"share_element_video");
            TheRouter.build("/preview/Video")
                    .withOptionsCompat(options.toBundle())
                    .withString("video", ((MultiImageBean) items.get(index)).getOriginalUrl())
                    .navigation(getActivity());
        }else {
            imageViews = list;
            imageIndex = index;
            // For images, the URL of every item is sent together with the tapped index; tag lets
            // the preview's events find this fragment.
            ArrayList<String> photos = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                MultiImageBean image = (MultiImageBean) items.get(i);
                photos.add(image.getUrl());
            }

            list[index].setTransitionName("share_element_image");
            //有转场动画的跳转
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(),list[index],"share_element_image");
            //预览图片
            TheRouter.build("/preview/Image")
                    .withOptionsCompat(options.toBundle())
                    .withInt("index", index)
                    .withLong("tag", tag)
                    .withSerializable("photos", photos)
                    .navigation(getActivity());
        }
    }

    @Override
    public void onPostShared(int position, ProfilePostBean item) {
        if(item != null){
            if(item.getDisable() == 0) {
                showToast("帖子不存在");
            }else{
                clickedPosition = position;
                TheRouter.build("/forum/Detail")
                        .withLong("forum/post_id", item.getId())
                        .withLong("tag",tag)
                        .navigation();
            }
        }
    }

    /**
     * The dialog is created once per view, and its text is set only at creation, based on type.
     */
    public final void showConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(getActivity(),new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    if(type == 0){
                        invokeDeletePost(ProfileListFragment.this);
                    }else if(type == 2){
                        invokeCancelCollection(ProfileListFragment.this);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            // Any type other than 0 gets the uncollect text.
            confirmDialog.setContent(type == 0 ? "是否删除该内容?" : "是否取消收藏?", "确定", "取消");
        }
        confirmDialog.show();
    }

    @Override
    public void onPostStatus(boolean status) {
        // The entry at clickedPosition is removed whatever the status is, and the empty view is
        // shown once the list is empty.
        dismissLoading();
        posts.remove(clickedPosition);
        adapter.notifyItemRemoved(clickedPosition);
        if (posts.size() == 0) {
            binding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onKudosStatus(boolean status) {
        finishLoading();
        // A status of true marks the post as not liked and lowers the count by one, while false
        // marks it liked and raises it. Example: a count of 7 with status false gives 7 + 1 = 8.
        // Payload 1 is passed to the binder instead of requesting a plain rebind.
        if(itemPosition >= 0) {
            ProfilePostBean item = (ProfilePostBean) posts.get(itemPosition);
            item.setIfKudos(!status);
            item.setKudosCount(status ? item.getKudosCount() - 1 : item.getKudosCount() + 1);
            adapter.notifyItemChanged(itemPosition, 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleListChangeEvent(ForumListChangeEvent event) {
        // Only events carrying this fragment's tag apply; they refer to the entry at
        // clickedPosition, the one whose detail screen was opened from here.
        if(event.getTag() != tag){
            return;
        }
        if (event.isDelete()) {
            posts.remove(clickedPosition);
            adapter.notifyItemRemoved(clickedPosition);
        }else {
            ProfilePostBean item = (ProfilePostBean) posts.get(clickedPosition);
            // A kudos value of 1 adds a like, 2 removes one and any other value leaves it
            // unchanged; follow values 1 and 2 set isConcerns to 1 and 0 in the same way.
            if(event.getIsKuods() == 1){
                item.setIfKudos(true);
                item.setKudosCount(item.getKudosCount() + 1);
            }else if(event.getIsKuods() == 2){
                item.setIfKudos(false);
                item.setKudosCount(item.getKudosCount() - 1);
            }

            if(event.getIsFollow() == 1){
                item.setIsConcerns(1);
            }else if(event.getIsFollow() == 2){
                item.setIsConcerns(0);
            }
            adapter.notifyItemChanged(clickedPosition, 1);
        }
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void handleRefreshEvent(ProfileRefreshEvent event) {
        // Only the tab whose type matches the event index reloads: it re-reads the user id,
        // scrolls to the top and fetches page 1 with the loading dialog.
        if(event.getIndex() == this.type){
            if(hasNoNetwork()){
                return;
            }

            userId = getActivity().getIntent().getLongExtra("forum_userId",0);
            binding.recyclerView.scrollToPosition(0);
            showLoading();
            loadMode = 0;
            page = 1;
            loadData();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleShareElementShow(PreviewElementShowEvent event){
        // The image view at the old index is made fully opaque again, and imageIndex moves to the
        // preview's position, so the return transition targets the image shown last.
        if(event.getTag() == tag){
            imageViews[imageIndex].setAlpha(1);
            imageIndex = event.getIndex();
        }
    }

    @Override
    public void onPostsLoaded(ProfileListResultBean result) {
        finishLoading();
        if (result == null) {
            return;
        }
        // page and totalPage take the server's values, replacing whatever onLoadMore or onRefresh
        // set.
        totalPage = result.getTotalPage();
        page = result.getCurrPage();
        // An empty page clears the whole list and shows the empty view, except during load more,
        // where the loaded posts are kept.
        if(result.getList() == null || result.getList().size() == 0){
            if(loadMode == 2){
                return;
            }
            binding.recyclerView.setVisibility(View.GONE);
            binding.rootLayout.setVisibility(View.VISIBLE);
            posts.clear();
            adapter.notifyDataSetChanged();
        }else {
            // The empty view is hidden and the list shown again only if the empty view was on
            // screen.
            if(binding.rootLayout.isShown()){
                binding.rootLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }

            if(loadMode == 0 || loadMode == 1){
                posts.clear();
                posts.addAll(result.getList());
                adapter.notifyDataSetChanged();
            }else if(loadMode == 2){
                // oldSize holds the number of new items. Example: 10 existing posts plus 5 new
                // ones gives an insert starting at 15 - 5 = 10 for 5 items.
                int oldSize = result.getList().size();
                posts.addAll(result.getList());
                adapter.notifyItemRangeInserted(posts.size() - oldSize , oldSize);
            }
        }
    }

    @Override
    public void showError(int errorCode, String message) {
        finishLoading();
        // A failed load more undoes the page increment, so the next attempt requests the same
        // page.
        if (loadMode == 2) {
            page = page - 1;
        }
        showToast(message);
    }

    @Override
    public void onDestroyView() {
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
        // Views and the dialog are released so they do not outlive the view; posts is emptied and
        // replaced so a recreated view can use it.
        imageViews = null;
        videoView = null;
        if(confirmDialog != null){
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        posts.clear();
        posts = new ArrayList<>();
        super.onDestroyView();
    }

}
