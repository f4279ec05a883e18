/*
 * Binds an EnterprisePhoneUserBean to a contact row. setVariable stores the bean under id 15 and
 * sets bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings copies and
 * clears mDirtyFlags under the lock, then reads the bean's fields once. It derives texts and
 * visibility flags and writes them to the avatar, name, nickname, type, leave-date and phone
 * views. Every view is recomputed together because all of them depend on the same bean.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.common.util.CommonUtils;
import app.util.DateUtils;
import app.util.DisplayFormatUtils;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.phonebook.model.EnterprisePhoneUserBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class EnterprisePhoneUserBinding extends PhoneUserBinding  {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView realNameView;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final TextView typeView;
    @NonNull
    public final TextView leaveDateView;

    public EnterprisePhoneUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight-slot array holds the root at index 0 and the tagged views at indexes 1 to 7.
        // No id table is passed, so only tagged views are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private EnterprisePhoneUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.realNameView = (TextView) bindings[2];
        this.realNameView.setTag(null);
        this.nicknameView = (TextView) bindings[4];
        this.nicknameView.setTag(null);
        this.typeView = (TextView) bindings[6];
        this.typeView.setTag(null);
        this.leaveDateView = (TextView) bindings[7];
        this.leaveDateView.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run and is replaced by 0x2 here. The first
        // pass is therefore a full one and fills the row even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the only variable this binding accepts. Any other id returns false and leaves
        // the flags unchanged.
        if (15 == variableId) {
            this.user = (EnterprisePhoneUserBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userType = 0;
        String userAvatarUrl = null;
        String userNickname = null;
        boolean userTypeEqual1 = false;
        boolean userTypeEqual2 = false;
        String userRealName = null;
        String userRealNameShort = null;
        String userLeaveDateText = null;
        String userNicknameText = null;
        boolean userAvatarUrlEmpty = false;
        boolean userNicknameNotEmpty = false;
        long userLeaveDate = 0;
        EnterprisePhoneUserBean user = this.user;

        // Mask 0x3 covers both a new bean and a full invalidation. With a null bean every read
        // keeps its default (type 0, leave date 0, null strings), so both type flags end up false
        // and the avatar counts as empty.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read User.avatarUrl
                    userAvatarUrl = user.getAvatarUrl();
                    // read User.nickname
                    userNickname = user.getNickname();
                    // read User.realName
                    userRealName = user.getRealName();
                    // read User.type
                    userType = user.getType();
                    // read User.leaveDate
                    userLeaveDate = user.getLeaveDate();
                }

                // nickname shown in parentheses
                userNicknameText = CommonUtils.concatStrings("(", userNickname);
                userRealNameShort = DisplayFormatUtils.getLastTwoChars(userRealName);
                // read User.type == 1
                userTypeEqual1 = (userType) == (1);
                // read User.type == 2
                userTypeEqual2 = (userType) == (2);
                userLeaveDateText = DateUtils.formatDate(userLeaveDate);
                // Null and empty strings both count as length 0. An avatar URL of "" therefore
                // gives userAvatarUrlEmpty true, the same as null, and a nickname "Sam" has length
                // 3, which gives userNicknameNotEmpty true.
                int userAvatarUrlLength = userAvatarUrl != null ? userAvatarUrl.length() : 0;
                int userNicknameLength = userNickname != null ? userNickname.length() : 0;
                // This adds the closing parenthesis to the text that began with the opening one at
                // the top of the block.
                userNicknameText = CommonUtils.concatStrings(userNicknameText, ")");
                userAvatarUrlEmpty = userAvatarUrlLength == 0;
                userNicknameNotEmpty = userNicknameLength > 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The portrait drawable is fetched on every pass and passed to loadCropUrl together
            // with the URL, which may be null or empty.
            BindingAdapters.loadCropUrl(this.avatar, userAvatarUrl, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_phone_book_portrait));
            TextViewBindingAdapter.setText(this.realNameView, userRealNameShort);
            // the short name stands in for a missing avatar
            BindingAdapters.setVisibleGone(this.realNameView, userAvatarUrlEmpty);
            TextViewBindingAdapter.setText(this.nicknameView, userNicknameText);
            BindingAdapters.setVisibleGone(this.nicknameView, userNicknameNotEmpty);
            // Example: type 2 passes true for typeView and leaveDateView and false for phoneText.
            // Type 1 passes true only for phoneText. Any other type, including 0 from a null bean,
            // passes false for all three.
            BindingAdapters.setVisibleGone(this.typeView, userTypeEqual2);
            TextViewBindingAdapter.setText(this.leaveDateView, userLeaveDateText);
            BindingAdapters.setVisibleGone(this.leaveDateView, userTypeEqual2);
            // nameText gets the full real name, while realNameView gets only the result of
            // getLastTwoChars.
            TextViewBindingAdapter.setText(this.nameText, userRealName);
            BindingAdapters.setVisibleGone(this.phoneText, userTypeEqual1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
