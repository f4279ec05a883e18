package unnamed;

import android.view.View;

import app.adapter.LicensePlateAdapter;

/**
 * One class serves four row targets, chosen by action: 0 licence text, 1 delete, 2 add, 3 area. adapter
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
                    ((LicensePlateAdapter) this.adapter).getListener().onAreaClick(this.index);
                } else {
                    ((LicensePlateAdapter) this.adapter).getListener().onAddClick(this.index);
                }
            } else {
                ((LicensePlateAdapter) this.adapter).getListener().onDeleteClick(this.index);
            }
        } else {
            ((LicensePlateAdapter) this.adapter).getListener().onLicenseClick(this.index);
        }
    }

    public ActionClickListener(int action, int index, Object adapter) {
        this.action = action;
        this.index = index;
        this.adapter = adapter;
    }
}
