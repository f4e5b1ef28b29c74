/*
 * Wraps three conversion-service requests: the list of unit types, the units of one type, and the
 * conversion of a number. Each method posts form parameters with xUtils to a path under Api.HOST
 * and hands OtherSuperCallBack a TypeToken for an OtherBaseResponse of the matching bean. Success
 * goes to the caller's onSuccess and errors go to its onFail. Each call returns at once, and its
 * result comes back only through the callback.
 */
package com.dalvivel.maths.ui.UnitConversion;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dalvivel.maths.http.Api;
import com.dalvivel.maths.ui.UnitConversion.bean.UnitConversionResultBean;
import com.dalvivel.maths.ui.UnitConversion.bean.UnitDetailsBean;
import com.dalvivel.maths.ui.UnitConversion.bean.UnitTypeBean;
import com.dalvivel.maths.util.http.OnCallBack;
import com.dalvivel.maths.util.http.OtherBaseResponse;
import com.dalvivel.maths.util.http.OtherSuperCallBack;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class UnitConversionServer {
    /**
     * Kept only to build each OtherSuperCallBack.
     */
    private Context context;

    public UnitConversionServer(Context context) {
        this.context = context;
    }

    /**
     * 获取数据
     */
    public void httpUnitConversion(String num, String from, String to, String type, OnCallBack<UnitConversionResultBean> onCallBack) {
        RequestParams params = new RequestParams(Api.HOST + "convertunits/index");
        params.addHeader("Accept", "image/gif.image/jpeg.*/*");//设置请求头信息
        params.addBodyParameter("key", "YOUR_TIANAPI_KEY");//用户申请的接口KEY
        params.addBodyParameter("num", num);//待转换的数值
        params.addBodyParameter("from", from);//转换源单位
        params.addBodyParameter("to", to);//转换目标单位
        params.addBodyParameter("type", type);//单位类型
        // round is added as the number 1, not a string, making it the only non-text parameter
        // here.
        params.addBodyParameter("round", 1);//保留位数
        // The TypeToken is an anonymous subclass so that Gson can read the full generic type
        // OtherBaseResponse<UnitConversionResultBean> at runtime; a plain class token would lose
        // the bean type.
        x.http().post(params, new OtherSuperCallBack<UnitConversionResultBean>(context, new TypeToken<OtherBaseResponse<UnitConversionResultBean>>() {
        }) {
            @Override
            public void onRequestSuccess(UnitConversionResultBean result) {
                onCallBack.onSuccess(result);
            }

            @Override
            public void onRequestError(int code, String message) {
                onCallBack.onFail(code, message);
            }
        });
    }

    /**
     * Sends only the key; the reply is the list from which the activity takes its default type.
     */
    public void httpUnitConversionType(OnCallBack<UnitTypeBean> onCallBack) {
        RequestParams params = new RequestParams(Api.HOST + "convertunits/typelist");
        params.addBodyParameter("key", "YOUR_TIANAPI_KEY");//用户申请的接口KEY
        x.http().post(params, new OtherSuperCallBack<UnitTypeBean>(context, new TypeToken<OtherBaseResponse<UnitTypeBean>>() {
        }) {
            @Override
            public void onRequestSuccess(UnitTypeBean result) {
                onCallBack.onSuccess(result);
            }

            @Override
            public void onRequestError(int code, String message) {
                onCallBack.onFail(code, message);
            }
        });
    }

    /**
     * type is the code from the chosen type entry, not its display name.
     */
    public void httpUnitConversionTypeChild(String type, OnCallBack<UnitDetailsBean> onCallBack) {
        RequestParams params = new RequestParams(Api.HOST + "convertunits/unitquery");
        params.addHeader("Accept", "image/gif.image/jpeg.*/*");
        params.addBodyParameter("key", "YOUR_TIANAPI_KEY");//用户申请的接口KEY
        params.addBodyParameter("type", type);//单位类型
        x.http().post(params, new OtherSuperCallBack<UnitDetailsBean>(context, new TypeToken<OtherBaseResponse<UnitDetailsBean>>() {
        }) {
            @Override
            public void onRequestSuccess(UnitDetailsBean result) {
                onCallBack.onSuccess(result);
            }

            @Override
            public void onRequestError(int code, String message) {
                onCallBack.onFail(code, message);
            }
        });
    }
}
