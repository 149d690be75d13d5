// Stand-in for ENViews' ENPlayView (moe.codeest.enviews), written from this app's callers.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round play/pause button: play() morphs it to the playing look (pause bars), pause() back to
 * the play triangle, over setDuration(ms).
 */
public class ENPlayView extends View {
    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int state = STATE_PAUSE;
    private float fraction; // 0 = play triangle shown, 1 = pause bars shown
    private int duration = 1200;
    private ValueAnimator animator;

    public ENPlayView(Context context) {
        this(context, null);
    }

    /**
     * Here the colour is fixed to white and no XML attributes are read, while the library's
     * ENPlayView takes its line colours and width from attributes such as play_line_color and
     * play_bg_line_color.
     */
    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCurrentState() {
        return state;
    }

    public void play() {
        if (state == STATE_PLAY) return;
        state = STATE_PLAY;
        animateTo(1f);
    }

    public void pause() {
        if (state == STATE_PAUSE) return;
        state = STATE_PAUSE;
        animateTo(0f);
    }

    private void animateTo(float target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(fraction, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2f, cx = w / 2f, cy = h / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 10f);
        paint.setAlpha(255);
        canvas.drawCircle(cx, cy, r - r / 10f, paint);
        paint.setStyle(Paint.Style.FILL);
        float s = r * 0.4f;
        paint.setAlpha((int) (255 * (1 - fraction)));
        path.reset();
        path.moveTo(cx - s * 0.6f, cy - s);
        path.lineTo(cx + s, cy);
        path.lineTo(cx - s * 0.6f, cy + s);
        path.close();
        canvas.drawPath(path, paint);
        paint.setAlpha((int) (255 * fraction));
        canvas.drawRect(cx - s * 0.7f, cy - s, cx - s * 0.2f, cy + s, paint);
        canvas.drawRect(cx + s * 0.2f, cy - s, cx + s * 0.7f, cy + s, paint);
    }
}
