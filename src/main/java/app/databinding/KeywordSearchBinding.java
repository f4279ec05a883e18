/*
 * Binds a search screen to a ResponsibleSearchViewModel in both directions. The view model's
 * searchText LiveData fills the search EditText and decides whether the clear icon and refresh
 * layout are shown, while edits in the EditText are written back through the inverse listener.
 * Tapping the clear icon goes through clearClickListener into onItemClick, which sets searchText
 * to an empty string. That LiveData change marks bit 0x1, and the next executeBindings pass
 * updates all three views. The dirty bits are 0x1 for searchText, 0x2 for the view model and 0x4
 * for a full rebind.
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

import app.assets.viewmodel.ResponsibleSearchViewModel;
import app.binding.BindingAdapters;
import app.listener.PositionClickListener;

public class KeywordSearchBinding extends SearchListBinding6 implements PositionClickListener.ItemClickListener {

  /**
   * Maps the container, icon, cancel text and list ids to slots 4 to 7; slots 0 to 3 are the views
   * whose tags the constructor clears.
   */
  @Nullable
  public static final SparseIntArray idViewMap = new SparseIntArray();

  /**
   * All bits set at first; the constructor's invalidateAll replaces this with 0x4.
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

  public KeywordSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots and no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idViewMap));
  }

  private KeywordSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: slot 0, the searchText LiveData.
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
   * Position and view are ignored, and with a null view model the tap does nothing.
   */
  @Override
  public final void onItemClick(int position, View v) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    ResponsibleSearchViewModel viewModel = mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      // Writing an empty string makes the non-empty flag false on the next pass, so the clear icon
      // and refresh layout are switched off together with the text.
      viewModel.getSearchText().setValue("");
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
      // 4 is the full-rebind bit; only that bit installs the text watcher and the click listener.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists; any other slot id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSearchText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSearchText(MutableLiveData<String> ViewModelSearchText, int fieldId) {
    // fieldId 0 is a change of the whole value; only that marks bit 0x1.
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
      // Id 32 is the only variable this layout accepts; any other id returns false.
      if (32 == variableId) {
      setViewModel((ResponsibleSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ResponsibleSearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 falls inside the 0x7 mask, so a new view model rereads searchText and re-registers its
      // observation.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so changes made during the pass mark new bits
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.searchText
    MutableLiveData<String> viewModelSearchText = null;
    // viewModel
    ResponsibleSearchViewModel viewModel = mViewModel;
    // viewModel.searchText.getValue()
    String viewModelSearchTextGetValue = null;
    // viewModel.searchText.getValue() is not empty
    boolean viewModelSearchTextLengthInt10 = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);

    if ((dirtyFlags & 0x7L) != 0) {
      // read viewModel != null ? viewModel.searchText : null
      viewModelSearchText = ((viewModelJavaLangObjectNull) ? (viewModel.getSearchText()) : (null));

      // Moves observation slot 0 to the current LiveData, or clears it when the view model is
      // null, so an old view model stops triggering rebinds.
      updateLiveDataRegistration(0, viewModelSearchText);
      // read viewModel.searchText.getValue()
      viewModelSearchTextGetValue = ((viewModelSearchText != null) ? viewModelSearchText.getValue() : null);
      // read length of viewModel.searchText.getValue()
      if ((viewModelSearchTextGetValue) == null) {
        viewModelSearchTextLengthInt10 = false;
      }
      else {
         int viewModelSearchTextLength = viewModelSearchTextGetValue.length();
        viewModelSearchTextLengthInt10 = viewModelSearchTextLength > 0;
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextGetValue);
      // The same boolean drives both the clear icon and the refresh layout, so they appear and
      // disappear together.
      BindingAdapters.setVisibleGone(this.clearIcon, viewModelSearchTextLengthInt10);
      BindingAdapters.setVisibleGone(this.refreshLayout, viewModelSearchTextLengthInt10);
    }
    // These listeners do not depend on the view model, so they are set only on the full-rebind
    // pass.
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
      this.clearIcon.setOnClickListener(clearClickListener);
    }
  }
  /**
   * Assigned by a field initializer, which runs before the constructor body, so it exists when the
   * first full rebind installs it. Each edit copies the EditText text into searchText. The rebind
   * that follows calls setText with equal content, which TextViewBindingAdapter skips, so the loop
   * ends.
   */
  public InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.searchText.getValue()
      //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.searchText
      MutableLiveData<String> viewModelSearchText = null;
      // viewModel
      ResponsibleSearchViewModel viewModel = mViewModel;
      // viewModel.searchText != null
      boolean viewModelSearchTextJavaLangObjectNull = false;

      // Without a view model or a searchText LiveData, the edit is not stored anywhere.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelSearchText = viewModel.getSearchText();

        viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
        if (viewModelSearchTextJavaLangObjectNull) {
          viewModelSearchText.setValue(((String) (callbackArg_0)));
        }
      }
    }
  };
}
