/*
 * Persists one search keyword through LitePal; save is synchronized per instance.
 */
package com.ralrobex.vision.bean;

import org.litepal.crud.DataSupport;

import lombok.Data;

@Data
public class SearchHistoryBean extends DataSupport {
    public String keyWord;

    @Override
    public synchronized boolean save() {
        return super.save();
    }
}
