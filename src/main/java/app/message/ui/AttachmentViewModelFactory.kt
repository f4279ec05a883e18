/*
 * Builds an AttachmentViewModel from the Attachment that the launching activity received under the
 * "attachment" extra.
 */
package app.message.ui

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel6.AttachmentViewModel
import android.app.Activity
import com.dratavia.dolphin.vo.Attachment

class AttachmentViewModelFactory(private val host: Activity) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // A missing extra throws at !!, and a Parcelable of any other type fails the cast.
        val attachment = host.intent.getParcelableExtra<Parcelable>("attachment")!! as Attachment
        return AttachmentViewModel(attachment) as T
    }
}
