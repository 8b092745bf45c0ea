// Stand-in for com.github.ybq.android.spinkit.sprite.Sprite (library
// com.github.ybq:Android-SpinKit, not served by the registry): an animated Drawable, base of the
// spinner styles.
package com.github.ybq.android.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A Drawable that runs a repeating 0..1 animation while started and redraws itself on every
 * frame; subclasses draw the frame for the current fraction.
 */
public abstract class Sprite extends Drawable implements ValueAnimator.AnimatorUpdateListener, Animatable {

    private int alpha = 255;
    private float fraction;
    private ValueAnimator animator;

    /** Length of one animation cycle in milliseconds. */
    protected abstract long getDuration();

    /** Draws the frame for the given fraction (0..1) of the cycle. */
    protected abstract void drawSelf(Canvas canvas, float fraction);

    @Override
    public void draw(Canvas canvas) {
        drawSelf(canvas, fraction);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        fraction = (Float) animation.getAnimatedValue();
        invalidateSelf();
    }

    @Override
    public void start() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(getDuration());
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(this);
        }
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.end();
            fraction = 0f;
            invalidateSelf();
        }
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
