/*
 * Cycles through adapter items with two child views that swap roles: next is rebound to the
 * following position and slides up as current slides out, then the two references exchange. reset
 * rebuilds from position 0 for both setAdapter and notifyDataChange. The flip runnable drives the
 * cycle every interval ms, and it is posted only while attached and only with two or more items.
 */
package com.cybevia.android.lib_common.widget.textbanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.cybevia.android.lib_common.R;

/**
 * Vertical banner: shows the adapter's items one at a time, the next sliding up over the current
 * every tb_interval ms (default 3000) while the view is attached. Two item views are created and
 * rebound in turn.
 */
public class TextBanner extends FrameLayout {

    public abstract static class Adapter {
        private TextBanner banner;

        public abstract int getCount();

        public abstract View onCreateView(ViewGroup parent);

        public abstract void onBindViewData(View convertView, int position);

        /** Rebuilds the banner from the first item after the data changed. */
        public void notifyDataChange() {
            if (banner != null) banner.reset();
        }
    }

    private final int interval, duration;
    private Adapter adapter;
    private View current, next;
    private int position;
    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            showNext();
            // Reposts itself, so one removeCallbacks is enough to stop the whole cycle.
            postDelayed(this, interval);
        }
    };

    public TextBanner(Context context) {
        this(context, null);
    }

    public TextBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextBanner);
        interval = ta.getInt(R.styleable.TextBanner_tb_interval, 3000);
        duration = ta.getInt(R.styleable.TextBanner_tb_duration, 500);
        ta.recycle();
    }

    public void setAdapter(Adapter adapter) {
        // Unlinks the old adapter so its notifyDataChange no longer resets this banner.
        if (this.adapter != null) this.adapter.banner = null;
        this.adapter = adapter;
        if (adapter != null) adapter.banner = this;
        reset();
    }

    private void reset() {
        // Clears a pending flip and both child views first, so a reset while running never leaves
        // two timers or stale children.
        removeCallbacks(flip);
        removeAllViews();
        current = next = null;
        position = 0;
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) return;
        current = adapter.onCreateView(this);
        adapter.onBindViewData(current, 0);
        addView(current);
        if (count > 1) {
            next = adapter.onCreateView(this);
            next.setVisibility(GONE);
            addView(next);
            // When the view is not yet attached, onAttachedToWindow starts the cycle instead,
            // since it checks next.
            if (isAttachedToWindow()) postDelayed(flip, interval);
        }
    }

    private void showNext() {
        int count = adapter == null ? 0 : adapter.getCount();
        // getCount is asked again on every flip, so data that shrank below two items without
        // notifyDataChange stops the sliding.
        if (next == null || count < 2) return;
        // Wraps around: with count 3, position 2 becomes 0.
        position = (position + 1) % count;
        adapter.onBindViewData(next, position);
        next.setVisibility(VISIBLE);
        next.startAnimation(slide(1f, 0f));
        View out = current;
        Animation outAnim = slide(0f, -1f);
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation a) { }
            @Override public void onAnimationRepeat(Animation a) { }
            @Override public void onAnimationEnd(Animation a) {
                // If flips come faster than the animation, out may already be current again when
                // this ends; hiding it then would blank the visible item.
                if (out != current) out.setVisibility(GONE);
            }
        });
        out.startAnimation(outAnim);
        current = next;
        next = out;
    }

    private Animation slide(float fromY, float toY) {
        TranslateAnimation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(duration);
        return a;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removed first so attaching twice without a detach does not double the flip rate.
        removeCallbacks(flip);
        if (next != null) postDelayed(flip, interval);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(flip);
        super.onDetachedFromWindow();
    }
}
