/*
 * Holds a product id, integer type and URL; Lombok generates accessors.
 */
package com.ralrobex.vision.bean;

import lombok.Data;

/**
 * 跳转到文章详情实体类
 */
@Data
public class HtmlBean {
    private String productId;
    private int productType;
    private String productUrl;
}
