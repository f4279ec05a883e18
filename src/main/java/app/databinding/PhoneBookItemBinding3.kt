/*
 * Binds a phone-book row from a PhoneBookListBean: an avatar with a placeholder, an initials label
 * when there is no photo, a personal or company tag, the name, a bracketed phone number and an
 * organisation path built as styled HTML. setVariable id 15 stores the bean and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings recomputes and writes every view whenever either bit is
 * set, since all views share one mask.
 */
package app.databinding

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.BindingAdapters
import app.common.util.CommonUtils
import app.util.DisplayFormatUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean
import de.hdodenhof.circleimageview.CircleImageView

class PhoneBookItemBinding3 private constructor(
    bindingComponent: DataBindingComponent?,
    root_: View,
    bindings: Array<Any?>
) : PhoneBookItemBinding2(bindingComponent, root_, 0,
    bindings[1] as CircleImageView,
    bindings[3] as TextView,
    bindings[4] as TextView
) {
    constructor(
        bindingComponent: DataBindingComponent?, root_: View
    ) : this(
        bindingComponent, root_,
        ViewDataBinding.mapBindings(bindingComponent, root_, 8, null, null)
    )

    /**
     * Bits are 0x1 phoneBook and 0x2 full invalidation; starting at all ones forces the first
     * pass.
     */
    var dirtyFlags = -0x1L

    val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout
    val initialText: TextView = bindings[2] as TextView
    val personalTag: TextView = bindings[5] as TextView
    val companyTag: TextView = bindings[6] as TextView
    val orgPathText: TextView = bindings[7] as TextView

    init {
        avatar.tag = null
        rootLayout.tag = null
        initialText.tag = null
        personalTag.tag = null
        companyTag.tag = null
        orgPathText.tag = null
        name.tag = null
        phone.tag = null
        setRootTag(root_)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only id 15 is accepted. With a null bean all fields stay null, so the photo counts as empty,
     * the initials label is shown and both tags are hidden.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when(variableId) {
            15 -> {
                phoneBook = variable as PhoneBookListBean?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(15)
                super.requestRebind()
                return true
            }
            else -> return false
        }
    }

    public override fun executeBindings(){
        var dirtyFlagsLocal = 0L
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0x0L
        }
        val phoneBook = this@PhoneBookItemBinding3.phoneBook
        var showInitial = false
        var orgList: List<String>? = null
        var photoUrl: String? = null
        var realName: String? = null
        var isCompany = false
        var isPersonal = false
        var initialString: String? = null
        var phoneString: String? = null
        var orgPath: CharSequence? = null

        if ((dirtyFlagsLocal and 0x3L) != 0L) {
            var phoneNumber: String? = null
            var orgType: String? = null
            if (phoneBook != null) {
                photoUrl = phoneBook.photoUrl
                orgList = phoneBook.orgList
                phoneNumber = phoneBook.phone
                orgType = phoneBook.orgType
                realName = phoneBook.realName
            }

            // organisation path, nearest two levels shown
            if (orgList == null || orgList.isEmpty()) {
                orgPath = ""
            } else if (orgList.size > 2) {
                // With more than two levels, only orgList[1] then orgList[0] follow a leading
                // ellipsis, joined by grey separators. For [A, B, C], the text starts "... > B >
                // A".
                orgPath = Html.fromHtml(CommonUtils.newStringBuilder("... <font color=\"#ABAEBD\">></font> ")
                    .append(orgList[1]).append(" <font color=\"#ABAEBD\">></font> ")
                    .append(orgList[0]).append(')').toString())
            } else if (orgList.size == 1) {
                // A single level is shown as its own text after HTML parsing.
                orgPath = Html.fromHtml(orgList[0])
            } else {
                // With exactly two levels, [A, B] shows "B > A", so the first entry always ends
                // the path.
                orgPath = Html.fromHtml(orgList[1] + " <font color=\"#ABAEBD\">></font> " + orgList[0])
            }

            // The phone text is built from "(", the number and ")" in two concatStrings calls.
            val phonePrefix = CommonUtils.concatStrings("(", phoneNumber)
            // orgType "1" marks a company and "0" a personal entry. Any other value, including
            // null, hides both tags.
            isCompany = "1" == orgType
            isPersonal = "0" == orgType
            initialString = DisplayFormatUtils.getLastTwoChars(realName)
            val photoUrlLength = if (photoUrl != null) photoUrl.length else 0
            phoneString = CommonUtils.concatStrings(phonePrefix, ")")
            // Initials are shown only when photoUrl is null or empty. The avatar load still runs
            // and falls back to the portrait drawable.
            if (photoUrlLength == 0) {
                showInitial = true
            }
        }

        // Every view shares the 0x3 mask, so any change rewrites the whole row.
        if ((dirtyFlagsLocal and 0x3L) != 0L) {
            BindingAdapters.loadCropUrl(avatar, photoUrl, AppCompatResources.getDrawable(avatar.context, R.drawable.ic_phone_book_portrait))
            TextViewBindingAdapter.setText(initialText, initialString)
            BindingAdapters.setVisibleGone(initialText, showInitial)
            BindingAdapters.setVisibleGone(personalTag, isPersonal)
            BindingAdapters.setVisibleGone(companyTag, isCompany)
            TextViewBindingAdapter.setText(orgPathText, orgPath)
            TextViewBindingAdapter.setText(name, realName)
            TextViewBindingAdapter.setText(phone, phoneString)
        }
    }

}
