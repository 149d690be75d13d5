/*
 * Lists the request paths that may be sent without a login token. TokenPathInterceptor matches
 * each request's encoded path against this list by exact string equality.
 */
package com.cybevia.android.lib_common.http.config;

import java.util.ArrayList;
import java.util.List;

public class NoTokenHttpRequestConfig {

    /**
     * Builds a new list on every call, so each lookup allocates the list and scans it linearly. An
     * entry must match the encoded path exactly, with a leading slash and no query: /login/login
     * matches, but /login/login/ does not.
     */
    public static List<String> getNoTokenHttpRequestList() {
        List<String> list = new ArrayList<>();
        list.add("/newsChannel/indexChannelList");
        list.add("/newsChannel/getSubChannelList");
        list.add("/news/getNewsByChannel");
        list.add("/news/getNewsDetail");
        list.add("/news/searchNews");
        list.add("/news/v1_1/searchNews");
        list.add("/newsComment/getNewsComment");
        list.add("/news/getPeopleyesAccountNews");// 账号文章列表
        list.add("/publicGoods/getPublicGoodsById");
        list.add("/login/login");
        list.add("/login/smsCode");
        list.add("/news/getHotSearchList");
        list.add("/news/getVideoNews");
        list.add("/newsChannel/indexChannelSetting");
        list.add("/peopleyesAccountFocus/getRecommendPeopleyesAccount");
        list.add("/peopleyesAccount/getFocusAndApplyStatus");
        list.add("/appVersion/checkAppVersion");
        list.add("/peopleyesAccount/getPeopleyesAccountsByChannel");
        list.add("/peopleyesAccount/getPeopleyesAccountInfo");
        list.add("/news/getPeopleyesAccountNewsById");// 账号分享文章详情
        return list;
    }

}
