/*
 * Callback contract that receives the integer position a user selected.
 */
package app.common.listener;

public interface OnPositionSelectedListener {

    void onPositionSelected(int position);

}
