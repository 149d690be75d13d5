/*
 * Holds both grids in one flat list, items: the selected title, my channels, the unselected title,
 * then more channels. Each item's type marks its section. Moving between sections is a remove, a
 * type change and a re-insert around the unselected title. One adapter renders the list, with a
 * span lookup that widens the titles. Drags start only from the long-press handler, and
 * DragCallback with move() confines them to movable channels.
 */
package com.cybevia.android.lib_common.widget.selection;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.android.lib_common.R;

import java.util.ArrayList;
import java.util.List;

import static com.cybevia.android.lib_common.widget.selection.LabelSelectionItem.*;

/**
 * The channel editor: a "my channels" grid (fixed channels first and never moved or removed) above a
 * "more channels" grid. A tap on a more channel adds it; in edit mode (the title's button, or a long press)
 * a tap on one of my channels removes it and a drag reorders it. Leaving edit mode reports the three lists.
 * Outside edit mode a tap on one of my channels is reported as an edit click (open that channel).
 */
public class LabelSelectionFragment extends Fragment {
    private static final String ARG_SELECTED = "selected", ARG_UNSELECTED = "unselected";
    /**
     * Four columns; a title takes all four and a channel takes one.
     */
    private static final int SPAN = 4;

    public interface OnItemEditClickListener {
        void onItemEditClick(LabelSelectionItem item);
    }

    public interface OnEditFinishListener {
        void onEditFinish(List<Label> selected, List<Label> unselected, List<Label> alwaysSelected);
    }

    /**
     * Shared by the adapter, span lookup and drag callback; its indexes are adapter positions.
     */
    final List<LabelSelectionItem> items = new ArrayList<>();
    private boolean editing;
    private OnItemEditClickListener editClickListener;
    private OnItemAddOrDeleteClickListener addOrDeleteListener;
    private OnEditFinishListener editFinishListener;
    private final LabelAdapter adapter = new LabelAdapter();
    private ItemTouchHelper touchHelper;

    public static LabelSelectionFragment newInstance(List<Label> selected, List<Label> unselected) {
        Bundle args = new Bundle();
        // Copied into ArrayLists so they can be stored as Serializable; null becomes an empty
        // list.
        args.putSerializable(ARG_SELECTED, selected == null ? new ArrayList<>() : new ArrayList<>(selected));
        args.putSerializable(ARG_UNSELECTED, unselected == null ? new ArrayList<>() : new ArrayList<>(unselected));
        LabelSelectionFragment f = new LabelSelectionFragment();
        f.setArguments(args);
        return f;
    }

    public void setOnItemEditClickListener(OnItemEditClickListener l) {
        editClickListener = l;
    }

    public void setOnItemAddOrDeleteClickListener(OnItemAddOrDeleteClickListener l) {
        addOrDeleteListener = l;
    }

