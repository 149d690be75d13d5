/*
 * Provides the row with view type 7 in a multi-type list of NewAllBean. It draws a lecture-hall
 * group as a nested list of accounts. Beans that are not LectureHallListBean are skipped. Each
 * bind makes a new nested adapter whose rows open that account's person screen.
 */
package com.ralrobex.vision.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrobex.vision.R;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.cybevia.android.lib_common.bean.LectureHallListBean;
import com.cybevia.android.lib_common.bean.NewAllBean;
import com.cybevia.android.lib_common.bean.PeopleEyeAccountBean;
import com.cybevia.android.lib_common.widget.manager.CustomLayoutManager;

import java.util.List;

public class LectureHallProvider extends BaseItemProvider<NewAllBean> {

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, NewAllBean newAllBean) {

        // Only lecture-hall beans carry an account list. Any other bean leaves the row as it is.
        if (!(newAllBean  instanceof LectureHallListBean)){
            return;
        }

        LectureHallListBean item = (LectureHallListBean) newAllBean;
        List<PeopleEyeAccountBean> list = item.getLectureHallList();
        RecyclerView lectureHallList = (RecyclerView) baseViewHolder.getView(R.id.lecture_hall_rv);
        // A new adapter is made on each bind, so listeners and data from an earlier bind of a
        // recycled row are not carried over.
        LectureHallProviderAdapter mLectureHallProviderAdapter = new LectureHallProviderAdapter();
        mLectureHallProviderAdapter.setOnItemClickListener((adapter, view, position) -> {
            PeopleEyeAccountBean accountBean  = (PeopleEyeAccountBean)adapter.getData().get(position);
            // The adapter passed to the callback is the nested one, so its data holds
            // PeopleEyeAccountBean entries and the cast fits.
            EyePersonActivity.start(getContext(),accountBean.getId());
        });
        lectureHallList.setLayoutManager(new CustomLayoutManager(context));
        lectureHallList.setAdapter(mLectureHallProviderAdapter);
        mLectureHallProviderAdapter.setList(list);
    }


    @Override
    public int getItemViewType() {
        // This number has to match the type the parent adapter gives lecture-hall beans, or the
        // provider is never chosen.
        return 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lecture_hall_provder_layout;
    }
}
