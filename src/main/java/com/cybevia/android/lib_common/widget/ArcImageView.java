/*
 * Clips the normal image drawing to an outline path. The path is rebuilt only when the size
 * changes and reused on every draw, so the arc follows layout at no cost per frame.
 */
package com.cybevia.android.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cybevia.android.lib_common.R;

/** Header image whose bottom edge is an arc bulging downwards; arc_height (default 30dp) is its depth. */
public class ArcImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final float arcHeight;

    public ArcImageView(Context context) {
        this(context, null);
    }

    public ArcImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArcImageView);
        // The default is 30dp converted to pixels, e.g. 90px at density 3.
        arcHeight = ta.getDimension(R.styleable.ArcImageView_arc_height, 30 * getResources().getDisplayMetrics().density);
        ta.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Capping the depth at the height keeps the straight sides from starting above the top
        // edge when the view is shorter than the arc.
        float arc = Math.min(arcHeight, h);
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h - arc);
        // The control point lies arc below the bottom, so the curve reaches exactly h at its
        // middle, e.g. h=300, arc=30: the sides end at 270 and the centre at 300.
        path.quadTo(w / 2f, h + arc, 0, h - arc);
        path.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save/restore keeps the clip to this view's own drawing.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
