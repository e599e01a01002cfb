/*
 * Declares Retrofit calls that each take their full target through @Url and return the raw
 * ResponseBody wrapped in an ObservableCall. They differ only in how the request body or query is
 * encoded: JSON, multipart parts, form fields, a serialized object or query parameters.
 */
package network.api2;

import network.reactive.ObservableCall;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface UploadApi {

    /**
     * Both headers are fixed, so the body passed in is sent with a JSON content type whatever its
     * own media type says.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST
    ObservableCall<ResponseBody> postJson(@Url String url, @Body RequestBody body);

    @Multipart
    @POST
    ObservableCall<ResponseBody> postMultipartList(@Url String url, @Part List<MultipartBody.Part> parts);

    /**
     * No headers are added here, so the content type comes from the RequestBody that is passed in.
     */
    @POST
    ObservableCall<ResponseBody> postBody(@Url String url, @Body RequestBody body);

    @Multipart
    @POST
    ObservableCall<ResponseBody> postMultipartMap(@Url String url, @PartMap Map<String, RequestBody> parts);

    /**
     * Each map entry is sent as one form-encoded field.
     */
    @FormUrlEncoded
    @POST
    ObservableCall<ResponseBody> postForm(@Url String url, @FieldMap Map<String, Object> fields);

    /**
     * The object is turned into the body by whatever converter the Retrofit instance is built
     * with.
     */
    @POST
    ObservableCall<ResponseBody> postObject(@Url String url, @Body Object body);

    /**
     * Each map entry becomes one query parameter on the given URL.
     */
    @GET
    ObservableCall<ResponseBody> getWithQuery(@Url String url, @QueryMap Map<String, Object> query);
}
