/*
 * Implementers receive a plain int, so the two kinds of id are told apart only by which method is
 * called.
 */
package com.cybevia.android.lib_common.widget.selection;

/** A channel added to or removed from "my channels" in the editor: add gives the channel id, delete its userChannelId. */
public interface OnItemAddOrDeleteClickListener {
    void onAddClick(int id);

    void onDeleteClick(int id);
}
