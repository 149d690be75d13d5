/*
 * Keeps its state in one boolean, opened, which onDraw turns into the track color and the knob's
 * side. A click flips opened directly only when no listener is set; otherwise it reports the
 * wanted direction and waits for setOpened, the only later way the state changes.
 */
package com.cybevia.android.lib_common.widget.switchs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.cybevia.android.lib_common.R;

/**
 * On/off switch drawn as a rounded track with a round knob. A tap asks the listener to switch
 * (toggleToOn / toggleToOff) and the listener applies the change with setOpened; with no listener
 * the tap switches the view itself.
 */
public class SwitchView extends View {
    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int primaryColor, offColor;
    private boolean opened;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwitchView);
        // Default colors apply when the attribute is missing.
        primaryColor = ta.getColor(R.styleable.SwitchView_sv_primaryColor, 0xFFEC5B4F);
        offColor = ta.getColor(R.styleable.SwitchView_sv_offColor, 0xFFE3E3E3);
        opened = ta.getBoolean(R.styleable.SwitchView_sv_isOpened, false);
        ta.recycle();
        setClickable(true);
        setOnClickListener(v -> {
            // With a listener the view does not change by itself: the listener must call
            // setOpened, so a rejected toggle leaves the switch as it was.
            if (listener == null) {
                setOpened(!opened);
            } else if (opened) {
                listener.toggleToOff(this);
            } else {
                listener.toggleToOn(this);
            }
        });
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Asks for 48 by 28 dp, which resolveSize keeps unless the parent gives an exact or
        // smaller size; at density 2 this is 96 by 56 px.
        setMeasuredDimension(resolveSize((int) (48 * d), widthMeasureSpec), resolveSize((int) (28 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the height so the track ends are full half circles; at h = 56 the
        // knob radius is 28 - 4.48 = 23.52, and with w = 96 its center sits at x = 68 when on and
        // x = 28 when off.
        float w = getWidth(), h = getHeight(), r = h / 2f, inset = h * 0.08f;
        paint.setColor(opened ? primaryColor : offColor);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(opened ? w - r : r, r, r - inset, paint);
    }
}
