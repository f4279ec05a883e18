/*
 * Shows a share dialog with two share targets and a cancel button, and forwards the chosen target
 * to wxInterface. Each button gets a ShareClickListener with an index. Share taps call the
 * listener before dismissing, while cancel only dismisses.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dratavia.dolphin.R

class ShareDialog : DialogFragment() {

    /**
     * Must be assigned before a share button is tapped, because reading this lateinit property
     * earlier throws UninitializedPropertyAccessException. Cancel does not read it.
     */
    lateinit var wxInterface: ShareListener

    interface ShareListener {
        fun shareToFriendCircle()
        fun shareToFriend()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(com.dratavia.dolphin.rg.R.layout.fragment_share_dialog, container, false)
        view.findViewById<TextView>(R.id.tv_friend_circle).setOnClickListener(ShareClickListener(0, this))
        view.findViewById<TextView>(R.id.tv_friend).setOnClickListener(ShareClickListener(1, this))
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(ShareClickListener(2, this))
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Index 0 is wired to tv_friend_circle, 1 to tv_friend and 2 to tv_cancel; other indexes do
     * nothing.
     */
    class ShareClickListener(private val index: Int, private val owner: ShareDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            when(index) {
                0-> {
                    owner.wxInterface.shareToFriendCircle()
                    owner.dismiss()
                }
                1-> {
                    owner.wxInterface.shareToFriend()
                    owner.dismiss()
                }
                2-> owner.dismiss()
                else -> {}
            }
        }
    }
}
