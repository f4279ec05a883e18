/*
 * Turns an action-sheet pick into a gender code on the PersonalInfoActivity view model: index 0
 * sets "M", 1 sets "F", and other values throw NullPointerException. owner must be a
 * PersonalInfoActivity.GenderListener.
 */
package unnamed;

import app.dialog.ActionSheetDialog;
import app.search.community.PersonalInfoActivity;

public final class GenderSelectListener implements ActionSheetDialog.ActionSheetItemListener {
    public final int index;
    public final Object owner;

    @Override // app.dialog.ActionSheetDialog.ActionSheetItemListener
    public final void onGenderPicked(int position) {
        // position is not used; the choice comes from index, fixed when the listener was built for
        // one sheet item.
        int type = this.index;
        if (type != 0) {
            if (type == 1) {
                ((PersonalInfoActivity.GenderListener) this.owner).activity.getViewModel().setGender("F");
                return;
            }
            throw null;
        }
        ((PersonalInfoActivity.GenderListener) this.owner).activity.getViewModel().setGender("M");
    }

    public GenderSelectListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
