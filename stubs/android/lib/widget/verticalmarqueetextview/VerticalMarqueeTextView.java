// Stand-in for android.lib.widget.verticalmarqueetextview.VerticalMarqueeTextView (library
// VerticalMarqueeTextView, not served by the registry): a text view whose text scrolls upwards.
package android.lib.widget.verticalmarqueetextview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.TextView;

/**
 * While attached to a window, moves its text up one pixel per frame tick: the text enters from
 * the bottom edge, leaves at the top and starts again from the bottom.
 */
public class VerticalMarqueeTextView extends TextView {

    private static final long TICK_MS = 40;

    private final Runnable scroller = new Runnable() {
        @Override
        public void run() {
            int textHeight = getLayout() == null ? 0 : getLayout().getHeight();
            int next = getScrollY() + 1;
            if (next > textHeight) {
                next = -getHeight();
            }
            scrollTo(0, next);
            postDelayed(this, TICK_MS);
        }
    };

    public VerticalMarqueeTextView(Context context) {
        super(context);
    }

    public VerticalMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(scroller);
        postDelayed(scroller, TICK_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scroller);
        super.onDetachedFromWindow();
    }
}
