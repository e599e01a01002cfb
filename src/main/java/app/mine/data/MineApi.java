/*
 * Declares the Retrofit endpoints of the mine module as Kotlin suspend functions seen from Java.
 * Each method takes a trailing Continuation and returns Object, which is either the result or the
 * coroutine-suspended marker. Paths are relative, so Retrofit resolves them against the base URL
 * of the Retrofit instance that builds the proxy. A request is sent in one of three ways: a
 * form-encoded POST built from a HashMap, a POST with a prebuilt RequestBody, or a GET that puts
 * the map in the query string. The converter parses each response into an AacResultBean or
 * BaseResp wrapper, or the method hands back a raw ResponseBody.
 */
package app.mine.data;

import com.quavovik.base.aac.bean.AacResultBean;
import com.quavovik.base.aac.bean.BaseResp;
import com.quavovik.mine.bean.CheckBindStateBean;
import com.quavovik.mine.bean.CollectNotifyBean;
import com.quavovik.mine.bean.ComplaintDetailBean;
import com.quavovik.mine.bean.ComplaintListResultBean;
import com.quavovik.mine.bean.ComplaintTypeBean;
import com.quavovik.mine.bean.InfoBean;
import com.quavovik.mine.bean.MineFootPrintResultBean;
import com.quavovik.mine.bean.MineGoodsBean;
import com.quavovik.mine.bean.MineSaledExplainBean;
import com.quavovik.mine.bean.WealthCodeFilterResultBean;
import com.quavovik.mine.bean.WealthCodePlatSheetBean;
import com.quavovik.mine.bean.WealthCodeResultBean;
import com.quavovik.mine.bean.WealthCodeRuleResultBean;
import com.quavovik.mine.bean.WealthCodeSheetDataBean;
import com.quavovik.mine.bean.WealthCodeTabBean;
import com.quavovik.mine.bean.WealthProfitsButtonResultBean;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import com.quavovik.network.coroutines.HttpApi;

public interface MineApi extends HttpApi {

  @FormUrlEncoded
  @POST("appapinew/my.do")
  Object getMyInfo(@FieldMap HashMap<String, Object> map,
      Continuation<? super AacResultBean<InfoBean>> continuation);

  @FormUrlEncoded
  @POST("appapinew/getApplyProductDepreciate.do")
  Object getDepreciateApply(@FieldMap HashMap<String, Object> map,
      Continuation<? super AacResultBean<CollectNotifyBean>> continuation);

  @FormUrlEncoded
  @POST("appapinew/ProductFootPrint/getUserFootPrint.do")
  Object getUserFootPrint(@FieldMap HashMap<String, Object> map,
      Continuation<? super AacResultBean<MineFootPrintResultBean>> continuation);

  /**
   * Returns the raw ResponseBody, so the caller must read and close it. No success check happens
   * at this level.
   */
  @FormUrlEncoded
  @POST("appapinew/ProductFootPrint/clearFootPrint.do")
  Object clearFootPrint(@FieldMap HashMap<String, Object> map,
      Continuation<? super ResponseBody> continuation);

  /**
   * Shares its endpoint with getGoodsNoListRaw. This variant has the converter parse the payload
   * into a list of MineGoodsBean inside AacResultBean, so a body that does not fit that shape
   * fails in the converter before the caller sees it.
   */
  @FormUrlEncoded
  @POST("appapinew/getGoodsNoListNewApp.do")
  Object getGoodsNoList(@FieldMap HashMap<String, Object> map,
      Continuation<? super AacResultBean<List<MineGoodsBean>>> continuation);

  /**
   * Sends the same request as getGoodsNoList but skips conversion and returns the body untouched.
   */
  @FormUrlEncoded
  @POST("appapinew/getGoodsNoListNewApp.do")
  Object getGoodsNoListRaw(@FieldMap HashMap<String, Object> map,
      Continuation<? super ResponseBody> continuation);

  @FormUrlEncoded
  @POST("appapinew/dataDictionary/getCommonLevelListApp.do")
  Object getComplaintTypes(@FieldMap HashMap<String, Object> map,
      Continuation<? super AacResultBean<List<ComplaintTypeBean>>> continuation);

