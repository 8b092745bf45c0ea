// Stand-in for com.mackhartley.roundedprogressbar.RoundedProgressBar (library
// com.mackhartley:roundedprogressbar, not served by the registry): a horizontal progress bar with
// rounded ends.
package com.mackhartley.roundedprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a rounded grey track and a rounded filled part for the progress percentage, moving to a
 * new percentage with an animation when asked.
 */
public class RoundedProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private double percentage;
    private ValueAnimator animator;

    public RoundedProgressBar(Context context) {
        this(context, null);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colours are fixed here and the layout attributes are not read; the library takes its
        // track and progress colours from XML attributes.
        trackPaint.setColor(Color.parseColor("#DDDDDD"));
        progressPaint.setColor(Color.parseColor("#888888"));
    }

    public void setProgressPercentage(double progressPercentage, boolean shouldAnimate) {
        final double target = Math.max(0d, Math.min(100d, progressPercentage));
        if (animator != null) {
            animator.cancel();
        }
        if (shouldAnimate) {
            animator = ValueAnimator.ofFloat((float) percentage, (float) target);
            animator.setDuration(500);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    percentage = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            percentage = target;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = h / 2f;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        rect.right = getPaddingLeft() + (float) (w * percentage / 100d);
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
