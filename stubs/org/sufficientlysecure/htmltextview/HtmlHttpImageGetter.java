// Stand-in for HtmlTextView (org.sufficientlysecure.htmltextview), written from this app's callers.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Html.ImageGetter for http(s) images: hands back an empty drawable at once and fills it from a
 * background download, scaled to the TextView's width, then lays the text out again.
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {
    private static final ExecutorService POOL = Executors.newFixedThreadPool(2);
    private final TextView container;
    private final Handler main = new Handler(Looper.getMainLooper());

    public HtmlHttpImageGetter(TextView textView) {
        this.container = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable holder = new UrlDrawable();
        holder.setBounds(0, 0, 0, 0);
        POOL.execute(() -> {
            Bitmap bitmap = download(source);
            if (bitmap != null) main.post(() -> show(holder, bitmap));
        });
        return holder;
    }

    private static Bitmap download(String source) {
        HttpURLConnection conn = null;
        try {
            // The source is used as a full URL; the library can also resolve relative sources
            // against a base URL given to its constructor, so relative image paths load nothing
            // here.
            conn = (HttpURLConnection) new URL(source).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private void show(UrlDrawable holder, Bitmap bitmap) {
        BitmapDrawable d = new BitmapDrawable(container.getResources(), bitmap);
        int width = d.getIntrinsicWidth(), height = d.getIntrinsicHeight();
        int max = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
        if (max > 0 && width > max) {
            height = height * max / width;
            width = max;
        }
        d.setBounds(0, 0, width, height);
        holder.drawable = d;
        holder.setBounds(0, 0, width, height);
        container.setText(container.getText());
    }

    private static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) drawable.draw(canvas);
        }
    }
}
