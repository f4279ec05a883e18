package unnamed;

import android.view.View;

import app.adapter.LicensePlateAdapter;

/**
 * One class serves four row targets, chosen by action: 0 item, 1 edit, 2 delete, 3 more. adapter
 * must be a LicensePlateAdapter, or the cast throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object adapter;
    public final int index;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // Any other action value throws a NullPointerException.
                        throw null;
                    }
                    LicensePlateAdapter.getListener((LicensePlateAdapter) this.adapter).onMoreClick(this.index);
                } else {
                    LicensePlateAdapter.getListener((LicensePlateAdapter) this.adapter).onDeleteClick(this.index);
                }
            } else {
                LicensePlateAdapter.getListener((LicensePlateAdapter) this.adapter).onEditClick(this.index);
            }
        } else {
            LicensePlateAdapter.getListener((LicensePlateAdapter) this.adapter).onItemClick(this.index);
        }
    }

    public ActionClickListener(int action, int index, Object adapter) {
        this.action = action;
        this.index = index;
        this.adapter = adapter;
    }
}
