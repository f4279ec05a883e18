/*
 * Abstract binding for a notice list item, keeping five text views and a divider view alongside a
 * bindable NoticeListBean that the layout reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.notice.model.NoticeListBean;

public abstract class NoticeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final View divider;

    /**
     * Public and non-final; assigning it directly skips the property-change notification, so the
     * layout does not refresh from that alone.
     */
    @Bindable
    public NoticeListBean mNotice;

    public NoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline, TextView tvLevel, TextView tvTime, TextView tvTitle,
            TextView tvContent, TextView tvAuthor, View ivAlarm, View bell, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvLevel;
        this.tvTime = tvTime;
        this.tvContent = tvTitle;
        this.tvAuthor = tvContent;
        this.tvCount = tvAuthor;
        this.divider = divider;
    }
}
