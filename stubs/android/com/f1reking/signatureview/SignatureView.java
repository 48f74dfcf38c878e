// Stand-in for the signature pad library (f1reking signatureview), not served by the registry: only the members this app calls.
package com.f1reking.signatureview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Records touch strokes into a Path, draws them and saves them as an image file. */
public class SignatureView extends View {

    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBackColor = Color.WHITE;
    private boolean mTouched;
    private String mSavePath;
    private float mLastX, mLastY;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(10f);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                mPath.moveTo(x, y);
                mPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(x, y);
                break;
            default:
                return true;
        }
        mLastX = x;
        mLastY = y;
        mTouched = true;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mBackColor);
        canvas.drawPath(mPath, mPaint);
    }

    public void clear() {
        mPath.reset();
        mTouched = false;
        invalidate();
    }

    /** Whether anything has been drawn since the last clear. */
    public boolean getTouched() {
        return mTouched;
    }

    public Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(mBackColor);
        canvas.drawPath(mPath, mPaint);
        return bitmap;
    }

    /**
     * Writes the signature to path (PNG for a .png name, otherwise JPEG). clearBlank crops to the
     * drawn strokes plus blank pixels of margin.
     */
    public void save(String path, boolean clearBlank, int blank) throws IOException {
        Bitmap bitmap = getBitmap();
        if (clearBlank && !mPath.isEmpty()) {
            RectF b = new RectF();
            mPath.computeBounds(b, true);
            int l = Math.max(0, (int) b.left - blank), t = Math.max(0, (int) b.top - blank);
            int r = Math.min(bitmap.getWidth(), (int) b.right + blank), btm = Math.min(bitmap.getHeight(), (int) b.bottom + blank);
            if (r > l && btm > t) bitmap = Bitmap.createBitmap(bitmap, l, t, r - l, btm - t);
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(path.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
        mSavePath = path;
    }

    public String getSavePath() {
        return mSavePath;
    }
}
