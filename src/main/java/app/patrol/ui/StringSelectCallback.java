/*
 * Item click listener that ignores positions and expects each selected item to be a String.
 */
package app.patrol.ui;

import app.widget.ClickableBindingAdapter;

public final class StringSelectCallback implements ClickableBindingAdapter.OnItemClickListener {

    @Override
    public void onItemClick(int pos) {
    }

    @Override
    public void onItemSelected(Object item) {
        // Any non-String item throws ClassCastException.
        String info = (String) item;
    }

}
