/*
 * Declares the app's remote operations as RxJava streams, one method per server call, and leaves
 * the implementation to whatever instance is handed to DataManager. Every method except
 * requestDownload returns a Flowable of BaseResponse. That BaseResponse is typed with the bean the
 * call yields, or left raw where no payload type is declared. Every argument, including page
 * numbers and page sizes, is a String, so callers format values before calling.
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
import okhttp3.ResponseBody;

/**
 * DataManager implements this interface and is not abstract, so each method added here needs a
 * matching forwarding override in DataManager or that class stops compiling. Java matches
 * overrides by parameter types only, so parameter names may differ in an implementation; argument
 * order is what counts, and with all-String parameters a swap still compiles.
 */
public interface HttpHelper {
    //登录
    Flowable<BaseResponse<LoginUserBean>> requestLogin(String username, String password, String device_token);
    //登录
    Flowable<BaseResponse<LoginUserBean>> requestLoginFast(String phone_number, String code, String device_token);
    //发送验证码
    Flowable<BaseResponse> requestVerificationCode(String phone_number);
    //注册
    Flowable<BaseResponse> requestRegister(String phone_number, String verify_code, String passwd);
    //重置密码
    Flowable<BaseResponse> requestResetPwd(String phone_number, String verify_code, String passwd);
    //获取第二层分类
    Flowable<BaseResponse<List<CategoryOneBean>>> requestCategoryOne();
    //获取第三层分类
    Flowable<BaseResponse<List<CategoryTwoBean>>> requestCategoryTwo(String parentId, String type, String access_token);
    //获取第三层分类 -- 小学
    Flowable<BaseResponse<List<CategoryTwoBean>>> requestPrimarySchool(String parentId, String type, String access_token);
    //获取第三层分类 -- 初中
    Flowable<BaseResponse<List<CategoryTwoBean>>> requestMiddleSchool(String parentId, String type, String access_token);
    //获取第三层分类 -- 课后服务
    Flowable<BaseResponse<List<CategoryTwoBean>>> requestAfterSchool(String parentId, String type, String access_token);
    //获取第三层分类 id和课本名称
    Flowable<BaseResponse<ProductsModel>> requestProducts(String year, String term, String type, String code, String course_id);
    //获取轮播
    Flowable<BaseResponse<List<BannerItemModel>>> requestBanner(String parentId);
    //获取最近学习
    Flowable<BaseResponse<List<LatelyPlayItmeBean>>> requestLatelyPlay(String access_token, String type);
    //获得书架列表
    Flowable<BaseResponse<BookBean>> requestBookShelf(String access_token, String type, String page);
    //消息列表
    Flowable<BaseResponse<CollectionBean>> requestCollection(String access_token, String type);
    //添加教材
    Flowable<BaseResponse<ResultBean>> requestAddBookShelf(String access_token, String product_code, String type);
    //请求排行榜
    Flowable<BaseResponse<RankBean>> requestRank(String access_token, String page_size, String product_code, String sort_time, String speed_up_level);
    //添加收藏
    Flowable<BaseResponse<ResultBean>> requestAddCollection(String access_token, String type, String course_id);
    //消息删除
    Flowable<BaseResponse<ResultBean>> requestCollectionDelete(String access_token, String id);
    //移除教材
    Flowable<BaseResponse<ResultBean>> requestBookShelfDelete(String access_token, String id, String type);
    //提交个人信息
    Flowable<BaseResponse> requestUpdateInfo(String avatar, String username, String nickname, String access_token, String grade);
    //获取个人信息
    Flowable<BaseResponse<LoginUserBean>> requestUserInfo(String access_token);
    //提交头像
    Flowable<BaseResponse<UploadAvatarBean>> requestSubmitAvatar(String accessToken, MultipartBody.Part file, String type);

    //获取教材列表
    Flowable<BaseResponse<BookBean>> requestBookList(String access_token, String code, String page,
                                                     String page_size, String keyword, String type);
    /**
     * Lookup by code alone, returning a list of AttarBean; like requestBanner, requestShow and
     * requestVersionUpdate, it needs no access token.
     */
    Flowable<BaseResponse<List<AttarBean>>> requestAttar(String code);
    //资料列表
    Flowable<BaseResponse<MaterialBean>> requestMaterial(String access_token, String topic_id, String page_size
            , String product_code, String course_id);
    //资料列表文件
    Flowable<BaseResponse<MaterialFileModel>> requestMaterialFileList(String access_token, String material_id,
                                                                      String page_size, String product_code);
    //添加订单
    Flowable<BaseResponse<OrderInfoBean>> requestAddOrder(String access_token, String pay_type, String products, String order_type);
    //订单列表
    Flowable<BaseResponse<OrderBean>> requestOrder(String access_token, String order_status,
                                                   String page, String page_size, String order_type);
    //订单支付请求
    Flowable<BaseResponse<OrderPayBean>> requestOrderPay(String access_token, String order_no);
    //订单支付状态
    Flowable<BaseResponse<OrderStateBean>> requestOrderState(String access_token, String order_no);

    /**
     * The parameter is named url here and fileUrl in DataManager, which Java allows because
     * overrides match by type. The result skips the BaseResponse wrapping used by every other
     * method, so the subscriber handles the body bytes directly and must close the ResponseBody
     * when done.
     */
    Observable<ResponseBody> requestDownload(String url);
    //获得精品课列表
    Flowable<BaseResponse<List<DefaultBookBean>>> requestDefaultBook(String access_token, String code);
    //获取分课列表
    Flowable<BaseResponse<CourseBean>> requestCourse(String access_token, String code);
    //添加点击
    Flowable<BaseResponse> requestClick(String access_token, String idx, String type);
    //请求是否更改首页显示
    Flowable<BaseResponse<ConfigureShowBean>> requestShow(String name);
    //发送反馈
    Flowable<BaseResponse> requestFeedback(String access_token, String content, String pic);
    //版本更新接口
    Flowable<BaseResponse<VersionBean>> requestVersionUpdate(String platform);
    //int学时宝类型 sort_time排序 speed_up_level 速率 page_index 页数 page_size 每页数量 接口
    Flowable<BaseResponse> requestAppLists(String type, String sort_time, String speed_up_level, String page_index, String page_size);
    //toppackage学时宝推荐下载 接口
    Flowable<BaseResponse> requestTopApp(String type);
    //获取视频url
    Flowable<BaseResponse<VideoUrlBean>> requestVideoUrl(String video_id, String access_token);
    //获取绘本列表
    Flowable<BaseResponse<PictureBookBean>> requestPictureBookList(String access_token, String type, String keyword, String page);
    //获取绘本详情
    Flowable<BaseResponse<PictureBookBean.PictureBookItemBean>> requestPictureBookDetails(String idx, String access_token);
   //读答案列表
    Flowable<BaseResponse<AnswerBookBean>> requestAnswerBookList(String access_token, String page, String page_size, String attr);
    //绘本书架
    Flowable<BaseResponse<PictureBookBean>> requestPictureBookBookshelf(String access_token, String type);
    //答案详情
    Flowable<BaseResponse<AnswerDetailsBean>> requestAnswerBookDetails(String idx, String access_token);
    //答案书架
    Flowable<BaseResponse<AnswerBookshelfBean>> requestAnswerBookshelf(String access_token, String type);
}
