/*
 * Retrofit interface describing the backend calls; HttpModule turns it into a live service with
 * retrofit.create. Nearly every call is a form-encoded POST whose fields are named in @Field
 * annotations, returning a Flowable of BaseResponse that is either typed to a bean or left raw.
 * Calls that need the user send access_token as an ordinary form field, not a header, and paths
 * are relative to the base URL. The avatar upload is multipart, and the download is a streamed GET
 * to a URL given at call time.
 */
package com.dalvivel.maths.http;

import com.dalvivel.maths.bean.AnswerBookBean;
import com.dalvivel.maths.bean.AnswerBookshelfBean;
import com.dalvivel.maths.bean.AnswerDetailsBean;
import com.dalvivel.maths.bean.AttarBean;
import com.dalvivel.maths.bean.BannerItemModel;
import com.dalvivel.maths.bean.BookBean;
import com.dalvivel.maths.bean.CategoryOneBean;
import com.dalvivel.maths.bean.CategoryTwoBean;
import com.dalvivel.maths.bean.CollectionBean;
import com.dalvivel.maths.bean.ConfigureShowBean;
import com.dalvivel.maths.bean.CourseBean;
import com.dalvivel.maths.bean.DefaultBookBean;
import com.dalvivel.maths.bean.LatelyPlayItmeBean;
import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.bean.MaterialBean;
import com.dalvivel.maths.bean.MaterialFileModel;
import com.dalvivel.maths.bean.OrderBean;
import com.dalvivel.maths.bean.OrderInfoBean;
import com.dalvivel.maths.bean.OrderPayBean;
import com.dalvivel.maths.bean.OrderStateBean;
import com.dalvivel.maths.bean.PictureBookBean;
import com.dalvivel.maths.bean.ProductsModel;
import com.dalvivel.maths.bean.RankBean;
import com.dalvivel.maths.bean.ResultBean;
import com.dalvivel.maths.bean.UploadAvatarBean;
import com.dalvivel.maths.bean.VersionBean;
import com.dalvivel.maths.bean.VideoUrlBean;
import com.dalvivel.maths.http.response.BaseResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit service of the app's backend. Field names follow what the callers really send (see
 * HttpHelper for the positions); RetrofitHelper forwards each HttpHelper method here.
 */
public interface Api {
    // Server base, settable with the system property maths.server
    String HOST = System.getProperty("maths.server", "http://127.0.0.1:8765/");
    // Config call made with xUtils (AES body)
    String SYS_CONFIGURE = HOST + "api/sys/configure";

    /**
     * Password login returning a BaseResponse typed to LoginUserBean; device_token travels as a
     * third form field with the credentials.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    Flowable<BaseResponse<LoginUserBean>> requestLogin(@Field("username") String username, @Field("password") String password,
                                                       @Field("device_token") String device_token);

    /**
     * SMS login with the same response type as requestLogin, but authenticated by phone_number and
     * code instead of a password.
     */
    @FormUrlEncoded
    @POST("api/user/login_sms")
    Flowable<BaseResponse<LoginUserBean>> requestLoginFast(@Field("phone_number") String phone_number, @Field("code") String code,
                                                           @Field("device_token") String device_token);

    /**
     * Asks the server to send a verification code; it uses the raw BaseResponse type, so no
     * payload type is declared.
     */
    @FormUrlEncoded
    @POST("api/sms/send")
    Flowable<BaseResponse> requestVerificationCode(@Field("phone_number") String phone_number);

    /**
     * Registration sends the password under the field name passwd and the SMS code under
     * verify_code, not code as requestLoginFast does.
     */
    @FormUrlEncoded
    @POST("api/user/register")
    Flowable<BaseResponse> requestRegister(@Field("phone_number") String phone_number, @Field("verify_code") String verify_code,
                                           @Field("passwd") String passwd);

    /**
     * Password reset takes the same three fields as requestRegister but posts to reset_pwd.
     */
    @FormUrlEncoded
    @POST("api/user/reset_pwd")
    Flowable<BaseResponse> requestResetPwd(@Field("phone_number") String phone_number, @Field("verify_code") String verify_code,
                                           @Field("passwd") String passwd);

    /**
     * Takes no parameters, so it is the only POST here declared without form or multipart
     * encoding.
     */
    @POST("api/category/one")
    Flowable<BaseResponse<List<CategoryOneBean>>> requestCategoryOne();

