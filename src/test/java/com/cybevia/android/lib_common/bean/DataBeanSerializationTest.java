/*
 * Parses a JSON answer with the app's shared Gson instance into a DataBean holding one entry in
 * each nested list. It writes the bean through an ObjectOutputStream into memory, reads it back,
 * and checks values one, two and three levels deep. Any nested type that is not Serializable would
 * make writeObject throw NotSerializableException.
 */
package com.cybevia.android.lib_common.bean;

import static org.junit.Assert.assertEquals;

import com.cybevia.android.lib_common.http.mode.GsonUtil;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** Answers parsed as the app parses them pass through Java serialization (a Serializable extra) whole, nested lists included. */
public class DataBeanSerializationTest {
    @Test
    public void answersWithNestedListsSurviveJavaSerialization() throws Exception {
        DataBean bean = GsonUtil.gson().fromJson("{\"bannerList\":[{\"newsId\":7,\"title\":\"横幅\"}],"
                + "\"topNewsList\":[{\"id\":3}],\"newsChannelList\":[{\"id\":2,\"name\":\"文化\"}],"
                + "\"newsList\":[{\"id\":9,\"detailObject\":{\"type\":1,\"content\":\"正文\"}}],"
                + "\"peopleyesAccountList\":[{\"id\":5,\"profileList\":[{\"profile\":\"简介\"}],\"tabInfoList\":[{\"name\":\"动态\"}]}]}",
                DataBean.class);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream through try-with-resources flushes its buffered block data before
        // toByteArray is read below.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(bean);
        }
        DataBean copy;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            copy = (DataBean) in.readObject();
        }
        // These checks reach a banner title, the content of a news item's detail object, and the
        // name of a tab inside an account's list.
        assertEquals("横幅", copy.bannerList.get(0).title);
        assertEquals("正文", copy.newsList.get(0).detailObject.content);
        assertEquals("动态", copy.getPeopleyesAccountList().get(0).getTabInfoList().get(0).getName());
    }
}
