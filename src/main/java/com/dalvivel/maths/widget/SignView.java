/*
 * Handwriting pad. Touch events extend one Path that onDraw strokes. Each finger lift schedules
 * the completion Runnable one second later, and each new touch-down cancels it, so the listener
 * hears once per pause. save renders the same path onto a fresh white bitmap the size of the view
 * and writes it under the app's files directory; clear empties the path.
 */
package com.dalvivel.maths.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写板：记录笔迹，抬笔后停顿一秒回调绘制完成；save 把笔迹存成 PNG 文件，clear 清空。
 */
public class SignView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private OnDrawCompletedListener listener;
    /**
     * Reads the listener when it runs, so a listener set or cleared after posting still takes
     * effect.
     */
    private final Runnable completed = () -> {
        if (listener != null) {
            listener.onDrawCompleted();
        }
    };

    public interface OnDrawCompletedListener {
        void onDrawCompleted();
    }

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF333333);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The stroke is 6 dp wide, for example 18 px at density 3, and save draws with this same
        // paint.
        paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnDrawCompletedListener(OnDrawCompletedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 继续书写，取消上一笔的完成回调
                removeCallbacks(completed);
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                postDelayed(completed, 1000);
                break;
            // Other actions, such as cancel, are not consumed and cause no redraw.
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    /**
     * 保存为白底 PNG，返回文件路径；写入失败返回 null。
     */
    public String save() {
        // Bitmap creation rejects a zero size, so a view not yet laid out still yields a 1 by 1
        // image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills with white first, since a new bitmap starts out transparent.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        File dir = new File(getContext().getFilesDir(), "sign");
        dir.mkdirs();
        // The millisecond timestamp gives each save its own name, so earlier files are kept.
        File file = new File(dir, "sign_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            // Runs on both success and failure, after compress has finished with the bitmap.
            bitmap.recycle();
        }
    }

    public void clear() {
        // Only the path is reset; a completion callback that was already posted still runs.
        path.reset();
        invalidate();
    }
}
