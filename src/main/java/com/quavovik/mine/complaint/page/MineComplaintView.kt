/*
 * Renders the complaint or suggestion form in Compose from the view model's uiState and sends each
 * edit back as a MineComplaintIntent. One-off effects from the view model either close the page on
 * success or open the object picker once the objects have loaded. Two local flags control the
 * pickers: the object sheet lists typeList, and the question sheet lists the children of the
 * chosen object. Each sheet confirms an index back to the view model. The form checks here for a
 * chosen type and object before it sends ConfirmSubmitIntent.
 */
package com.quavovik.mine.complaint.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.util.showToast
import com.quavovik.common.compose.common.BaseTopBar
import com.quavovik.mine.R
import com.quavovik.mine.bean.ComplaintTypeBean
import com.quavovik.mine.complaint.MineComplaintIntent
import com.quavovik.mine.complaint.MineComplaintViewModel

/**
 * 投诉/建议页：选择投诉或建议、投诉对象与问题类型，填写订单号与内容后提交。
 */
@Composable
fun MineComplaintView(back: () -> Unit, viewModel: MineComplaintViewModel = viewModel()) {
    // collectAsState recomposes the page on each new state the view model emits.
    val state by viewModel.uiState.collectAsState()
    // These flags use remember, not rememberSaveable, so an open sheet closes if the activity is
    // recreated.
    var objectSheet by remember { mutableStateOf(false) }
    var childSheet by remember { mutableStateOf(false) }
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Keyed on the view model, so collecting starts once and restarts only if a different view
    // model is passed in.
    LaunchedEffect(viewModel) {
        // The success effect calls back, which leaves the page; the sheet effect sets the flag
        // that opens the object picker.
        viewModel.effects.collect(UiEffectCollector(onSuccess = back, showObjectSheet = { objectSheet = true }))
    }

    Column(Modifier.fillMaxSize().background(Color(0xFFF5F5F5))) {
        BaseTopBar(
            title = { Text(stringResource(R.string.mine_complaint_label)) },
            navigationIcon = {
                Icon(painterResource(R.mipmap.arrow_left), "back", Modifier.padding(12.dp).clickable { back() })
            },
            statusBarPadding = true,
            centerTitle = true
        )
        // weight(1f) gives the scrolling form the space above the submit button, so the button
        // stays at the bottom.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).background(Color.White).padding(16.dp)) {
            Row {
                // A complaintIndex of -1 leaves every option unchecked.
                state.complaintList.forEachIndexed { index, item ->
                    CheckItem(item, index == state.complaintIndex) {
                        viewModel.dispatchIntent(MineComplaintIntent.SelectComplaintTypeIntent(index))
                    }
                }
            }
            // getOrNull makes a targetIndex of -1 or out of range show as not chosen instead of
            // throwing.
            val target = state.typeList.getOrNull(state.targetIndex)
            PickRow(stringResource(R.string.mine_complaint_label1), target?.dict_cas_name) {
                keyboard?.hide()
                focusManager.clearFocus()
                // The objects are loaded on each open; GetTypeList then opens the sheet.
                viewModel.dispatchIntent(MineComplaintIntent.SubmitComplaintIntent)
            }
            // A typeIndex that is not valid among the chosen object's children shows the
            // placeholder.
            PickRow(stringResource(R.string.mine_complaint_label4), target?.children?.getOrNull(state.typeIndex)?.dict_cas_name) {
                keyboard?.hide()
                focusManager.clearFocus()
                // The question picker needs an object first, because its items are that object's
                // children.
                if (target != null) childSheet = true else "请选择投诉/建议对象".showToast()
            }
            // A null orderId shows as an empty field.
            OutlinedTextField(
                value = state.orderId ?: "",
                onValueChange = { viewModel.dispatchIntent(MineComplaintIntent.SetProblemIntent(it)) },
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                label = ComplaintPageComposables.label10Lambda,
                colors = OutlinedTextFieldDefaults.colors(focusedTextColor = Color(0xFF333333), unfocusedTextColor = Color(0xFF333333))
            )
            OutlinedTextField(
                value = state.remark,
                onValueChange = { viewModel.dispatchIntent(MineComplaintIntent.SetContentIntent(it)) },
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                label = ComplaintPageComposables.label12Lambda,
                minLines = 4,
                colors = OutlinedTextFieldDefaults.colors(focusedTextColor = Color(0xFF333333), unfocusedTextColor = Color(0xFF333333))
            )
        }
        // Only the type and the object are checked here; the question type, order number and text
        // are not.
        Button(
            onClick = {
                keyboard?.hide()
                focusManager.clearFocus()
                when {
                    state.complaintIndex == -1 -> "请选择投诉/建议".showToast()
                    state.targetIndex == -1 -> "请选择投诉/建议对象".showToast()
                    else -> viewModel.dispatchIntent(MineComplaintIntent.ConfirmSubmitIntent)
                }
            },
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        ) { Text(stringResource(R.string.mine_complaint_label15)) }
    }

    // The sheet exists in the composition only while its flag is set, so closing it throws away
    // its local selection.
    if (objectSheet) {
        ComplaintSheet(stringResource(R.string.mine_complaint_label1), state.typeList, state.targetIndex, { objectSheet = false }) {
            if (it == -1) {
                "请选择投诉/建议对象".showToast()
            } else {
                objectSheet = false
                // Confirming the object that is already chosen sends no intent.
                if (it != state.targetIndex) viewModel.dispatchIntent(MineComplaintIntent.SelectComplaintObjectIntent(it))
            }
        }
    }
    if (childSheet) {
        // If targetIndex is not valid, the sheet lists nothing, and confirming gives -1, which
        // brings the toast.
        val children = state.typeList.getOrNull(state.targetIndex)?.children ?: emptyList()
        ComplaintSheet(stringResource(R.string.mine_complaint_label4), children, state.typeIndex, { childSheet = false }) {
            if (it == -1) {
                "请选择问题类型".showToast()
            } else {
                childSheet = false
                // This intent is sent even when the index has not changed.
                viewModel.dispatchIntent(MineComplaintIntent.SelectQuestionTypeIntent(it))
            }
        }
    }
}

