package com.quavovik.mine.complaint

import com.quavovik.base.mvi.IUiIntent

/** What the complaint page asks of MineComplaintViewModel. */
sealed class MineComplaintIntent : IUiIntent {
    /** Complaint or suggestion, by position in complaintList. */
    data class SelectComplaintTypeIntent(val index: Int) : MineComplaintIntent()

    /** The object complained about, by position in typeList. */
    data class SelectComplaintObjectIntent(val index: Int) : MineComplaintIntent()

    /** The question type, by position in the chosen object's children. */
    data class SelectQuestionTypeIntent(val index: Int) : MineComplaintIntent()

    /** The order number the complaint is about. */
    data class SetProblemIntent(val value: String?) : MineComplaintIntent()

    /** The complaint text. */
    data class SetContentIntent(val value: String) : MineComplaintIntent()

    /** Loads the complaint objects before the sheet opens. */
    object SubmitComplaintIntent : MineComplaintIntent()

    /** Sends the complaint. */
    object ConfirmSubmitIntent : MineComplaintIntent()
}
