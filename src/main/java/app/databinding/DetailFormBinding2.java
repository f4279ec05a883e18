/*
 * Abstract data-binding holder for a point detail screen. The screen has a submit button, a status
 * input, two ConstraintLayout groups, three lists, a column of text fields, a toolbar and an
 * included loading header. The long constructor takes every view of the layout in a fixed order
 * and stores a selected subset as final fields, so code can reach them without lookups. The
 * PointDetailViewModel and ActionCallback arrive through abstract setters that a subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PointDetailViewModel;
import presenters.ActionCallback;

public abstract class DetailFormBinding2 extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText searchInput;
    /**
     * A ConstraintLayout Group, so one visibility change here applies to every view it references;
     * it is the view passed as edit.
     */
    @NonNull
    public final Group filterGroup;
    /**
     * Also a Group, taken from the detail argument; it is separate from filterGroup so the two
     * view sets can be shown or hidden independently.
     */
    @NonNull
    public final Group detailGroup;
    @NonNull
    public final LoadingStateBinding header;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView tagList;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public PointDetailViewModel data;
    @Bindable
    public ActionCallback handler;

    /**
     * The parameter list follows the layout's view order; because most parameters share a type,
     * swapping two TextView arguments still compiles but binds the wrong widgets.
     */
    public DetailFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier,
        Button post, EditText status, Group edit, Group detail, ImageView imageView7, ImageView imageView8,
        ImageView imageView9, ImageView imageView10, LoadingStateBinding header, RecyclerView listView,
        RecyclerView tagList, RecyclerView itemList, TextView code, TextView textView5, TextView textView6,
        TextView name, TextView textView8, TextView time, TextView phone, TextView textView11, TextView textView12,
        TextView category, TextView mode, TextView content, TextView group, TextView resultListTitle,
        TextView textView18, Toolbar toolbar, View view9, View view10, View view11, View view12, View view13,
        View view14, View view15, View view16, View view17, View view18, View view19, View view20, View view21,
        View view22, View view23) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = post;
        // The EditText passed as status becomes searchInput.
        this.searchInput = status;
        this.filterGroup = edit;
        this.detailGroup = detail;
        this.header = header;
        this.listView = listView;
        this.tagList = tagList;
        this.itemList = itemList;
        // TextView fields are filled by parameter name, not by position: code feeds titleText,
        // name feeds subtitleText, time feeds dateText, and so on down to textView18 for noteText.
        this.titleText = code;
        this.subtitleText = name;
        this.dateText = time;
        this.statusText = phone;
        this.amountText = category;
        this.codeText = mode;
        this.typeText = content;
        this.remarkText = resultListTitle;
        this.noteText = textView18;
        this.toolbar = toolbar;
    }

    public abstract void setData(@Nullable final PointDetailViewModel vm);

    public abstract void setHandler(@Nullable final ActionCallback vm);

}
