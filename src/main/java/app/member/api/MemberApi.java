package app.member.api;

import com.quavovik.base.aac.bean.AacResultBean;
import com.quavovik.common.bean.AddressBean;
import com.quavovik.member.bean.MemberBrowseBean;
import com.quavovik.member.bean.MemberExchangeResultBean;
import com.quavovik.member.bean.MemberGoodsDetailBean;
import com.quavovik.member.bean.MemberIncomeRecordListBean;
import com.quavovik.member.bean.MemberPageListBean;
import com.quavovik.member.bean.MemberPointsBenefitsBean;
import com.quavovik.member.bean.MemberRankListBean;
import com.quavovik.member.bean.MemberRecordPointBean;
import com.quavovik.member.bean.MemberRedeemRecordBean;
import com.quavovik.member.bean.MemberSignResultBean;
import com.quavovik.member.bean.MemberSignTabBean;
import com.quavovik.member.bean.MemberTaskBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import com.quavovik.network.coroutines.HttpApi;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 会员接口
 */
public interface MemberApi extends HttpApi {

    /**
     * 获取会员积分
     */
    @FormUrlEncoded
    @POST("appapinew/memberPoint/taskPoint.do")
    Object getTaskPoint(@FieldMap HashMap<String, Object> map, Continuation<? super AacResultBean<Integer>> continuation);

    /**
     * 获取会员积分获取记录与获取详情
     */
    @FormUrlEncoded
    @POST("appapinew/memberPoint/indexTotalPoint.do")
    Object getIndexTotalPoint(@FieldMap HashMap<String, Object> map, Continuation<? super AacResultBean<MemberRecordPointBean>> continuation);

    /**
     * 积分兑换
     */
    @FormUrlEncoded
    @POST("appapinew/membercenter/exchangeProduct.do")
    Object exchangeProduct(@FieldMap HashMap<String, Object> map, Continuation<? super AacResultBean<MemberExchangeResultBean>> continuation);

    /**
     * 获取积分兑换的 列表详情
     */
    @FormUrlEncoded
    @POST("appapinew/membercenter/getProductPreList.do")
    Object getProductPreList(@FieldMap HashMap<String, Object> map, Continuation<? super AacResultBean<MemberPageListBean<MemberPointsBenefitsBean>>> continuation);

    /**
     * 获取会员连续签到的天数
     */
    @FormUrlEncoded
    @POST("appapinew/memberPoint/queryMoreCalendarInfo.do")
    Object queryMoreCalendarInfo(@FieldMap HashMap<String, Object> map, Continuation<? super AacResultBean<MemberSignResultBean>> continuation);

    /**
     * 完成签到接口的请求
     */
    @FormUrlEncoded
    @POST("appapinew/membercenter/addMemberPointTaskRecords.do")
    Object addMemberPointTaskRecords(@FieldMap HashMap<String, Object> map, Continuation<? super AacResultBean<MemberTaskBean>> continuation);

    /**
     * 获取会员活动说明
     */
    @POST("appapinew/membercenter/getMemberActivityExplain.do")
    Object getMemberActivityExplain(Continuation<? super AacResultBean<String>> continuation);

    /**
     * 个人任务列表的请求
     */
    @FormUrlEncoded
    @POST("appapinew/membercenter/dataTaskList.do")
    Object getDataTaskList(@FieldMap HashMap<String, Object> map, Continuation<? super AacResultBean<ArrayList<MemberSignTabBean>>> continuation);

    /**
     * 获取分销明细的请求
     */
    @FormUrlEncoded
    @POST("appapinew/memberPoint/queryFenXiaoDetail.do")
    Object queryFenXiaoDetail(@FieldMap HashMap<String, Object> map, Continuation<? super AacResultBean<List<MemberIncomeRecordListBean>>> continuation);

    /**
     * 默认收货地址 的查询
     */
    @GET("appapinew/getDefaultAddress.do")
    Object getDefaultAddress(@QueryMap HashMap<String, Object> map, Continuation<? super AacResultBean<AddressBean>> continuation);

    /**
     * 兑换记录
     */
    @FormUrlEncoded
    @POST("appapinew/membercenter/getOrderListPre.do")
    Object getOrderListPre(@FieldMap HashMap<String, Object> map, Continuation<? super AacResultBean<MemberPageListBean<MemberRedeemRecordBean>>> continuation);

    //分销排行榜
    @FormUrlEncoded
    @POST("appapinew/membercenter/getFxPointRankList.do")
    Object getFxPointRankList(@FieldMap HashMap<String, Object> map, Continuation<? super AacResultBean<List<MemberRankListBean>>> continuation);

    //兑换商品
    @FormUrlEncoded
    @POST("appapinew/membercenter/getProductInfo.do")
    Object getProductInfo(@FieldMap HashMap<String, Object> map, Continuation<? super AacResultBean<MemberGoodsDetailBean>> continuation);

    //检查探索任务列表，是否至少已完成一个任务
    @FormUrlEncoded
    @POST("appapinew/membercenter/dataTaskListOneCompleteStatus.do")
    Object getDataTaskListOneCompleteStatus(@FieldMap HashMap<String, Object> map, Continuation<? super AacResultBean<Integer>> continuation);

    /**
     * 分销热门达人
     */
    @FormUrlEncoded
    @POST("appapinew/membercenter/getFxHotRankList.do")
    Object getFxHotRankList(@FieldMap HashMap<String, Object> map, Continuation<? super AacResultBean<ArrayList<MemberBrowseBean>>> continuation);
}
