// Stand-in for Android-PickerView WheelView (com.contrarywind), written from this app's callers.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Vertical picker: the adapter's items as rows, the current one centred between two divider lines.
 * Dragging scrolls the rows, releasing settles on the nearest row (a tap on a row settles on that
 * row), and the listener hears the index of the row it settled on when that changed.
 */
public class WheelView extends View {
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG), centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG),
            dividerPaint = new Paint();
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int visibleCount = 7, currentItem, selected;
    private float offset, downY, lastY;
    private boolean dragged;
    private ValueAnimator settle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        outPaint.setTextSize(size);
        outPaint.setColor(0xFFA8A8A8);
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(size);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        outPaint.setTypeface(typeface);
        centerPaint.setTypeface(typeface);
        invalidate();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = selected = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Height of one row in pixels. */
    public float getItemHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * 1.8f;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (getItemHeight() * visibleCount), heightMeasureSpec));
    }

    /**
     * Rows are drawn flat and at full size, while the library's WheelView draws them on a curved
     * wheel, shrinking and squeezing rows as they move away from the centre.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float itemHeight = getItemHeight(), centerY = getHeight() / 2f, x = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        if (count == 0) return;
        int half = (int) (getHeight() / itemHeight / 2) + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) index = ((index % count) + count) % count;
            else if (index < 0 || index >= count) continue;
            float rowCenter = centerY + i * itemHeight - offset;
            Object item = adapter.getItem(index);
            Paint p = Math.abs(rowCenter - centerY) < itemHeight / 2 ? centerPaint : outPaint;
            Paint.FontMetrics fm = p.getFontMetrics();
            canvas.drawText(item == null ? "" : item.toString(), x, rowCenter - (fm.ascent + fm.descent) / 2, p);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settle != null) settle.cancel();
                downY = lastY = event.getY();
                dragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > getItemHeight() / 4) dragged = true;
                scrollBy(lastY - event.getY());
                lastY = event.getY();
                return true;
            // Releasing always settles on the nearest row, with no fling. The library's WheelView
            // keeps scrolling with the release velocity before it settles.
            case MotionEvent.ACTION_UP:
                if (!dragged) scrollBy(event.getY() - getHeight() / 2f);
                settle();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Moves the rows by dy pixels, carrying whole rows into currentItem; non-cyclic wheels stop at the ends. */
    private void scrollBy(float dy) {
        float itemHeight = getItemHeight();
        int count = count();
        offset += dy;
        while (offset > itemHeight / 2) { offset -= itemHeight; currentItem++; }
        while (offset < -itemHeight / 2) { offset += itemHeight; currentItem--; }
        if (cyclic) {
            currentItem = ((currentItem % count) + count) % count;
        } else if (currentItem < 0 || (currentItem == 0 && offset < 0)) {
            currentItem = 0;
            offset = 0;
        } else if (currentItem >= count - 1 && (currentItem > count - 1 || offset > 0)) {
            currentItem = count - 1;
            offset = 0;
        }
        invalidate();
    }

    private void settle() {
        final int before = selected;
        settle = ValueAnimator.ofFloat(offset, 0f);
        settle.setDuration(150);
        settle.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        settle.start();
        if (currentItem != before) {
            selected = currentItem;
            if (listener != null) listener.onItemSelected(currentItem);
        }
    }
}
