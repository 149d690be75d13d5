/*
 * Takes LabelSelectionFragment through a whole edit session on its RecyclerView of two sections:
 * my channels, then more channels, each under a title row. Outside edit mode a tap opens a channel
 * and a tap in more adds it. The title's edit control toggles edit mode, in which taps remove
 * non-fixed channels and move reorders them. Leaving edit mode reports the final lists. Listener
 * calls are gathered as strings and compared at the end.
 */
package com.cybevia.android.lib_common.widget.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LabelSelectionFragmentTest {
    /**
     * The id also serves as the user channel id, so add, delete and open calls can all be checked
     * by one number.
     */
    private static Label label(int id, String name, boolean fixed) {
        Label l = new Label();
        l.setId(id);
        l.setUserChannelId(id);
        l.setName(name);
        l.setFixed(fixed);
        return l;
    }

    /**
     * Appends a comma after every name, e.g. [体育, 艺术] gives "体育,艺术,".
     */
    private static String names(List<Label> labels) {
        StringBuilder b = new StringBuilder();
        for (Label l : labels) b.append(l.getName()).append(',');
        return b.toString();
    }

    /**
     * Measures and lays out again before each lookup, so view holders exist for positions shifted
     * by earlier taps.
     */
    private static View cell(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void addRemoveReorderAndFinish() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LabelSelectionFragment f = LabelSelectionFragment.newInstance(
                Arrays.asList(label(1, "要闻", true), label(3, "科技", false), label(4, "艺术", false)),
                Arrays.asList(label(8, "体育", false)));
        List<String> calls = new ArrayList<>();
        List<String> finished = new ArrayList<>();
        f.setOnItemAddOrDeleteClickListener(new OnItemAddOrDeleteClickListener() {
            @Override
            public void onAddClick(int id) {
                calls.add("add" + id);
            }

            @Override
            public void onDeleteClick(int id) {
                calls.add("del" + id);
            }
        });
        f.setOnItemEditClickListener(item -> calls.add("open" + item.getLabel().getId()));
        f.setOnEditFinishListener((sel, unsel, always) -> finished.add(names(sel) + "|" + names(unsel) + "|" + names(always)));
        // commitNow attaches the fragment at once, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView rv = (RecyclerView) f.getView();

        // items: 0 title, 1 要闻(fixed), 2 科技, 3 艺术, 4 title, 5 体育
        cell(rv, 2).performClick();                  // not editing: opens the channel
        cell(rv, 5).performClick();                  // adds 体育 at the end of my channels
        // After the add the items are 0 title, 1 要闻, 2 科技, 3 艺术, 4 体育, 5 title.
        assertEquals("体育", f.items.get(4).getLabel().getName());
        // The edit toggle sits in the title cell at position 0.
        cell(rv, 0).findViewById(com.cybevia.android.lib_common.R.id.label_selection_edit).performClick();
        cell(rv, 1).performClick();                  // the fixed channel is not removed
        // Now 0 title, 1 要闻, 2 艺术, 3 体育, 4 title, 5 科技.
        cell(rv, 2).performClick();                  // removes 科技: it heads the more channels
        assertFalse(f.move(1, 2));                   // the fixed channel never moves
        // Gives 要闻, 体育, 艺术 in my channels.
        f.move(3, 2);                                // drag 体育 before 艺术
        // Leaving edit mode fires the finish listener once.
        cell(rv, 0).findViewById(com.cybevia.android.lib_common.R.id.label_selection_edit).performClick();

        // open3 came before edit mode; tapping the fixed channel produced no call.
        assertEquals(Arrays.asList("open3", "add8", "del3"), calls);
        // The listener receives the movable chosen channels in order, the unchosen ones, and the
        // fixed ones apart.
        assertEquals(Arrays.asList("体育,艺术,|科技,|要闻,"), finished);
    }
}
