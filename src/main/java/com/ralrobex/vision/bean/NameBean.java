/*
 * Carries one creation-time string; Lombok @Data generates its accessors.
 */
package com.ralrobex.vision.bean;

import lombok.Data;

@Data
public class NameBean {
    private String createTime;
}
