/*
 * Grid adapter for editing a set of picked images. It shows one cell per LocalMedia and, while
 * fewer than selectMax are picked, one extra trailing add cell. Every cell inflates
 * item_add_example, and binding switches its child views between add mode and picture mode. Taps
 * on the add icon, the close icon or the picture all go to a single OnItemChildClickListener with
 * the tapped view and its layout position. The adapter keeps the list reference it is given and
 * redraws every cell when setData is called.
 */
package com.ralrobex.vision.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.ralrobex.vision.R;
import com.cybevia.android.lib_common.glide.LoadImageUtils;

import java.util.List;

/**
 * @desc : 功能描述: 编辑图片的adapter
 */
public class PhotoEditAdapter extends RecyclerView.Adapter<PhotoEditAdapter.AddWorkHolder> {
    /**
     * Used only for loading the picture thumbnails in onBindViewHolder.
     */
    private Context context;
    /**
     * The maximum number of pictures. While strings.size() is below it, getItemCount adds the
     * trailing add cell.
     */
    private int selectMax;
    /**
     * The reference is kept as given, not copied. It must be non-null before the RecyclerView asks
     * for items, because getItemCount reads its size.
     */
    public List<LocalMedia> strings;//图片列表
    final int TYPE_ADD = 0;//添加
    final int TYPE_PICTURE = 1;//图片
    /**
     * One listener receives all three kinds of tap. While it is null, taps are ignored.
     */
    OnItemChildClickListener onItemChildClickListener;


    /**
     * This constructor leaves strings null and selectMax at 0, so setData must run before the
     * adapter is attached.
     */
    public PhotoEditAdapter(Context context) {
        this.context = context;
    }


    public PhotoEditAdapter(Context context, List<LocalMedia> strings, int selectMax) {
        this.context = context;
        this.strings = strings;
        this.selectMax = selectMax;
    }

    /**
     * The list and the limit are replaced together and every cell is redrawn, because both the
     * cell count and the add cell's position depend on them.
     */
    public void setData(List<LocalMedia> strings, int selectMax) {
        this.strings = strings;
        this.selectMax = selectMax;
        notifyDataSetChanged();
    }


    @Override
    public AddWorkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All cells share one layout; the two modes differ only in which child views are visible.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_example, parent, false);
        return new AddWorkHolder(view);
    }

    @Override
    public void onBindViewHolder(AddWorkHolder holder, int position) {
        // The add cell is the one at position strings.size(), right after the last picture. For
        // example, with 3 pictures the add cell is at position 3.
        if (isShowAddItem(position)) {
            //显示加号 隐藏图片关闭按钮
            holder.mRlMediaItem.setVisibility(View.VISIBLE);
            holder.mLlCloseMedia.setVisibility(View.GONE);
            holder.mIvMediaAdd.setVisibility(View.VISIBLE);
            holder.mIvMediaBg.setVisibility(View.GONE);
            // When the list has reached selectMax, the whole cell is hidden.
            if (strings.size() == selectMax) {
                holder.mRlMediaItem.setVisibility(View.GONE);//不显示加号
            }
        } else {
            //显示图片 隐藏加号
            holder.mRlMediaItem.setVisibility(View.VISIBLE);
            holder.mIvMediaAdd.setVisibility(View.GONE);
            holder.mLlCloseMedia.setVisibility(View.VISIBLE);
            holder.mIvMediaBg.setVisibility(View.VISIBLE);
            //加载图片
            LoadImageUtils.loadRoundCornerImage(context, strings.get(position).getPath(),14, holder.mIvMediaBg);
        }
        // Listeners are set again on each bind. getLayoutPosition is read when the tap happens, so
        // the reported position follows the cell's current place.
        holder.mIvMediaAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemChildClickListener != null) {
                    onItemChildClickListener.onItemChildClick(PhotoEditAdapter.this, holder.mIvMediaAdd, holder.getLayoutPosition());
                }
            }
        });
        /**
         * 删除操作
         */
        holder.mLlCloseMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemChildClickListener != null) {
                    onItemChildClickListener.onItemChildClick(PhotoEditAdapter.this, holder.mLlCloseMedia, holder.getLayoutPosition());
                }
            }
        });
        holder.mIvMediaBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemChildClickListener != null) {
                    onItemChildClickListener.onItemChildClick(PhotoEditAdapter.this, holder.mIvMediaBg, holder.getLayoutPosition());
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // With selectMax 9 and 4 pictures the grid has 5 cells, the last one being the add cell.
        // With 9 pictures it has 9 cells and no add cell.
        if (strings.size() < selectMax) {
            return strings.size() + 1;
        } else {
            return strings.size();
        }
    }

    /**
     * 是否为列表末尾的添加项
     */
    private boolean isShowAddItem(int position) {
        return position == strings.size();
    }


    /**
     * Holds the four child views, looked up once per inflated cell. Bind hides the whole cell by
     * toggling mRlMediaItem's visibility.
     */
    class AddWorkHolder extends RecyclerView.ViewHolder {

        ConstraintLayout mRlMediaItem;
        ImageView mIvMediaBg;
        ImageView mIvMediaAdd;
        ImageView mLlCloseMedia;

        public AddWorkHolder(View view) {
            super(view);
            mRlMediaItem = (ConstraintLayout) view.findViewById(R.id.rl_media_item);
            mIvMediaBg = (ImageView) view.findViewById(R.id.iv_media_bg);
            mIvMediaAdd = (ImageView) view.findViewById(R.id.iv_media_add);
            mLlCloseMedia = (ImageView) view.findViewById(R.id.ll_close_media);
        }
    }


    /**
     * Receives the adapter, the tapped child view and its layout position. The view tells the
     * caller whether the add, close or picture view was tapped.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(RecyclerView.Adapter adapter, View view, int position);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }
}
