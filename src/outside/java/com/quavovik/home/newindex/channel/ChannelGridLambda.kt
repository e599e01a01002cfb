package com.quavovik.home.newindex.channel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.compose.common.LoadState2
import com.quavovik.common.compose.common.SwipeState
import com.quavovik.common.compose.common.bindRefreshStateT
import com.quavovik.home.newindex.list.HomeRecommendItemView
import com.quavovik.recommend.bean.RecommendBean

class ChannelGridLambda(
    private val length: Int,
    private val uiList: ArrayList<FitmentBean>?,
    private val list: LazyPagingItems<RecommendBean>?,
    private val refreshState: SwipeState,
    private val viewModel: ChildChannelViewModel
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The grid is rebuilt unless the changed bits report no change and the composer allows
        // skipping. Only then is the whole group skipped.
        if ((changed and 0xB) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1541010174, changed, -1, "com.quavovik.home.newindex.channel.ChildChannelView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChildChannelView.kt:136)")
            }
            LazyVerticalStaggeredGrid(StaggeredGridCells.Fixed(2), Modifier.fillMaxSize().padding(horizontal = this.length.dp), null, null, false, 0.0f, Arrangement.spacedBy(10.dp), null, false, grid@{
// 如果 uiList 非空
if (this@ChannelGridLambda.uiList != null) {
// 遍历 uiList 列表
val beans = this@ChannelGridLambda.uiList
// Items are added in uiList order, so the fitment blocks always sit above the paged
// recommendations.
for (fitmentBean in beans) {
if (fitmentBean is FitmentBean.FitmentBannerBean){ // 判断 fitmentBean 是否为轮播图
// A banner with more than one ad becomes a carousel. Exactly one ad becomes a card. An empty ad
// list adds no row at all.
if(fitmentBean.contentAdverList.size >1 ){ // 多个
item(span = StaggeredGridItemSpan.FullLine, content = composableLambdaInstance(902196706, true, BannerAdvertItem(fitmentBean, this@ChannelGridLambda.viewModel)))
}else if (fitmentBean.contentAdverList.isNotEmpty()){ // 仅一个
// A missing picHeight is passed as "0" so the card still gets a non-null height string.
item(span = StaggeredGridItemSpan.FullLine, content = composableLambdaInstance(1646262859, true, BannerCardItem(fitmentBean.contentAdverList[0].picHeight ?: "0", this@ChannelGridLambda.viewModel, fitmentBean)))
}
} else if (fitmentBean is FitmentBean.FitmentInfoBean){
item(span = StaggeredGridItemSpan.FullLine, content = composableLambdaInstance(656298352, true, PlatformInfoItem(fitmentBean)))
} else if (fitmentBean is FitmentBean.FitmentVajraBean){
item(span = StaggeredGridItemSpan.FullLine, content = composableLambdaInstance(-334252785, true, VajraItem(fitmentBean, this@ChannelGridLambda.viewModel)))
} else if (fitmentBean is FitmentBean.FitmentCubeBean){
// Modules 1, 4 and 5 add one single-lane cell per entry. Modules 2 and 3 add one full-width row.
// Any other module value adds nothing.
when(fitmentBean.module){
// A null contentMagicList adds no cells for modules 1, 4, 5 and 6.
1 -> fitmentBean.contentMagicList?.forEach {
item(content = composableLambdaInstance(1162348049, true, ChildCellItem(it, this@ChannelGridLambda.viewModel, fitmentBean)))
}
2 -> item(span = StaggeredGridItemSpan.FullLine, content = composableLambdaInstance(-1961944561, true, ContentMagicRow(fitmentBean, this@ChannelGridLambda.viewModel)))
3 -> item(span = StaggeredGridItemSpan.FullLine, content = composableLambdaInstance(-1465762962, true, FullWidthCellsItem(fitmentBean, this@ChannelGridLambda.viewModel)))
4 -> fitmentBean.contentMagicList?.forEachIndexed { index, it ->
item(content = composableLambdaInstance(1842669708, true, IndexedCellItem(it, index, this@ChannelGridLambda.viewModel, fitmentBean)))
}
5 -> fitmentBean.contentMagicList?.forEachIndexed { index, it ->
item(content = composableLambdaInstance(-1956115989, true, ContentCellItem(index, it, this@ChannelGridLambda.viewModel, fitmentBean)))
}
// The first entry spans both lanes and the rest pair up. For example, three entries give one full
// row, then two cells side by side.
6 -> fitmentBean.contentMagicList?.forEachIndexed { index, it ->
item(span = if (index == 0) StaggeredGridItemSpan.FullLine else StaggeredGridItemSpan.SingleLane, content = composableLambdaInstance(-1459934390, true, CellItemContent(it, index, this@ChannelGridLambda.viewModel, fitmentBean)))
}
}
} else if (fitmentBean is FitmentBean.FitmentSearchBean){
item(span = StaggeredGridItemSpan.FullLine, content = composableLambdaInstance(1979612237, true, ActionItemContent(this@ChannelGridLambda.viewModel)))
} else if (fitmentBean is FitmentBean.FitmentDividerBean){
item(span = StaggeredGridItemSpan.FullLine, content = composableLambdaInstance(989061100, true, DividerItem(fitmentBean)))
}
}
}
if (this@ChannelGridLambda.list != null) {
bindRefreshStateT(
pagingItems = this@ChannelGridLambda.list,
refreshState = this@ChannelGridLambda.refreshState,
itemLoadMore = LoadMoreItem(this@ChannelGridLambda.list, this@grid),
itemExposure = ExposureTrackAction
)
val pagingList = this@ChannelGridLambda.list
// While the first page is loading, show the header and six placeholder items
if ((pagingList.itemCount == 0)&&(pagingList.loadState.refresh is LoadState.Loading)){
// Shown only while the list is empty and its refresh state is LoadState.Loading, ahead of the six
// placeholders.
item(span = StaggeredGridItemSpan.FullLine, content = ChildChannelComposables.loadingHeaderItem)
items(
count = 6,
key = null,
contentType = { null },
itemContent = composableLambdaInstance(-1876038013, true, { itemScope: LazyStaggeredGridItemScope, index: Int, composer: Composer, changed: Int ->
if ((changed and 0x281) != 128 || !composer.skipping) {
if (isTraceInProgress()) {
traceEventStart(-1876038013, changed, -1, "com.quavovik.home.newindex.channel.ChildChannelView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChildChannelView.kt:380)")
}
// Placeholders draw an empty RecommendBean with EmptyAction, so tapping them does nothing.
HomeRecommendItemView(RecommendBean(), this@ChannelGridLambda.list.loadState.refresh, EmptyAction, composer, 448)
if (isTraceInProgress()) {
traceEventEnd()
}
} else {
composer.skipToGroupEnd()
}
})
)
}
// The count is read at composition time. It adds no rows while itemCount is zero.
items(count = this@ChannelGridLambda.list.itemCount,
key = null,
contentType = { null },
itemContent = composableLambdaInstance(1737343784, true, { itemScope: LazyStaggeredGridItemScope, index: Int, composer: Composer, changed: Int ->
var dirty = changed
if ((dirty and 0x70) == 0) {
// When the caller gave no index info, the index is compared with its last value, so that the skip
// check can tell whether this cell changed.
dirty = dirty or (if (composer.changed(index)) 32 else 16)
}
if ((dirty and 0x2D1) != 144 || !composer.skipping) {
if (isTraceInProgress()) {
traceEventStart(1737343784, dirty, -1, "com.quavovik.home.newindex.channel.ChildChannelView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChildChannelView.kt:387)")
}
val bean: RecommendBean? = this@ChannelGridLambda.list.get(index)
// A null bean leaves its slot empty but still occupies the position.
if (bean != null) {
HomeRecommendItemView(bean, this@ChannelGridLambda.list.loadState.refresh, {
this@ChannelGridLambda.viewModel.onRecommendClick(bean)
}, composer, 64)
}
if (isTraceInProgress()) {
traceEventEnd()
}
} else {
composer.skipToGroupEnd()
}
}))
} else {
// Without a paging list the refresh state is set to NO_MORE_DATA.
this@ChannelGridLambda.refreshState.setTargetState(LoadState2.NO_MORE_DATA)
}
}, composer, 1572864, 444)
if(isTraceInProgress()) {
traceEventEnd()
}
} else composer.skipToGroupEnd()
}
}
