/*
 * Binds one Collection to a list row and reports clicks on that row. The title, type description,
 * HTML content and creation time go into four TextViews, and a click on the root reports the
 * collection to a CollectionListener. setVariable stores the collection or the listener and sets
 * its dirty bit under synchronized(this). executeBindings takes and clears those bits and rewrites
 * the views only when the collection bit or the initial-binding bit is set. Clicks go through a
 * PositionClickListener built with this binding as its callback, and onItemClick reads the current
 * fields when the click happens.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CollectionItemBinding2 extends CollectionBinding4 implements app.listener.PositionClickListener.ItemClickListener {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView contentView;
    @NonNull
    public final android.widget.TextView timeView;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public CollectionItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, taken from view tags only with no id map: 0 is the root, 2 the content view,
        // 4 the time view, and 1 and 3 go to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private CollectionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView = (android.widget.TextView) bindings[2];
        this.contentView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[4];
        this.timeView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Built after setRootTag, with this binding as callback and id 1. The field is final, so
        // executeBindings attaches it to the root only when the initial-binding bit is set.
        this.clickListener = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 15 stores the collection and sets bit 0x1, and id 16 stores the listener and sets bit
        // 0x2; any other id returns false.
        if (15 == variableId) {
            this.collection = (com.dratavia.dolphin.vo.Collection) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (16 == variableId) {
            this.listener = (app.adapter4.CollectionAdapter.CollectionListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(16);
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
    public final void onItemClick(int position, android.view.View clickView) {
        // Both fields are read when the click happens, so a listener set after the last bind pass
        // is the one called. A null collection is passed on as it is, and with no listener the
        // click does nothing.
        com.dratavia.dolphin.vo.Collection collection = this.collection;
        boolean listenerJavaLangObjectNull = false;
        boolean listenerJavaLangObjectNotNull = false;
        app.adapter4.CollectionAdapter.CollectionListener listener = this.listener;

        listenerJavaLangObjectNull = ((listener) == (null));
        listenerJavaLangObjectNotNull = !listenerJavaLangObjectNull;

        if (((listenerJavaLangObjectNotNull))) {
            listener.onItemClick(collection);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.vo.Collection collection = this.collection;
        int collectionTypeDesc = 0;
        java.lang.String humanRealLifeDateString = null;
        java.lang.String collectionTitle = null;
        java.lang.String collectionTypeDescAndroidStringCollectionTypeDesc = null;
        long collectionCreateTime = 0;
        java.lang.String collectionContent = null;
        java.lang.CharSequence collectionContentAndroidTextHtmlFromHtmlCollectionContent = null;

        // Mask 0x5 is the collection bit plus the initial-binding bit. The listener bit 0x2 is not
        // in it, so setting only the listener (flags 0x2) rewrites no view.
        if ((dirtyFlags & 0x5L) != 0) {


                // read collection != null
                boolean collectionJavaLangObjectNull = (collection) == (null);
                // read collection != null
                boolean collectionJavaLangObjectNotNull = !collectionJavaLangObjectNull;
                if (collectionJavaLangObjectNotNull) {
                    // read collection.getTypeDesc()
                    collectionTypeDesc = collection.getTypeDesc();
                    // read collection.getContent()
                    collectionContent = collection.getContent();
                    // read collection.getCreateTime()
                    collectionCreateTime = collection.getCreateTime();
                    // read collection.getTitle()
                    collectionTitle = collection.getTitle();
                }


                // read getRoot().getContext().getString(collection.getTypeDesc())
                collectionTypeDescAndroidStringCollectionTypeDesc = getRoot().getContext().getString(collectionTypeDesc);
                // read android.text.Html.fromHtml(collection.getContent())
                collectionContentAndroidTextHtmlFromHtmlCollectionContent = android.text.Html.fromHtml(collectionContent);
                // read DateUtils.formatDate(collection.getCreateTime())
                humanRealLifeDateString = app.util.DateUtils.formatDate(collectionCreateTime);
        }
        // Bit 0x4 is set only by invalidateAll, so the fixed listener is attached once per full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
                this.rootLayout.setOnClickListener(this.clickListener);
        }
        // All four texts are set in one pass from the same snapshot of the collection, taken at
        // the top of the method.
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, collectionContentAndroidTextHtmlFromHtmlCollectionContent);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, humanRealLifeDateString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, collectionTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, collectionTypeDescAndroidStringCollectionTypeDesc);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll cuts it down to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collection
        flag 1 (0x2L): listener
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
