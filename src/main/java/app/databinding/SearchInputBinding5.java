/*
 * Binds a search screen two ways to the keyWord LiveData of a MaintenanceDeviceViewModel: typed
 * text flows into keyWord through an inverse listener, and each keyWord change flows back into the
 * input and into the visibility flags of three views. Setters, the LiveData callback and
 * executeBindings share mDirtyFlags under this object's lock. The constructor must map views,
 * build the click callbacks and then call invalidateAll so the first pass attaches listeners. One
 * click clears the keyword and another starts a device list load.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratavia.dolphin.rg.R;

import java.util.Objects;

import app.listener.PositionClickListener;

public class SearchInputBinding5 extends FlowListBinding implements PositionClickListener.ItemClickListener {
  /**
   * Ids of views found by id, each with its slot in the array that mapBindings fills; slots 0 to 5
   * are not listed here and come from the layout's binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view9, 6);
    sViewsWithIds.put(R.id.tv_cancel, 7);
    sViewsWithIds.put(R.id.view2, 8);
    sViewsWithIds.put(R.id.imageView9, 9);
    sViewsWithIds.put(R.id.view11, 10);
    sViewsWithIds.put(R.id.view10, 11);
    sViewsWithIds.put(R.id.textView7, 12);
    sViewsWithIds.put(R.id.flow_layout, 13);
    sViewsWithIds.put(R.id.rv, 14);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.ImageView mboundView02;
  /**
   * Click handler for mboundView02, built with id 1, which matches case 1 of onItemClick.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback8;
  /**
   * Click handler for imageView, built with id 2, matching case 2.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback9;
  // Inverse Binding Event Handlers
  public androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs on each text change of searchInput through the watcher set in executeBindings, copying
    // the text into viewModel.keyWord.
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
      // localize variables for thread safety
      // viewModel
      app.maintenance.MaintenanceDeviceViewModel viewModel = SearchInputBinding5.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.keyWord != null
      boolean viewModelKeyWordJavaLangObjectNull = false;
      // viewModel.keyWord.setValue((java.lang.String) callbackArg_0)
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyWord = null;

      // Without a view model or a keyWord LiveData, the typed text is dropped.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelKeyWord = viewModel.getKeyWord();

        viewModelKeyWordJavaLangObjectNull = (viewModelKeyWord) != (null);
        if (viewModelKeyWordJavaLangObjectNull) {

          // This change returns through onFieldChange and rebinds the input, but setText leaves
          // the input alone because the text is unchanged, which ends the loop.
          viewModelKeyWord.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public SearchInputBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  private SearchInputBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives one observer slot, index 0, for keyWord.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (com.nex3z.flowlayout.FlowLayout) bindings[13]
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[6]
        );
    this.searchInput.setTag(null);
    this.emptyGroup.setTag(null);
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView02 = (android.widget.ImageView) bindings[2];
    this.mboundView02.setTag(null);
    this.refreshLayout.setTag(null);

    setRootTag(root);
    // listeners
    mCallback8 = new PositionClickListener(this, 1);
    mCallback9 = new PositionClickListener(this, 2);
    // invalidateAll comes after the callbacks are built so the first bind can attach them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-bind bit: it attaches the watcher and listeners and, because it falls
        // inside the 0x7 mask, also refreshes the keyword views.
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
    if (31 == variableId) {
      setViewModel((app.maintenance.MaintenanceDeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable app.maintenance.MaintenanceDeviceViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x2 marks a new view model, so executeBindings re-reads keyWord and moves the observer to
      // the new LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelKeyWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelKeyWord(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyWord, int fieldId) {
    // fieldId 0 is how a LiveData value change arrives; returning true makes the framework
    // schedule a rebind.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change during the bind sets fresh bits for
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyWord = null;
    java.lang.String viewModelKeyWordGetValue = null;
    int viewModelKeyWordGetValueLength = 0;
    boolean viewModelKeyWordGetValueLengthGt0 = false;
    boolean viewModelKeyWordGetValueLengthLength0 = false;
    app.maintenance.MaintenanceDeviceViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.keyWord
          viewModelKeyWord = viewModel.getKeyWord();
        }
        // Called even with null, which drops any observer left on a previous model's LiveData.
        updateLiveDataRegistration(0, viewModelKeyWord);

        if (viewModelKeyWord != null) {
          // read viewModel.keyWord.getValue()
          viewModelKeyWordGetValue = viewModelKeyWord.getValue();
        }

        // read viewModel.keyWord.getValue().length()
        viewModelKeyWordGetValueLength = ((viewModelKeyWordGetValue) != null) ? (viewModelKeyWordGetValue.length()) : (0);

        // read viewModel.keyWord.getValue().length() > 0
        viewModelKeyWordGetValueLengthGt0 = (viewModelKeyWordGetValueLength) > (0);
        // read viewModel.keyWord.getValue().length() == 0
        viewModelKeyWordGetValueLengthLength0 = (viewModelKeyWordGetValueLength) == (0);
    }
    // A null or empty keyword gives length 0, so emptyGroup gets true and mboundView02 and
    // refreshLayout get false; "ab" gives length 2 and the reverse.
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelKeyWordGetValue);
      app.binding.BindingAdapters.setVisibleGone(this.emptyGroup, viewModelKeyWordGetValueLengthLength0);
      app.binding.BindingAdapters.setVisibleGone(this.mboundView02, viewModelKeyWordGetValueLengthGt0);
      app.binding.BindingAdapters.setVisibleGone(this.refreshLayout, viewModelKeyWordGetValueLengthGt0);
    }
    // The listeners depend on no variable, so they are attached only on a full bind, not on
    // keyword or model changes.
    if ((dirtyFlags & 0x4L) != 0) {

      // Only the inverse listener is set; the three callback slots are null.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
      this.imageView.setOnClickListener(mCallback9);
      this.mboundView02.setOnClickListener(mCallback8);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int i, android.view.View callbackArg_0) {
    // i is the id given to each PositionClickListener: 1 for mboundView02, 2 for imageView.
    switch(i) {
      case 1: {
        // clears the keyword
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.maintenance.MaintenanceDeviceViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // An empty keyword rebinds through onFieldChange, clearing the input and setting the
          // three views as for length 0.
          viewModel.getKeyWord().setValue("");
        }
        break;
      }
      case 2: {
        // starts DeviceListLoader in the view model's scope
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.maintenance.MaintenanceDeviceViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          Objects.requireNonNull(viewModel);
          // The lambda captures the local viewModel, so the load uses the model read at click time
          // even if setViewModel replaces it later.
          app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new app.maintenance.DeviceListLoader(viewModel).load(scope, continuation), 3, null);
        }
        break;
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
