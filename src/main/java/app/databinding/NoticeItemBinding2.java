/*
 * Binds one notice category row from a NoticeTypeBean: title, content, formatted creation time, an
 * unread count badge and an icon loaded from a URL with a fallback drawable. setVariable(15, ...)
 * sets bit 1 and invalidateAll sets bit 2. executeBindings refreshes every view whenever either
 * bit is set (mask 3). The icon and title views belong to the base class, and the rest are fields
 * here.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.util.DateUtil;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.notice.model.NoticeTypeBean;

public class NoticeItemBinding2 extends NoticeTypeBinding {
    //region binding
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView unReadBadge;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;
    //endregion
    // region notify
    public long dirtyFlags = -1;
    //endregion

    public NoticeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Six slots and no id map, so every view comes from the layout's binding tags; slots 1 and
        // 2 go to the base class, and slots 3 to 5 are kept here.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, null));
    }

    private NoticeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (ImageView) bindings[1], (TextView) bindings[2]);
        this.icon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.unReadBadge = (TextView) bindings[3];
        this.unReadBadge.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.contentText = (TextView) bindings[5];
        this.contentText.setTag(null);
        this.title.setTag(null);
        setRootTag(rootView);

        invalidateAll();

    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String typeNameNotice = null;
        NoticeTypeBean noticeTypeBean = this.mNoticeType;
        String unReadNoticeString = null;
        String iconNotice = null;
        String contentNotice = null;
        boolean unreadBadgeGet = false;
        long createTimeNotice = 0;

        if ((dirtyFlags & 3L) != 0) {
            // With a null bean the count stays 0, so the badge text is "0" but the badge is
            // hidden, and the other texts are null.
            int unReadNotice = 0;

            if (noticeTypeBean != null) {
                // read notice type values
                unReadNotice = noticeTypeBean.getUnReadCount();
                typeNameNotice = noticeTypeBean.getTypeName();
                iconNotice = noticeTypeBean.getIcon();
                contentNotice = noticeTypeBean.getContent();
                createTimeNotice = noticeTypeBean.getCreateTime();
            }
            // unread count text and badge visibility
            unReadNoticeString = String.valueOf(unReadNotice);
            // The badge shows only for a positive count; 3 shows "3", while 0 or a negative count
            // hides it.
            unreadBadgeGet = unReadNotice > 0;
        }
        String timeNotice = null;
        if ((dirtyFlags & 3L) != 0) {
            // Runs even with a null bean, formatting a creation time of 0.
            timeNotice = DateUtil.formatDate(createTimeNotice);
        }

        if ((dirtyFlags & 3L) != 0) {
            // The error drawable is resolved on every pass and handed to loadImageUrl with the
            // icon URL, which is null when no bean is set.
            Drawable iconnoticeActual = AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.error);
            BindingAdapters.loadImageUrl(this.icon, iconNotice, iconnoticeActual);
            TextViewBindingAdapter.setText(this.unReadBadge, unReadNoticeString);
            BindingAdapters.setVisibleGone(this.unReadBadge, unreadBadgeGet);
            TextViewBindingAdapter.setText(this.timeText, timeNotice);
            TextViewBindingAdapter.setText(this.contentText, contentNotice);
            TextViewBindingAdapter.setText(this.title, typeNameNotice);
        }
    }

    /**
     * True until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 2 so the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Any id other than 15 returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the id of the bound notice type variable
        if (15 == variableId) {
            this.mNoticeType = (NoticeTypeBean) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields, so this never requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
