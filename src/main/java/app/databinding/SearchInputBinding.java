/*
 * Binds an inventory search screen to an InventoryViewModel in both directions. The keyword
 * LiveData fills the search EditText and controls whether the clear icon and refresh layout are
 * shown, and typing writes the text back into keyword through the inverse listener. The clear
 * icon's listener calls onItemClick, which sets keyword to an empty string; that change sets bit
 * 0x1 and leads to a pass that empties the field and switches both views off. The bits are 0x1 for
 * keyword, 0x2 for the view model and 0x4 for a full rebind.
 */
package app.databinding;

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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavia.dolphin.rg.R;

import app.assets.viewmodel.InventoryViewModel;
import app.binding.BindingAdapters;
import app.listener.PositionClickListener;

public class SearchInputBinding extends SearchBindingBase implements PositionClickListener.ItemClickListener {

  /**
   * Ids located by lookup fill slots 4 to 7; the bound views in slots 0 to 3 have their tags
   * cleared by the constructor.
   */
  @Nullable
  public static final SparseIntArray idViewMap = new SparseIntArray();

  /**
   * Every bit set initially; invalidateAll in the constructor overwrites it with 0x4.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final ImageView clearIcon;

  @Nullable
  public final View.OnClickListener clearClickListener;

  static {
    idViewMap.put(R.id.cl_search, 4);
    idViewMap.put(R.id.imageView3, 5);
    idViewMap.put(R.id.tv_cancel, 6);
    idViewMap.put(R.id.rv, 7);
  }

  public SearchInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots, no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idViewMap));
  }

  private SearchInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, slot 0, used for the keyword LiveData.
    super(bindingComponent, root, 1,
          (ConstraintLayout) bindings[4],
          (EditText) bindings[1],
          (ImageView) bindings[5],
          (RecyclerView) bindings[7],
          (SwipeRefreshLayout) bindings[3],
          (TextView) bindings[6]);
    this.searchInput.setTag(null);
    this.searchContainer = (ConstraintLayout) bindings[0];
    this.searchContainer.setTag(null);
    this.clearIcon = (ImageView) bindings[2];
    this.clearIcon.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // listeners
    clearClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Both arguments are unused; a null view model makes the tap a no-op.
   */
  @Override
  public final void onItemClick(int position, View v) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    InventoryViewModel viewModel = mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      // The empty string yields a length of 0, so the next pass passes false for both the clear
      // icon and the refresh layout.
      viewModel.getKeyword().setValue("");
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 alone triggers the listener setup in executeBindings.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field; other slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelKeyword((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelKeyword(MutableLiveData<String> ViewModelKeyword, int fieldId) {
    // Only a whole-value change (fieldId 0) marks bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 32 is recognised; anything else reports false to the caller.
      if (32 == variableId) {
      setViewModel((InventoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable InventoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is covered by the 0x7 mask, so the next pass rereads keyword from the new view
      // model and moves the observation to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing happen together under the lock, so updates during the pass are kept
      // for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.keyword
    MutableLiveData<String> viewModelKeyword = null;
    // viewModel
    InventoryViewModel viewModel = mViewModel;
    // viewModel.keyword.getValue()
    String viewModelKeywordGetValue = null;
    // viewModel.keyword.getValue() is not empty
    boolean viewModelKeywordLengthInt10 = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);

    if ((dirtyFlags & 0x7L) != 0) {
      // read viewModel != null ? viewModel.keyword : null
      viewModelKeyword = ((viewModelJavaLangObjectNull) ? (viewModel.getKeyword()) : (null));

      // Rebinds observation slot 0 to the current keyword LiveData, or clears it for a null view
      // model, so a replaced view model no longer causes rebinds.
      updateLiveDataRegistration(0, viewModelKeyword);
      // read viewModel != null ? viewModel.keyword.getValue() : null
      viewModelKeywordGetValue = ((viewModelKeyword != null) ? viewModelKeyword.getValue() : null);
      // read length of viewModel != null ? viewModel.keyword.getValue() : null
      if ((viewModelKeywordGetValue) == null) {
        viewModelKeywordLengthInt10 = false;
      }
      else {
         int viewModelKeywordLength = viewModelKeywordGetValue.length();
        viewModelKeywordLengthInt10 = viewModelKeywordLength > 0;
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGetValue);
      // One flag controls both views, keeping the clear icon and the refresh layout in step.
      BindingAdapters.setVisibleGone(this.clearIcon, viewModelKeywordLengthInt10);
      BindingAdapters.setVisibleGone(this.refreshLayout, viewModelKeywordLengthInt10);
    }
    // The text watcher and the click listener are independent of the view model, so they are
    // attached once per full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
      this.clearIcon.setOnClickListener(clearClickListener);
    }
  }
  /**
   * Created by a field initializer before the constructor body runs, so it is ready for the first
   * full rebind. Typing copies the EditText text into keyword. The rebind that follows sets the
   * same text, which TextViewBindingAdapter.setText ignores when the contents are unchanged.
   */
  public InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.keyword.getValue()
      //         is viewModel.keyword.setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.keyword
      MutableLiveData<String> viewModelKeyword = null;
      // viewModel
      InventoryViewModel viewModel = mViewModel;
      // viewModel.keyword != null
      boolean viewModelKeywordJavaLangObjectNull = false;

      // If the view model or its keyword LiveData is null, the typed text is dropped.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelKeyword = viewModel.getKeyword();

        viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
        if (viewModelKeywordJavaLangObjectNull) {
          viewModelKeyword.setValue(((String) (callbackArg_0)));
        }
      }
    }
  };
}
