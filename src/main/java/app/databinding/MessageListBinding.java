/*
 * Abstract binding for an inspection report list with a RecyclerView, a SwipeRefreshLayout, a
 * toolbar and title, time and content texts. An InspectionReportViewModel is supplied through
 * setMessageItem. The constructor passes the base arguments to ViewDataBinding and stores six of
 * its views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import inspection.InspectionReportViewModel;

public abstract class MessageListBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The setter is named setMessageItem, not after this field, so a search by field name will not
     * find it.
     */
    @Bindable
    public InspectionReportViewModel mMessageData;

    /**
     * titleText, timeText and contentText are adjacent TextView arguments after tagText and
     * countText. Keep their order, because a swap still compiles.
     */
    public MessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarImage, RecyclerView messageList, SwipeRefreshLayout refreshLayout,
        TextView tagText, TextView countText, TextView titleText, TextView timeText,
        TextView contentText, Toolbar toolbar, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageList = messageList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.toolbar = toolbar;
    }

    /**
     * This is abstract and implemented by a subclass; null is permitted.
     */
    public abstract void setMessageItem(@Nullable InspectionReportViewModel messageItem);
}
