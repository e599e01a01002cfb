/*
 * Draws the certification page from viewModel.uiState and turns each tap, keystroke or picked
 * photo into a CertificationAction sent through dispatch, so the page data lives in the view
 * model. A scrolling list sits between the top bar and a pinned submit button. The option sheet
 * and two tip dialogs overlay it, and their visibility is read from and written back to the view
 * model. Only the typed text and the sheet's multi-select ticks are held locally.
 */
package com.quavovik.home.certification.index

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.GlideEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.quavovik.common.compose.common.AppTipDialog
import com.quavovik.common.compose.common.BaseTopBar
import com.quavovik.common.compose.common.NetworkImage
import com.quavovik.common.compose.common.TipDialogProperties
import com.quavovik.home.bean.CertSceneBean

/**
 * The business certification form: the scene list, the chosen scene's form (text items typed in, choice items
 * picked from the option sheet), the scene photo when the form asks for one, and submit. After a submit the
 * contact dialog offers a call or the way back to the mall.
 */
@Composable
fun CertificationView(viewModel: CertificationViewModel, finish: () -> Unit) {
    val state = viewModel.uiState
    val context = LocalContext.current
    // Keyed on Unit, so the scene list is requested once when the page enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { viewModel.dispatch(CertificationAction.LoadCertScenes) }
    LaunchedEffect(viewModel.eventFlow) {
        // Collects for as long as the page is composed; only error events with a non-empty message
        // show a toast, and every other event is ignored here.
        viewModel.eventFlow.collect { if (it is CertificationUiEvent.ErrorEvent && it.msg.isNotEmpty()) ToastUtils.showShort(it.msg) }
    }
    val selectedScene = remember { mutableStateOf<CertSceneBean?>(null) }
    // Overwritten on every composition so the scene rows always see the view model's current
    // scene.
    selectedScene.value = state.sceneBean
    // Built outside the list; each scene row below calls its Content with the item scope and row
    // index, and a tap dispatches the index it gets.
    val sceneRow = SceneListItemContent(state.sceneList, { viewModel.dispatch(CertificationAction.CertificationIntentSelectItem(it)) }, state.sceneList, selectedScene)

    Column(Modifier.fillMaxSize().background(Color(0xFFF8F8F8)).statusBarsPadding().navigationBarsPadding()) {
        BaseTopBar(
            title = { Text("商家认证") },
            navigationIcon = { IconButton(onClick = finish) { Icon(Icons.Default.ArrowBack, null) } },
            centerTitle = true
        )
        // weight(1f) gives the list the height left between the top bar and the submit button, so
        // the button stays pinned at the bottom while the list scrolls.
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            item { SectionTitle("经营场景") }
            items(state.sceneList.size) { sceneRow.Content(this, it) }
            val form = state.sceneFormBean
            // Nothing past the scene list is drawn while sceneFormBean is null, and the submit
            // button stays disabled.
            if (form != null) {
                if (form.hint.isNotEmpty()) item { SectionTitle(form.hint) }
                items(form.saleList.size) { index ->
                    val field = form.saleList[index]
                    // A field named Shop with need true is labelled "Shop *"; a field that is not
                    // needed shows its bare name.
                    val label = field.dynamicFormName + if (field.need) " *" else ""
                    // Only type 3 gets a text field; every other type is a row that opens the
                    // option sheet.
                    if (field.type == 3) {
                        // The view model changes field.inputValue in place, which redraws no row: the typed text is held here.
                        val typed = remember(field, field.inputValue) { mutableStateOf(field.inputValue ?: "") }
                        // onValueChange updates the local text first so the field shows the
                        // keystroke at once, then sends the value with typePro and dynamicFormId
                        // so the view model can find the field.
                        OutlinedTextField(
                            value = typed.value,
                            onValueChange = { typed.value = it; viewModel.dispatch(CertificationAction.UpdateInputValue(form.typePro, field.dynamicFormId, it)) },
                            label = { Text(label) },
                            placeholder = { Text(field.darkMark) },
                            singleLine = true,
                            colors = OutlinedTextFieldDefaults.colors(focusedTextColor = Color(0xFF1F2228), unfocusedTextColor = Color(0xFF1F2228)),
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 6.dp)
                        )
                    } else {
                        // A tap sends ShowSaleForm with typePro and the field id; the sheet itself
                        // appears only when isSheetVisible returns true.
                        Row(
                            Modifier.fillMaxWidth().height(50.dp).background(Color.White)
                                .clickable { viewModel.dispatch(CertificationAction.ShowSaleForm(form.typePro, field.dynamicFormId)) }
                                .padding(horizontal = 15.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Text(label, fontSize = 15.sp, color = Color(0xFF1F2228))
                            // Shows selectedName once it is non-empty, otherwise the darkMark
                            // placeholder; the !! branch is reached only after that check.
                            Text(if (field.selectedName.isNullOrEmpty()) field.darkMark else field.selectedName!!, fontSize = 14.sp, color = Color(0xFF979797))
                        }
                    }
                }
                // The photo block appears only when the form has a non-empty url; prompt titles
                // it, and the form.url image beside the upload slot opens a preview on tap.
                if (form.url.isNotEmpty()) item {
                    SectionTitle(form.prompt)
                    Row(Modifier.padding(horizontal = 15.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        NetworkImage(form.url, Modifier.size(90.dp).clickable { viewModel.dispatch(CertificationAction.PreviewImage(form.url)) })
                        val photo = state.sceneImageUrl
                        // A null or empty sceneImageUrl shows the + slot that opens the gallery;
                        // any other value shows that photo with a × over it.
                        if (photo.isNullOrEmpty()) {
                            Box(
                                Modifier.size(90.dp).background(Color.White, RoundedCornerShape(4.dp)).clickable {
                                    // Opens the gallery for images only, with at most one
                                    // selection; onResult dispatches just the first item, and a
                                    // null or empty result or a cancel sends nothing.
                                    PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                                        .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1)
                                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                                result?.firstOrNull()?.let { viewModel.dispatch(CertificationAction.SelectImageEvent(it)) }
                                            }

                                            override fun onCancel() {}
                                        })
                                },
                                contentAlignment = Alignment.Center
                            ) { Text("+", fontSize = 30.sp, color = Color(0xFF979797)) }
                        } else {
                            Box(Modifier.size(90.dp)) {
                                NetworkImage(photo, Modifier.size(90.dp).clickable { viewModel.dispatch(CertificationAction.PreviewImage(photo)) })
                                Text("×", Modifier.align(Alignment.TopEnd).clickable { viewModel.dispatch(CertificationAction.ClearState) })
                            }
                        }
                    }
                }
            }
        }
        Button(
            onClick = { viewModel.dispatch(CertificationAction.SubmitCertification) },
            enabled = state.isCommitHighLight && state.sceneFormBean != null,
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFF65730)),
            modifier = Modifier.fillMaxWidth().padding(15.dp).height(44.dp)
        ) { Text("提交认证", color = Color.White) }
    }

    // The sheet is composed only while isSheetVisible is true, so its remembered ticks start
    // afresh from the options each time it opens.
    if (viewModel.isSheetVisible()) OptionSheet(viewModel)
    // Shows the form's prompt, or empty text when there is no form; dismissing only writes false
    // back through setNoticeVisible.
    AppTipDialog(
        showDialog = viewModel.isNoticeVisible(),
        onDismiss = { viewModel.setNoticeVisible(false) },
        properties = TipDialogProperties(content = state.sceneFormBean?.prompt ?: "", negativeText = "")
    )
    // The two buttons send the indices 1 and 3 to the view model; with a null contactBean the
    // message shows no number.
    AppTipDialog(
        showDialog = viewModel.isContactVisible(),
        onDismiss = { viewModel.setContactVisible(false) },
        properties = TipDialogProperties(
            cancelable = false,
            title = "认证资料已提交",
            content = "客服 ${state.contactBean?.contact_no ?: ""} 将与您联系",
            positiveText = "拨打电话",
            positiveCallBack = { viewModel.dispatch(CertificationAction.CertificationIntentTabChange(1)) },
            negativeText = "返回首页",
            negativeCallBack = { viewModel.dispatch(CertificationAction.CertificationIntentTabChange(3)) }
        )
    )
}

