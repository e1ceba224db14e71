/*
 * Single entry point for HTTP. A lazily built OkHttpClient and Retrofit pair, held in a private
 * singleton, backs static helpers for GET, POST, multipart upload and file download. Each helper
 * first asks its handler whether the device is offline; if so, it reports a failure and returns
 * null without sending anything. Otherwise it enqueues the call asynchronously. Request helpers
 * turn the body text into the caller's BaseResult subclass with Gson and pass it to ResultHandler.
 * Download helpers stream the body to a file and report progress through ResultDownloadHandler.
 * setBaseUrl must run before the first request.
 */
package com.jalnonix.tong.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalnonix.tong.R;
import com.jalnonix.tong.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Network {

    /**
     * Created eagerly; its client and retrofit fields stay null until they are first requested.
     */
    private static Network instance = new Network();
    private OkHttpClient client;
    private Retrofit retrofit;
    //服务器请求域名
    private static String baseUrl;
    /**
     * When this is empty or null, requests go out without a token header.
     */
    private static String token;

    /**
     * Only takes effect before getRetrofit first builds the Retrofit instance; after that, the
     * cached instance keeps the old base URL.
     */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static void setToken(String token) {
        Network.token = token;
    }

    private Network() {
    }

    /**
     * 获取OkHttpClient 对象
     *
     * @return
     */
    public static OkHttpClient getClient() {
        // The client is built once and then reused by every request and by getRetrofit.
        if (instance.client != null) {
            return instance.client;
        }
        instance.client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)//设置超时时间
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // Copies each outgoing request and adds the current token. The static field is
                    // read at send time rather than at build time, so a new token applies to later
                    // calls without rebuilding the client.
                    Request original = chain.request();
                    Request.Builder requestBuilder = original.newBuilder();
                    if (!TextUtils.isEmpty(token)) {
                        //全局添加请求头
                        requestBuilder.addHeader("token", token);
                    }
                    return chain.proceed(requestBuilder.build());
                })
                .build();
        return instance.client;
    }

    /**
     * 获取Retrofit对象
     *
     * @return
     * @throws IllegalAccessException
     */
    public static Retrofit getRetrofit() throws IllegalAccessException {
        // Cached after the first successful build, so later calls skip the baseUrl check entirely.
        if (instance.retrofit != null) {
            return instance.retrofit;
        }

        // An IllegalAccessException here signals a missing base URL, not a reflection problem.
        // Nothing is cached, so a later call made after setBaseUrl can still succeed.
        if (TextUtils.isEmpty(baseUrl)) {
            throw new IllegalAccessException("baseUrl 不能为null");
        }
        OkHttpClient client = getClient();

        Retrofit.Builder builder = new Retrofit.Builder();
        // The service methods return ResponseBody, so the Gson converter only serializes @Body
        // maps; response parsing is done by hand in the request helpers.
        instance.retrofit = builder.baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                .build();
        return instance.retrofit;

    }

    /**
     * 获取BaseRequest对象
     *
     * @return
     */
    private static BaseRequest baseRequest() {
        Retrofit retrofit = null;
        try {
            retrofit = getRetrofit();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // create builds a new BaseRequest proxy on each call, while the Retrofit instance itself
        // is shared.
        return retrofit.create(BaseRequest.class);
    }

    /**
     * 发送get请求
     *
     * @param url
     * @param params
     * @param clazz
     * @param handler
     * @param <T>
     * @return
     */
    public static <T extends BaseResult> Call<ResponseBody> sendGetRequest(final String url, final Map<String, String> params, final Class<T> clazz, final ResultHandler<T> handler) {
        // The offline check happens before any Retrofit setup, so no call object exists and the
        // caller gets null instead of a Call it could cancel.
        if (handler.isNetDisconnected()) {
            handler.onFailure(R.string.tips_network_not_connected);
            return null;
        }
        // A null map becomes an empty one so that both the query builder and the log line below
        // work.
        final Map<String, String> finalMap = params == null ? new HashMap<>() : params;
        Call<ResponseBody> call = baseRequest().sendGetRequest(url, finalMap);
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Called for every HTTP response, before parsing or server-error reporting, so a
                // handler can hide loading UI in one place.
                handler.onBeforeResult();
                try {
                    ResponseBody responseBody = response.body();
                    // Retrofit gives a null body for a non-2xx status, so HTTP errors are reported
                    // through onServerError rather than onFailure.
                    if (responseBody == null || TextUtils.isEmpty(responseBody.toString())) {
                        handler.onServerError();
                        return;
                    }
                    // string() reads the whole body and closes it, so the body can only be
                    // consumed once.
                    String realData = responseBody.string();
                    LogUtils.e("sendGetRequest", String.format("url:%s params:%s data:%s", url, finalMap.toString(), realData));
                    // Malformed JSON throws and is routed to onFailure by the catch below.
                    handler.onResult(getGson().fromJson(realData, clazz));
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.onFailure(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Transport errors such as timeouts or refused connections arrive here without
                // onBeforeResult being called.
                handler.onFailure(throwable);
            }
        });
        return call;
    }

    /**
     * 发送Post请求
     *
     * @param url
     * @param params
     * @param clazz
     * @param handler
     * @param <T>
     * @return
     */
    public static <T extends BaseResult> Call<ResponseBody> sendPostRequest(final String url, final Map<String, String> params, final Class<T> clazz, final ResultHandler<T> handler) {
        if (handler.isNetDisconnected()) {
            handler.onFailure(R.string.tips_network_not_connected);
            return null;
        }
        final Map<String, String> finalMap = params == null ? new HashMap<>() : params;

        // Sent as a JSON body that the Gson converter builds from finalMap.
        Call<ResponseBody> call = baseRequest().sendPostRequest(url, finalMap);
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                handler.onBeforeResult();
                ResponseBody responseBody = response.body();
                if (responseBody == null || TextUtils.isEmpty(responseBody.toString())) {
                    handler.onServerError();
                    return;
                }
                try {
                    String realData = responseBody.string();
                    LogUtils.e("sendPostRequest", String.format("url:%s params:%s data:%s", url, finalMap.toString(), realData));
                    handler.onResult(getGson().fromJson(realData, clazz));
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.onFailure(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handler.onFailure(t);
            }
        });
        return call;
    }

    /**
     * 上传文件
     *
     * @param url
     * @param paramFileNameList
     * @param fileList
     * @param clazz
     * @param handler
     * @param <T>
     * @return
     */
    public static <T extends BaseResult> Call<ResponseBody> uploadRequest(final String url, final List<String> paramFileNameList, final List<File> fileList, final Class<T> clazz, final ResultHandler<T> handler) {
        return uploadRequest(url, null, paramFileNameList, fileList, clazz, handler);
    }

    /**
     * 上传文件
     *
     * @param url
     * @param params
     * @param paramFileNameList
     * @param fileList
     * @param clazz
     * @param handler
     * @param <T>
     * @return
     */
    public static <T extends BaseResult> Call<ResponseBody> uploadRequest(final String url, Map<String, String> params, final List<String> paramFileNameList, final List<File> fileList, final Class<T> clazz, final ResultHandler<T> handler) {
        if (handler.isNetDisconnected()) {
            handler.onFailure(R.string.tips_network_not_connected);
            return null;
        }
        List<MultipartBody.Part> multipartBodyList = new ArrayList<MultipartBody.Part>();

        // fileList and paramFileNameList are paired by index: file i is sent under the form field
        // name at index i, so the names list must be at least as long as the files list. For
        // example, names [avatar] with files [a.png] yield one part named avatar with filename
        // a.png.
        for (int i = 0; i < fileList.size(); i++) {
            // Every file is labelled image/png regardless of its actual type.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), fileList.get(i));
            MultipartBody.Part part = MultipartBody.Part.createFormData(paramFileNameList.get(i), fileList.get(i).getName(), requestBody);
            multipartBodyList.add(part);
        }
        //上传的参数
        final Map<String, String> finalMap = params == null ? new HashMap<>() : params;

        // The extra params travel as URL query parameters, not as multipart fields.
        Call<ResponseBody> call = baseRequest().uploadRequest(url, finalMap, multipartBodyList);
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                handler.onBeforeResult();
                try {
                    ResponseBody responseBody = response.body();
                    if (responseBody == null || TextUtils.isEmpty(responseBody.toString())) {
                        handler.onServerError();
                        return;
                    }
                    String realData = responseBody.string();
                    LogUtils.e("uploadRequest", String.format("url:%s params:%s data:%s", url, finalMap, realData));
                    handler.onResult(getGson().fromJson(realData, clazz));
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.onFailure(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handler.onFailure(t);
            }
        });
        return call;
    }

    /**
     * 下载文件
     *
     * @param url
     * @param filePath
     * @param handler
     * @return
     */
    public static Call<ResponseBody> downloadRequest(String url, String filePath, final ResultDownloadHandler handler) {
        if (handler.isNetDisconnected()) {
            handler.onFailure(R.string.tips_network_not_connected);
            return null;
        }
        final String fileName = filePath;
        Call<ResponseBody> call = baseRequest().downloadRequest(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only a 2xx response is written; any other status reports a generic download
                // failure without touching the file.
                if (response.isSuccessful()) {
                    boolean writtenToDisk = writeResponseBodyToDisk(response.body(), fileName, handler);
                    // A false result means an exception while writing. A cancelled download still
                    // returns true and is reported through onCancel instead.
                    if (!writtenToDisk) {
                        handler.onFailure(R.string.tips_download_failed);
                    }
                } else {
                    handler.onFailure(R.string.tips_download_failed);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handler.onFailure(t);
            }
        });
        return call;
    }

    public static Call<ResponseBody> download(String url, Map<String, String> params, final String fileName, final ResultDownloadHandler handler) {
        if (handler.isNetDisconnected()) {
            handler.onFailure(R.string.tips_network_not_connected);
            return null;
        }
        // params is passed through as given, without the null-to-empty replacement that the
        // request helpers apply.
        Call<ResponseBody> call = baseRequest().download(url, params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    boolean writtenToDisk = writeResponseBodyToDisk(response.body(), fileName, handler);
                    if (!writtenToDisk) {
                        handler.onFailure(R.string.tips_download_failed);
                    }
                } else {
                    handler.onFailure(R.string.tips_download_failed);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handler.onFailure(t);
            }
        });
        return call;
    }

    /**
     * 写文件到本地
     *
     * @param body
     * @param path
     * @param handler
     * @return 写入出错时返回false
     */
    private static boolean writeResponseBodyToDisk(ResponseBody body, String path, ResultDownloadHandler handler) {
        // FileOutputStream creates or truncates the file at path, and its parent directory must
        // already exist.
        File file = new File(path);
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            byte[] bytes = new byte[4096];
            long allLength = body.contentLength();
            long currentLength = 0;
            int readLength = 0;
            inputStream = body.byteStream();
            outputStream = new FileOutputStream(file);
            BigDecimal divisor = new BigDecimal(1024);
            // divide(divisor, 4) applies rounding mode 4, half-up, and keeps the dividend's scale
            // of 0, so bytes become whole kilobytes: 5000 bytes gives 4.88, which rounds to 5.
            int totalSize = new BigDecimal(allLength).divide(divisor, 4).setScale(0).intValue();

            // The cancel flag is checked before every 4096-byte read, so setting it stops the copy
            // within one chunk.
            while (!handler.isCancelUpdate()) {
                readLength = inputStream.read(bytes);
                // Reaching the end of the stream is the only path that calls onFinish; a cancelled
                // loop exits without calling it.
                if (readLength == -1) {
                    handler.onFinish();
                    break;
                }
                outputStream.write(bytes, 0, readLength);
                currentLength += readLength;

                //计算进度
                float percent = allLength > 0 ? (float) ((currentLength * 100.0) / allLength) : 0;

                BigDecimal decimal = new BigDecimal(currentLength);
                // Current size in kilobytes, rounded half-up the same way, so 1536 bytes reports
                // 2.
                int currentSize = decimal.divide(divisor, 4).setScale(0).intValue();
                handler.onProgress((int) percent, currentSize);
            }
            outputStream.flush();
            // On cancel, the partly written file is deleted and true is still returned, so the
            // caller adds no failure report.
            if (handler.isCancelUpdate()) {
                handler.onCancel();
                file.delete();
            }
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // The streams are closed in finally on every path, including cancel and error.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A new default Gson is built for every call, with no custom type adapters registered.
     */
    private static Gson getGson() {
        return new GsonBuilder().create();
    }
}
