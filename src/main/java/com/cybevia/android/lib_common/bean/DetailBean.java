/*
 * Detail item with a type, text content, video address and image list; Serializable.
 */
package com.cybevia.android.lib_common.bean;

import java.io.Serializable;
import java.util.List;

public class DetailBean implements Serializable {
    public int type;//类型
    public String content;//文章内容
    public String videoUrl;//视频地址
    public List<String> imgList;//图片列表
}
