/*
 * Has the same channel fields as MyChannelBean plus channelType; only channelType carries
 * SerializedName, and Gson maps the rest to JSON keys equal to their field names. Serializable,
 * with Lombok @Data accessors.
 */
package com.cybevia.android.lib_common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class NewsChannelListBean implements Serializable {

    private int id;
    private String name;
    private boolean special;
    private boolean defaultStatus;
    private int userChannelId;
    private int sort;
    private boolean hasSubChannel;
    //频道类型
    @SerializedName("channelType")
    private int channelType;

}
