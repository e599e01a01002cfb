/*
 * Builds a scrollable certification-detail screen from a CertDetailBean held in the view model's
 * uiState, with a status header, a form card, an optional picture card, a top bar and, for
 * approveStatus 4, a bottom action button. CertificationDetailView owns the LazyListState and
 * turns its scroll position into one scrollPercent value. The top bar uses that value to blend its
 * colors, and the status header uses it to fade out. User actions do not navigate directly: back
 * calls finish, while loading, updating and image preview each go through viewModel.dispatch with
 * a CertificationDetailAction. Every child composable accepts a null bean and falls back to empty
 * text or the default status.
 */
package com.quavovik.home.certification.detail

import android.text.TextUtils
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.quavovik.common.compose.common.BaseTopBar as CommonTopAppBar
import com.quavovik.common.compose.common.NetworkImage
import com.quavovik.home.R
import com.quavovik.home.bean.CertDetailBean
import com.quavovik.home.bean.CertDetailItemBean

/**
 * Shows the bean's hint above a 108dp cropped thumbnail of its img; a null bean gives empty text
 * and an empty image URL.
 */
@Composable
fun CertificationBottomPic(
    detailBean: CertDetailBean?,
    onPreviewImage: () -> Unit,
) {
    val hint = detailBean?.hint ?: ""
    // Held with remember so the last click time outlives recomposition; ThrottledPreviewClick gets
    // this state together with 500 and onPreviewImage and builds the thumbnail's click handler
    // from them.
    val lastClickTime = remember { mutableStateOf(0L) }
    Column(
        modifier = Modifier
            .padding(start = 10.dp, top = 8.dp, end = 10.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(15.dp)
    ) {
        Text(
            text = hint,
            color = Color(0xFF333333),
            fontSize = 15.sp
        )
        val img = detailBean?.img ?: ""
        NetworkImage(
            img,
            Modifier
                .padding(top = 15.dp)
                .size(108.dp)
                .clip(RoundedCornerShape(6.dp))
                .clickable(onClick = ThrottledPreviewClick(500, lastClickTime, onPreviewImage)),
            ContentScale.Crop
        )
    }
}

/**
 * Fixed 76dp white bar holding one full-width rounded button; the caller decides when the bar
 * appears and what onUpdate does.
 */
@Composable
fun CertificationDetailBottomUI(
    modifier: Modifier = Modifier,
    onUpdate: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(76.dp)
            .background(Color.White)
            .padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Disabled colors equal the enabled ones, so the button looks the same in either state;
        // enabled is left at its default here.
        Button(
            onClick = { onUpdate() },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(28.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFFF65730),
                contentColor = Color.White,
                disabledContainerColor = Color(0xFFF65730),
                disabledContentColor = Color.White
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            // The button's label comes from contentLambda, which receives the button's RowScope.
            CertificationDetailComposables.contentLambda(this)
        }
    }
}

/**
 * Lays out up to three list items in order: the status header, the form card and, when img is
 * non-empty, the picture card; listState comes from the caller so it can derive scrollPercent from
 * the same scroll position.
 */
@Composable
fun CertificationDetailContent(
    modifier: Modifier = Modifier,
    detailBean: CertDetailBean?,
    scrollPercent: Float,
    listState: LazyListState,
    onPreviewImage: () -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        state = listState
    ) {
        item {
            CertificationDetailTopStatus(
                modifier = Modifier,
                detailBean = detailBean,
                scrollPercent = scrollPercent
            )
        }
        // The form card always shows the header row, even with a null bean, because its value
        // falls back to an empty string.
        item {
            Column(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(start = 15.dp)
            ) {
                // TextUtils.isEmpty treats null and "" alike, so a missing failReason hides the block.
                if (!TextUtils.isEmpty(detailBean?.failReason)) {
                    CertificationDetailFailUI(detailBean?.failReason)
                }
                CertificationDetailFormHeader("经营场景", detailBean?.typeProName ?: "")
                // Each sale entry is preceded by a 1dp divider, so a divider also separates the
                // header from the first entry; a null or empty saleList leaves only the header.
                detailBean?.saleList?.forEach { item ->
                    Spacer(Modifier.fillMaxWidth().height(1.dp).background(color = Color(0xFFF0F0F0)))
                    CertificationDetailFormItem(item)
                }
            }
        }

        // Checked here rather than inside CertificationBottomPic, so a missing image removes the
        // whole card, including its hint.
        if (!TextUtils.isEmpty(detailBean?.img)) {
            item {
                CertificationBottomPic(detailBean = detailBean, onPreviewImage = onPreviewImage)
            }
        }
    }
}

/**
 * Pink box with a bold red label at top-start and the failure text placed relative to that label
 * by FailTitleConstraintsBlock; a null reason renders as empty text.
 */
