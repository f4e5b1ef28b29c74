package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.MaterialFileModel;

import okhttp3.ResponseBody;

public interface MaterialChildContract {
    interface Presenter extends BasePresenter<ResponseView> {
        void requestMaterialFileList(String token, String materialId, String pageSize, String productCode);

        void requestDownload(String fileUrl);
    }

    interface ResponseView extends BaseView {
        void responseMaterialFileListSuccess(MaterialFileModel fileModel);
        /**
         * The view receives the OkHttp ResponseBody after the presenter has saved it to a file and
         * closed it.
         */
        void responseDownload(ResponseBody body);
        /**
         * No cause is passed, only the fact of failure.
         */
        void responseDownloadError();
    }
}
