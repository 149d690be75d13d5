/*
 * Serializable so lists of it can travel in fragment arguments; Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.cybevia.android.lib_common.widget.selection;

import java.io.Serializable;

import lombok.Data;

/** One channel as the channel settings send it; fixed channels always stay first in "my channels". */
@Data
public class Label implements Serializable {
    private int id;
    private String name;
    private int userChannelId;
    private int sort;
    private boolean fixed;
}
