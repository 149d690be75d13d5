/*
 * Stores the document as the children of one vertical LinearLayout: EditText blocks, with
 * FrameLayout image frames between them whose tag is the image URL. Each block's focus listener
 * updates lastFocusEdit, which decides where insertImage splits the text. removeImage undoes such
 * a split. Typing, inserting and removing all end in notifyChange. buildEditData walks the
 * children in order, so child order is document order.
 */
package com.cybevia.android.lib_common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cybevia.android.lib_common.glide.LoadImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rich-text editor: a column of text blocks and images. insertImage splits the focused text block at
 * its cursor and puts the image between the two halves; an image's "×" removes it and joins the
 * blocks around it. buildEditData lists the blocks in order for the caller to turn into HTML.
 */
public class HtmlEdittext extends ScrollView {

    /**
     * Called after typing in any block and after an image is inserted or removed.
     */
    public interface OnRtChangeListener {
        void change();
    }

    /**
     * One block of content; exactly one field is set and the other stays null.
     */
    public static class EditData {
        public String inputStr;
        public String imagePath;
    }

    private final LinearLayout allLayout;
    /**
     * Target of the next insertImage; if it is no longer in the layout, insertImage uses the last
     * child instead.
     */
    private EditText lastFocusEdit;
    private OnRtChangeListener onRtChangeListener;
    /**
     * One watcher shared by every block, so insertImage can detach and reattach it by identity
     * around its own setText.
     */
    private final TextWatcher watcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
        @Override public void afterTextChanged(Editable s) { notifyChange(); }
    };

    public HtmlEdittext(Context context) {
        this(context, null);
    }

    public HtmlEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the column to the scroll view's height, so a short document still fills the
        // editor.
        setFillViewport(true);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Children always alternate text, image, text, starting and ending with a text block.
        // insertImage adds an image together with a new block, and removeImage drops an image and
        // merges its neighbours.
        lastFocusEdit = createEditText("请输入正文");
        allLayout.addView(lastFocusEdit);
    }

    public void setOnRtChangeListener(OnRtChangeListener listener) {
        this.onRtChangeListener = listener;
    }

    private void notifyChange() {
        if (onRtChangeListener != null) onRtChangeListener.change();
    }

    private EditText createEditText(String hint) {
        EditText et = new EditText(getContext());
        et.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        et.setBackground(null);
        et.setGravity(Gravity.TOP | Gravity.START);
        et.setTextSize(16);
        et.setTextColor(0xFF333333);
        et.setHint(hint);
        et.addTextChangedListener(watcher);
        // Losing focus does not clear it, so the target survives focus moving outside the editor.
        et.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) lastFocusEdit = (EditText) v;
        });
        return et;
    }

    /** Inserts the image at the cursor of the text block last focused. */
    public void insertImage(String imageUrl) {
        // A null or empty URL changes nothing and notifies no one.
        if (imageUrl == null || imageUrl.isEmpty()) return;
        EditText edit = lastFocusEdit;
        if (allLayout.indexOfChild(edit) < 0) {
            // By the alternation rule the last child is always a text block.
            edit = (EditText) allLayout.getChildAt(allLayout.getChildCount() - 1);
        }
        String text = edit.getText().toString();
        // Clamped to [0, length], since getSelectionStart can be -1. E.g. "abcd" with the cursor
        // at 2 keeps "ab" here and moves "cd" to the new block.
        int cursor = Math.max(0, Math.min(edit.getSelectionStart(), text.length()));
        int index = allLayout.indexOfChild(edit);
        // The watcher is detached so truncating this block does not report a change by itself.
        edit.removeTextChangedListener(watcher);
        edit.setText(text.substring(0, cursor));
        edit.addTextChangedListener(watcher);
        // The image goes at index+1 and the second half at index+2, keeping the alternation.
        allLayout.addView(createImageView(imageUrl), index + 1);
        EditText after = createEditText("");
        after.setText(text.substring(cursor));
        allLayout.addView(after, index + 2);
        // Focus moves to the second half, so the next insert lands after this image.
        after.requestFocus();
        lastFocusEdit = after;
        notifyChange();
    }

    private View createImageView(String url) {
        Context c = getContext();
        float d = getResources().getDisplayMetrics().density;
        FrameLayout frame = new FrameLayout(c);
        // The tag is what buildEditData reads back as imagePath.
        frame.setTag(url);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 8dp margins, a 120dp minimum height and a 28dp close box, all converted to pixels by
        // density.
        lp.topMargin = lp.bottomMargin = (int) (8 * d);
        frame.setLayoutParams(lp);
        ImageView image = new ImageView(c);
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setMinimumHeight((int) (120 * d));
        image.setBackgroundColor(0xFFF6F7F9);
        frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView close = new TextView(c);
        close.setText("×");
        close.setTextSize(18);
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0x99000000);
        close.setGravity(Gravity.CENTER);
        int size = (int) (28 * d);
        frame.addView(close, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        // Removal is by frame identity, so it still works after other inserts shift positions.
        close.setOnClickListener(v -> removeImage(frame));
        LoadImageUtils.loadImageView(url, image);
        return frame;
    }

    /** Removes an image and merges the text blocks before and after it. */
    private void removeImage(View frame) {
        int index = allLayout.indexOfChild(frame);
        if (index < 0) return;
        allLayout.removeViewAt(index);
        // After the removal, index-1 and index are the blocks that surrounded the image.
        // getChildAt gives null out of range, which fails instanceof.
        View before = allLayout.getChildAt(index - 1), after = allLayout.getChildAt(index);
        if (before instanceof EditText && after instanceof EditText) {
            EditText prev = (EditText) before;
            String tail = ((EditText) after).getText().toString();
            allLayout.removeView(after);
            // The cursor lands at the join, e.g. "ab" + "cd" puts it at 2.
            int cursor = prev.length();
            prev.append(tail);
            prev.setSelection(cursor);
            prev.requestFocus();
            lastFocusEdit = prev;
        }
        notifyChange();
    }

    /** The blocks in order: a text block gives inputStr, an image gives imagePath. */
    public List<EditData> buildEditData() {
        List<EditData> list = new ArrayList<>();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View child = allLayout.getChildAt(i);
            EditData data = new EditData();
            // Any other child is an image frame holding its URL as tag.
            if (child instanceof EditText) {
                data.inputStr = ((EditText) child).getText().toString();
            } else {
                data.imagePath = (String) child.getTag();
            }
            list.add(data);
        }
        return list;
    }
}
