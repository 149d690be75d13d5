// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from this app's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab title; the navigator tells it when it becomes or stops being the selected one. */
public interface IPagerTitleView {
    /**
     * The library's interface also has onEnter and onLeave; this stub has only these two.
     */
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
