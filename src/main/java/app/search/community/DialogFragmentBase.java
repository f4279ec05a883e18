/*
 * Subclasses UserCenterFragment with an empty releaseBinding and an onDestroyView that only calls
 * super.
 */
package app.search.community;

public final class DialogFragmentBase extends UserCenterFragment {

    @Override
    public void releaseBinding() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
