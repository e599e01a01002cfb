/*
 * Immutable screen state for certification, implementing UIState; every field has a default, so an
 * empty instance can be built and updated by data-class copy.
 */
package com.quavovik.home.certification.index

import com.quavovik.base.compose.UIState
import com.quavovik.home.bean.CertContactBean
import com.quavovik.home.bean.CertFormBean
import com.quavovik.home.bean.CertFormPramsBean
import com.quavovik.home.bean.CertSceneBean

/**
 * sceneIndex starts at -1 while sceneBean and sceneFormBean start null, so the initial state holds
 * no scene or form.
 */
data class CertificationState(
    val sceneList: ArrayList<CertSceneBean> = arrayListOf(),
    val sceneIndex: Int = -1,
    val sceneBean: CertSceneBean? = null,
    val sceneFormBean: CertFormBean? = null,
    val contactBean: CertContactBean? = null,
    val multiSheetHeight: Int = 0,
    val sceneFormMap: HashMap<Long, CertFormBean> = hashMapOf(),
    val formItemId:Long = 0L,
    val formChildName: String? = "",
    val formPramsList: ArrayList<CertFormPramsBean> = arrayListOf(),
    val isFormSingleSelect: Boolean = false,
    val sceneImageUrl:String? = "",
    val isCommitHighLight: Boolean = false

) : UIState
