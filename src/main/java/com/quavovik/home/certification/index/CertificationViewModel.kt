/*
 * Drives a certification screen in which the user picks a scene, fills in that scene's dynamic
 * form, attaches an optional image and submits it. A scene list is fetched first. Selecting a
 * scene either reuses a form cached per typePro in sceneFormMap or fetches a new form. Form items
 * are mutated in place and then pushed back through updateState so the UI sees the change. After a
 * successful submit, the returned contact data feeds a dialog whose actions can dial a number,
 * save a contact image or open the mall. Dialog visibility lives in Compose state kept apart from
 * the main UI state.
 */
package com.quavovik.home.certification.index

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.entity.LocalMedia
import com.therouter.TheRouter
import com.quavovik.base.compose.ComposeViewModel
import com.quavovik.base.utils.SignUtils
import com.quavovik.common.compose.common.hideLoading
import com.quavovik.common.compose.common.showLoading
import kotlin.ranges.coerceAtMost
import app.common.util.GalleryImageSaver
import app.storage2.KvStore
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.launch
import app.permission.ui.PermissionHelper
import app.oss.upload.OssUploader

/**
 * The form beans held in uiState are shared, mutable objects. Handlers change their fields
 * directly and then call updateState with the same references, so every handler must end in
 * updateState for the change to be published.
 */
