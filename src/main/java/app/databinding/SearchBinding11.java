/*
 * Keeps a search screen's views and a ManageListViewModel's keyword LiveData in step, in both
 * directions. Replacing the view model or a change to the keyword sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and writes
 * the keyword into the EditText. It also shows the clear button and refresh layout only while the
 * keyword is non-empty. Typing flows back through searchTextListener into keyword, and a click on
 * the clear button sets keyword to the empty string, which triggers the same rebind path.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavia.dolphin.rg.R;

import app.assets.viewmodel.ManageListViewModel;
import app.binding.BindingAdapters;
import app.listener.PositionClickListener;

public class SearchBinding11 extends RecordListBinding5 implements
    PositionClickListener.ItemClickListener {

  /**
   * Holds slots 4 to 7 of the 8-slot bindings array for views found by id; slots 0 to 3 hold the
   * views whose tags the constructor clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cl_search, 4);
    sViewsWithIds.put(R.id.imageView3, 5);
    sViewsWithIds.put(R.id.tv_cancel, 6);
    sViewsWithIds.put(R.id.rv, 7);
  }

  // views
  @NonNull
  public final ConstraintLayout searchLayout;
  @NonNull
  public final ImageView clearButton;
  @Nullable
  public final View.OnClickListener clearClickListener;

  // writes the edited text back into viewModel.keyword
  public InverseBindingListener searchTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the EditText's current text as a String, to be written into the keyword.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
      // localize variables for thread safety
      // viewModel.keyword != null
      boolean viewModelKeywordJavaLangObjectNull = false;
      // viewModel.keyword
      MutableLiveData<String> viewModelKeyword = null;
      // viewModel
      ManageListViewModel viewModel = SearchBinding11.this.mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      // If either the view model or its keyword LiveData is null, the typed text is dropped
      // without error.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelKeyword = viewModel.getKeyword();

        viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
        if (viewModelKeywordJavaLangObjectNull) {

          // MutableLiveData.setValue must run on the main thread, which is where text watcher
          // callbacks arrive.
          viewModelKeyword.setValue(((String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * Starts with all bits set, but the constructor's invalidateAll call overwrites it with 0x4
   * before any bind runs.
   */
  public long dirtyFlags = -1L;

  public SearchBinding11(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private SearchBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives one observation slot, slot 0, used for the keyword LiveData.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[4]
        , (EditText) bindings[1]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[7]
        , (SwipeRefreshLayout) bindings[3]
        , (TextView) bindings[6]
    );
    this.searchInput.setTag(null);
    this.searchLayout = (ConstraintLayout) bindings[0];
    this.searchLayout.setTag(null);
    this.clearButton = (ImageView) bindings[2];
    this.clearButton.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // listeners
    clearClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int position, View view) {
    // A local copy of the view model, so a concurrent setViewModel cannot swap it between the null
    // check and the call. The position argument is not used.
    final ManageListViewModel viewModel = this.mViewModel;

    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      // Clearing the keyword fires onChangeViewModelKeyword, and the next bind then hides the
      // clear button and refresh layout.
      viewModel.getKeyword().setValue(("" ));
    }
  }

  @Override
  public void setViewModel(@Nullable ManageListViewModel viewModel) {
    this.mViewModel = viewModel;
    // Sets the bit under the same lock that executeBindings uses to read and clear the flags, so
    // the change cannot be lost between that read and clear.
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    // Uses 32, the same variable id that setVariable accepts.
    notifyPropertyChanged(32);
    super.requestRebind();
  }


  @Override
  public void executeBindings() {
    // Takes a snapshot and resets the flags, so any change during this pass sets fresh bits for
    // another pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean textNotEmpty = false;
    LiveData<String> viewModelKeyword = null;
    String viewModelKeywordGetValue = null;
    ManageListViewModel viewModel = this.mViewModel;

    // 0x7 covers all three bits, so a keyword change, a new view model or a full invalidation each
    // re-read the keyword.
    if ((dirtyFlags & 0x7L) != 0) {


      // read viewModel.keyword
      viewModelKeyword = (viewModel != null) ? viewModel.getKeyword() : null;

      // Moves observation slot 0 to the current keyword LiveData, or to none when the view model
      // is null.
      updateLiveDataRegistration(0, viewModelKeyword);


      if (viewModelKeyword != null) {
        // read viewModel.keyword.getValue()
        viewModelKeywordGetValue = viewModelKeyword.getValue();
      }

      // read viewModel.keyword.getValue().length() > 0
      if ((viewModelKeywordGetValue != null ? viewModelKeywordGetValue.length() : 0) > 0) {
        textNotEmpty = true;
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGetValue);
      BindingAdapters.setVisible(this.clearButton, textNotEmpty);
      BindingAdapters.setVisible(this.refreshLayout, textNotEmpty);
    }
    // Only invalidateAll sets 0x4, so the text watcher and click listener are attached once per
    // invalidation and not on every keyword change.
    if ((dirtyFlags & 0x4L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchTextListener);
      this.clearButton.setOnClickListener(clearClickListener);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns the flags rather than OR-ing them, but 0x4 lies inside the 0x7 mask, so the next
      // pass still rebinds everything.
      dirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids return false, which tells the caller that this binding does not hold that
    // variable.
    if (32 == variableId) {
      setViewModel((ManageListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the keyword LiveData registered in executeBindings.
      case 0: {
        return onChangeViewModelKeyword((MutableLiveData<String>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelKeyword(MutableLiveData<String> ViewModelKeyword, int fieldId) {
    // Only fieldId 0 marks the keyword dirty and returns true to request a rebind. Other ids leave
    // the flags unchanged.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.keyword
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
