/*
 * Routes clicks on a DepartmentAdapter row to the adapter's listener, looking up the item at the
 * holder's layout position when the click happens. Action 0 calls onItemClick only when the item
 * reports getHasChild() true, actions 1 and 2 both call onBindClick with the same item, and any
 * other action throws NullPointerException.
 */
package unnamed;

import android.view.View;

import app.department.adapter.DepartmentAdapter;

public final class HolderClickListener implements View.OnClickListener {
    public final int action;
    public final Object holder;

    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            // The position is read at click time, so the item matches the row's current place even
            // if rows moved since binding; rows without children ignore the click.
            if (((DepartmentAdapter.DepartmentViewHolder) this.holder).this$0.items.get(((DepartmentAdapter.DepartmentViewHolder) this.holder).getLayoutPosition()).getHasChild()) {
                ((DepartmentAdapter.DepartmentViewHolder) this.holder).this$0.getListener().onItemClick(((DepartmentAdapter.DepartmentViewHolder) this.holder).this$0.items.get(((DepartmentAdapter.DepartmentViewHolder) this.holder).getLayoutPosition()));
            }
        } else if (i == 1) {
            ((DepartmentAdapter.DepartmentViewHolder) this.holder).this$0.getListener().onBindClick(((DepartmentAdapter.DepartmentViewHolder) this.holder).this$0.items.get(((DepartmentAdapter.DepartmentViewHolder) this.holder).getLayoutPosition()));
        } else if (i != 2) {
            throw null;
        } else {
            ((DepartmentAdapter.DepartmentViewHolder) this.holder).this$0.getListener().onBindClick(((DepartmentAdapter.DepartmentViewHolder) this.holder).this$0.items.get(((DepartmentAdapter.DepartmentViewHolder) this.holder).getLayoutPosition()));
        }
    }

    /**
     * holder must be a DepartmentAdapter.DepartmentViewHolder, or every click throws
     * ClassCastException.
     */
    public HolderClickListener(int action, Object holder) {
        this.action = action;
        this.holder = holder;
    }
}
