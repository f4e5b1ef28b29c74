package com.ellabook.saassdk;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the picture-book reader SDK's EllaReaderApi. requestOrder records an order per book
 * code (SharedPreferences); startDownload writes an ordered book's pages to filesDir/ellabook/<code>.book
 * and reports start, progress and finish on the main thread; startReader opens those pages in a
 * ReaderDialog. Who may order or download is the app's decision: the stand-in only does it.
 */
public class EllaReaderApi {

    private static final int BOOK_PAGES = 8;
    private static EllaReaderApi instance;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ella-reader");
        thread.setDaemon(true);
        return thread;
    });
    private volatile boolean stopDownload;

    public static synchronized EllaReaderApi getInstance() {
        if (instance == null) {
            instance = new EllaReaderApi();
        }
        return instance;
    }

    /** The app hands no context before checkIsDownloaded, so the stand-in uses the running Application. */
    private static Context app() {
        return ActivityThread.currentApplication();
    }

    private static SharedPreferences orders() {
        return app().getSharedPreferences("ella_reader_orders", Context.MODE_PRIVATE);
    }

    private static File bookFile(String bookCode) {
        return new File(new File(app().getFilesDir(), "ellabook"), bookCode + ".book");
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void requestOrder(Activity activity, String bookCode, String sign, IRequestListener listener) {
        worker.execute(() -> {
            if (TextUtils.isEmpty(bookCode) || TextUtils.isEmpty(sign)) {
                listener.onError("订单请求失败", "bookCode or sign is empty", "1001");
                return;
            }
            try {
                String order = new JSONObject().put("bookCode", bookCode)
                        .put("orderTime", System.currentTimeMillis()).put("sign", sign).toString();
                orders().edit().putString(bookCode, order).commit();
                listener.onSuccess(order);
            } catch (JSONException e) {
                listener.onError("订单请求失败", e.toString(), "1001");
            }
        });
    }

    /** Codes: 1020 write failed (retry), 1021 no order for the book, 1022 stopped (continue later). */
    public void startDownload(Activity activity, String bookCode, String sign, IDownloadListener listener) {
        stopDownload = false;
        worker.execute(() -> {
            if (!orders().contains(bookCode)) {
                onMain(() -> listener.onError(bookCode, 1021, "未找到该绘本的订单"));
                return;
            }
            onMain(() -> listener.onStart(bookCode));
            File book = bookFile(bookCode);
            File part = new File(book.getPath() + ".part");
            book.getParentFile().mkdirs();
            try (FileWriter writer = new FileWriter(part)) {
                for (int i = 1; i <= BOOK_PAGES; i++) {
                    if (stopDownload) {
                        onMain(() -> listener.onError(bookCode, 1022, "下载已暂停"));
                        return;
                    }
                    writer.write(bookCode + " · 第" + i + "页\n");
                    writer.flush();
                    float progress = i * 100f / BOOK_PAGES;
                    onMain(() -> listener.onProgress(bookCode, progress));
                }
            } catch (IOException e) {
                onMain(() -> listener.onError(bookCode, 1020, "下载失败，请重试"));
                return;
            }
            if (part.renameTo(book)) {
                onMain(() -> listener.onFinish(bookCode));
            } else {
                onMain(() -> listener.onError(bookCode, 1020, "下载失败，请重试"));
            }
        });
    }

    public void stopDownload() {
        stopDownload = true;
    }

    /** One copy is kept per book, whatever the mode. */
    public boolean checkIsDownloaded(String bookCode, byte mode) {
        return bookFile(bookCode).isFile();
    }

    public void startReader(Activity activity, String bookCode, String sign, IEllaReaderUse readerUse) {
        List<String> pages = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(bookFile(bookCode)))) {
            for (String line; (line = reader.readLine()) != null; ) {
                pages.add(line);
            }
        } catch (IOException e) {
            Toast.makeText(activity, "绘本尚未下载", Toast.LENGTH_SHORT).show();
            return;
        }
        new ReaderDialog(activity, bookCode, pages, readerUse).show();
    }
}
