/*
 * Retrofit service in which every method takes an @Url that replaces the base URL for that call.
 * Each method returns the raw ResponseBody so Network can log and parse it itself. The @Body map
 * on POST is serialized into a JSON object by the registered Gson converter, and the upload's map
 * travels as URL query parameters.
 */
package com.jalnonix.tong.net;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface BaseRequest {


    /**
     * 发送get请求
     * @param url 页面链接
     * @param params 检索条件
     * @return
     */
    @GET
    Call<ResponseBody> sendGetRequest(@Url String url, @QueryMap Map<String, String> params);


    /**
     * 发送post请求
     * @param url 页面链接
     * @param details 参数
     * @return
     */
    @POST
    Call<ResponseBody> sendPostRequest(@Url String url, @Body Map<String, String> details);

    /**
     * 上传图片
     * @param url 页面链接
     * @param map 参数
     * @param multipartBodyParts
     * @return
     */
    @Multipart
    @POST
    Call<ResponseBody> uploadRequest(@Url String url, @QueryMap Map<String, String> map, @Part List<MultipartBody.Part> multipartBodyParts);

    /**
     * 下载
     * @param url 页面链接
     * @return
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadRequest(@Url String url);

    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url, @QueryMap Map<String, String> params);

}
