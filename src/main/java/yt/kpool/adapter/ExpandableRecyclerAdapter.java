/*
 * Turns a flat list of header and child rows into the rows a RecyclerView shows.
 * updateVisibleItems walks allItems once and keeps every header, plus only those children whose
 * nearest earlier header index is in expanded. A header tap runs through the listener set in
 * HeaderViewHolder.bind to toggleExpandedItems, which edits expanded and rebuilds visibleItems and
 * indexList together. The host LRecyclerView's adapter then redraws. Subclasses supply the view
 * holders and read visibleItems by position.
 */
package yt.kpool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Two-level list: header items (ItemType 1000) followed by their child items. Headers start
 * collapsed; a tap on a header shows or hides the children that follow it. In mode 1 only one
 * header is open at a time.
 */
public abstract class ExpandableRecyclerAdapter<T extends ExpandableRecyclerAdapter.ListItem> extends RecyclerView.Adapter<ExpandableRecyclerAdapter.ViewHolder> {
    public static final int TYPE_HEADER = 1000;
    public static final int MODE_NORMAL = 0;
    public static final int MODE_ACCORDION = 1;

    protected Context mContext;
    protected List<T> allItems = new ArrayList<>();
    /**
     * The rows shown now; positions given to bind index this list.
     */
    protected List<T> visibleItems = new ArrayList<>();
    /**
     * For each visible row, its index in allItems.
     */
    private List<Integer> indexList = new ArrayList<>();
    /**
     * allItems indexes of the open headers.
     */
    private Set<Integer> expanded = new HashSet<>();
    /**
     * setMode only stores the value and is read at the next header opening, so switching to
     * accordion leaves several already open headers open until then.
     */
    private int mode = MODE_NORMAL;

    public ExpandableRecyclerAdapter(Context context) {
        mContext = context;
    }

    public static class ListItem {
        public int ItemType;

        public ListItem(int itemType) {
            ItemType = itemType;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * An inner, not static, class, so bind can read the adapter's expanded set and indexList.
     */
    public class HeaderViewHolder extends ViewHolder {
        ImageView arrow;
        LRecyclerView recyclerView;

        public HeaderViewHolder(View view, ImageView arrow, LRecyclerView recyclerView) {
            super(view);
            this.arrow = arrow;
            this.recyclerView = recyclerView;
        }

        /**
         * position is a visible row and is captured by the click listener; it stays right because
         * each tap redraws all rows and bind runs again with fresh positions.
         */
        public void bind(final int position) {
            // 180 degrees marks an open header and 0 a closed one.
            arrow.setRotation(expanded.contains(indexList.get(position)) ? 180 : 0);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleExpandedItems(position);
                    // The list sits inside the LRecyclerView's wrapping adapter, which is told to
                    // redraw every row.
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * attachToRoot is false: the parent only supplies layout params, and the RecyclerView adds the
     * view itself.
     */
    protected View inflate(int resourceID, ViewGroup viewGroup) {
        return LayoutInflater.from(mContext).inflate(resourceID, viewGroup, false);
    }

    /**
     * Example: with allItems [H0, c1, c2, H3, c4] and expanded {3}, indexList is [0, 3, 4]; a tap
     * on position 0 maps to index 0, giving {0, 3} in normal mode or {0} in accordion mode.
     */
    private void toggleExpandedItems(int position) {
        int index = indexList.get(position);
        if (expanded.contains(index)) {
            // Set has only remove(Object), so the int is boxed and removed by value.
            expanded.remove(index);
        } else {
            if (mode == MODE_ACCORDION) {
                expanded.clear();
            }
            expanded.add(index);
        }
        updateVisibleItems();
    }

    /**
     * Built from scratch each time, so the two lists stay the same length and in step; open starts
     * false, so children placed before any header never show.
     */
    private void updateVisibleItems() {
        List<T> visible = new ArrayList<>();
        List<Integer> indexes = new ArrayList<>();
        boolean open = false;
        for (int i = 0; i < allItems.size(); i++) {
            T item = allItems.get(i);
            // The header row itself is always kept; it only decides whether the children after it
            // show.
            if (item.ItemType == TYPE_HEADER) {
                open = expanded.contains(i);
            } else if (!open) {
                continue;
            }
            visible.add(item);
            indexes.add(i);
        }
        // Both lists are replaced together, so a position never indexes one list built from a
        // different pass than the other.
        visibleItems = visible;
        indexList = indexes;
    }

    public void setItems(List<T> items) {
        // Keeps the caller's list itself, so later edits to it show only after the next rebuild.
        allItems = items;
        // expanded holds indexes into the old list, so it is emptied and every header starts
        // closed again.
        expanded.clear();
        updateVisibleItems();
        notifyDataSetChanged();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Values other than TYPE_HEADER come from the subclass's own items.
        return visibleItems.get(position).ItemType;
    }
}
