package com.quavovik.common.bean

import java.io.Serializable

/**
 * 社区搜索标签下的相关配置
 */
data class SearchOptVoBean(var word: String = "",
                           var type: Int = 0,
                           var hdId: Long? = 0,
                           var hdType: Int? = 0,
                           var recommendType: String? = "",
                           var sellGoodsIlk: String? = "",
                           var status: Int? = 0,
                           var sort: Int = 0,
                           var search_for_a: String? = "",
                           var troll_sell_mouth: String? = "",
                           var clickType: Int? = -1
) : Serializable{

}