    /**
     * First of four methods that post to the same api/category/two path with identical fields.
     * They differ only in their Java name, and the request each sends has the same shape.
     */
    @FormUrlEncoded
    @POST("api/category/two")
    Flowable<BaseResponse<List<CategoryTwoBean>>> requestCategoryTwo(@Field("parent_id") String parent_id, @Field("type") String type,
                                                                     @Field("access_token") String access_token);

    /**
     * Same path and fields as requestCategoryTwo; only the parent_id and type values the caller
     * passes tell the results apart.
     */
    @FormUrlEncoded
    @POST("api/category/two")
    Flowable<BaseResponse<List<CategoryTwoBean>>> requestPrimarySchool(@Field("parent_id") String parent_id, @Field("type") String type,
                                                                       @Field("access_token") String access_token);

    /**
     * Identical in path and fields to requestCategoryTwo.
     */
    @FormUrlEncoded
    @POST("api/category/two")
    Flowable<BaseResponse<List<CategoryTwoBean>>> requestMiddleSchool(@Field("parent_id") String parent_id, @Field("type") String type,
                                                                      @Field("access_token") String access_token);

    /**
     * Identical in path and fields to requestCategoryTwo; none of the three named variants changes
     * what goes over the wire.
     */
    @FormUrlEncoded
    @POST("api/category/two")
    Flowable<BaseResponse<List<CategoryTwoBean>>> requestAfterSchool(@Field("parent_id") String parent_id, @Field("type") String type,
                                                                     @Field("access_token") String access_token);

    /**
     * Product lookup where every filter, including year and course_id, is sent as a string form
     * field and no access_token is sent.
     */
    @FormUrlEncoded
    @POST("api/member/products")
    Flowable<BaseResponse<ProductsModel>> requestProducts(@Field("year") String year, @Field("term") String term, @Field("type") String type,
                                                          @Field("code") String code, @Field("course_id") String course_id);

    /**
     * Banner items for a parent category id, sent without access_token.
     */
    @FormUrlEncoded
    @POST("api/banner/list")
    Flowable<BaseResponse<List<BannerItemModel>>> requestBanner(@Field("parent_id") String parent_id);

    /**
     * Recently played items for the token's user, filtered by type.
     */
    @FormUrlEncoded
    @POST("api/play/lately")
    Flowable<BaseResponse<List<LatelyPlayItmeBean>>> requestLatelyPlay(@Field("access_token") String access_token, @Field("type") String type);

    /**
     * One page of the user's bookshelf. page is a String, so callers convert the page number
     * themselves.
     */
    @FormUrlEncoded
    @POST("api/bookshelf/list")
    Flowable<BaseResponse<BookBean>> requestBookShelf(@Field("access_token") String access_token, @Field("type") String type,
                                                      @Field("page") String page);

    /**
     * The user's collection for one type; no page field is sent.
     */
    @FormUrlEncoded
    @POST("api/collection/list")
    Flowable<BaseResponse<CollectionBean>> requestCollection(@Field("access_token") String access_token, @Field("type") String type);

    /**
     * Adds a product to the bookshelf by product_code, whereas requestBookShelfDelete removes an
     * entry by id.
     */
    @FormUrlEncoded
    @POST("api/bookshelf/add")
    Flowable<BaseResponse<ResultBean>> requestAddBookShelf(@Field("access_token") String access_token, @Field("product_code") String product_code,
                                                           @Field("type") String type);

    /**
     * Ranking list; page_size, sort_time and speed_up_level are all sent as strings.
     */
    @FormUrlEncoded
    @POST("api/rank/list")
    Flowable<BaseResponse<RankBean>> requestRank(@Field("access_token") String access_token, @Field("page_size") String page_size,
                                                 @Field("product_code") String product_code, @Field("sort_time") String sort_time,
                                                 @Field("speed_up_level") String speed_up_level);

    /**
     * Adds a course to the collection; the field order here is access_token, type, course_id.
     */
    @FormUrlEncoded
    @POST("api/collection/add")
    Flowable<BaseResponse<ResultBean>> requestAddCollection(@Field("access_token") String access_token, @Field("type") String type,
                                                            @Field("course_id") String course_id);

    /**
     * Removes a collection entry by its id, not by course_id.
     */
    @FormUrlEncoded
    @POST("api/collection/delete")
    Flowable<BaseResponse<ResultBean>> requestCollectionDelete(@Field("access_token") String access_token, @Field("id") String id);

