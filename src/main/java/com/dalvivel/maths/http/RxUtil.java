package com.dalvivel.maths.http;

import com.dalvivel.maths.http.response.BaseResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    /**
     * 请求在io线程，结果回到主线程
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * code 200 emits data; any other code, or no data, ends in an ApiException.
     */
    public static <T> FlowableTransformer<BaseResponse<T>, T> handleResult() {
        return upstream -> upstream.flatMap(response -> response.getCode() == 200 && response.getData() != null
                ? Flowable.just(response.getData())
                : Flowable.<T>error(new ApiException(response.getCode(), response.getMessage())));
    }

    /**
     * code 200 passes the response on unchanged, any other code ends in an ApiException.
     */
    public static <T extends BaseResponse> FlowableTransformer<T, T> handleBaseResponse() {
        return upstream -> upstream.flatMap(response -> response.getCode() == 200
                ? Flowable.just(response)
                : Flowable.<T>error(new ApiException(response.getCode(), response.getMessage())));
    }

    /**
     * A server answer other than 200, with its code and message.
     */
    public static class ApiException extends RuntimeException {
        private final int code;

        public ApiException(int code, String message) {
            super(message);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
