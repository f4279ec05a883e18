/*
 * Forwards a row tap to the adapter's listener, using the holder's layout position at tap time.
 */
package app.alarm.ui

import android.view.View

internal class PictureClickListener(private val holder: PictureAdapter.PictureViewHolder, private val adapter: PictureAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.mListener.onItemClick(holder.layoutPosition)
    }
}
