/*
 * Reads the rv_* attributes once and builds the background in the constructor. Each setter stores
 * one value and rebuilds the whole background through setBgSelector. Integer.MAX_VALUE marks an
 * unset press colour. When neither background nor stroke has a press colour, the background is a
 * plain GradientDrawable; otherwise it is a pressed/default StateListDrawable. Radius precedence:
 * half the view height, else per-corner radii if any is positive, else cornerRadius.
 */
package com.cybevia.android.lib_common.widget.round;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.cybevia.android.lib_common.R;

/**
 * Draws a round-cornered, stroked background for its view from the rv_* attributes, and redraws
 * it whenever a colour, radius or stroke is set from code. Press colours, when given, apply while
 * the view is pressed.
 */
public class RoundViewDelegate {
    private final View view;
    /**
     * ARGB colour ints; the three press colours hold Integer.MAX_VALUE when unset.
     */
    private int backgroundColor, backgroundPressColor, strokeColor, strokePressColor, textPressColor;
    private int cornerRadius, cornerRadiusTL, cornerRadiusTR, cornerRadiusBL, cornerRadiusBR, strokeWidth;
    private boolean radiusHalfHeight;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        backgroundColor = ta.getColor(R.styleable.RoundView_rv_backgroundColor, 0);
        // The Integer.MAX_VALUE default marks the press colour as absent.
        backgroundPressColor = ta.getColor(R.styleable.RoundView_rv_backgroundPressColor, Integer.MAX_VALUE);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius, 0);
        cornerRadiusTL = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_TL, 0);
        cornerRadiusTR = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_TR, 0);
        cornerRadiusBL = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_BL, 0);
        cornerRadiusBR = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_BR, 0);
        radiusHalfHeight = ta.getBoolean(R.styleable.RoundView_rv_isRadiusHalfHeight, false);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RoundView_rv_strokeColor, 0);
        strokePressColor = ta.getColor(R.styleable.RoundView_rv_strokePressColor, Integer.MAX_VALUE);
        textPressColor = ta.getColor(R.styleable.RoundView_rv_textPressColor, Integer.MAX_VALUE);
        ta.recycle();
        setBgSelector();
    }

    public int getBackgroundColor() { return backgroundColor; }

    public void setBackgroundColor(int color) { backgroundColor = color; setBgSelector(); }

    public void setBackgroundPressColor(int color) { backgroundPressColor = color; setBgSelector(); }

    public int getStrokeColor() { return strokeColor; }

    public void setStrokeColor(int color) { strokeColor = color; setBgSelector(); }

    public void setStrokePressColor(int color) { strokePressColor = color; setBgSelector(); }

    public void setTextPressColor(int color) { textPressColor = color; setBgSelector(); }

    public int getCornerRadius() { return cornerRadius; }

    public void setCornerRadius(int px) { cornerRadius = px; setBgSelector(); }

    public int getStrokeWidth() { return strokeWidth; }

    public void setStrokeWidth(int px) { strokeWidth = px; setBgSelector(); }

    public void setRadiusHalfHeight(boolean half) { radiusHalfHeight = half; setBgSelector(); }

    /** Called by the views from onLayout, so a half-height radius follows the measured height. */
    void onLayout() {
        // Other radius modes do not depend on size, so they are not rebuilt on layout.
        if (radiusHalfHeight) setBgSelector();
    }

    private GradientDrawable shape(int fill, int stroke) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(fill);
        if (radiusHalfHeight) {
            // Before the first layout getHeight() is 0, so the radius is 0 until onLayout rebuilds
            // it; e.g. a height of 40px gives 20.
            d.setCornerRadius(view.getHeight() / 2f);
        } else if (cornerRadiusTL > 0 || cornerRadiusTR > 0 || cornerRadiusBR > 0 || cornerRadiusBL > 0) {
            // Takes x,y pairs clockwise from top-left (TL, TR, BR, BL). Corners left at 0 stay
            // square, even when cornerRadius is set.
            d.setCornerRadii(new float[]{cornerRadiusTL, cornerRadiusTL, cornerRadiusTR, cornerRadiusTR,
                    cornerRadiusBR, cornerRadiusBR, cornerRadiusBL, cornerRadiusBL});
        } else {
            d.setCornerRadius(cornerRadius);
        }
        // A width of 0 draws no visible border.
        d.setStroke(strokeWidth, stroke);
        return d;
    }

    public void setBgSelector() {
        if (backgroundPressColor == Integer.MAX_VALUE && strokePressColor == Integer.MAX_VALUE) {
            view.setBackground(shape(backgroundColor, strokeColor));
        } else {
            StateListDrawable bg = new StateListDrawable();
            // The pressed state goes first because StateListDrawable uses the first match and the
            // empty set matches every state. A missing press colour falls back to the normal one.
            bg.addState(new int[]{android.R.attr.state_pressed}, shape(
                    backgroundPressColor == Integer.MAX_VALUE ? backgroundColor : backgroundPressColor,
                    strokePressColor == Integer.MAX_VALUE ? strokeColor : strokePressColor));
            bg.addState(new int[]{}, shape(backgroundColor, strokeColor));
            view.setBackground(bg);
        }
        if (view instanceof TextView && textPressColor != Integer.MAX_VALUE) {
            TextView tv = (TextView) view;
            // On a rebuild this reads the ColorStateList set last time, whose default is still the
            // unpressed colour.
            int normal = tv.getTextColors().getDefaultColor();
            tv.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}},
                    new int[]{textPressColor, normal}));
        }
    }
}
