/*
 * Pairs an int kind from the TYPE_ constants with a Label that never changes after construction.
 */
package com.cybevia.android.lib_common.widget.selection;

/** One cell of the channel editor: a section title (no label) or a channel. */
public class LabelSelectionItem {
    public static final int TYPE_SELECTED_TITLE = 0, TYPE_ALWAYS_SELECTED = 1, TYPE_SELECTED = 2,
            TYPE_UNSELECTED_TITLE = 3, TYPE_UNSELECTED = 4;
    private int itemType;
    private final Label label;

    public LabelSelectionItem(int itemType, Label label) {
        this.itemType = itemType;
        this.label = label;
    }

    public int getItemType() {
        return itemType;
    }

    /**
     * Package-private: only code in this package can move an item to another kind, for example
     * from TYPE_UNSELECTED to TYPE_SELECTED.
     */
    void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Label getLabel() {
        return label;
    }
}
