/*
 * Describes one channel as read by Gson; each SerializedName repeats its field name, so the JSON
 * keys stay fixed even if a field is renamed. Lombok @Data adds accessors.
 */
package com.cybevia.android.lib_common.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MyChannelBean {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("special")
    private boolean special;
    @SerializedName("defaultStatus")
    private boolean defaultStatus;
    @SerializedName("userChannelId")
    private int userChannelId;
    @SerializedName("sort")
    private int sort;
    @SerializedName("hasSubChannel")
    private boolean hasSubChannel;

}
