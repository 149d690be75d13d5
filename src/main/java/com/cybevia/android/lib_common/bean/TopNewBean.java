/*
 * Serializable item record with title, author, media and sharing fields; Lombok @Data adds
 * getters, setters, equals, hashCode and toString.
 */
package com.cybevia.android.lib_common.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TopNewBean implements Serializable {

    /**
     * Public fields can be read directly, while the private ones below are reached only through
     * the generated accessors.
     */
    public int id;
    public String title;
    public String author;
    public String pushTime;
    public int commentCount;
    public int type;
    public List<String> imgList;
    private String authorProfile;
    private String videoUrl;
    private String videoLength;
    private String coverImg;
    private int peopleyesAccountId;
    private String authorAvatar;
    private String contentUrl;
    private String shareImg;
    private String shareDesc;
    private String readCount;
    private String thumbsCount;
}
