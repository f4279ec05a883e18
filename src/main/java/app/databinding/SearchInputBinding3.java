/*
 * Abstract data-binding holder for a search input row that exposes only its EditText and the bound
 * OrderDetailViewModel entry.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.deal.OrderDetailViewModel;

/**
 * 搜索输入框布局绑定
 */
public abstract class SearchInputBinding3 extends ViewDataBinding {
    @NonNull
    public final EditText inputText;
    @Bindable
    public OrderDetailViewModel entry;

    public SearchInputBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
        TextView textView, EditText editText, View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        // The EditText is the third argument, after an ImageView and a TextView; the other views
        // are reached only through the root.
        this.inputText = editText;
    }

}
