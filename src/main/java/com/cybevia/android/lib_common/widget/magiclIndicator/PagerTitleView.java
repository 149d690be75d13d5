/*
 * Implements MagicIndicator's IPagerTitleView as a centred, single-line text view that restyles
 * itself when the navigator reports selection. The setters only store values and do not refresh
 * the view. Colours and sizes therefore take effect at the next onSelected or onDeselected.
 */
package com.cybevia.android.lib_common.widget.magiclIndicator;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** Tab title: normalColor/normalSize (sp) when not selected, selectedColor/selectedSize and bold when selected. */
public class PagerTitleView extends AppCompatTextView implements IPagerTitleView {
    private int normalColor, selectedColor;
    /**
     * Sizes in sp as passed to setTextSize; 0, the default, keeps the current size.
     */
    private float normalSize, selectedSize;

    public PagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        // Long titles are cut with an ellipsis at the end instead of wrapping.
        setEllipsize(TextUtils.TruncateAt.END);
        // 10dp of horizontal padding in pixels, e.g. 30px at density 3.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // A colour never set stays 0, which is fully transparent.
        setTextColor(selectedColor);
        if (selectedSize > 0) setTextSize(selectedSize);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        if (normalSize > 0) setTextSize(normalSize);
        setTypeface(Typeface.DEFAULT);
    }

    public int getNormalColor() { return normalColor; }

    public void setNormalColor(int normalColor) { this.normalColor = normalColor; }

    public int getSelectedColor() { return selectedColor; }

    public void setSelectedColor(int selectedColor) { this.selectedColor = selectedColor; }

    public float getNormalSize() { return normalSize; }

    public void setNormalSize(float normalSize) { this.normalSize = normalSize; }

    public float getSelectedSize() { return selectedSize; }

    public void setSelectedSize(float selectedSize) { this.selectedSize = selectedSize; }
}