    /**
     * Removes a bookshelf entry by id, and sends type as well.
     */
    @FormUrlEncoded
    @POST("api/bookshelf/delete")
    Flowable<BaseResponse<ResultBean>> requestBookShelfDelete(@Field("access_token") String access_token, @Field("id") String id,
                                                              @Field("type") String type);

    /**
     * Updates profile fields, with access_token as the fourth argument rather than the first.
     * avatar is a plain string field, while image data goes through the multipart
     * requestSubmitAvatar.
     */
    @FormUrlEncoded
    @POST("api/user/update")
    Flowable<BaseResponse> requestUpdateInfo(@Field("avatar") String avatar, @Field("username") String username, @Field("nickname") String nickname,
                                             @Field("access_token") String access_token, @Field("grade") String grade);

    /**
     * Fetches the profile for a token and returns the same bean type as the login calls.
     */
    @FormUrlEncoded
    @POST("api/user/info")
    Flowable<BaseResponse<LoginUserBean>> requestUserInfo(@Field("access_token") String access_token);

    @Multipart
    @POST("api/upload/avatar")
    Flowable<BaseResponse<UploadAvatarBean>> requestSubmitAvatar(@Part("access_token") RequestBody access_token, @Part MultipartBody.Part file,
                                                                 @Part("type") RequestBody type);

    /**
     * Paged book list for a code; keyword and type narrow the results, and all six values are
     * strings.
     */
    @FormUrlEncoded
    @POST("api/book/list")
    Flowable<BaseResponse<BookBean>> requestBookList(@Field("access_token") String access_token, @Field("code") String code,
                                                     @Field("page") String page, @Field("page_size") String page_size,
                                                     @Field("keyword") String keyword, @Field("type") String type);

    /**
     * Attribute list for a code, sent without access_token.
     */
    @FormUrlEncoded
    @POST("api/attr/list")
    Flowable<BaseResponse<List<AttarBean>>> requestAttar(@Field("code") String code);

    /**
     * Material list under a topic, limited by product_code and course_id.
     */
    @FormUrlEncoded
    @POST("api/material/list")
    Flowable<BaseResponse<MaterialBean>> requestMaterial(@Field("access_token") String access_token, @Field("topic_id") String topic_id,
                                                         @Field("page_size") String page_size, @Field("product_code") String product_code,
                                                         @Field("course_id") String course_id);

    /**
     * Files of one material, identified by material_id together with product_code.
     */
    @FormUrlEncoded
    @POST("api/material/files")
    Flowable<BaseResponse<MaterialFileModel>> requestMaterialFileList(@Field("access_token") String access_token, @Field("material_id") String material_id,
                                                                      @Field("page_size") String page_size, @Field("product_code") String product_code);

    /**
     * Creates an order. products is a single string field, so any list of products is encoded into
     * one value by the caller.
     */
    @FormUrlEncoded
    @POST("api/order/add")
    Flowable<BaseResponse<OrderInfoBean>> requestAddOrder(@Field("access_token") String access_token, @Field("pay_type") String pay_type,
                                                          @Field("products") String products, @Field("order_type") String order_type);

    /**
     * Paged orders filtered by order_status and order_type; both paging values are strings.
     */
    @FormUrlEncoded
    @POST("api/order/list")
    Flowable<BaseResponse<OrderBean>> requestOrder(@Field("access_token") String access_token, @Field("order_status") String order_status,
                                                   @Field("page") String page, @Field("page_size") String page_size,
                                                   @Field("order_type") String order_type);

    /**
     * Requests payment data for an order, keyed by the order_no it was created with.
     */
    @FormUrlEncoded
    @POST("api/order/pay")
    Flowable<BaseResponse<OrderPayBean>> requestOrderPay(@Field("access_token") String access_token, @Field("order_no") String order_no);

    /**
     * Reads the state of one order by order_no.
     */
    @FormUrlEncoded
    @POST("api/order/state")
    Flowable<BaseResponse<OrderStateBean>> requestOrderState(@Field("access_token") String access_token, @Field("order_no") String order_no);

    @Streaming
    @GET
    Observable<ResponseBody> requestDownload(@Url String url);

