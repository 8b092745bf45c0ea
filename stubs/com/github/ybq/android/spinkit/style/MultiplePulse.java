// Stand-in for com.github.ybq.android.spinkit.style.MultiplePulse (library
// com.github.ybq:Android-SpinKit, not served by the registry): three pulsing circles.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

/**
 * Three circles, each growing from the centre and fading out, started a third of a cycle apart.
 */
public class MultiplePulse extends Sprite {

    private static final int COUNT = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MultiplePulse() {
        paint.setColor(Color.WHITE);
    }

    @Override
    protected long getDuration() {
        return 1200;
    }

    @Override
    protected void drawSelf(Canvas canvas, float fraction) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        for (int i = 0; i < COUNT; i++) {
            float f = (fraction + i / (float) COUNT) % 1f;
            paint.setAlpha((int) (getAlpha() * (1f - f)));
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius * f, paint);
        }
    }
}