class CertificationViewModel(
    val repository: CertificationRepository
) : ComposeViewModel<CertificationState, CertificationAction, CertificationUiEvent>() {

    /**
     * This value is read once, when the view model is built. A missing key gives "", and the
     * request builders also map null to "", so userId is never sent as null.
     */
    private val userId: String? = KvStore.getInstance().getStore().getString("user_id", "")

    // 各弹窗的显示状态
    private val sheetVisible = mutableStateOf(false)
    /**
     * These are Compose state holders, so a composable that reads one of the isXxxVisible getters
     * recomposes when the matching setter changes it.
     */
    private val noticeVisible = mutableStateOf(false)
    private val contactVisible = mutableStateOf(false)
    private val saveVisible = mutableStateOf(false)
    /**
     * This is a plain field, not Compose state, so changing it does not by itself trigger
     * recomposition.
     */
    private var submitting = false

    override fun createInitialState() = CertificationState()

    override fun handleAction(action: CertificationAction) {
        when (action) {
            is CertificationAction.LoadCertScenes -> loadCertScenes()
            is CertificationAction.PreviewImage -> previewImage(action.url)
            is CertificationAction.ShowSaleForm -> showSaleForm(action.typePro, action.formId)
            is CertificationAction.UpdateInputValue -> updateInputValue(action.typePro, action.formId, action.value)
            is CertificationAction.CertificationIntentSelectItem -> selectScene(action.index)
            is CertificationAction.SelectSingleOption -> selectSingleOption(action.index)
            is CertificationAction.UpdateMultiSelect -> updateMultiSelect(action.selections)
            is CertificationAction.ClearState -> {
                // Only the attached scene image is cleared. The form's inputs and selections are
                // left untouched.
                updateState { copy(sceneImageUrl = "") }
                sendEvent(CertificationUiEvent.ErrorEvent("删除成功"))
            }
            is CertificationAction.SelectImageEvent -> uploadImage(action.media)
            is CertificationAction.CertificationIntentTabChange -> handleContactAction(action.index)
            is CertificationAction.SubmitCertification -> submitCertification()
        }
    }

    private fun loadCertScenes() {
        val map = HashMap<String, Any?>()
        map["userId"] = userId ?: ""
        map["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign
        val jsonObject = JSONObject(map)
        // The request body is the signed map serialized as JSON, sent with a UTF-8 JSON media
        // type.
        val requestBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        showLoading()
        viewModelScope.launch {
            repository.getCertScenes(
                requestBody,
                onError = {
                    hideLoading()
                    sendEvent(CertificationUiEvent.ErrorEvent(it))
                },
                onSuccess = { sceneList ->
                    hideLoading()
                    updateState { copy(sceneList = sceneList) }
                }
            )
        }
    }

    private fun selectScene(index: Int) {
        val state = uiState
        val sceneList = state.sceneList
        val oldSelectIndex = state.sceneIndex
        // Selecting the scene that is already selected does nothing, so its filled-in form is not
        // wiped. Indices at or past the list end are ignored.
        if (index < sceneList.size && index != oldSelectIndex) {
            // The isSelect flags live on the scene objects themselves, so exactly one scene stays
            // flagged after a change.
            sceneList.forEach { it.isSelect = false }
            sceneList[index].isSelect = true
            val dataMap = state.sceneFormMap
            val scene = sceneList[index]
            // sceneFormMap caches one form per typePro. A cached form is reused, but it is blanked
            // first: text, selected names and option flags are all reset, so returning to a scene
            // starts from an empty form.
            val mutable = dataMap[scene.typePro]
            if (mutable != null) {
                mutable.saleList.forEach { item ->
                    item.inputValue = ""
                    item.selectedName = ""
                    item.children.forEach { param -> param.isSelect = false }
                }
                updateState {
                    copy(
                        sceneIndex = index,
                        sceneBean = scene,
                        sceneFormBean = mutable,
                        sceneFormMap = dataMap,
                        isCommitHighLight = true,
                        sceneImageUrl = null
                    )
                }
            } else {
                // With no cached form, sceneFormBean is cleared right away, so the UI shows no
                // stale form while loadCertForm fetches the new one.
                updateState {
                    copy(
                        sceneIndex = index,
                        sceneBean = scene,
                        sceneFormBean = null,
                        isCommitHighLight = true,
                        sceneImageUrl = null
                    )
                }
                loadCertForm()
            }
        }
    }

    /**
     * The method reads sceneIndex from state, so it must run after selectScene has stored the new
     * index. A sceneIndex of -1 means no scene has been chosen, and the method returns early.
     */
    fun loadCertForm() {
        val state = uiState
        val sceneList = state.sceneList ?: ArrayList()
        val sceneIndex = state.sceneIndex
        if (sceneIndex == -1 || sceneIndex >= sceneList.size) return

        val map = HashMap<String, Any?>()
        map["userId"] = userId ?: ""
        map["typePro"] = sceneList[sceneIndex].typePro
        map["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(map)
        map["sign"] = sign
        val jsonObject = JSONObject(map)
        val requestBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        showLoading()
        viewModelScope.launch {
            // The callback uses the sceneList and sceneIndex captured before launch. The response
            // is therefore cached under the typePro of the scene that was selected when the
            // request was made.
            repository.getCertForm(
                requestBody,
                onError = {
                    hideLoading()
                    sendEvent(CertificationUiEvent.ErrorEvent(it))
                },
                onSuccess = { sceneFormBean ->
                    hideLoading()
                    val dataMap = uiState.sceneFormMap
                    dataMap[sceneList[sceneIndex].typePro] = sceneFormBean
                    updateState { copy(sceneFormBean = sceneFormBean, sceneFormMap = dataMap) }
                }
            )
        }
    }

    /**
     * The preview route is sent a one-item list and is opened at index 0, the only entry.
     */
    private fun previewImage(url: String) {
        val list = ArrayList<String?>()
        list.add(url)
        TheRouter.build("/preview/Image")
            .withInt("index", 0)
            .withSerializable("photos", list)
            .navigation(ActivityUtils.getTopActivity())
    }

    /**
     * The case is chosen by the ids. Both zero opens the notice dialog. A positive typePro opens
     * the option sheet for the item whose dynamicFormId matches formId. Any other combination, or
     * an unmatched formId, does nothing.
     */
    private fun showSaleForm(typePro: Long, formId: Long) {
        // 两个 id 均为 0 时显示提示弹窗
        if (typePro == 0L && formId == 0L) {
            setNoticeVisible(true)
            return
        }

        // 打开表单项选择弹窗并更新表单数据
        if (typePro > 0) {
            val sceneFormBean = uiState.sceneFormBean
            val findSelected = sceneFormBean?.saleList?.find { it.dynamicFormId == formId }
            if (findSelected != null) {
                val childSize = findSelected.children.size
                // Worked examples: 5 options give 5*56+126 = 406. 20 options are capped at 11,
                // giving 11*56+126 = 742.
                var heightOffset = 0
                // Only type 2 (multi-select) gets a computed sheet height, which is the result of
                // childSize.coerceAtMost(11) times 56, plus 126. Every other type passes 0.
                if (findSelected.type == 2) {
                    // 弹窗高度随选项数量变化
                    heightOffset = childSize.coerceAtMost(11) * 56 + 126
                }
                // The sheet's contents are written to state before the sheet is made visible.
                // selectSingleOption and updateMultiSelect later find their item through
                // formItemId.
                updateState {
                    copy(
                        multiSheetHeight = heightOffset,
                        formItemId = formId,
                        formChildName = findSelected.dynamicFormName,
                        formPramsList = findSelected.children,
                        isFormSingleSelect = findSelected.type == 1
                    )
                }
                setSheetVisible(true)
            }
        }
    }

    /**
     * The edit is applied to the cached form for typePro and not to the currently selected scene.
     * If that form has not been loaded yet, or formId is not among its items, the input is dropped
     * silently.
     */
    private fun updateInputValue(typePro: Long, formId: Long, value: String) {
        val dataMap = uiState.sceneFormMap
        val sceneForm = dataMap[typePro] ?: return
        val child = sceneForm.saleList.firstOrNull { it.dynamicFormId == formId } ?: return
        child.inputValue = value
        updateState { copy(sceneFormBean = sceneForm, sceneFormMap = dataMap) }
    }

    /**
     * index is a position in the open item's children list. All flags are cleared and then one is
     * set, so a single-select item keeps exactly one chosen option. selectedName holds that
     * option's value for display.
     */
    private fun selectSingleOption(index: Int) {
        val dataMap = uiState.sceneFormMap
        val sceneForm = dataMap[uiState.sceneBean?.typePro] ?: return
        val child = sceneForm.saleList.firstOrNull() { it.dynamicFormId == uiState.formItemId}
        if (child != null) {
            child.children.forEach { it.isSelect = false }
            child.children[index].isSelect = true
            child.selectedName = child.children[index].value
            updateState { copy(sceneFormBean = sceneForm, sceneFormMap = dataMap) }
        }
    }

    /**
     * selections maps a child index to its new flag, and children whose index is absent keep their
     * current flag. selectedName is rebuilt only from entries that are true. For example, {0:true,
     * 2:false, 3:true} over values A,B,C,D gives "A,D".
     */
    private fun updateMultiSelect(selections: Map<Int, Boolean>) {
        val dataMap = uiState.sceneFormMap
        val sceneForm = dataMap[uiState.sceneBean?.typePro] ?: return
        val child = sceneForm.saleList.firstOrNull() { it.dynamicFormId == uiState.formItemId }
        if (child != null) {
            val valueList = ArrayList<String?>()
            selections.forEach { entry ->
                child.children[entry.key].isSelect = entry.value
                if (entry.value) valueList.add(child.children[entry.key].value)
            }
            child.selectedName = valueList.joinToString(",")
            updateState { copy(sceneFormBean = sceneForm, sceneFormMap = dataMap) }
        }
    }

    /**
     * The local file at realPath is uploaded, and on success the returned URL becomes
     * sceneImageUrl, which submitCertification later sends.
     */
    private fun uploadImage(media: LocalMedia) {
        showLoading()
        OssUploader.getInstance().uploadImage(media.realPath, object : OssUploader.UploadListener {
            override fun onSuccess2(fileUrl: String) {
                hideLoading()
                updateState { copy(sceneImageUrl = fileUrl) }
            }
            override fun onError(errorMsg: String) {
                hideLoading()
                sendEvent(CertificationUiEvent.ErrorEvent(errorMsg))
            }
        })
    }

    private fun submitCertification() {
        val state = uiState
        val formIndex = state.sceneIndex
        val sceneList = state.sceneList ?: ArrayList()
        // Submitting requires a selected scene and a loaded form. Otherwise it returns without any
        // message.
        if (formIndex == -1 || formIndex >= sceneList.size || state.sceneFormBean == null) return

        val stringObjectHashMap = HashMap<String, Any?>()
        stringObjectHashMap["typePro"] = sceneList[formIndex].typePro
        stringObjectHashMap["typeProName"] = sceneList[formIndex].typeProName
        val saleList = state.sceneFormBean?.saleList ?: ArrayList()
        if (saleList.isNotEmpty()) {
            val jsonArray = JSONArray()
            // Items are validated in list order. The first required item found empty sends one
            // message and aborts the whole submit, so no request is made. Optional empty items are
            // simply left out of saleList.
            for (saleItem in saleList) {
                // Type 3 items carry free text: the trimmed input is sent as a single child key,
                // so whitespace-only input counts as empty. All other types send the keys of their
                // selected children.
                if (saleItem.type == 3) {
                    val value = saleItem.inputValue?.trim()
                    if (!TextUtils.isEmpty(value)) {
                        val childrenArray = JSONArray()
                        val jsonObject = JSONObject()
                        jsonObject.put("key", value)
                        childrenArray.put(jsonObject)
                        val dataObject = JSONObject()
                        dataObject.put("children", childrenArray)
                        dataObject.put("sale", saleItem.sale)
                        dataObject.put("dynamicFormId", saleItem.dynamicFormId)
                        jsonArray.put(dataObject)
                    } else if (saleItem.need) {
                        sendEvent(CertificationUiEvent.ErrorEvent("${saleItem.dynamicFormName}不能为空"))
                        return
                    }
                    continue
                }
                val selectResults = saleItem.children.filter { it.isSelect }.map { it.key }
                if (selectResults.isNotEmpty()) {
                    val childrenArray = JSONArray()
                    selectResults.forEach { key ->
                        val jsonObject = JSONObject()
                        jsonObject.put("key", key)
                        childrenArray.put(jsonObject)
                    }
                    val dataObject = JSONObject()
                    dataObject.put("children", childrenArray)
                    dataObject.put("sale", saleItem.sale)
                    dataObject.put("dynamicFormId", saleItem.dynamicFormId)
                    jsonArray.put(dataObject)
                } else if (saleItem.need) {
                    sendEvent(CertificationUiEvent.ErrorEvent("请选择${saleItem.dynamicFormName}"))
                    return
                }
            }
            stringObjectHashMap["saleList"] = jsonArray
        }
        // If an image was uploaded, it is attached as the file object. If there is no image but
        // the form has a non-empty url, submission stops and the form's prompt is shown instead.
        if (!TextUtils.isEmpty(state.sceneImageUrl)) {
            val jsonObject = JSONObject()
            jsonObject.put("source", "7")
            jsonObject.put("img", state.sceneImageUrl)
            stringObjectHashMap["file"] = jsonObject
        } else {
            if (!TextUtils.isEmpty(state.sceneFormBean?.url)) {
                sendEvent(CertificationUiEvent.ErrorEvent(state.sceneFormBean?.prompt ?: ""))
                return
            }
        }
        // The timestamp is added last and the sign is computed over the complete map, including
        // saleList and file, before "sign" itself is inserted.
        stringObjectHashMap["timestamp"] = System.currentTimeMillis()
        val sign = SignUtils.getInstance().generateObjectSign(stringObjectHashMap)
        stringObjectHashMap["sign"] = sign
        // The cast makes the call resolve to JSONObject's Map constructor. The nested JSONArray
        // and JSONObject values are embedded as JSON rather than as strings.
        val jsonObject = JSONObject(stringObjectHashMap as Map<*, *>)
        val requestBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        showLoading()
        viewModelScope.launch {
            // On success, the returned contact data is stored before the contact dialog is shown,
            // because the dialog's actions in handleContactAction read contactBean from state.
            repository.submitCertForm(
                requestBody,
                onError = {
                    hideLoading()
                    sendEvent(CertificationUiEvent.ErrorEvent(it))
                },
                onSuccess = { contactBean ->
                    hideLoading()
                    updateState { copy(contactBean = contactBean) }
                    setContactVisible(true)
                }
            )
        }
    }

    /**
     * index selects a contact-dialog action: 1 dials the contact number, 2 saves the contact
     * image, and 3 opens the mall. Any other value is ignored.
     */
    private fun handleContactAction(index: Int) {
        when (index) {
            1 -> {
                val contactNo = uiState.contactBean?.contact_no
                // Dialing happens only when a number is present and RegexUtils.isMobileSimple accepts it.
                if (TextUtils.isEmpty(contactNo) || !RegexUtils.isMobileSimple(contactNo)) return
                // ACTION_DIAL opens the dialer with the number filled in. It does not place the
                // call itself.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.setData(Uri.parse("tel:$contactNo"))
                ActivityUtils.startActivity(intent)
            }
            2 -> {
                val contactImg = uiState.contactBean?.contact_img
                if (TextUtils.isEmpty(contactImg)) return
                // Saving waits on the storage permission result. The callback passes the grant
                // flag on, and the function itself handles the denied case.
                PermissionHelper.requestStoragePermission(ActivityUtils.getTopActivity(), "保存图片服务") { granted ->
                    saveContactImage(granted, contactImg ?: "")
                }
            }
            3 -> {
                // CLEAR_TOP together with SINGLE_TOP reuses an existing mall screen in the back
                // stack instead of stacking a new one, and it opens on fragment index 0.
                TheRouter.build("/shop/Mall")
                    .withInt("mallFragmentIndex", 0)
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation()
            }
        }
    }

    // 有存储权限时下载图片并保存到相册
    private fun saveContactImage(granted: Boolean, imageUrl: String) {
        // Glide decodes the URL into a Bitmap. The save then runs in viewModelScope, and its
        // boolean result chooses between the success and failure messages, both sent through
        // ErrorEvent.
        if (granted) {
            Glide.with(ActivityUtils.getTopActivity()).asBitmap().load(imageUrl).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    viewModelScope.launch {
                        val saved = GalleryImageSaver.saveBitmap(resource)
                        sendEvent(
                            CertificationUiEvent.ErrorEvent(
                                if (saved) "图片已保存至\"示例应用\"相册" else "图片保存失败"
                            )
                        )
                    }
                }
            })
        } else {
            sendEvent(CertificationUiEvent.ErrorEvent("App需要存储权限"))
        }
    }

    // ---- 弹窗显示状态 ----
    fun isSheetVisible(): Boolean = sheetVisible.value
    /**
     * These getters and setters give the UI read and write access to the dialog flags. The view
     * model itself sets only the sheet, notice and contact flags.
     */
    fun isNoticeVisible(): Boolean = noticeVisible.value
    fun isContactVisible(): Boolean = contactVisible.value
    fun isSaveVisible(): Boolean = saveVisible.value
    fun isSubmitting(): Boolean = submitting
    fun setSheetVisible(visible: Boolean) { sheetVisible.value = visible }
    fun setNoticeVisible(visible: Boolean) { noticeVisible.value = visible }
    fun setContactVisible(visible: Boolean) { contactVisible.value = visible }
    fun setSaveVisible(visible: Boolean) { saveVisible.value = visible }
    fun setSubmitting(value: Boolean) { submitting = value }
}
