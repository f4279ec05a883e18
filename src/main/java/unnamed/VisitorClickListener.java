/*
 * Sends clicks on a visitor row to the VisitorAdapter's listener: action 0 calls onItemClick, 1
 * onAcceptClick and 2 onRejectClick, each with the Visitor given at construction; other actions
 * throw NullPointerException.
 */
package unnamed;

import android.view.View;

import com.dratavia.dolphin.vo.Visitor;

import inspection2.VisitorAdapter;

public final class VisitorClickListener implements View.OnClickListener {
    public final int action;
    public final Object holder;
    /**
     * Captured when the listener is built, not looked up by position at click time.
     */
    public final Object visitor;

    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            VisitorAdapter.getListener(((VisitorAdapter.VisitorViewHolder) this.holder).this$0).onItemClick((Visitor) this.visitor);
        } else if (i == 1) {
            VisitorAdapter.getListener(((VisitorAdapter.VisitorViewHolder) this.holder).this$0).onAcceptClick((Visitor) this.visitor);
        } else if (i != 2) {
            throw null;
        } else {
            VisitorAdapter.getListener(((VisitorAdapter.VisitorViewHolder) this.holder).this$0).onRejectClick((Visitor) this.visitor);
        }
    }

    /**
     * holder must be a VisitorAdapter.VisitorViewHolder and visitor a Visitor, or the casts in
     * onClick throw ClassCastException.
     */
    public VisitorClickListener(int action, Object holder, Object visitor) {
        this.action = action;
        this.holder = holder;
        this.visitor = visitor;
    }
}
