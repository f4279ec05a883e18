/*
 * Binds a search list layout to an InspectionPlanViewModel's keyword LiveData in both directions.
 * Text typed into searchInput flows through searchWatcher into the keyword LiveData. A keyword
 * change sets bit 0x1, and executeBindings writes the keyword back into the input and shows
 * mboundView2 and the swipe-refresh area only for a non-empty keyword. A click on mboundView2 goes
 * through mCallback6 to onItemClick, which empties the keyword and so hides both again.
 */
package app.databinding;

import app.listener.PositionClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavia.dolphin.rg.R;

import app.binding.BindingAdapters;
import app.inspection.viewmodel.InspectionPlanViewModel;

/**
 * Implements ItemClickListener so that mCallback6 can send clicks back to onItemClick.
 */
public class SearchBinding2 extends SearchListBinding implements PositionClickListener.ItemClickListener {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 4 to 7 are views looked up by id; slots 0 to 3 are the root, the search input,
    // mboundView2 and the swipe-refresh layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_search, 4);
    sViewsWithIds.put(R.id.imageView3, 5);
    sViewsWithIds.put(R.id.tv_cancel, 6);
    sViewsWithIds.put(R.id.rv, 7);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final ImageView mboundView2;

  /**
   * Built once in the constructor with position 1 and attached to mboundView2 on the first full
   * bind.
   */
  @Nullable
  public final View.OnClickListener mCallback6;

  // writes the typed search text back into model.keywordLiveData
  public InverseBindingListener searchWatcher = new  InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the current text as a String; if the model or its LiveData is null, the edit is
      // dropped.
      java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(searchInput);
      InspectionPlanViewModel model = SearchBinding2.this.model;
      if (model != null) {
        MutableLiveData<String> modelKeywordLiveData = model.getKeywordLiveData();
        if (modelKeywordLiveData != null) {
          // Setting the value notifies the observer and triggers another bind, which writes the
          // same text back; TextViewBindingAdapter.setText skips unchanged text, so typing does
          // not loop.
          modelKeywordLiveData.setValue(callbackArg0);
        }
      }
    }
  };

  // dirty flag
  public long mDirtyFlags = -1L;

  public SearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 8, null, sViewsWithIds));
  }

  private SearchBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 is the keyword LiveData, registered as local field 0.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[4]
        , (EditText) bindings[1]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[7]
        , (SwipeRefreshLayout) bindings[3]
        , (TextView) bindings[6]
        );
    this.searchInput.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    // Created before invalidateAll because the first bind attaches it to mboundView2.
    mCallback6 = new app.listener.PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; it is inside the 0x7 masks, and on its own it also triggers
        // the watcher and click wiring.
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
    if (32 == variableId) {
      setModel((InspectionPlanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable InspectionPlanViewModel model) {
    this.model = model;
    synchronized(this) {
      // 0x2 marks a new model; through the 0x7 mask, executeBindings re-reads and re-registers the
      // keyword LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelKeywordLiveData((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelKeywordLiveData(MutableLiveData<String> ModelKeywordLiveData, int fieldId) {
    // fieldId 0 means the LiveData's value changed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelKeywordLiveDataGetValue = null;
    InspectionPlanViewModel model = this.model;
    boolean modelKeywordLiveDataGetValueJavaLangStringLength4 = false;

    // 0x7 combines keyword (0x1), model (0x2) and full refresh (0x4).
    if ((dirtyFlags & 0x7L) != 0) {
                LiveData<String> modelKeywordLiveData = null;
                if (model != null) {
                    modelKeywordLiveData = model.getKeywordLiveData();
                }
                // Registration moves the observer to the current model's LiveData, or removes it
                // when the model is null.
                updateLiveDataRegistration(0, modelKeywordLiveData);

                if (modelKeywordLiveData != null) {
                    modelKeywordLiveDataGetValue = modelKeywordLiveData.getValue();
                }

                // True only for a non-empty keyword: null or "" gives false, and "a" gives true.
                modelKeywordLiveDataGetValueJavaLangStringLength4 =
                    (modelKeywordLiveDataGetValue != null ? modelKeywordLiveDataGetValue.length() : 0) > 0;
    }

    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.searchInput, modelKeywordLiveDataGetValue);
        BindingAdapters.setVisibleGone(this.mboundView2, modelKeywordLiveDataGetValueJavaLangStringLength4);
        BindingAdapters.setVisibleGone(this.swipeRefresh, modelKeywordLiveDataGetValueJavaLangStringLength4);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Wired only on a full bind, so the watcher and the click listener are attached once and
        // not re-added on each keyword change.
        TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchWatcher);
        this.mboundView2.setOnClickListener(mCallback6);
    }
  }

  // clears the search keyword
  @Override
  public final void onItemClick(int pos, android.view.View view) {
    // pos and view are ignored; an empty keyword makes the next bind clear the input and hide
    // mboundView2 and swipeRefresh.
    InspectionPlanViewModel model = this.model;
    if (model != null) {
      model.getKeywordLiveData().setValue("");
    }
  }
}
