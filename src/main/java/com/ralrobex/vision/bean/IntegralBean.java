/*
 * Carries the running points total and its records; @Data supplies the getters that
 * MineIntegralAdapter reads from Record.
 */
package com.ralrobex.vision.bean;

import java.util.List;

import lombok.Data;

/**
 * 我的积分：累计积分和积分记录
 */
@Data
public class IntegralBean {
    private int integral;
    private List<Record> integralList;

    @Data
    public static class Record {
        private String title;
        private String createTime;
        private int integral;
    }
}