    public void setOnEditFinishListener(OnEditFinishListener l) {
        editFinishListener = l;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Filled only while empty, so a repeated onCreate on this instance does not duplicate
        // items.
        if (items.isEmpty() && args != null) {
            items.add(new LabelSelectionItem(TYPE_SELECTED_TITLE, null));
            for (Label l : (List<Label>) args.getSerializable(ARG_SELECTED)) {
                // The fixed flag picks TYPE_ALWAYS_SELECTED, which no tap or drag can remove or
                // move.
                items.add(new LabelSelectionItem(l.isFixed() ? TYPE_ALWAYS_SELECTED : TYPE_SELECTED, l));
            }
            items.add(new LabelSelectionItem(TYPE_UNSELECTED_TITLE, null));
            for (Label l : (List<Label>) args.getSerializable(ARG_UNSELECTED)) {
                items.add(new LabelSelectionItem(TYPE_UNSELECTED, l));
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        RecyclerView rv = new RecyclerView(inflater.getContext());
        rv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rv.setPadding(dp(10), 0, dp(10), 0);
        GridLayoutManager lm = new GridLayoutManager(inflater.getContext(), SPAN);
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isTitle(items.get(position).getItemType()) ? SPAN : 1;
            }
        });
        rv.setLayoutManager(lm);
        rv.setAdapter(adapter);
        // Kept in a field so the long-press handler can call startDrag.
        touchHelper = new ItemTouchHelper(new DragCallback());
        touchHelper.attachToRecyclerView(rv);
        return rv;
    }

    @Override
    public void onDestroyView() {
        // Runs before super so closing while editing still reports the lists.
        setEditing(false);
        super.onDestroyView();
    }

    /** Leaving edit mode (also when the editor closes while editing) reports the lists as they now stand. */
    void setEditing(boolean edit) {
        // Returns early when the mode is unchanged, so a second call never reports twice.
        if (editing == edit) return;
        editing = edit;
        // Rebinds everything because the titles' texts and every channel's delete mark and colour
        // depend on editing.
        adapter.notifyDataSetChanged();
        if (!edit && editFinishListener != null) {
            // The lists come in current item order, so the selected list includes any drags.
            editFinishListener.onEditFinish(labels(TYPE_SELECTED), labels(TYPE_UNSELECTED), labels(TYPE_ALWAYS_SELECTED));
        }
    }

    List<Label> labels(int type) {
        List<Label> out = new ArrayList<>();
        // Titles carry no label and never match a channel type.
        for (LabelSelectionItem i : items) if (i.getItemType() == type) out.add(i.getLabel());
        return out;
    }

    /** A more channel joins the end of my channels. */
    void add(int position) {
        LabelSelectionItem item = items.remove(position);
        // The unselected title's index after the removal, i.e. just past my channels. E.g. [T0, A,
        // B, T1, C, D]: add(4) takes C, T1 is at 3, so C goes to 3, giving [T0, A, B, C, T1, D].
        int to = indexOfType(TYPE_UNSELECTED_TITLE);
        item.setItemType(TYPE_SELECTED);
        items.add(to, item);
        adapter.notifyItemMoved(position, to);
        // Rebinding gives the moved item its new prefix and delete mark.
        adapter.notifyItemChanged(to);
        // Adding reports the label's id, while removing reports its userChannelId.
        if (addOrDeleteListener != null) addOrDeleteListener.onAddClick(item.getLabel().getId());
    }

    /** One of my (non-fixed) channels goes back to the head of the more channels. */
    void remove(int position) {
        LabelSelectionItem item = items.remove(position);
        // One past the unselected title, i.e. the head of the more channels. E.g. [T0, A, B, T1,
        // C]: remove(2) takes B, T1 is at 2, so B goes to 3, giving [T0, A, T1, B, C].
        int to = indexOfType(TYPE_UNSELECTED_TITLE) + 1;
        item.setItemType(TYPE_UNSELECTED);
        items.add(to, item);
        adapter.notifyItemMoved(position, to);
        adapter.notifyItemChanged(to);
        if (addOrDeleteListener != null) addOrDeleteListener.onDeleteClick(item.getLabel().getUserChannelId());
    }

    /** Moves one of my non-fixed channels onto the place of another; false when either is not movable. */
    boolean move(int from, int to) {
        // Both ends must be movable channels, so fixed channels and titles act as walls a drag
        // cannot cross.
        if (from == to || items.get(from).getItemType() != TYPE_SELECTED || items.get(to).getItemType() != TYPE_SELECTED) {
            return false;
        }
        // Remove then insert shifts the items between by one, which is what notifyItemMoved tells
        // the adapter.
        items.add(to, items.remove(from));
        adapter.notifyItemMoved(from, to);
        return true;
    }

    private int indexOfType(int type) {
        for (int i = 0; i < items.size(); i++) if (items.get(i).getItemType() == type) return i;
        // Returns items.size(), the end of the list, when no item has that type.
        return items.size();
    }

    private static boolean isTitle(int type) {
        return type == TYPE_SELECTED_TITLE || type == TYPE_UNSELECTED_TITLE;
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    private void onItemClick(RecyclerView.ViewHolder holder) {
        int pos = holder.getAdapterPosition();
        // A holder that no longer maps to an item ignores the tap.
        if (pos == RecyclerView.NO_POSITION) return;
        LabelSelectionItem item = items.get(pos);
        // A more channel is added by one tap in either mode. While editing only movable channels
        // are removed, and a fixed one does nothing. Otherwise any of my channels goes to
        // editClickListener.
        if (item.getItemType() == TYPE_UNSELECTED) {
            add(pos);
        } else if (editing) {
            if (item.getItemType() == TYPE_SELECTED) remove(pos);
        } else if (editClickListener != null) {
            editClickListener.onItemEditClick(item);
        }
    }

    private class LabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return items.get(position).getItemType();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v = inflater.inflate(isTitle(viewType) ? R.layout.label_selection_fragment_title
                    : R.layout.label_selection_fragment_item, parent, false);
            // Anonymous subclass because RecyclerView.ViewHolder is abstract.
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(v) {
            };
            // Listeners are set once per holder and read the position at click time, so they stay
            // right after moves.
            if (viewType == TYPE_SELECTED_TITLE) {
                v.findViewById(R.id.label_selection_edit).setOnClickListener(x -> setEditing(!editing));
            } else if (!isTitle(viewType)) {
                v.setOnClickListener(x -> onItemClick(holder));
                v.setOnLongClickListener(x -> {
                    // Only movable channels start a drag; returning false leaves other long
                    // presses unhandled.
                    if (holder.getItemViewType() != TYPE_SELECTED) return false;
                    // Editing is switched on first so getMovementFlags allows the drag startDrag
                    // asks for.
                    setEditing(true);
                    touchHelper.startDrag(holder);
                    return true;
                });
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LabelSelectionItem item = items.get(position);
            View v = holder.itemView;
            int type = item.getItemType();
            if (isTitle(type)) {
                boolean mine = type == TYPE_SELECTED_TITLE;
                ((TextView) v.findViewById(R.id.label_selection_title)).setText(mine ? "我的频道" : "更多频道");
                ((TextView) v.findViewById(R.id.label_selection_hint)).setText(
                        mine ? (editing ? "拖拽可以排序" : "点击进入频道") : "点击添加频道");
                TextView edit = v.findViewById(R.id.label_selection_edit);
                edit.setVisibility(mine ? View.VISIBLE : View.GONE);
                edit.setText(editing ? "完成" : "编辑");
                return;
            }
            TextView name = v.findViewById(R.id.label_selection_name);
            name.setText(type == TYPE_UNSELECTED ? "+ " + item.getLabel().getName() : item.getLabel().getName());
            // Fixed channels are greyed only while editing, marking them as unmovable.
            name.setTextColor(type == TYPE_ALWAYS_SELECTED && editing ? Color.parseColor("#999999") : Color.parseColor("#333333"));
            // The delete mark shows only on movable channels during editing.
            v.findViewById(R.id.label_selection_delete).setVisibility(editing && type == TYPE_SELECTED ? View.VISIBLE : View.GONE);
        }
    }

    private class DragCallback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder holder) {
            // All four directions, because grid items cross rows and columns. No swipe flags are
            // given, so onSwiped is never used.
            int drag = editing && holder.getItemViewType() == TYPE_SELECTED
                    ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
            return makeMovementFlags(drag, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
            return move(from.getAdapterPosition(), to.getAdapterPosition());
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Drags begin only from the long-press handler, which turns editing on first.
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
        }
    }
}
