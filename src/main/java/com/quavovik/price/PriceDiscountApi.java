package com.quavovik.price;

import com.quavovik.base.aac.bean.AacResultBean;
import com.quavovik.network.coroutines.HttpApi;
import com.quavovik.price.bean.PriceDiscountBean;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 优惠接口
 */
public interface PriceDiscountApi extends HttpApi {

    /**
     * 计算优惠
     * @param requestBody 参数
     */
    @POST("appapinew/async/calculateDiscount.do")
    Object calculateDiscount(@Body RequestBody requestBody, Continuation<? super AacResultBean<ArrayList<PriceDiscountBean>>> callback);
}