    /**
     * Default books for a code, returned as a list.
     */
    @FormUrlEncoded
    @POST("api/book/default")
    Flowable<BaseResponse<List<DefaultBookBean>>> requestDefaultBook(@Field("access_token") String access_token, @Field("code") String code);

    /**
     * Course list for a code.
     */
    @FormUrlEncoded
    @POST("api/course/list")
    Flowable<BaseResponse<CourseBean>> requestCourse(@Field("access_token") String access_token, @Field("code") String code);

    /**
     * Reports a click on item idx of a given type; the response has no declared payload type.
     */
    @FormUrlEncoded
    @POST("api/course/click")
    Flowable<BaseResponse> requestClick(@Field("access_token") String access_token, @Field("idx") String idx, @Field("type") String type);

    /**
     * Reads the setting chosen by name; no token is sent.
     */
    @FormUrlEncoded
    @POST("api/sys/show")
    Flowable<BaseResponse<ConfigureShowBean>> requestShow(@Field("name") String name);

    /**
     * Submits feedback text; pic is a string field rather than a file part.
     */
    @FormUrlEncoded
    @POST("api/feedback/add")
    Flowable<BaseResponse> requestFeedback(@Field("access_token") String access_token, @Field("content") String content,
                                           @Field("pic") String pic);

    /**
     * Version check for a platform value, sent without a token.
     */
    @FormUrlEncoded
    @POST("api/sys/version")
    Flowable<BaseResponse<VersionBean>> requestVersionUpdate(@Field("platform") String platform);

    /**
     * App list paged by page_index, whereas the other lists use page; the payload type is not
     * declared.
     */
    @FormUrlEncoded
    @POST("api/app/list")
    Flowable<BaseResponse> requestAppLists(@Field("type") String type, @Field("sort_time") String sort_time,
                                           @Field("speed_up_level") String speed_up_level, @Field("page_index") String page_index,
                                           @Field("page_size") String page_size);

    /**
     * Top apps for a type, with no declared payload type.
     */
    @FormUrlEncoded
    @POST("api/app/top")
    Flowable<BaseResponse> requestTopApp(@Field("type") String type);

    /**
     * Requests the URL for video_id; here the token is the second argument.
     */
    @FormUrlEncoded
    @POST("api/video/url")
    Flowable<BaseResponse<VideoUrlBean>> requestVideoUrl(@Field("video_id") String video_id, @Field("access_token") String access_token);

    /**
     * Picture book list filtered by type and keyword and paged by page.
     */
    @FormUrlEncoded
    @POST("api/picturebook/list")
    Flowable<BaseResponse<PictureBookBean>> requestPictureBookList(@Field("access_token") String access_token, @Field("type") String type,
                                                                   @Field("keyword") String keyword, @Field("page") String page);

    /**
     * Single picture book, typed as the nested PictureBookItemBean of the list bean; idx comes
     * before access_token.
     */
    @FormUrlEncoded
    @POST("api/picturebook/detail")
    Flowable<BaseResponse<PictureBookBean.PictureBookItemBean>> requestPictureBookDetails(@Field("idx") String idx,
                                                                                         @Field("access_token") String access_token);

    /**
     * Paged answer book list filtered by attr.
     */
    @FormUrlEncoded
    @POST("api/answerbook/list")
    Flowable<BaseResponse<AnswerBookBean>> requestAnswerBookList(@Field("access_token") String access_token, @Field("page") String page,
                                                                 @Field("page_size") String page_size, @Field("attr") String attr);

    /**
     * Picture books on the user's shelf, returned with the same bean type as
     * requestPictureBookList.
     */
    @FormUrlEncoded
    @POST("api/picturebook/bookshelf")
    Flowable<BaseResponse<PictureBookBean>> requestPictureBookBookshelf(@Field("access_token") String access_token, @Field("type") String type);

    /**
     * Detail of one answer book by idx, with the token second.
     */
    @FormUrlEncoded
    @POST("api/answerbook/detail")
    Flowable<BaseResponse<AnswerDetailsBean>> requestAnswerBookDetails(@Field("idx") String idx, @Field("access_token") String access_token);

    /**
     * Answer books on the user's shelf for a type.
     */
    @FormUrlEncoded
    @POST("api/answerbook/bookshelf")
    Flowable<BaseResponse<AnswerBookshelfBean>> requestAnswerBookshelf(@Field("access_token") String access_token, @Field("type") String type);
}
