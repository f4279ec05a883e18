/*
 * Binds a Collection item onto a card: a thumbnail loaded through loadCropUrl with an error
 * drawable, the creation time formatted by DateUtil, the title, and a description and type label.
 * The description, type label, background and text color are all resolved from resource ids the
 * item carries. A click on the root goes through a PositionClickListener into onItemClick, which
 * hands the current collection to the CollectionListener stored as viewModel. Dirty bit 0x1 is the
 * listener, 0x2 the collection and 0x4 a full refresh. The listener bit alone redraws nothing,
 * because onItemClick reads the fields at click time.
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Collection;

import app.adapter4.CollectionAdapter;
import app.binding.BindingAdapters;
import app.listener.PositionClickListener;
import app.util.DateUtils;

public class CollectionItemBindingImpl extends CollectionBinding3 implements app.listener.PositionClickListener.ItemClickListener {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView mboundView5;
    @Nullable
    public final View.OnClickListener mCallback2;
    public long dirtyFlags = -1;

    public CollectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id map: all six slots are views that receive values, and slot 5 is kept here
        // as mboundView5.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 6, null, null));
    }

    private CollectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[4]);
        imageView.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        this.mboundView5 = ((TextView) bindings[5]);
        mboundView5.setTag(null);
        textView10.setTag(null);
        textView11.setTag(null);
        textView12.setTag(null);
        setRootTag(root);
        // Built once and reused. It is attached to the root only under the full-refresh bit.
        mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 16 is the listener id and 15 the collection id. Any other id returns false.
        if (16 == variableId) {
            this.viewModel = (app.adapter4.CollectionAdapter.CollectionListener) variable;
            synchronized (this) {
                // Only the field is stored; executeBindings never reads viewModel, so setting it
                // rewrites no view.
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        } else {
            if (15 != variableId) {
                return false;
            }
            this.collection = (com.dratavia.dolphin.vo.Collection) variable;
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dratavia.dolphin.vo.Collection collection = this.collection;
        String collectionTitle = null;
        String collectionThumbnail = null;
        int collectionDesc = 0;
        int collectionTypeDesc = 0;
        int collectionDrawable = 0;
        int collectionColor = 0;
        long collectionCreateTime = 0;
        String descText = null;
        String typeDescText = null;
        Drawable background = null;
        String createTimeText = null;
        int textColor = 0;

        // 0x6 matches a new collection or a full refresh; a listener-only change (0x1) skips all
        // of this.
        if ((dirtyFlags & 0x6L) != 0) {
            if (collection != null) {
                collectionDesc = collection.getDesc();
                collectionTitle = collection.getTitle();
                collectionTypeDesc = collection.getTypeDesc();
                collectionDrawable = collection.getDrawable();
                collectionCreateTime = collection.getCreateTime();
                collectionThumbnail = collection.getThumbnail();
                collectionColor = collection.getColor();
            }
            // desc, typeDesc, drawable and color are resource ids, resolved against the root
            // view's context.
            descText = getRoot().getContext().getString(collectionDesc);
            typeDescText = getRoot().getContext().getString(collectionTypeDesc);
            background = getRoot().getContext().getDrawable(collectionDrawable);
            createTimeText = app.util.DateUtil.formatTime(collectionCreateTime);
            textColor = ContextCompat.getColor(getRoot().getContext(), collectionColor);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadCropUrl(imageView, collectionThumbnail, AppCompatResources.getDrawable(imageView
                    .getContext(), R.drawable.error));
            TextViewBindingAdapter.setText(mboundView5, createTimeText);
            ViewBindingAdapter.setBackground(textView10, background);
            TextViewBindingAdapter.setText(textView10, descText);
            textView10.setTextColor(textColor);
            TextViewBindingAdapter.setText(textView11, collectionTitle);
            TextViewBindingAdapter.setText(textView12, typeDescText);
        }
        // Only the full-refresh bit attaches the listener. The constructor's invalidateAll sets it
        // once, and later collection changes need no reattachment because the click handler reads
        // the fields itself.
        if ((dirtyFlags & 0x4L) != 0) {
            rootLayout.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg) {
        // Both fields are read at click time, so a click uses the collection and listener set most
        // recently, even before the views are rebound.
        com.dratavia.dolphin.vo.Collection collection = this.collection;
        app.adapter4.CollectionAdapter.CollectionListener viewModel = this.viewModel;
        boolean viewModelNotNull = false;

        viewModelNotNull = viewModel != null;
        // Without a listener the click does nothing. With a listener, the collection is passed on
        // even if it is null.
        if (viewModelNotNull) {
            viewModel.onItemClick(collection);
        }
    }
}
