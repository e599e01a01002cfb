package shop;

import com.quavovik.base.aac.bean.AacResultBean;
import com.quavovik.base.aac.bean.BasePagingResp;
import com.quavovik.recommend.bean.RecommendBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/** The mall's goods API (ShopServiceHolder): the recommended-goods pages under the home feed, channels and categories. */
public interface ShopApi {

  /** One page of recommended goods; the JSON body carries page, rows, userId, timestamp and sign. */
  @POST("appapinew/recommend/getRecommendList.do")
  Object getRecommendList(@Body RequestBody body,
      Continuation<? super AacResultBean<BasePagingResp<List<RecommendBean>>>> continuation);
}
