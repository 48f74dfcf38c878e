// Stand-in for the slider captcha library (com.luozm.captcha), not served by the registry: only the members this app calls.
package com.luozm.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class DefaultCaptchaStrategy extends CaptchaStrategy {

    public DefaultCaptchaStrategy(Context ctx) {
        super(ctx);
    }

    /** A square with a round knob on its top edge. */
    @Override
    public Path getBlockShape(int blockSize) {
        float knob = blockSize / 4f;
        Path path = new Path();
        path.addRect(0, knob, blockSize - knob, blockSize, Path.Direction.CW);
        Path circle = new Path();
        float cx = (blockSize - knob) / 2f;
        circle.addOval(new RectF(cx - knob, 0, cx + knob, 2 * knob), Path.Direction.CW);
        path.op(circle, Path.Op.UNION);
        return path;
    }

    @Override
    public void decoreateSwipeBlockBitmap(Canvas canvas, Path shape) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.argb(160, 255, 255, 255));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        canvas.drawPath(shape, paint);
    }
}
