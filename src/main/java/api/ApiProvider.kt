package api

import com.quavovik.base.aac.bean.AacResultBean
import com.quavovik.network.coroutines.HttpApi
import com.quavovik.network.coroutines.HttpClient
import com.quavovik.saled.bean.SaledExplainBean
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The after-sale requests (售后): explanation, forwarding addresses and the application itself. */
interface SaledApi : HttpApi {

    /** 售后说明: the picture that explains the after-sale rules. */
    @POST("appapinew/saleQuestions/getSaleQuestionExplain.do")
    suspend fun saledExplain(@Body body: RequestBody): AacResultBean<SaledExplainBean>

    /** The same explanation, for the application page. */
    @POST("appapinew/saleQuestions/getSaleQuestionExplain.do")
    suspend fun submit(@Body body: RequestBody): AacResultBean<SaledExplainBean>

    /** 转寄地址: the user's addresses ({"list": [...]}, the default has type 1). */
    @FormUrlEncoded
    @POST("appapinew/getAddressList.do")
    suspend fun getAddressList(@FieldMap map: HashMap<String, Any>): ResponseBody

    /** 申请售后: sends the application (order, reason, pictures, forwarding address). */
    @FormUrlEncoded
    @POST("appapinew/saleQuestions/submitSaleQuestion.do")
    suspend fun getAddressResponse(@FieldMap map: HashMap<String, Any>): ResponseBody
}

object ApiProvider {
    private val api by lazy { HttpClient.create(SaledApi::class.java) }

    fun get(): SaledApi = api
}
