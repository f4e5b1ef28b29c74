/*
 * Implements HttpHelper by handing each request straight to the injected Api and returning its
 * stream untouched, with no schedulers or error handling added; callers apply those, for example
 * with RxUtil. Arguments pass through in the same order, and every id, page and size is sent as a
 * String. The avatar upload is the one call that changes its arguments: it wraps the token and
 * type through text() into plain-text multipart bodies.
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

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * HttpHelper on Retrofit: each call goes unchanged to the Api method of the same name.
 */
public class RetrofitHelper implements HttpHelper {

    /**
     * This is the only state: the constructor sets it once and every request method reads it.
     */
    private Api mApi;

    @Inject
    public RetrofitHelper(Api api) {
        this.mApi = api;
    }

    @Override
    public Flowable<BaseResponse<LoginUserBean>> requestLogin(String username, String password, String device_token) {
        // Both login calls return the same LoginUserBean data; this one sends username and
        // password, the other a phone number and code.
        return mApi.requestLogin(username, password, device_token);
    }

    @Override
    public Flowable<BaseResponse<LoginUserBean>> requestLoginFast(String phone_number, String code, String device_token) {
        return mApi.requestLoginFast(phone_number, code, device_token);
    }

    @Override
    public Flowable<BaseResponse> requestVerificationCode(String phone_number) {
        // The response is an untyped BaseResponse, so callers get no typed data, only the code and
        // message that RxUtil.handleBaseResponse checks.
        return mApi.requestVerificationCode(phone_number);
    }

    @Override
    public Flowable<BaseResponse> requestRegister(String phone_number, String verify_code, String passwd) {
        // Register and reset-password take the same three arguments in the same order: phone
        // number, verification code, new password.
        return mApi.requestRegister(phone_number, verify_code, passwd);
    }

    @Override
    public Flowable<BaseResponse> requestResetPwd(String phone_number, String verify_code, String passwd) {
        return mApi.requestResetPwd(phone_number, verify_code, passwd);
    }

    @Override
    public Flowable<BaseResponse<List<CategoryOneBean>>> requestCategoryOne() {
        // This is the only category call with no arguments and no access token.
        return mApi.requestCategoryOne();
    }

    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestCategoryTwo(String parentId, String type, String access_token) {
        // This call and the three school calls share one signature, with the access token last,
        // and differ only in the Api endpoint they reach.
        return mApi.requestCategoryTwo(parentId, type, access_token);
    }

    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestPrimarySchool(String parentId, String type, String access_token) {
        return mApi.requestPrimarySchool(parentId, type, access_token);
    }

    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestMiddleSchool(String parentId, String type, String access_token) {
        return mApi.requestMiddleSchool(parentId, type, access_token);
    }

    @Override
    public Flowable<BaseResponse<List<CategoryTwoBean>>> requestAfterSchool(String parentId, String type, String access_token) {
        return mApi.requestAfterSchool(parentId, type, access_token);
    }

    @Override
    public Flowable<BaseResponse<ProductsModel>> requestProducts(String year, String term, String type, String code, String course_id) {
        // No access token is sent; all five filters are strings, and empty values are forwarded as
        // given.
        return mApi.requestProducts(year, term, type, code, course_id);
    }

    @Override
    public Flowable<BaseResponse<List<BannerItemModel>>> requestBanner(String parentId) {
        // Banners are keyed by parentId alone, with no token.
        return mApi.requestBanner(parentId);
    }

    @Override
    public Flowable<BaseResponse<List<LatelyPlayItmeBean>>> requestLatelyPlay(String access_token, String type) {
        // Unlike the category calls, the token comes first here and type second.
        return mApi.requestLatelyPlay(access_token, type);
    }

    @Override
    public Flowable<BaseResponse<BookBean>> requestBookShelf(String access_token, String type, String page) {
        // page is a String, like every other paging argument in this class.
        return mApi.requestBookShelf(access_token, type, page);
    }

    @Override
    public Flowable<BaseResponse<CollectionBean>> requestCollection(String access_token, String type) {
        return mApi.requestCollection(access_token, type);
    }

    @Override
    public Flowable<BaseResponse<ResultBean>> requestAddBookShelf(String access_token, String product_code, String type) {
        // Returns a ResultBean, as do the collection add and both deletes.
        return mApi.requestAddBookShelf(access_token, product_code, type);
    }