@Composable
fun CertificationDetailFailUI(failReason: String? = "") {
    // Modifier order matters: background and the dashed border both cover the area left after the
    // outer top/end padding, the border is drawn after the fill so it stays visible, and the
    // trailing 12dp padding only insets the two texts.
    ConstraintLayout(
        modifier = Modifier
            .padding(top = 15.dp, end = 15.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = Color(0xFFFFF2F2), shape = RoundedCornerShape(8.dp))
            .drawBehind(DrawDashedBorder)
            .padding(12.dp)
    ) {
        val (label, reason) = createRefs()
        Text(
            text = "未通过原因：",
            modifier = Modifier.constrainAs(label) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            color = Color(0xFFFF1500),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = failReason ?: "",
            modifier = Modifier.constrainAs(reason, FailTitleConstraintsBlock(label)),
            color = Color(0xFF333333),
            fontSize = 13.sp
        )
    }
}

/**
 * Label and value row with a fixed 115dp label column, matching the layout of
 * CertificationDetailFormItem so labels line up across all rows.
 */
@Composable
fun CertificationDetailFormHeader(
    labelName: String,
    valueName: String,
) {
    Row(
        modifier = Modifier
            .padding(end = 15.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = 18.dp)
    ) {
        Text(
            text = labelName,
            modifier = Modifier
                .width(115.dp)
                .wrapContentHeight(),
            color = Color(0xFF666666),
            fontSize = 15.sp
        )
        Text(
            text = valueName,
            color = Color(0xFF111111),
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Renders one dynamic form field: its name in the 115dp label column and all child values as the
 * value text.
 */
@Composable
fun CertificationDetailFormItem(
    formItemBean: CertDetailItemBean
) {
    val dynamicFormName = formItemBean.dynamicFormName ?: ""
    Row(
        modifier = Modifier
            .padding(end = 15.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = 18.dp)
    ) {
        Text(
            text = dynamicFormName,
            modifier = Modifier
                .width(115.dp)
                .wrapContentHeight(),
            color = Color(0xFF666666),
            fontSize = 15.sp
        )
        // Child values are joined in list order with a bare comma, e.g. values "A" and "B" give
        // "A,B"; no children gives an empty value.
        val formContent = formItemBean.children.map { it.value }.joinToString(",")
        Text(
            text = formContent,
            color = Color(0xFF111111),
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Status header showing an icon, a title and the submission/audit times, all chosen from
 * approveStatus and the time fields.
 */
@Composable
fun CertificationDetailTopStatus(
    modifier: Modifier,
    detailBean: CertDetailBean?,
    scrollPercent: Float,
) {
    // Alpha is 1 minus scrollPercent clamped to 0..1, e.g. 0.25 gives 0.75 and any value of 1 or
    // more hides it; the bottom padding drops from 20dp to 10dp when auditTime adds a second line
    // of time text.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .graphicsLayer { alpha = (1 - scrollPercent).coerceIn(0f, 1f) }
            .padding(bottom = if (!TextUtils.isEmpty(detailBean?.auditTime)) 10.dp else 20.dp)
    ) {
        val (statusIcon, statusTitle, statusTime) = createRefs()
        // Status 3 and 4 each get their own icon, and every other value, null included, shows the
        // processing icon; the title below uses the same mapping so icon and title always agree.
        Image(
            painter = painterResource(
                id = when (detailBean?.approveStatus) {
                    3 -> R.mipmap.ic_cert_success
                    4 -> R.mipmap.ic_cert_error
                    else -> R.mipmap.ic_cert_processing
                }
            ),
            contentDescription = "",
            modifier = Modifier
                .size(17.dp)
                .constrainAs(statusIcon, TitleConstraintsBlock)
        )

        val title = when (detailBean?.approveStatus) {
            3 -> "认证成功"
            4 -> "认证失败"
            else -> "认证中..."
        }
        Text(
            text = title,
            modifier = Modifier.constrainAs(statusTitle, TopStatusIconConstraintsBlock(statusIcon)),
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )

        // The submission line is always present, empty after its label when submissionTime is
        // null; the audit line is appended after a newline only when auditTime is non-empty.
        val timeText = buildString {
            append("申请时间：${detailBean?.submissionTime ?: ""}")
            if (!TextUtils.isEmpty(detailBean?.auditTime)) {
                append("\n审核时间：${detailBean?.auditTime}")
            }
        }
        Text(
            text = timeText,
            modifier = Modifier.constrainAs(statusTime, TopStatusTitleConstraintsBlock(statusIcon, statusTitle, detailBean)),
            color = Color(0xC2FFFFFF),
            fontSize = 13.sp
        )
    }
}

/**
 * Top bar whose back-icon tint and background follow scrollPercent, using the clamped value as the
 * blend fraction for both.
 */
@Composable
fun CertificationDetailTopUI(
    modifier: Modifier = Modifier,
    scrollPercent: Float,
    finish: () -> Unit
) {
    // Kept as a State rather than read with by, and handed to BackArrowIcon; at 0 the target is
    // white, at 1 black, and at 0.5 a color halfway between.
    val tintColor = animateColorAsState(
        targetValue = lerp(Color.White, Color.Black, scrollPercent.coerceIn(0f, 1f)),
        label = ""
    )
    // Target moves from the update button's container color at 0 to white at 1;
    // animateColorAsState animates toward each new target instead of jumping, so during fast
    // scrolling the color trails the target.
    val backgroundColor by animateColorAsState(
        targetValue = lerp(Color(0xFFF65730), Color.White, scrollPercent.coerceIn(0f, 1f)),
        label = ""
    )
    CommonTopAppBar(
        {
            // The title's layer settings are built by ScrollPercentLayerBlock from the raw,
            // unclamped scrollPercent.
            Text(
                text = stringResource(id = R.string.home_certification_label3),
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer(ScrollPercentLayerBlock(scrollPercent)),
                color = Color(0xFF111111),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        },
        modifier,
        {
            // BackArrowIcon(tintColor) returns a composable, which is invoked at once as the
            // button's content; tapping calls finish.
            IconButton(onClick = { finish() }) {
                BackArrowIcon(tintColor)()
            }
        },
        backgroundColor,
        statusBarPadding = true
    )
}

/**
 * Screen entry point: requests the detail through the view model, tracks scrolling, and lays out
 * the background image, top bar, optional bottom bar and list inside one ConstraintLayout.
 */
@Composable
fun CertificationDetailView(
    viewModel: CertificationDetailViewModel,
    finish: () -> Unit,
) {
    // observe lifecycle to dispatch GetDetailAction on ON_CREATE
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on lifecycle, so a new lifecycle gets a fresh observer. A LifecycleRegistry replays
    // past events to a newly added observer, so ON_CREATE still arrives when the owner was already
    // created. As a result, the detail is requested again each time this effect re-enters
    // composition.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                viewModel.dispatch(CertificationDetailAction.GetDetailAction)
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    LaunchedEffect(viewModel.eventFlow) {
        viewModel.eventFlow.collect { }
    }

    // content state
    val listState = rememberLazyListState()
    // if first visible item index > 0 => 1 else offset relative to 100dp
    val maxOffset = with(LocalDensity.current) { 100.dp.toPx() }
    // Reading listState here recomposes the screen on scroll. Example at density 3: maxOffset is
    // 300px, an offset of 150px gives 0.5, and 450px gives 1.5; the value is not clamped here, so
    // each consumer clamps it itself.
    val scrollPercent = if (listState.firstVisibleItemIndex > 0) 1f
    else listState.firstVisibleItemScrollOffset / maxOffset

    Box(modifier = Modifier.fillMaxSize()) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF8F8F8))
        ) {
            val (topBg, topBar, bottomBar, content) = createRefs()
            // The 268dp background image is the first child, so later children such as the top bar
            // and list are drawn over it.
            Image(
                painter = painterResource(id = R.mipmap.cert_top_bg),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(268.dp)
                    .constrainAs(topBg, ConstrainAsBlock)
            )

            // top UI
            CertificationDetailTopUI(
                modifier = Modifier.constrainAs(topBar, ConstrainStartAndBottomBlock),
                scrollPercent = scrollPercent,
                finish = { finish() }
            )

            // Read once and shared by the bottom bar condition, the content constraints and the
            // content, so all three see the same bean within one composition.
            val bean = viewModel.uiState.detailBean

            // bottom UI that shows an update button for approveStatus == 4
            if (bean?.approveStatus == 4) {
                // onUpdate dispatches GotoCertificationAction to the view model rather than
                // navigating from here.
                CertificationDetailBottomUI(
                    modifier = Modifier.constrainAs(bottomBar, ConstrainEndAndBottomBlock),
                    onUpdate = {
                        viewModel.dispatch(CertificationDetailAction.GotoCertificationAction)
                    }
                )
            }

            // center content (scrollable)
            CertificationDetailContent(
                // Links to bottomBar only under the same condition that composes it.
                modifier = Modifier.constrainAs(content, TopBottomConstraintsBlock(topBar, bean, bottomBar)),
                detailBean = bean,
                scrollPercent = scrollPercent,
                listState = listState,
                onPreviewImage = {
                    viewModel.dispatch(CertificationDetailAction.GotoPreviewImageAction)
                }
            )
        }
    }
}
