/*
 * Subclasses supply only the row count and the text for each index. getItem inflates or reuses a
 * row, finds its TextView by the configured id or by searching the row, and sets the text and its
 * size in sp. currentItem and both sizes are read only when a row is bound, so changing
 * currentItem alone does not resize rows already shown. Each distinct TextView is recorded once in
 * itemViews.
 */
package wheel;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of a WheelView built from a layout holding a TextView: each row shows getItemText(index),
 * the row at currentItem in the larger text size. Every row built is kept in itemViews so a
 * picker can re-size the texts when the selection moves.
 */
public abstract class TextWheelAdapter {
    protected final Context context;
    protected final LayoutInflater inflater;
    /** The row layout. */
    public int itemResourceId;
    /** The TextView in the row layout; 0 when the row itself is the TextView. */
    public int itemTextResourceId;
    /** The same TextView id under the name some pickers set. */
    public int textViewResourceId;
    /**
     * Holds the TextViews, not the row roots. getItem only adds to it and never removes, and its
     * contains check stops a reused row's TextView from being added twice.
     */
    public final ArrayList<View> itemViews = new ArrayList<>();
    /**
     * The row index drawn at maxTextSize; getItem compares it with the index it is binding.
     */
    protected int currentItem;
    /**
     * Both sizes are applied in sp. For example, 18 for the selected row and 14 for the others.
     */
    protected int maxTextSize;
    protected int minTextSize;

    protected TextWheelAdapter(Context context, int itemResource, int itemTextResource, int currentItem,
                               int maxTextSize, int minTextSize) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        // Both id fields start equal. findText prefers itemTextResourceId and reads
        // textViewResourceId only when the first is 0, so setting textViewResourceId later takes
        // effect only if itemTextResource was 0.
        this.textViewResourceId = itemTextResource;
        this.currentItem = currentItem;
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    /** The row view for index (reusing convertView when given), or null outside the rows. */
    public View getItem(int index, View convertView, ViewGroup parent) {
        // An out-of-range index returns null instead of a row. When the count is 0, every index is
        // out of range.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // A reused view keeps its old text and size until they are overwritten below. Inflating
        // against the parent with attachToRoot false applies the parent's layout params without
        // adding the view to it.
        View view = convertView != null ? convertView : inflater.inflate(itemResourceId, parent, false);
        TextView textView = findText(view);
        if (textView != null) {
            textView.setText(getItemText(index));
            // For example, with currentItem 2, max 18 and min 14, index 2 gets 18sp while indexes
            // 1 and 3 get 14sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == currentItem ? maxTextSize : minTextSize);
            // This is a linear scan of the list on every bind.
            if (!itemViews.contains(textView)) {
                itemViews.add(textView);
            }
        }
        return view;
    }

    /**
     * The search order is: the configured id looked up inside the view; then the view itself if it
     * is a TextView; then a depth-first walk that returns the first TextView in child order. When
     * none is found, getItem returns the row with its text unset.
     */
    private TextView findText(View view) {
        int id = itemTextResourceId != 0 ? itemTextResourceId : textViewResourceId;
        if (id != 0) {
            View text = view.findViewById(id);
            // An id that matches a view which is not a TextView is ignored, and the search falls
            // through to the tree walk.
            if (text instanceof TextView) {
                return (TextView) text;
            }
        }
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
