package com.dalvivel.maths.contract;

import android.os.Environment;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.MaterialFileModel;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Presenter for one material folder. It loads a page of the file list and downloads a single file.
 * Results go to the view held by RxPresenter.
 */
public class MaterialChildPresenter extends RxPresenter<MaterialChildContract.ResponseView>
    implements MaterialChildContract.Presenter {
  private DataManager dataManager;

  @Inject public MaterialChildPresenter(DataManager dataManager) {
    this.dataManager = dataManager;
  }

  /**
   * token, materialId, pageSize and productCode are passed to DataManager unchanged and in this order.
   */
  @Override public void requestMaterialFileList(String token, String materialId, String pageSize, String productCode) {
    addSubscribe(dataManager.requestMaterialFileList(token, materialId, pageSize, productCode)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(
            new CommonSubscriber<MaterialFileModel>(mView) {
              @Override
              public void onNext(MaterialFileModel materialFileModel) {
                mView.responseMaterialFileListSuccess(materialFileModel);
              }
            }));
  }

  @Override public void requestDownload(String url) {
    // Saves the body to external storage on the io thread, then hands it to the view.
    dataManager.requestDownload(url)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .doOnNext(responseBody -> {
          // The target directory sits under the external storage root and is created when
          // missing. If the file still cannot be written, the error reaches onError.
          String path = Environment.getExternalStorageDirectory().getAbsolutePath()
              + File.separator + "chinese/material/";
          new File(path).mkdirs();

          LogUtil.d("download", path);
          // Each download is written under the last segment of its address. A later download of
          // the same name replaces the earlier file, because writeFile deletes any existing one
          // first.
          File file = new File(path, url.substring(url.lastIndexOf('/') + 1));
          writeFile(responseBody.byteStream(), file);
        })
        .doOnError(throwable -> {
          LogUtil.d("download", "doOnError错误" + throwable.toString());
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResponseBody>() {
          @Override
          public void onSubscribe(Disposable d) {
            LogUtil.d("download", "doOnError错误");
            addSubscribe(d);
          }

          @Override
          public void onNext(ResponseBody responseBody) {
            mView.responseDownload(responseBody);
          }

          // Errors from the request or from saving arrive here on the main thread. The view gets
          // no details about them.
          @Override
          public void onError(Throwable e) {
            mView.responseDownloadError();
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Copies the stream into file in 1024-byte chunks, replacing any existing file, and closes both
   * streams. Failures are logged and thrown, so the download ends in onError.
   */
  private void writeFile(InputStream inputStream, File file) throws IOException {
    if (file.exists()) {
      file.delete();
    }
    try (InputStream input = inputStream; FileOutputStream fileOutputStream = new FileOutputStream(file)) {
      byte[] buffer = new byte[1024];
      int len;
      // read returns -1 at end of stream. Only len bytes are written, because the last chunk is
      // usually shorter than the buffer.
      while ((len = input.read(buffer)) != -1) {
        fileOutputStream.write(buffer, 0, len);
      }
    } catch (FileNotFoundException e) {
      LogUtil.d("", "FileNotFoundException");
      throw e;
    } catch (IOException e) {
      LogUtil.d("", "IOException");
      throw e;
    }
  }
}
