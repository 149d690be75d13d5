/*
 * Inflates one tag view per EyePersonTagBean for a flow layout, showing an attention icon for
 * attention tags and the tag name as text for all others.
 */
package com.ralrobex.vision.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.bean.EyePersonTagBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 慧眼个人详情标签流式布局的适配器
 */
public class EyePersonTagAdapter extends TagAdapter<EyePersonTagBean> {
    /**
     * Kept only to obtain a LayoutInflater in getView.
     */
    private Context mContext;

    public EyePersonTagAdapter(Context context, List<EyePersonTagBean> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, EyePersonTagBean eyePersonTagBean) {
        // Inflated without a parent, so the root's layout params from the XML are not applied and
        // the flow layout attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_eye_person_tag_layout, null);
        ImageView attentionIv = view.findViewById(R.id.item_eye_person_tag_attention_iv);
        TextView attentionRtv = view.findViewById(R.id.item_eye_person_tag_attention_rtv);

        // Exactly one of the two views is visible: attention tags show only the icon and never set
        // text, while other tags show their name.
        if (eyePersonTagBean.isAttention()) {
            attentionIv.setVisibility(View.VISIBLE);
            attentionRtv.setVisibility(View.GONE);
        } else {
            attentionIv.setVisibility(View.GONE);
            attentionRtv.setVisibility(View.VISIBLE);
            attentionRtv.setText(eyePersonTagBean.getTagName());
        }
        return view;
    }
}