    @Override
    public Flowable<BaseResponse<RankBean>> requestRank(String access_token, String page_size, String product_code, String sort_time, String speed_up_level) {
        // Rank filters by product, sort_time and speed_up_level; requestAppLists takes the same
        // sort_time and speed_up_level but no token or product.
        return mApi.requestRank(access_token, page_size, product_code, sort_time, speed_up_level);
    }

    @Override
    public Flowable<BaseResponse<ResultBean>> requestAddCollection(String access_token, String type, String course_id) {
        return mApi.requestAddCollection(access_token, type, course_id);
    }

    @Override
    public Flowable<BaseResponse<ResultBean>> requestCollectionDelete(String access_token, String id) {
        // Deletes by id alone, with no type, unlike requestBookShelfDelete.
        return mApi.requestCollectionDelete(access_token, id);
    }

    @Override
    public Flowable<BaseResponse<ResultBean>> requestBookShelfDelete(String access_token, String id, String type) {
        return mApi.requestBookShelfDelete(access_token, id, type);
    }

    @Override
    public Flowable<BaseResponse> requestUpdateInfo(String avatar, String username, String nickname, String access_token, String grade) {
        // The access token sits fourth, between the profile fields, so swapping positions here
        // would send a profile value as the token.
        return mApi.requestUpdateInfo(avatar, username, nickname, access_token, grade);
    }

    @Override
    public Flowable<BaseResponse<LoginUserBean>> requestUserInfo(String access_token) {
        // Returns the same LoginUserBean type that MainActivity's requestUserInfoSuccess stores.
        return mApi.requestUserInfo(access_token);
    }

    @Override
    public Flowable<BaseResponse<UploadAvatarBean>> requestSubmitAvatar(String accessToken, MultipartBody.Part file, String type) {
        // The file part is forwarded as the caller built it; only the token and type are
        // converted, so they reach the server as plain text rather than JSON-quoted strings.
        return mApi.requestSubmitAvatar(text(accessToken), file, text(type));
    }

    @Override
    public Flowable<BaseResponse<BookBean>> requestBookList(String access_token, String code, String page, String page_size, String keyword, String type) {
        // keyword and type come after the paging pair, and all six values are forwarded unchanged.
        return mApi.requestBookList(access_token, code, page, page_size, keyword, type);
    }

    @Override
    public Flowable<BaseResponse<List<AttarBean>>> requestAttar(String code) {
        // Keyed by code only, with no token.
        return mApi.requestAttar(code);
    }

    @Override
    public Flowable<BaseResponse<MaterialBean>> requestMaterial(String access_token, String topic_id, String page_size , String product_code, String course_id) {
        // page_size comes before product_code here and in requestMaterialFileList; only this call
        // also takes course_id.
        return mApi.requestMaterial(access_token, topic_id, page_size, product_code, course_id);
    }

    @Override
    public Flowable<BaseResponse<MaterialFileModel>> requestMaterialFileList(String access_token, String material_id, String page_size, String product_code) {
        return mApi.requestMaterialFileList(access_token, material_id, page_size, product_code);
    }

    @Override
    public Flowable<BaseResponse<OrderInfoBean>> requestAddOrder(String access_token, String pay_type, String products, String order_type) {
        // products travels as one string, not a list, so the caller encodes it first;
        // MemberOpenActivity builds a Gson JSON array of ProductsBean for it.
        return mApi.requestAddOrder(access_token, pay_type, products, order_type);
    }

    @Override
    public Flowable<BaseResponse<OrderBean>> requestOrder(String access_token, String order_status, String page, String page_size, String order_type) {
        // Lists orders by status with page and page_size, all passed as strings.
        return mApi.requestOrder(access_token, order_status, page, page_size, order_type);
    }

    @Override
    public Flowable<BaseResponse<OrderPayBean>> requestOrderPay(String access_token, String order_no) {
        // Keyed by order_no, which MemberOpenActivity reads from the OrderInfoBean that
        // requestAddOrder returns.
        return mApi.requestOrderPay(access_token, order_no);
    }

