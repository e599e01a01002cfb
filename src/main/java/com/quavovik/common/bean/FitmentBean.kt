package com.quavovik.common.bean

/**
 * 智能装修协议实体类
 */
sealed class FitmentBean {

    /**
     * 搜索栏
     */
    data class FitmentSearchBean(
        var typeId: Int = 0,
        var typeName: String? = "",
        var hint: String? = ""
    ) : FitmentBean()

    /**
     * 金刚位
     */
    data class FitmentVajraBean(
        var typeId: Int = 0,
        var typeName: String? = "",
        var isOverRow: Boolean? = false,
        var contentVajraList: ArrayList<ArrayList<FitmentCellBean>> = ArrayList()
    ) : FitmentBean()

    /**
     * 魔方
     */
    data class FitmentCubeBean(
        var typeId: Int = 0,
        var typeName: String? = "",
        var module: Int = 0,
        var contentMagicList: ArrayList<FitmentCellBean>? = ArrayList()
    ) : FitmentBean()

    /**
     * 图文
     */
    data class FitmentInfoBean(
        var typeId: Int = 0,
        var typeName: String? = "",
        var contentPlatArray: ArrayList<String> = ArrayList()
    ) : FitmentBean()

    /**
     * 轮播
     */
    data class FitmentBannerBean(
        var typeId: Int = 0,
        var typeName: String? = "",
        var contentAdverList: ArrayList<FitmentCellBean> = ArrayList()
    ) : FitmentBean()

    /**
     * 分割线
     */
    data class FitmentDividerBean(
        var typeId: Int = 0,
        var typeName: String? = "",
        var contentSplit: FitmentDividerContentBean? = null
    ) : FitmentBean()
}