  /**
   * The only GET in this interface. The map goes into the URL query string instead of a form body,
   * where Retrofit URL-encodes it, and a null key or value throws.
   */
  @GET("appapinew/rank.do")
  Object getRank(@QueryMap HashMap<String, Object> map,
      Continuation<? super ResponseBody> continuation);

  @FormUrlEncoded
  @POST("appapinew/appcommon/getGuideFlag.do")
  Object getGuideFlag(@FieldMap HashMap<String, Object> map,
      Continuation<? super ResponseBody> continuation);

  @FormUrlEncoded
  @POST("chat/appnew/queryUserInfo.do")
  Object queryUserInfo(@FieldMap HashMap<String, Object> map,
      Continuation<? super ResponseBody> continuation);

  /**
   * Parses into BaseResp with an Object payload instead of AacResultBean, so the result carries no
   * typed data.
   */
  @FormUrlEncoded
  @POST("appapinew/UnifiedLogin/updateCard.do")
  Object updateCard(@FieldMap HashMap<String, Object> map,
      Continuation<? super BaseResp<Object>> continuation);

  @FormUrlEncoded
  @POST("appnew/chat/queryPreSale.do")
  Object queryPreSale(@FieldMap HashMap<String, Object> map,
      Continuation<? super ResponseBody> continuation);

  /**
   * From here most wealth-code calls take a prebuilt RequestBody, which is sent as-is with its own
   * content type. The caller encodes it, and no form encoding is added.
   */
  @POST("appapinew/wealthcode/queryWealthCodeButton.do")
  Object queryWealthCodeButton(@Body RequestBody body,
      Continuation<? super AacResultBean<WealthProfitsButtonResultBean>> continuation);

  @POST("appapinew/wealthcode/queryWealthCodeFilter.do")
  Object queryWealthCodeFilter(@Body RequestBody body,
      Continuation<? super AacResultBean<WealthCodeFilterResultBean>> continuation);

  @POST("appapinew/wealthcode/queryWealthCodePriceDiscount.do")
  Object queryWealthCodePriceDiscount(@Body RequestBody body,
      Continuation<? super AacResultBean<WealthCodeSheetDataBean>> continuation);

  @POST("appapinew/wealthcode/queryWealthCodeDetail.do")
  Object queryWealthCodeDetail(@Body RequestBody body,
      Continuation<? super AacResultBean<WealthCodePlatSheetBean>> continuation);

  @POST("appapinew/wealthcode/queryWealthCodeTebList.do")
  Object queryWealthCodeTabs(@Body RequestBody body,
      Continuation<? super AacResultBean<List<WealthCodeTabBean>>> continuation);

  /**
   * Unlike the wealth-code calls around it, this one sends form fields, so its arguments go in the
   * HashMap rather than a prebuilt body.
   */
  @FormUrlEncoded
  @POST("appapinew/wealthcode/queryWealthCodeByPage.do")
  Object queryWealthCodeByPage(@FieldMap HashMap<String, Object> map,
      Continuation<? super AacResultBean<WealthCodeResultBean>> continuation);

  @POST("appapinew/saleQuestions/getSaleQuestionExplain.do")
  Object getSaleQuestionExplain(@Body RequestBody body,
      Continuation<? super AacResultBean<MineSaledExplainBean>> continuation);

  @POST("appapinew/wealthcode/queryRuleAndVersion.do")
  Object queryRuleAndVersion(@Body RequestBody body,
      Continuation<? super AacResultBean<WealthCodeRuleResultBean>> continuation);

  @POST("appapinew/countryauth/queryBind.do")
  Object checkBindState(@Body RequestBody body,
      Continuation<? super AacResultBean<CheckBindStateBean>> continuation);

  @POST("appapinew/contant/list.do")
  Object getComplaintList(@Body RequestBody body,
      Continuation<? super AacResultBean<ComplaintListResultBean>> continuation);

  @POST("appapinew/contant/detail.do")
  Object getComplaintDetail(@Body RequestBody body,
      Continuation<? super AacResultBean<ComplaintDetailBean>> continuation);
}
