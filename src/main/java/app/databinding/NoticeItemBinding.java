/*
 * Binds a notice row. Four text views receive the button text, the content, the formatted creation
 * time and the title. Three views get visibility flags derived from the message type and the
 * status. setVariable(15) sets bit 1 and invalidateAll sets bit 2. executeBindings reads the
 * notice once and writes all the views whenever either bit is set. The guideline and two plain
 * views are located by id only and never receive values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.notice.model.NoticeListBean;

import app.binding.BindingAdapters;
import app.util.DateUtil;

public class NoticeItemBinding extends NoticeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.view133, 8);
        sViewsWithIds.put(R.id.guideline12, 9);
    }

    public NoticeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root layout at 0, six bound views at 1 to 6, and three id-only views at 7
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private NoticeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (View) bindings[8]
                , (View) bindings[7]
                , (View) bindings[2]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        tvTitle.setTag(null);
        tvTime.setTag(null);
        tvContent.setTag(null);
        tvAuthor.setTag(null);
        tvCount.setTag(null);
        divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        NoticeListBean p0 = mNotice;
        long p0CreateTime = 0L;
        String tvContentAndroidTextCreateTimeAndroidSrcTitle = null;
        String p0Title = null;
        String p0MessageType = null;
        String p0Content = null;
        boolean tvTitleAndroidStringT99P0MessageTypeP0MessageType9995 = false;
        String p0Button = null;
        boolean tvCountAndroidString0P0StatusP0Status0 = false;
        // Mask 3 covers the notice bit and the full-rebind bit.
        long dirtyFlags0 = dirtyFlags & 3L;
        String p0Status = null;

        // With a null notice every string stays null and the creation time stays 0, and the block
        // below still runs on those values.
        if ((dirtyFlags0 != 0L) && p0 != null) {
            // read notice.button
            p0Button = p0.getButton();
            // read notice.content
            p0Content = p0.getContent();
            // read notice.messageType
            p0MessageType = p0.getMessageType();
            // read notice.createTime
            p0CreateTime = p0.getCreateTime();
            // read notice.status
            p0Status = p0.getStatus();
            // read notice.title
            p0Title = p0.getTitle();
        }
        if (dirtyFlags0 != 0L) {

            // read "999".equals(notice.messageType)
            tvTitleAndroidStringT99P0MessageTypeP0MessageType9995 = "999".equals(p0MessageType);
            // read DateUtil.formatTime(notice.createTime)
            tvContentAndroidTextCreateTimeAndroidSrcTitle = DateUtil.formatTime(p0CreateTime);
            // read "0".equals(notice.status)
            tvCountAndroidString0P0StatusP0Status0 = "0".equals(p0Status);
        }
        if (dirtyFlags0 != 0) {
            // tvTitle gets the button text, tvTime the content, tvContent the formatted time and
            // tvAuthor the title.
            TextViewBindingAdapter.setText(tvTitle, p0Button);
            // tvTitle and tvCount get opposite flags. A messageType of "999" passes true for
            // tvTitle and false for tvCount, and any other value, including null, does the
            // reverse.
            BindingAdapters.setVisibleGone(tvTitle, tvTitleAndroidStringT99P0MessageTypeP0MessageType9995);
            TextViewBindingAdapter.setText(tvTime, p0Content);
            TextViewBindingAdapter.setText(tvContent, tvContentAndroidTextCreateTimeAndroidSrcTitle);
            TextViewBindingAdapter.setText(tvAuthor, p0Title);
            BindingAdapters.setVisibleGone(tvCount, !tvTitleAndroidStringT99P0MessageTypeP0MessageType9995);
            // The divider's flag is true only when the status equals "0", so a null notice gives
            // false.
            BindingAdapters.setVisibleGone(divider, tvCountAndroidString0P0StatusP0Status0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 15, the notice, is accepted. Other ids return false.
        if (15 == variableId) {
            mNotice = (NoticeListBean) value;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;
}