    @Override
    public Flowable<BaseResponse<OrderStateBean>> requestOrderState(String access_token, String order_no) {
        return mApi.requestOrderState(access_token, order_no);
    }

    @Override
    public Observable<ResponseBody> requestDownload(String url) {
        // This is the one call that returns an Observable of a raw ResponseBody instead of a
        // Flowable of BaseResponse, so RxUtil's transformers do not apply to it.
        return mApi.requestDownload(url);
    }

    @Override
    public Flowable<BaseResponse<List<DefaultBookBean>>> requestDefaultBook(String access_token, String code) {
        // The token comes first, then code; requestCourse takes the same pair.
        return mApi.requestDefaultBook(access_token, code);
    }

    @Override
    public Flowable<BaseResponse<CourseBean>> requestCourse(String access_token, String code) {
        return mApi.requestCourse(access_token, code);
    }

    @Override
    public Flowable<BaseResponse> requestClick(String access_token, String idx, String type) {
        // idx and type are forwarded with the token, and the untyped response carries no data.
        return mApi.requestClick(access_token, idx, type);
    }

    @Override
    public Flowable<BaseResponse<ConfigureShowBean>> requestShow(String name) {
        // Takes only a name and no token.
        return mApi.requestShow(name);
    }

    @Override
    public Flowable<BaseResponse> requestFeedback(String access_token, String content, String pic) {
        // pic is a String here, not a multipart part as in requestSubmitAvatar.
        return mApi.requestFeedback(access_token, content, pic);
    }

    @Override
    public Flowable<BaseResponse<VersionBean>> requestVersionUpdate(String platform) {
        // Sends only the platform; MainActivity compares the returned version_code with the
        // installed one.
        return mApi.requestVersionUpdate(platform);
    }

    @Override
    public Flowable<BaseResponse> requestAppLists(String type, String sort_time, String speed_up_level, String page_index, String page_size) {
        // Unlike most paging calls here, the page argument is named page_index and comes before
        // page_size, with no token.
        return mApi.requestAppLists(type, sort_time, speed_up_level, page_index, page_size);
    }

    @Override
    public Flowable<BaseResponse> requestTopApp(String type) {
        // Takes only a type and returns an untyped BaseResponse.
        return mApi.requestTopApp(type);
    }

    @Override
    public Flowable<BaseResponse<VideoUrlBean>> requestVideoUrl(String video_id, String access_token) {
        // The id comes before the token here, as it does in both details calls below.
        return mApi.requestVideoUrl(video_id, access_token);
    }

    @Override
    public Flowable<BaseResponse<PictureBookBean>> requestPictureBookList(String access_token, String type, String keyword, String page) {
        return mApi.requestPictureBookList(access_token, type, keyword, page);
    }

    @Override
    public Flowable<BaseResponse<PictureBookBean.PictureBookItemBean>> requestPictureBookDetails(String idx, String access_token) {
        // Returns the nested item type of PictureBookBean, not the list bean that the list and
        // bookshelf calls return.
        return mApi.requestPictureBookDetails(idx, access_token);
    }

    @Override
    public Flowable<BaseResponse<AnswerBookBean>> requestAnswerBookList(String access_token, String page, String page_size, String attr) {
        // attr follows the paging pair, and the token comes first.
        return mApi.requestAnswerBookList(access_token, page, page_size, attr);
    }

    @Override
    public Flowable<BaseResponse<PictureBookBean>> requestPictureBookBookshelf(String access_token, String type) {
        return mApi.requestPictureBookBookshelf(access_token, type);
    }

    @Override
    public Flowable<BaseResponse<AnswerDetailsBean>> requestAnswerBookDetails(String idx, String access_token) {
        return mApi.requestAnswerBookDetails(idx, access_token);
    }

    @Override
    public Flowable<BaseResponse<AnswerBookshelfBean>> requestAnswerBookshelf(String access_token, String type) {
        // The picture-book and answer-book bookshelf calls both take the token, then the type,
        // with no page.
        return mApi.requestAnswerBookshelf(access_token, type);
    }

    /**
     * A plain-text multipart field (a String @Part would be JSON-quoted by the Gson converter).
     */
    private static RequestBody text(String value) {
        // Because the type names no charset, OkHttp encodes the text as UTF-8 and adds that
        // charset to the part's content type.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
