/*
 * Binds a phone, code and password form to a ForgetPasswordViewModel in both directions. Three
 * InverseBindingListener fields copy typed text back into the view model's LiveData.
 * executeBindings pushes LiveData values into the inputs and derives the submit button's enabled
 * state, the hint view's text and enabled state, and the visibility of a clear icon and an error
 * view. Clicks reach onItemClick by PositionClickListener id: 1 clears the phone, 2 launches a
 * RequestCodeCoroutine and 3 a LoginCoroutine in the view model's scope. Setters and LiveData
 * callbacks only set bits in mDirtyFlags, which executeBindings consumes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.luck.picture.lib.R;

import app.account.ForgetPasswordViewModel;
import app.account.LoginCoroutine;
import app.account.RequestCodeCoroutine;
import app.binding.BindingAdapters;
import app.listener.PositionClickListener;
import app.util.CoroutineUtils;
import app.util.DisplayFormatUtils;

public class LoginFormBindingImpl extends FormBinding2 implements PositionClickListener.ItemClickListener {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Toolbar and password layout have ids but no expressions; they land in slots 8 and 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.til_password, 9);
  }

  /**
   * Slot 3 icon, shown while the phone is non-empty, which clears the phone when clicked.
   */
  @NonNull
  public final ImageView mboundView3;
  @Nullable
  public final View.OnClickListener mCallback20;
  @Nullable
  public final View.OnClickListener mCallback22;
  @Nullable
  public final View.OnClickListener mCallback21;
  /**
   * Attached to passwordInput on a full rebind; while the view model or its LiveData is null the
   * typed text is not stored anywhere.
   */
  public InverseBindingListener passwordInputandroidTextAttrChanged =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Writes the edited text back to viewModel.code
          String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
          // localize variables for thread safety
          // viewModel.code
          MutableLiveData<String> viewModelCode = null;
          // viewModel.code != null
          boolean viewModelCodeJavaLangObjectNull = false;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel
          ForgetPasswordViewModel viewModel = LoginFormBindingImpl.this.viewModel;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            viewModelCode = viewModel.getCode();

            viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
            if (viewModelCodeJavaLangObjectNull) {
              // Text watchers fire on the main thread, which LiveData.setValue requires.
              viewModelCode.setValue(((String) (callbackArg_0)));
            }
          }
        }
      };
  /**
   * Attached to emailInput on a full rebind; skips silently while the view model or its password
   * LiveData is null.
   */
  public InverseBindingListener emailInputandroidTextAttrChanged =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Writes the edited text back to viewModel.password
          String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
          // localize variables for thread safety
          // viewModel.password
          MutableLiveData<String> viewModelPassword = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.password != null
          boolean viewModelPasswordJavaLangObjectNull = false;
          // viewModel
          ForgetPasswordViewModel viewModel = LoginFormBindingImpl.this.viewModel;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            viewModelPassword = viewModel.getPassword();

            viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
            if (viewModelPasswordJavaLangObjectNull) {
              viewModelPassword.setValue(((String) (callbackArg_0)));
            }
          }
        }
      };
  /**
   * Attached to codeInput on a full rebind; its value feeds the phone length checks that gate
   * submit, the hint and the error view.
   */
  public InverseBindingListener codeInputandroidTextAttrChanged =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Writes the edited text back to viewModel.phone
          String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
          // localize variables for thread safety
          // viewModel
          ForgetPasswordViewModel viewModel = LoginFormBindingImpl.this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.phone
          MutableLiveData<String> viewModelPhone = null;
          // viewModel.phone != null
          boolean viewModelPhoneJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            viewModelPhone = viewModel.getPhone();

            viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
            if (viewModelPhoneJavaLangObjectNull) {
              viewModelPhone.setValue(((String) (callbackArg_0)));
            }
          }
        }
      };
  @NonNull
  public final ConstraintLayout rootLayout;
  // bits 0x1-0x8: password, phone, code and countdown; 0x10: view model; 0x20: full rebind
  public long mDirtyFlags = -1L;

  /**
   * Maps the tree into ten slots and hands them to the private constructor.
   */
  public LoginFormBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private LoginFormBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the count of observed LiveData slots, 0 to 3, as registered in executeBindings; the
    // casts fix which slot is which widget.
    super(
        bindingComponent,
        root,
        4,
        (Button) bindings[7],
        (EditText) bindings[4],
        (TextInputEditText) bindings[6],
        (EditText) bindings[1],
        (TextInputLayout) bindings[9],
        (Toolbar) bindings[8],
        (TextView) bindings[5],
        (TextView) bindings[2]);
    this.submitButton.setTag(null);
    this.passwordInput.setTag(null);
    this.emailInput.setTag(null);
    this.codeInput.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.hintView.setTag(null);
    this.errorView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback20 = new PositionClickListener(this, 2);
    mCallback22 = new PositionClickListener(this, 3);
    mCallback21 = new PositionClickListener(this, 1);
    // Sets only 0x20, which every mask in executeBindings includes, so the first pass reads
    // everything and attaches the listeners.
    invalidateAll();
  }

  /**
   * Each case reads viewModel once into a local and does nothing when it is null; the view
   * argument is not used.
   */
  @Override
  public final void onItemClick(int index, View view) {
    switch (index) {
      case 1:
        {
          // localize variables for thread safety
          // viewModel
          ForgetPasswordViewModel viewModel = this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            // An empty phone has length 0, so the next pass hides the clear icon and error view
            // and disables both submit and the hint.
            viewModel.getPhone().setValue("");
          }
          break;
        }
      case 2:
        {
          // localize variables for thread safety
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel
          ForgetPasswordViewModel viewModel = this.viewModel;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            // runs in the view model's scope
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel),
                viewModel.dispatcher().plus(viewModel.getExceptionHandler()), null,
                new RequestCodeCoroutine(viewModel, null), 2, null);
          }
          break;
        }
      case 3:
        {
          // localize variables for thread safety
          // viewModel
          ForgetPasswordViewModel viewModel = this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            // runs in the view model's scope
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel),
                viewModel.dispatcher().plus(viewModel.getExceptionHandler()), null,
                new LoginCoroutine(viewModel, null), 2, null);
          }
          break;
        }
    }
  }

  /**
   * Sets 0x10, included in every group mask, so a new view model re-reads all four LiveData and
   * re-registers their observers before id 32 is notified.
   */
  @Override
  public void setViewModel(@Nullable ForgetPasswordViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  /**
   * Maps LiveData slots 0 to 3 to dirty bits 0x1 to 0x8; slot numbers are those given to
   * updateLiveDataRegistration, so slot 0 is the LiveData from getPassword.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1:
        return onChangeModelPhone(
            (androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2:
        return onChangeModelPassword(
            (androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3:
        return onChangeModelCountdown(
            (androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }

  // field id 0: the whole object changed
  private boolean onChangeModelCode(
      androidx.lifecycle.MutableLiveData<java.lang.String> ModelCode, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }

  private boolean onChangeModelPhone(
      androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhone, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
    }
    return false;
  }

  private boolean onChangeModelPassword(
      androidx.lifecycle.MutableLiveData<java.lang.String> ModelPassword, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
    }
    return false;
  }

  private boolean onChangeModelCountdown(
      androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelCountdown, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (this) {
            mDirtyFlags |= 0x8L;
          }
          return true;
        }
    }
    return false;
  }

  /**
   * Bits above 0x20 are never stored in mDirtyFlags; this pass ORs 0x40 to 0x2000 into its local
   * copy to record which way the phone and code checks went, and later blocks test them.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel
    ForgetPasswordViewModel viewModel = this.viewModel;
    LiveData<String> viewModelPassword;
    String viewModelPasswordValue;
    String viewModelPhoneValue;
    int viewModelPhoneLength;
    boolean viewModelPhoneLengthNotEleven;
    boolean viewModelPhoneLengthEleven;
    LiveData<String> viewModelCode;
    String viewModelCodeValue;
    LiveData<Integer> viewModelCountdown;
    Integer viewModelCountdownValue;
    boolean viewModelPhoneNotEmpty;
    String viewModelCountdownText;

    // 0x3f is every stored bit; if none is set, all values are nulled and no view is touched,
    // since every write below needs one of those bits.
    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        if (viewModel != null) {
          viewModelPassword = viewModel.getPassword();
        } else {
          viewModelPassword = null;
        }
        updateLiveDataRegistration(0, viewModelPassword);
        if (viewModelPassword != null) {
          viewModelPasswordValue = viewModelPassword.getValue();
        } else {
          viewModelPasswordValue = null;
        }
      } else {
        viewModelPassword = null;
        viewModelPasswordValue = null;
      }
      // The phone is read whenever any bit is set, because its length gates submit, the hint and
      // the error view as well as the phone field.
      LiveData<String> viewModelPhone;
      if (viewModel != null) {
        viewModelPhone = viewModel.getPhone();
      } else {
        viewModelPhone = null;
      }
      updateLiveDataRegistration(1, viewModelPhone);
      if (viewModelPhone != null) {
        viewModelPhoneValue = viewModelPhone.getValue();
      } else {
        viewModelPhoneValue = null;
      }
      if (viewModelPhoneValue != null) {
        viewModelPhoneLength = viewModelPhoneValue.length();
      } else {
        viewModelPhoneLength = 0;
      }
      // Example: a phone of length 5 is non-empty and not 11, so 0x80 is set and the error view
      // shows; length 11 sets 0x40 and the error stays hidden.
      if ((dirtyFlags & 0x32L) != 0) {
        viewModelPhoneNotEmpty = viewModelPhoneLength != 0;
        viewModelPhoneLengthNotEleven = viewModelPhoneLength != 11;
        if (viewModelPhoneLengthNotEleven) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      } else {
        viewModelPhoneNotEmpty = false;
        viewModelPhoneLengthNotEleven = false;
      }
      viewModelPhoneLengthEleven = viewModelPhoneLength == 11;
      // For the hint: length 11 sets 0x200 so the countdown is checked below; any other length
      // sets 0x100 and the hint stays disabled.
      if ((dirtyFlags & 0x3aL) != 0) {
        if (viewModelPhoneLengthEleven) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      // For submit: length 11 sets 0x2000 so the code length is checked below; any other length
      // sets 0x1000 and submit stays disabled.
      if ((dirtyFlags & 0x37L) != 0) {
        if (viewModelPhoneLengthEleven) {
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x1000L;
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        if (viewModel != null) {
          viewModelCode = viewModel.getCode();
        } else {
          viewModelCode = null;
        }
        updateLiveDataRegistration(2, viewModelCode);
        if (viewModelCode != null) {
          viewModelCodeValue = viewModelCode.getValue();
        } else {
          viewModelCodeValue = null;
        }
      } else {
        viewModelCode = null;
        viewModelCodeValue = null;
      }
      if ((dirtyFlags & 0x38L) != 0) {
        if (viewModel != null) {
          viewModelCountdown = viewModel.getCountdown();
        } else {
          viewModelCountdown = null;
        }
        updateLiveDataRegistration(3, viewModelCountdown);
        if (viewModelCountdown != null) {
          viewModelCountdownValue = viewModelCountdown.getValue();
        } else {
          viewModelCountdownValue = null;
        }
        // safeUnbox turns a null countdown into 0 before the hint text is formatted.
        viewModelCountdownText = DisplayFormatUtils.getSendCodeText(ViewDataBinding.safeUnbox(viewModelCountdownValue));
      } else {
        viewModelCountdown = null;
        viewModelCountdownValue = null;
        viewModelCountdownText = null;
      }
    } else {
      viewModelPassword = null;
      viewModelPasswordValue = null;
      viewModelPhoneValue = null;
      viewModelPhoneLengthEleven = false;
      viewModelCode = null;
      viewModelCodeValue = null;
      viewModelPhoneLength = 0;
      viewModelCountdown = null;
      viewModelCountdownValue = null;
      viewModelPhoneLengthNotEleven = false;
      viewModelPhoneNotEmpty = false;
      viewModelCountdownText = null;
    }
    // True only when the phone length is neither 11 nor 0; 0x80 can only have been set earlier in
    // this pass.
    boolean showPhoneError = (dirtyFlags & 0x80L) != 0 && viewModelPhoneLength > 0;
    boolean viewModelCodeLengthFour;
    // Code is re-read here because 0x2000 can be set when the 0x34 block did not run, as with a
    // phone-only change (0x2).
    if ((dirtyFlags & 0x2000L) != 0) {
      if (viewModel != null) {
        viewModelCode = viewModel.getCode();
      }
      updateLiveDataRegistration(2, viewModelCode);
      if (viewModelCode != null) {
        viewModelCodeValue = viewModelCode.getValue();
      }
      // Exactly four characters; a null code counts as length 0.
      viewModelCodeLengthFour = (viewModelCodeValue != null ? viewModelCodeValue.length() : 0) == 4;
    } else {
      viewModelCodeLengthFour = false;
    }
    boolean viewModelCountdownEquals60;
    if ((dirtyFlags & 0x200L) != 0) {
      if (viewModel != null) {
        viewModelCountdown = viewModel.getCountdown();
      }
      updateLiveDataRegistration(3, viewModelCountdown);
      // Prefers the live value and falls back to the one read above; null unboxes to 0, so the
      // hint is enabled only at exactly 60.
      viewModelCountdownEquals60 = ViewDataBinding.safeUnbox(
          viewModelCountdown != null ? viewModelCountdown.getValue() : viewModelCountdownValue) == 60;
    } else {
      viewModelCountdownEquals60 = false;
    }
    // Forces the error flag false when the phone group is not dirty or the length is 11.
    if ((dirtyFlags & 0x32L) == 0 || !viewModelPhoneLengthNotEleven) {
      showPhoneError = false;
    }
    if ((dirtyFlags & 0x3aL) == 0 || !viewModelPhoneLengthEleven) {
      viewModelCountdownEquals60 = false;
    }
    // Example: an 11-character phone with a 4-character code sets 0x800, which triggers the
    // password read; a 3-character code sets 0x400 and submit is disabled.
    if ((dirtyFlags & 0x37L) != 0) {
      if (!viewModelPhoneLengthEleven) {
        viewModelCodeLengthFour = false;
      }
      if (viewModelCodeLengthFour) {
        dirtyFlags |= 0x800L;
      } else {
        dirtyFlags |= 0x400L;
      }
    } else {
      viewModelCodeLengthFour = false;
    }
    boolean viewModelPasswordLengthAtLeastSix;
    if ((dirtyFlags & 0x800L) != 0) {
      if (viewModel != null) {
        viewModelPassword = viewModel.getPassword();
      }
      updateLiveDataRegistration(0, viewModelPassword);
      if (viewModelPassword != null) {
        viewModelPasswordValue = viewModelPassword.getValue();
      }
      // Example: 11-character phone, 4-character code and 6-character password enable submit; a
      // 5-character password does not.
      viewModelPasswordLengthAtLeastSix = (viewModelPasswordValue != null ? viewModelPasswordValue.length() : 0) >= 6;
    } else {
      viewModelPasswordLengthAtLeastSix = false;
    }
    // Parses as (dirty && codeLengthFour) ? passwordLengthAtLeastSix : false.
    boolean submitEnabled = (dirtyFlags & 0x37L) != 0 && viewModelCodeLengthFour ? viewModelPasswordLengthAtLeastSix : false;
    if ((dirtyFlags & 0x37L) != 0) {
      this.submitButton.setEnabled(submitEnabled);
    }
    // The callback and watcher objects are fixed for this binding's life, so they are attached
    // only on a full rebind.
    if ((dirtyFlags & 0x20L) != 0) {
      this.submitButton.setOnClickListener(mCallback22);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
      this.mboundView3.setOnClickListener(mCallback21);
      this.hintView.setOnClickListener(mCallback20);
    }
    // passwordInput shows the getCode value and emailInput below shows getPassword, each matching
    // the listener that writes back to it; setText skips equal text, so the write-back does not
    // loop.
    if ((dirtyFlags & 0x34L) != 0) {
      TextViewBindingAdapter.setText(this.passwordInput, viewModelCodeValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.emailInput, viewModelPasswordValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      TextViewBindingAdapter.setText(this.codeInput, viewModelPhoneValue);
      BindingAdapters.setVisibleGone(this.mboundView3, viewModelPhoneNotEmpty);
      BindingAdapters.setVisibleGone(this.errorView, showPhoneError);
    }
    if ((dirtyFlags & 0x3aL) != 0) {
      // Enabled only when the countdown is exactly 60 and the phone has 11 characters.
      this.hintView.setEnabled(viewModelCountdownEquals60);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      TextViewBindingAdapter.setText(this.hintView, viewModelCountdownText);
    }
  }

  /**
   * Only this binding's own flags count; it has no included bindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * Overwrites pending bits with 0x20; since 0x20 is in every mask, no pending group is skipped.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  /**
   * Only id 32 is accepted; other ids return false and leave the binding unchanged.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (32 == variableId) {
      setViewModel((ForgetPasswordViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
