/*
 * Gathers the app's network calls and its preferences access behind one object: it implements both
 * HttpHelper and PreferencesHelper and is built from one instance of each. Every HttpHelper method
 * shown here passes its arguments, in the order received, to the wrapped HttpHelper and returns
 * that helper's stream untouched, with no added operators, caching or retries. Threading,
 * subscription and error handling therefore belong to the caller and to the HttpHelper
 * implementation. The constructor must receive a non-null HttpHelper before any request is made,
 * because each method dereferences it directly.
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
import com.dalvivel.maths.http.prefs.PreferencesHelper;
import com.dalvivel.maths.http.response.BaseResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * Callers that need both network requests and stored preferences can depend on this one type; the
 * class keeps no state of its own beyond the two collaborators.
 */
public class DataManager implements HttpHelper, PreferencesHelper {

    /**
     * Target of every request method below, assigned in the constructor and reassigned by no
     * method here; if it is null, the first request throws a NullPointerException instead of
     * returning a failing stream.
     */
    HttpHelper mHttpHelper;

    /**
     * Preferences collaborator taken from the constructor and held by reference, not copied.
     */
    PreferencesHelper mPreferencesHelper;

    /**
     * Stores both arguments as given, with no null checks, so a null HttpHelper only surfaces when
     * the first request method runs.
     */
    public DataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        this.mHttpHelper = httpHelper;
        this.mPreferencesHelper = preferencesHelper;
    }

    /**
     * Password login; username, password and device token go through in that order, and the caller
     * gets the LoginUserBean result inside the response.
     */
    @Override
    public Flowable<BaseResponse<LoginUserBean>> requestLogin(String username, String password, String device_token) {
        return mHttpHelper.requestLogin(username, password, device_token);
    }

    /**
     * Same LoginUserBean result as requestLogin, but the code argument sits where the password
     * does, keyed by phone number.
     */
    @Override
    public Flowable<BaseResponse<LoginUserBean>> requestLoginFast(String phone_number, String code, String device_token) {
        return mHttpHelper.requestLoginFast(phone_number, code, device_token);
    }

    /**
     * Declared with the raw BaseResponse type, so no typed payload reaches the caller, only what
     * BaseResponse itself exposes.
     */
    @Override
    public Flowable<BaseResponse> requestVerificationCode(String phone_number) {
        return mHttpHelper.requestVerificationCode(phone_number);
    }

    /**
     * Same three-String shape as requestResetPwd below; swapping one call for the other still
     * compiles, so only the method name keeps them apart.
     */
    @Override
    public Flowable<BaseResponse> requestRegister(String phone_number, String verify_code, String passwd) {
        return mHttpHelper.requestRegister(phone_number, verify_code, passwd);
    }

    @Override
    public Flowable<BaseResponse> requestResetPwd(String phone_number, String verify_code, String passwd) {
        return mHttpHelper.requestResetPwd(phone_number, verify_code, passwd);
    }

    /**
     * Takes no arguments at all, so unlike the narrower category calls it carries no access token.
     */
    @Override
    public Flowable<BaseResponse<List<CategoryOneBean>>> requestCategoryOne() {
        return mHttpHelper.requestCategoryOne();
    }

    /**
     * This and the three school variants below share an identical signature, so the arguments
     * alone don't tell them apart; the method chosen is what differs.
     */
    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestCategoryTwo(String parentId, String type, String access_token) {
        return mHttpHelper.requestCategoryTwo(parentId, type, access_token);
    }

    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestPrimarySchool(String parentId, String type, String access_token) {
        return mHttpHelper.requestPrimarySchool(parentId, type, access_token);
    }

    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestMiddleSchool(String parentId, String type, String access_token) {
        return mHttpHelper.requestMiddleSchool(parentId, type, access_token);
    }

    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestAfterSchool(String parentId, String type, String access_token) {
        return mHttpHelper.requestAfterSchool(parentId, type, access_token);
    }

    /**
     * Takes no access token, and all five filters are Strings, so callers format values such as
     * year and term themselves.
     */
    @Override
    public Flowable<BaseResponse<ProductsModel>> requestProducts(String year, String term, String type, String code, String course_id) {
        return mHttpHelper.requestProducts(year, term, type, code, course_id);
    }

    @Override
    public Flowable<BaseResponse<List<BannerItemModel>>> requestBanner(String parentId) {
        return mHttpHelper.requestBanner(parentId);
    }

    /**
     * access_token comes first here, but requestUpdateInfo, requestVideoUrl,
     * requestPictureBookDetails and requestAnswerBookDetails put it later; since every parameter
     * is a String, a swapped argument compiles and is passed on unchanged.
     */
    @Override
    public Flowable<BaseResponse<List<LatelyPlayItmeBean>>> requestLatelyPlay(String access_token, String type) {
        return mHttpHelper.requestLatelyPlay(access_token, type);
    }

    /**
     * page is a String, so the caller converts the page number itself, for example passing "2" for
     * the second page.
     */
    @Override
    public Flowable<BaseResponse<BookBean>> requestBookShelf(String access_token, String type, String page) {
        return mHttpHelper.requestBookShelf(access_token, type, page);
    }

    @Override
    public Flowable<BaseResponse<CollectionBean>> requestCollection(String access_token, String type) {
        return mHttpHelper.requestCollection(access_token, type);
    }

    @Override
    public Flowable<BaseResponse<ResultBean>> requestAddBookShelf(String access_token, String product_code, String type) {
        return mHttpHelper.requestAddBookShelf(access_token, product_code, type);
    }

    /**
     * Paged by page_size alone, with no page argument; sort_time and speed_up_level are passed
     * through as opaque strings.
     */
    @Override
    public Flowable<BaseResponse<RankBean>> requestRank(String access_token, String page_size, String product_code,
                                                        String sort_time, String speed_up_level) {
        return mHttpHelper.requestRank(access_token, page_size, product_code, sort_time, speed_up_level);
    }

    @Override
    public Flowable<BaseResponse<ResultBean>> requestAddCollection(String access_token, String type, String course_id) {
        return mHttpHelper.requestAddCollection(access_token, type, course_id);
    }

    @Override
    public Flowable<BaseResponse<ResultBean>> requestCollectionDelete(String access_token, String id) {
        return mHttpHelper.requestCollectionDelete(access_token, id);
    }

    @Override
    public Flowable<BaseResponse<ResultBean>> requestBookShelfDelete(String access_token, String id, String type) {
        return mHttpHelper.requestBookShelfDelete(access_token, id, type);
    }

    /**
     * access_token is the fourth argument here, after the profile fields, and the reply is an
     * untyped BaseResponse; requestUserInfo is the call that returns a typed LoginUserBean.
     */
    @Override
    public Flowable<BaseResponse> requestUpdateInfo(String avatar, String username,
                                                    String nickname, String access_token, String grade) {
        return mHttpHelper.requestUpdateInfo(avatar, username, nickname, access_token, grade);
    }

    @Override
    public Flowable<BaseResponse<LoginUserBean>> requestUserInfo(String access_token) {
        return mHttpHelper.requestUserInfo(access_token);
    }


    /**
     * The file arrives as an already built OkHttp multipart part, so the caller chooses its form
     * field name, file name and media type; this method passes it on without reading it.
     */
    @Override
    public Flowable<BaseResponse<UploadAvatarBean>> requestSubmitAvatar(String accessToken, MultipartBody.Part file, String type) {
        return mHttpHelper.requestSubmitAvatar(accessToken, file, type);
    }

    @Override
    public Flowable<BaseResponse<BookBean>> requestBookList(String access_token, String code, String page,
                                                            String page_size, String keyword, String type) {
        return mHttpHelper.requestBookList(access_token, code, page, page_size, keyword, type);
    }

    @Override
    public Flowable<BaseResponse<List<AttarBean>>> requestAttar(String code) {
        return mHttpHelper.requestAttar(code);
    }

    /**
     * course_id comes last, after product_code; requestMaterialFileList below takes a material_id
     * instead and has no course_id.
     */
    @Override
    public Flowable<BaseResponse<MaterialBean>> requestMaterial(String access_token, String topic_id, String page_size
            , String product_code, String course_id) {
        return mHttpHelper.requestMaterial(access_token, topic_id, page_size, product_code, course_id);
    }

    @Override
    public Flowable<BaseResponse<MaterialFileModel>> requestMaterialFileList(String access_token, String material_id, String page_size, String product_code) {
        return mHttpHelper.requestMaterialFileList(access_token, material_id, page_size, product_code);
    }

    /**
     * products is a single String, so the caller must already have encoded several products into
     * it.
     */
    @Override
    public Flowable<BaseResponse<OrderInfoBean>> requestAddOrder(String access_token, String pay_type, String products, String order_type) {
        return mHttpHelper.requestAddOrder(access_token, pay_type, products, order_type);
    }

    @Override
    public Flowable<BaseResponse<OrderBean>> requestOrder(String access_token, String order_status,
                                                          String page, String page_size, String order_type) {
        return mHttpHelper.requestOrder(access_token, order_status, page, page_size, order_type);
    }

    /**
     * Identifies the order by order_no, as requestOrderState does below.
     */
    @Override
    public Flowable<BaseResponse<OrderPayBean>> requestOrderPay(String access_token, String order_no) {
        return mHttpHelper.requestOrderPay(access_token, order_no);
    }

    @Override
    public Flowable<BaseResponse<OrderStateBean>> requestOrderState(String access_token, String order_no) {
        return mHttpHelper.requestOrderState(access_token, order_no);
    }

    /**
     * The only method here that returns an Observable, which has no backpressure, and a raw
     * ResponseBody instead of a BaseResponse, so the subscriber reads the bytes and closes the
     * body itself.
     */
    @Override
    public Observable<ResponseBody> requestDownload(String fileUrl) {
        return mHttpHelper.requestDownload(fileUrl);
    }

    @Override
    public Flowable<BaseResponse<List<DefaultBookBean>>> requestDefaultBook(String access_token, String code) {
        return mHttpHelper.requestDefaultBook(access_token, code);
    }

    @Override
    public Flowable<BaseResponse<CourseBean>> requestCourse(String access_token, String code) {
        return mHttpHelper.requestCourse(access_token, code);
    }

    @Override
    public Flowable<BaseResponse> requestClick(String access_token, String idx, String type) {
        return mHttpHelper.requestClick(access_token, idx, type);
    }

    /**
     * Needs only a name, with no access token.
     */
    @Override
    public Flowable<BaseResponse<ConfigureShowBean>> requestShow(String name) {
        return mHttpHelper.requestShow(name);
    }

    @Override
    public Flowable<BaseResponse> requestFeedback(String access_token, String content, String pic) {
        return mHttpHelper.requestFeedback(access_token, content, pic);
    }

    @Override
    public Flowable<BaseResponse<VersionBean>> requestVersionUpdate(String platform) {
        return mHttpHelper.requestVersionUpdate(platform);
    }

    @Override
    public Flowable<BaseResponse> requestAppLists(String type, String sort_time, String speed_up_level, String page_index, String page_size) {
        return mHttpHelper.requestAppLists(type, sort_time, speed_up_level, page_index, page_size);
    }

    @Override
    public Flowable<BaseResponse> requestTopApp(String type) {
        return mHttpHelper.requestTopApp(type);
    }

    /**
     * video_id comes before access_token here, the reverse of most calls.
     */
    @Override
    public Flowable<BaseResponse<VideoUrlBean>> requestVideoUrl(String video_id, String access_token) {
        return mHttpHelper.requestVideoUrl(video_id, access_token);
    }

    @Override
    public Flowable<BaseResponse<PictureBookBean>> requestPictureBookList(String access_token, String type, String keyword, String page) {
        return mHttpHelper.requestPictureBookList(access_token, type, keyword, page);
    }

    /**
     * Returns the nested item type of PictureBookBean rather than the whole list bean, and takes
     * idx before access_token.
     */
    @Override
    public Flowable<BaseResponse<PictureBookBean.PictureBookItemBean>> requestPictureBookDetails(String idx, String access_token) {
        return mHttpHelper.requestPictureBookDetails(idx, access_token);
    }

    @Override
    public Flowable<BaseResponse<AnswerBookBean>> requestAnswerBookList(String access_token, String page, String page_size, String attr) {
        return mHttpHelper.requestAnswerBookList(access_token, page, page_size, attr);
    }

    @Override
    public Flowable<BaseResponse<PictureBookBean>> requestPictureBookBookshelf(String access_token, String type) {
        return mHttpHelper.requestPictureBookBookshelf(access_token, type);
    }

    @Override
    public Flowable<BaseResponse<AnswerDetailsBean>> requestAnswerBookDetails(String idx, String access_token) {
        return mHttpHelper.requestAnswerBookDetails(idx, access_token);
    }

    /**
     * Like every method above, it passes the token and type straight through.
     */
    @Override
    public Flowable<BaseResponse<AnswerBookshelfBean>> requestAnswerBookshelf(String access_token, String type) {
        return mHttpHelper.requestAnswerBookshelf(access_token, type);
    }


}
