/*
 * Holds a lecture hall list of PeopleEyeAccountBean; currentType reports NEW_LECTURE_HALL_TYPE,
 * which is 7.
 */
package com.cybevia.android.lib_common.bean;

import java.util.List;

import lombok.Data;

@Data
public class LectureHallListBean extends NewAllBean {

    /*
     * 讲堂
     */
    private List<PeopleEyeAccountBean> lectureHallList;

    @Override
    public int currentType() {
        return NEW_LECTURE_HALL_TYPE;
    }
}
