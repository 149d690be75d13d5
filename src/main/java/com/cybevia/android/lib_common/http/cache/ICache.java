package com.cybevia.android.lib_common.http.cache;

/**
 * @describe ：缓存接口
 */
public interface ICache {
    /**
     * 保存缓存
     *
     * @param key   key
     * @param cache 缓存对象
     */
    void put(String key, Object cache);

    /**
     * 读取缓存
     *
     * @param key key
     * @return cache 缓存对象
     */
    Object get(String key);

    /**
     * 是否存在持久化缓存
     *
     * @param key key
     * @return true or false
     */
    boolean contains(String key);

    /**
     * 删除缓存
     *
     * @param key key
     */
    void remove(String key);

    /**
     * 清空缓存
     */
    void clear();
}
