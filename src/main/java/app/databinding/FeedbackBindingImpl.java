/*
 * Binds a feedback form layout to a DoneViewModel. Four text fields stay in two-way sync with the
 * model's name, email, phone and feedback LiveData, and the same values drive two checkable
 * options, a visibility group, a name-length counter and whether the submit button is enabled.
 * Setters and LiveData change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * whose bits are set. Edits flow back through the InverseBindingListener fields, and clicks reach
 * onItemClick through three PositionClickListener callbacks keyed 1 to 3. While no form is set,
 * edits and clicks are dropped and views are bound with null or false values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;

import app.binding.BindingAdapters;
import app.common.util.CommonUtils;
import app.deal.DoneViewModel;
import app.deal.OrderDoneAction;
import app.listener.PositionClickListener;
import app.util.ColorUtil;
import app.util.CoroutineUtils;

public class FeedbackBindingImpl extends FormBinding4 implements PositionClickListener.ItemClickListener {

    /**
     * Maps view ids that have no binding expression to their slots in the bindings array, slots 10
     * to 25. Slots 0 to 9 are the bound views, which mapBindings finds by their layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Inverse Binding Event Handlers
    public InverseBindingListener nameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change in nameInput and copies the text into the model's name.
            // If no form is set, or its LiveData is null, the edit is not stored.
            String textString = TextViewBindingAdapter.getTextString(nameInput);
            DoneViewModel form = mForm;
            if (form != null) {
                MutableLiveData<String> formName = form.getName();
                if (formName != null) {
                    formName.setValue(textString);
                }
            }
        }
    };
    public InverseBindingListener emailTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the name watcher: emailInput text goes into the model's email
            // LiveData.
            String textString = TextViewBindingAdapter.getTextString(emailInput);
            DoneViewModel form = mForm;
            if (form != null) {
                MutableLiveData<String> formEmail = form.getEmail();
                if (formEmail != null) {
                    formEmail.setValue(textString);
                }
            }
        }
    };
    public InverseBindingListener phoneTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // phoneInput text goes into the model's phone LiveData, again only when a form and its
            // LiveData exist.
            String textString = TextViewBindingAdapter.getTextString(phoneInput);
            DoneViewModel form = mForm;
            if (form != null) {
                MutableLiveData<String> formPhone = form.getPhone();
                if (formPhone != null) {
                    formPhone.setValue(textString);
                }
            }
        }
    };
    public InverseBindingListener feedbackTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // nameEdit is the feedback box, so its text goes into the model's feedback LiveData
            // and not into the name.
            String textString = TextViewBindingAdapter.getTextString(nameEdit);
            DoneViewModel form = mForm;
            if (form != null) {
                MutableLiveData<String> formFeedback = form.getFeedback();
                if (formFeedback != null) {
                    formFeedback.setValue(textString);
                }
            }
        }
    };
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Slot 1 of the bindings array. It is two-way bound to the feedback value through
     * feedbackTextWatcher.
     */
    @NonNull
    public final EditText nameEdit;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * mCallback2 is attached to firstOption and mCallback1 to secondOption, so a click on
     * firstOption reaches onItemClick with id 2.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    static {
        // Each index here must match a cast in the private constructor, so adding a view means
        // changing both places consistently.
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view50, 11);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view52, 12);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView97, 13);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView99, 14);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView98, 15);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view57, 16);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view53, 17);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view54, 18);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view55, 19);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view56, 20);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView100, 21);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view58, 22);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.barrier3, 23);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 24);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view51, 25);
    }

    /**
     * Collects 26 view slots from the inflated root before delegating. The count must cover the
     * highest index that the constructor casts, which is 25.
     */
    public FeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private FeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 5 is the number of local observable slots. It matches ids 0 to 4, which are used
        // with updateLiveDataRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 5
                , (Barrier) bindings[23]
                , (Button) bindings[9]
                , (CheckedTextView) bindings[4]
                , (CheckedTextView) bindings[3]
                , (EditText) bindings[7]
                , (EditText) bindings[2]
                , (EditText) bindings[5]
                , (Group) bindings[6]
                , (RecyclerView) bindings[24]
                , (TextView) bindings[21]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (Toolbar) bindings[10]
                , (View) bindings[11]
                , (View) bindings[25]
                , (View) bindings[12]
                , (View) bindings[17]
                , (View) bindings[18]
                , (View) bindings[19]
                , (View) bindings[20]
                , (View) bindings[16]
                , (View) bindings[22]
        );
        // Tags on bound views are only used to locate them in mapBindings, so they are cleared
        // once the slots are filled.
        this.submitButton.setTag(null);
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.group.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit = (EditText) bindings[1];
        this.nameEdit.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        // Sets the full-invalidate bit and schedules the first executeBindings, so the views are
        // filled and the listeners are attached.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int _internal_callback_notification, View callbackArg_0) {
        // Id 1 (secondOption) clears submitting and id 2 (firstOption) sets it. The views then
        // update through the submitting LiveData observer on the next executeBindings, not
        // directly here.
        if (_internal_callback_notification == 1) {
            DoneViewModel form = mForm;
            if (form != null) {
                form.getSubmitting().setValue(Boolean.FALSE);
            }
        } else if (_internal_callback_notification == 2) {
            DoneViewModel form = mForm;
            if (form != null) {
                form.getSubmitting().setValue(Boolean.TRUE);
            }
        } else if (_internal_callback_notification == 3) {
            DoneViewModel form = mForm;
            // Id 3 (submitButton) starts OrderDoneAction in the view model's scope. Its context
            // combines the model's exception handler with form.scope, so the work is tied to the
            // view model rather than to this view.
            if (form != null) {
                // submit in the view model's scope
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(form), (form.createExceptionHandler()).plus(form.scope), null, new OrderDoneAction(form, null), 2, null);
            }
        }
    }

    /**
     * Sets bit 0x20, which every value mask in executeBindings includes. A new form therefore
     * re-reads all five LiveData and moves the observers onto them. 31 is the same variable id
     * that setVariable accepts.
     */
    @Override
    public void setForm(@Nullable DoneViewModel Form) {
        this.mForm = Form;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock. Changes that arrive while binding set fresh
        // bits and cause another pass, so they are not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DoneViewModel form = mForm;
        boolean notSubmitting;
        MutableLiveData<String> formEmail;
        String formEmailGetValue;
        MutableLiveData<String> formPhone;
        String formPhoneGetValue;
        int nameLengthColor;
        String formFeedbackGetValue;
        boolean formFeedbackNotNull;
        boolean formSubmittingGetValueUnboxed;
        String formNameGetValue;
        String nameLengthText;
        Boolean formSubmittingGetValue;
        MutableLiveData<Boolean> formSubmitting;

        // Low bits are 0x1 submitting, 0x2 email, 0x4 phone, 0x8 name, 0x10 feedback, 0x20 form
        // and 0x40 full invalidate, and 0x7f means any of them. Each mask, such as 0x61, joins one
        // LiveData bit with the form and invalidate bits.
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                if (form != null) {
                    formSubmitting = form.getSubmitting();
                } else {
                    formSubmitting = null;
                }
                // Registering under local id 0 routes later changes to onChangeFormSubmitting.
                // Passing null drops the previous registration, so a removed form stops notifying.
                updateLiveDataRegistration(0, formSubmitting);
                if (formSubmitting != null) {
                    formSubmittingGetValue = formSubmitting.getValue();
                } else {
                    formSubmittingGetValue = null;
                }
                if (formSubmittingGetValue != null) {
                    // A null Boolean counts as false. With no value, secondOption shows as checked
                    // and the group follows notSubmitting being true.
                    formSubmittingGetValueUnboxed = formSubmittingGetValue;
                } else {
                    formSubmittingGetValueUnboxed = false;
                }
                notSubmitting = !formSubmittingGetValueUnboxed;
            } else {
                formSubmitting = null;
                formSubmittingGetValue = null;
                formSubmittingGetValueUnboxed = false;
                notSubmitting = false;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                if (form != null) {
                    formEmail = form.getEmail();
                } else {
                    formEmail = null;
                }
                updateLiveDataRegistration(1, formEmail);
                if (formEmail != null) {
                    formEmailGetValue = formEmail.getValue();
                } else {
                    formEmailGetValue = null;
                }
            } else {
                formEmail = null;
                formEmailGetValue = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                if (form != null) {
                    formPhone = form.getPhone();
                } else {
                    formPhone = null;
                }
                updateLiveDataRegistration(2, formPhone);
                if (formPhone != null) {
                    formPhoneGetValue = formPhone.getValue();
                } else {
                    formPhoneGetValue = null;
                }
            } else {
                formPhone = null;
                formPhoneGetValue = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                MutableLiveData<String> formName;
                if (form != null) {
                    formName = form.getName();
                } else {
                    formName = null;
                }
                updateLiveDataRegistration(3, formName);
                if (formName != null) {
                    formNameGetValue = formName.getValue();
                } else {
                    formNameGetValue = null;
                }
                int formNameGetValueLength;
                if (formNameGetValue != null) {
                    formNameGetValueLength = formNameGetValue.length();
                } else {
                    formNameGetValueLength = 0;
                }
                // For a 12-character name, a builder holding 12 is passed with the
                // feedback_full_text_size string to CommonUtils.appendViewString.
                // ColorUtil.getStateColor then receives 12 and 100. A null name counts as length
                // 0.
                StringBuilder lengthBuilder = new StringBuilder().append(formNameGetValueLength);
                nameLengthText = CommonUtils.appendViewString(this.errorText, com.dratavia.dolphin.rg.R.string.feedback_full_text_size, lengthBuilder);
                int colorRes = ColorUtil.getStateColor(formNameGetValueLength, 100);
                // The colour resource is resolved against the root's context into a colour int
                // that is later passed to setTextColor.
                nameLengthColor = ContextCompat.getColor(getRoot().getContext(), colorRes);
            } else {
                nameLengthText = null;
                formNameGetValue = null;
                nameLengthColor = 0;
            }
            // 0x77 is every low bit except the name bit. The submit-enabled chain below depends on
            // feedback, email, phone and submitting, but not on the name.
            long feedbackFlags = dirtyFlags & 0x77L;
            if (feedbackFlags != 0L) {
                MutableLiveData<String> formFeedback;
                if (form != null) {
                    formFeedback = form.getFeedback();
                } else {
                    formFeedback = null;
                }
                updateLiveDataRegistration(4, formFeedback);
                if (formFeedback != null) {
                    formFeedbackGetValue = formFeedback.getValue();
                } else {
                    formFeedbackGetValue = null;
                }
                formFeedbackNotNull = formFeedbackGetValue != null;
                if (feedbackFlags != 0L) {
                    // Bits from 0x80 up are never stored in mDirtyFlags. They are set only on this
                    // local copy to record which branch each step of the chain took, so later
                    // steps read extra LiveData only when needed.
                    if (formFeedbackNotNull) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                formFeedbackGetValue = null;
                formFeedbackNotNull = false;
            }
        } else {
            nameLengthColor = 0;
            notSubmitting = false;
            formSubmittingGetValue = null;
            formFeedbackGetValue = null;
            formPhone = null;
            formPhoneGetValue = null;
            formEmail = null;
            formEmailGetValue = null;
            formNameGetValue = null;
            formSubmittingGetValueUnboxed = false;
            formSubmitting = null;
            nameLengthText = null;
            formFeedbackNotNull = false;
        }

        int formFeedbackGetValueLength;
        boolean contentFilled;
        // From here the chain builds submitEnabled in this order: feedback non-null, feedback
        // non-empty, email non-null, then either submitting true or a non-empty phone.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (formFeedbackGetValue != null) {
                formFeedbackGetValueLength = formFeedbackGetValue.length();
            } else {
                formFeedbackGetValueLength = 0;
            }
            contentFilled = formFeedbackGetValueLength > 0;
        } else {
            formFeedbackGetValueLength = 0;
            contentFilled = false;
        }
        long feedbackFilledFlags = dirtyFlags & 0x77L;
        boolean feedbackFilled;
        // feedbackFilled is recorded as 0x40000 when the feedback text is non-empty and as 0x20000
        // otherwise. A null feedback goes to 0x20000 through the 0x80000 branch.
        if (feedbackFilledFlags != 0L) {
            if (formFeedbackNotNull) {
                feedbackFilled = contentFilled;
            } else {
                feedbackFilled = false;
            }
            if (feedbackFilledFlags != 0L) {
                if (feedbackFilled) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            feedbackFilled = false;
        }
        boolean emailFilled;
        // Email is read only when feedback is filled. Any non-null email passes, including an
        // empty string.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (form != null) {
                formEmail = form.getEmail();
            }
            updateLiveDataRegistration(1, formEmail);
            if (formEmail != null) {
                formEmailGetValue = formEmail.getValue();
            }
            emailFilled = formEmailGetValue != null;
        } else {
            emailFilled = false;
        }
        long emailFilledFlags = dirtyFlags & 0x77L;
        if (emailFilledFlags != 0L) {
            if (!feedbackFilled) {
                emailFilled = false;
            }
            if (emailFilledFlags != 0L) {
                if (emailFilled) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            emailFilled = false;
        }
        // On the 0x4000 path the feedback length is recomputed. With the check below,
        // contentFilled means feedback non-empty and email non-null, recorded as 0x1000 or 0x800.
        if ((dirtyFlags & 0x4000L) != 0L) {
            contentFilled = (formFeedbackGetValue != null ? formFeedbackGetValue.length() : formFeedbackGetValueLength) > 0;
        }
        long contentFilledFlags = dirtyFlags & 0x77L;
        if (contentFilledFlags != 0L) {
            if (!emailFilled) {
                contentFilled = false;
            }
            if (contentFilledFlags != 0L) {
                if (contentFilled) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            contentFilled = false;
        }
        // Submitting is read only once content is filled. A true value leads to 0x10000, while
        // false or null leads to 0x8000.
        long submittingFlags = dirtyFlags & 0x1000L;
        boolean submittingChecked;
        boolean submittingSelected;
        if (submittingFlags != 0L) {
            if (form != null) {
                formSubmitting = form.getSubmitting();
            }
            updateLiveDataRegistration(0, formSubmitting);
            submittingChecked = ViewDataBinding.safeUnbox(formSubmitting != null ? formSubmitting.getValue() : formSubmittingGetValue);
            submittingSelected = submittingChecked;
            if (submittingFlags != 0L) {
                if (submittingSelected) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            submittingChecked = false;
            submittingSelected = false;
        }
        long notCheckedFlags = dirtyFlags & 0x8000L;
        boolean notSubmittingChecked;
        // On the 0x8000 path submittingChecked is false, so notSubmittingChecked is true, 0x400
        // gets set and the phone is read.
        if (notCheckedFlags != 0L) {
            notSubmittingChecked = !submittingChecked;
            if (notCheckedFlags != 0L) {
                if (notSubmittingChecked) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            notSubmittingChecked = false;
        }
        boolean phoneNotNull;
        if ((dirtyFlags & 0x400L) != 0L) {
            if (form != null) {
                formPhone = form.getPhone();
            }
            updateLiveDataRegistration(2, formPhone);
            if (formPhone != null) {
                formPhoneGetValue = formPhone.getValue();
            }
            phoneNotNull = formPhoneGetValue != null;
        } else {
            phoneNotNull = false;
        }
        long phoneFlags = dirtyFlags & 0x8000L;
        if (phoneFlags != 0L) {
            if (!notSubmittingChecked) {
                phoneNotNull = false;
            }
            if (phoneFlags != 0L) {
                if (phoneNotNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            phoneNotNull = false;
        }
        boolean submitEnabled;
        // On the not-submitting path the phone must be non-empty, not just non-null, for
        // submitEnabled to become true.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (form != null) {
                formPhone = form.getPhone();
            }
            updateLiveDataRegistration(2, formPhone);
            if (formPhone != null) {
                formPhoneGetValue = formPhone.getValue();
            }
            submitEnabled = (formPhoneGetValue != null ? formPhoneGetValue.length() : 0) > 0;
        } else {
            submitEnabled = false;
        }
        // Drops the phone result unless the not-submitting path ran and found a phone. The next
        // block sets it back to true when submitting is true.
        if ((dirtyFlags & 0x8000L) == 0L || !phoneNotNull) {
            submitEnabled = false;
        }
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (submittingSelected) {
                submitEnabled = true;
            }
        } else {
            submitEnabled = false;
        }
        long enabledFlags = dirtyFlags & 0x77L;
        // Final gate: without filled content the button stays disabled. For example, feedback
        // "ok", email "a", submitting false and phone "" give false; phone "5" gives true; and
        // submitting true gives true whatever the phone.
        if (enabledFlags == 0L || !contentFilled) {
            submitEnabled = false;
        }

        // The enabled state is written only when one of its inputs changed. A name edit alone
        // (0x8) leaves the button as it was.
        if (enabledFlags != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        // 0x40 is set by invalidateAll and by no other method here, so listeners and watchers are
        // attached on a full rebind rather than on every data change.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.submitButton.setOnClickListener(mCallback3);
            this.firstOption.setOnClickListener(mCallback2);
            this.secondOption.setOnClickListener(mCallback1);
            // Each watcher pushes edits into the model, whose observer then rebinds the same text.
            // TextViewBindingAdapter.setText skips text equal to the current content, which keeps
            // the cursor in place and prevents a loop.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, feedbackTextWatcher);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // firstOption mirrors submitting and secondOption shows its inverse, matching
            // onItemClick, where id 2 sets true and id 1 sets false.
            this.firstOption.setChecked(formSubmittingGetValueUnboxed);
            this.secondOption.setChecked(notSubmitting);
            BindingAdapters.setVisibleGone(this.group, notSubmitting);
        }
        // The name text and its length label and colour change together, under the name, form or
        // invalidate bits.
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, formNameGetValue);
            TextViewBindingAdapter.setText(this.errorText, nameLengthText);
            this.errorText.setTextColor(nameLengthColor);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, formEmailGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, formPhoneGetValue);
        }
        // 0x70 covers feedback, form and invalidate, and the feedback text is written into
        // nameEdit.
        if ((dirtyFlags & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(this.nameEdit, formFeedbackGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormSubmitting((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeFormEmail((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeFormPhone((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeFormName((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeFormFeedback((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that a LiveData reports; it marks bit 0x1, and other ids
     * are ignored.
     */
    private boolean onChangeFormSubmitting(MutableLiveData<Boolean> FormSubmitting, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks the email bit 0x2, which feeds the email text and the submit-enabled chain.
     */
    private boolean onChangeFormEmail(MutableLiveData<String> FormEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks the phone bit 0x4, which feeds the phone text and the not-submitting branch of the
     * chain.
     */
    private boolean onChangeFormPhone(MutableLiveData<String> FormPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks the name bit 0x8. It is outside 0x77, so it never touches the submit button.
     */
    private boolean onChangeFormName(MutableLiveData<String> FormName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks the feedback bit 0x10, which feeds nameEdit and the start of the chain.
     */
    private boolean onChangeFormFeedback(MutableLiveData<String> FormFeedback, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setForm((DoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
