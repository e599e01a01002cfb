package shop

import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.base.aac.bean.BasePagingResp
import com.quavovik.network.coroutines.HttpApi
import com.quavovik.recommend.bean.RecommendBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The mall's recommendation lists, one page a call (signed JSON body with page and rows). */
interface ShopApi : HttpApi {

    /** 智能推荐: the goods recommended to this user. */
    @POST("appapinew/searchrecommend/getRecommendProduct.do")
    suspend fun getRecommendList(@Body body: RequestBody): AacResultBean<BasePagingResp<List<RecommendBean>>>

    /** The recommendations under the order list (same service). */
    @POST("appapinew/searchrecommend/getRecommendProduct.do")
    suspend fun getCustomerList(@Body body: RequestBody): AacResultBean<BasePagingResp<List<RecommendBean>>>
}