@Composable
private fun SectionTitle(text: String) {
    Text(text, Modifier.padding(start = 15.dp, top = 14.dp, bottom = 8.dp), fontSize = 13.sp, color = Color(0xFF979797))
}

/** The options of the form item being picked: one tap picks a single option; several are ticked, then confirmed. */
@Composable
private fun OptionSheet(viewModel: CertificationViewModel) {
    val state = viewModel.uiState
    // Seeded once, when the sheet enters composition, with each option's isSelect by list index;
    // later changes to formPramsList while the sheet is open do not reseed it.
    val ticked = remember { mutableStateMapOf<Int, Boolean>().apply { state.formPramsList.forEachIndexed { i, p -> put(i, p.isSelect) } } }
    // Dismissing only hides the sheet, so ticks changed without pressing confirm are dropped and
    // nothing is dispatched.
    Dialog(onDismissRequest = { viewModel.setSheetVisible(false) }) {
        Column(Modifier.fillMaxWidth().heightIn(max = 560.dp).background(Color.White, RoundedCornerShape(8.dp))) {
            Text(state.formChildName ?: "", Modifier.padding(15.dp), fontSize = 16.sp, color = Color(0xFF111111))
            // weight(1f, fill = false) lets the list shrink to its options but scroll within the
            // 560dp cap, which keeps the confirm button on screen.
            LazyColumn(Modifier.weight(1f, fill = false)) {
                items(state.formPramsList.size) { i ->
                    val option = state.formPramsList[i]
                    Row(
                        Modifier.fillMaxWidth().height(48.dp).clickable {
                            // Single-select dispatches the index and closes at once; multi-select
                            // only flips the local tick, with a missing key counted as unticked.
                            if (state.isFormSingleSelect) {
                                viewModel.dispatch(CertificationAction.SelectSingleOption(i))
                                viewModel.setSheetVisible(false)
                            } else ticked[i] = !(ticked[i] ?: false)
                        }.padding(horizontal = 15.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(option.value, fontSize = 15.sp, color = Color(0xFF1F2228))
                        // Single-select marks come from the view model's option.isSelect,
                        // multi-select marks from the local ticks.
                        val on = if (state.isFormSingleSelect) option.isSelect else ticked[i] == true
                        if (on) Text("✓", color = Color(0xFFF65730))
                    }
                }
            }
            if (!state.isFormSingleSelect) {
                // Sends a plain copy of the whole map, ticked or not, then closes: with three
                // options and only the second ticked, it sends {0=false, 1=true, 2=false}.
                Button(
                    onClick = {
                        viewModel.dispatch(CertificationAction.UpdateMultiSelect(ticked.toMap()))
                        viewModel.setSheetVisible(false)
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFF65730)),
                    modifier = Modifier.fillMaxWidth().padding(15.dp)
                ) { Text("确定", color = Color.White) }
            }
        }
    }
}