@Composable
private fun CheckItem(item: ComplaintTypeBean, checked: Boolean, onClick: () -> Unit) {
    // padding comes before clickable, so the touch area is only the inner part of the row and
    // leaves out the end, top and bottom padding.
    Row(Modifier.padding(end = 20.dp, top = 8.dp, bottom = 8.dp).clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(if (checked) R.mipmap.select_icon else R.mipmap.null_check_icon), "check", Modifier.size(16.dp))
        Text(item.dict_cas_name, Modifier.padding(horizontal = 8.dp), Color(0xFF666666), 15.sp)
    }
}

@Composable
private fun PickRow(label: String, value: String?, onClick: () -> Unit) {
    // Here clickable comes before padding, so the whole row, including its vertical padding,
    // responds to taps.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), Color(0xFF333333), 15.sp)
        Text(value ?: "请选择", color = if (value == null) Color(0xFF999999) else Color(0xFF333333), fontSize = 15.sp)
        Image(painterResource(R.mipmap.arrow_right), null, Modifier.size(16.dp))
    }
}

/** A picker: title with a close icon, the items with check marks, and a confirm button. */
@Composable
private fun ComplaintSheet(title: String, list: List<ComplaintTypeBean>, selected: Int, onDismiss: () -> Unit, onConfirm: (Int) -> Unit) {
    // Without a key, the first pick is taken when the sheet first composes. Because the sheet
    // leaves the composition when it closes, each open starts from the current selection.
    var selectedTag by remember { mutableStateOf(list.getOrNull(selected)) }
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().background(Color.White).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f), Color(0xFF333333), 16.sp)
                Icon(painterResource(R.mipmap.black_close), "Close", Modifier.clickable(onClick = onDismiss))
            }
            // The check mark follows equality with selectedTag, and tapping an item only changes
            // the local pick until confirm.
            list.forEach { item -> CheckItem(item, item == selectedTag) { selectedTag = item } }
            // indexOf gives -1 when nothing is picked, which both callers reject with a toast. If
            // items are equal, it returns the first one.
            Button(onClick = { onConfirm(list.indexOf(selectedTag)) }, Modifier.fillMaxWidth().padding(top = 12.dp)) {
                Text(stringResource(R.string.mine_complaint_label15))
            }
        }
    }
}
