/*
 * Implements MagicIndicator's IPagerIndicator. onPositionDataProvide stores the title rectangles,
 * onPageScrolled stores the pager's page and fraction, and onDraw interpolates between the current
 * and next title on every frame. onPageSelected counts as a scroll come to rest. Every callback
 * and setter invalidates. Nothing is drawn until both a drawable and title bounds exist.
 */
package com.cybevia.android.lib_common.widget.magiclIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws indicatorDrawable under the selected title, sliding with the pager. MODE_EXACTLY draws it
 * drawableWidth wide, centred on the title; the other modes span the title's width.
 * drawableHeight 0 means the drawable's own height; yOffset lifts it from the bottom edge.
 */
public class CommonPagerIndicator extends View implements IPagerIndicator {
    /**
     * Only MODE_EXACTLY changes drawing; the other two modes both interpolate title widths.
     */
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode;
    private float drawableHeight, drawableWidth, yOffset;
    private Drawable indicatorDrawable;
    /**
     * A copy of the provided list; the Rect objects themselves are shared.
     */
    private List<Rect> positions = new ArrayList<>();
    private int position;
    /**
     * Fraction 0..1 of the way from position toward position+1.
     */
    private float offset;

    public CommonPagerIndicator(Context context) {
        super(context);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Selection snaps to the page with no partial offset.
        onPageScrolled(position, 0f, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        positions = new ArrayList<>(titleBounds);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indicatorDrawable == null || positions.isEmpty()) return;
        // Both indexes are clamped into the list, so on the last page next equals cur and the
        // indicator stays still.
        Rect cur = positions.get(Math.min(Math.max(position, 0), positions.size() - 1));
        Rect next = positions.get(Math.min(Math.max(position + 1, 0), positions.size() - 1));
        // Linear interpolation, e.g. centres 100 and 300 at offset 0.25 give 150.
        float center = cur.exactCenterX() + (next.exactCenterX() - cur.exactCenterX()) * offset;
        // E.g. title widths 80 and 120 at offset 0.5 give 100.
        float width = mode == MODE_EXACTLY ? drawableWidth : cur.width() + (next.width() - cur.width()) * offset;
        float height = drawableHeight > 0 ? drawableHeight : indicatorDrawable.getIntrinsicHeight();
        float bottom = getHeight() - yOffset;
        // Bounds are truncated to whole pixels; the bottom edge sits yOffset above the view's
        // bottom.
        indicatorDrawable.setBounds((int) (center - width / 2), (int) (bottom - height), (int) (center + width / 2), (int) bottom);
        indicatorDrawable.draw(canvas);
    }

    public int getMode() { return mode; }

    public void setMode(int mode) { this.mode = mode; invalidate(); }

    public float getDrawableHeight() { return drawableHeight; }

    public void setDrawableHeight(float drawableHeight) { this.drawableHeight = drawableHeight; invalidate(); }

    public float getDrawableWidth() { return drawableWidth; }

    public void setDrawableWidth(float drawableWidth) { this.drawableWidth = drawableWidth; invalidate(); }

    public float getYOffset() { return yOffset; }

    public void setYOffset(float yOffset) { this.yOffset = yOffset; invalidate(); }

    public Drawable getIndicatorDrawable() { return indicatorDrawable; }

    public void setIndicatorDrawable(Drawable indicatorDrawable) { this.indicatorDrawable = indicatorDrawable; invalidate(); }
}
