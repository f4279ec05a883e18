/*
 * Binds the maintenance follow-up screen to a MaintenanceFollowUpViewModel. It wires three
 * included panels and a submit button, and recomputes them from the view model's LiveData whenever
 * a change sets bits in mDirtyFlags. Setters and the LiveData change callbacks only OR bits into
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits in one step and updates only the views whose inputs were marked. The button's enabled
 * state comes from a chain of checks in which each LiveData is read only if the check before it
 * passed, and clicking the button starts a submit coroutine on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.binding.BindingAdapters;
import app.listener.PositionClickListener;
import app.maintenance.MaintenanceFollowUpViewModel;
import app.maintenance.SubmitMaintenanceCoroutine;
import app.util.CoroutineUtils;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Maintenance;

import java.util.Objects;

public class FollowUpBinding extends ToolbarButtonsBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Layout slot 1, the ConstraintLayout, hosts the three included layouts, which mapBindings
        // places at binding slots 3, 4 and 5 in the order of the name array; 7 is the total count
        // of mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[] {"follow_up_top", "follow_up_middle", "follow_up_bottom"},
                new int[] {3, 4, 5},
                new int[] {R.layout.follow_up_top,
                        R.layout.follow_up_middle,
                        R.layout.follow_up_bottom});
        // Only the toolbar is looked up by id, at slot 6; it has no binding expressions of its
        // own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 6);
    }
    /**
     * Starts with every bit set so the binding counts as pending even before the constructor calls
     * invalidateAll, which narrows it to the initial-bind bit 0x200. Every read and write of it is
     * done under synchronized(this), so setters and the take-and-clear in executeBindings cannot
     * lose each other's bits.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    /**
     * Maps the root's view tree into a seven-slot array using the include and id tables above,
     * then hands that array to the private constructor.
     */
    public FollowUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FollowUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 8 passed up is the number of local observable slots, matching the ids 0 to 7 that
        // onFieldChange dispatches on; slot 2 is the submit button and slot 6 the toolbar.
        super(bindingComponent, root, 8
                , (Button) bindings[2], (ItemTextBinding) bindings[3], (InputFormBinding2) bindings[4]
                , (SearchResultBinding) bindings[5], (Toolbar) bindings[6]
        );
        // The layout tags were only needed for mapBindings to find these views, so they are
        // cleared.
        this.firstButton.setTag(null);
        // Registering each include as contained ties it to this binding, so its rebind requests
        // are handled through this one and executeBindingsOn below can drive it.
        setContainedBinding(this.secondaryPanel);
        setContainedBinding(this.thirdPanel);
        setContainedBinding(this.fourthPanel);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Must run after every field above is assigned, because it flags the initial bind and
        // requests a rebind that reads them.
        invalidateAll();
    }

    // view listeners
    @Override
    public final void onItemClick(int position, View v) {
        // The view model is read once into a local, so the null check and the launch see the same
        // object; with no view model set, the click does nothing.
        MaintenanceFollowUpViewModel buttonGroupMaintenance = mButtonGroup;
        if (buttonGroupMaintenance != null) {
            Objects.requireNonNull(buttonGroupMaintenance);
            // submits the follow-up in the view model's scope
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(buttonGroupMaintenance),
                    (buttonGroupMaintenance.createExceptionHandler()).plus(buttonGroupMaintenance.scope), null,
                    (scope, continuation) -> new SubmitMaintenanceCoroutine(buttonGroupMaintenance).submit(continuation), 2, null);
        }
    }
    @Override
    public void setButtonGroup(@Nullable MaintenanceFollowUpViewModel ButtonGroup) {
        // The field is written before bit 0x100 is set, so the rebind requested below reads the
        // new view model.
        this.mButtonGroup = ButtonGroup;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /*
     * Dirty flags: 0x1 top panel, 0x2 bottom panel, 0x4 inspection content, 0x8 selected inspection,
     * 0x10 phone, 0x20 maintenance user name, 0x40 middle panel, 0x80 maintenance day,
     * 0x100 view model, 0x200 initial bind; higher bits are internal branch flags.
     */
    @Override
    public void executeBindings() {
        // The dirty bits are copied and cleared in one locked step, so a change arriving while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MaintenanceFollowUpViewModel viewModel = this.mButtonGroup;
        // Mask 0x3bc covers content, selection, phone, user name, day, view model and initial
        // bind, which are all the inputs of the button's enabled state; the panel bits 0x1, 0x2
        // and 0x40 are left out.
        long buttonFlags = dirtyFlags & 0x3bcL;
        boolean hasInspectionContent;
        LiveData selectedInspection;
        Integer selectedInspectionValue;
        String deviceName;
        boolean showBottomPanel;
        if (buttonFlags != 0L) {
            LiveData inspectionContent;
            if (viewModel != null) {
                // Registering slot 2 makes later changes to the content LiveData reach
                // onChangeButtonGroupInspectionContent, which sets 0x4.
                inspectionContent = viewModel.getContent();
            } else {
                inspectionContent = null;
            }
            updateLiveDataRegistration(2, inspectionContent);
            String inspectionContentValue;
            if (inspectionContent != null) {
                inspectionContentValue = (String) inspectionContent.getValue();
            } else {
                inspectionContentValue = null;
            }
            // Null and an empty string both count as no content; for example "" has length 0 and
            // gives false.
            hasInspectionContent = (inspectionContentValue != null ? inspectionContentValue.length() : 0) > 0;
            if (buttonFlags != 0L) {
                if (hasInspectionContent) {
                    // Branch bit 0x8000 records that content exists, which lets the selection
                    // check below run.
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // Mask 0x308 is selection, view model or initial bind, the inputs of the bottom
            // panel's visibility.
            if ((dirtyFlags & 0x308L) != 0L) {
                if (viewModel != null) {
                    selectedInspection = viewModel.getSelectedInspection();
                } else {
                    selectedInspection = null;
                }
                updateLiveDataRegistration(3, selectedInspection);
                if (selectedInspection != null) {
                    selectedInspectionValue = (Integer) selectedInspection.getValue();
                } else {
                    selectedInspectionValue = null;
                }
                // safeUnbox turns a null value into 0, so with nothing selected the bottom panel
                // is hidden; any other value, including -1, shows it.
                showBottomPanel = ViewDataBinding.safeUnbox(selectedInspectionValue) != 0;
            } else {
                selectedInspection = null;
                selectedInspectionValue = null;
                showBottomPanel = false;
            }
            // The device name depends only on the view model, so it is refetched just for 0x100 or
            // 0x200; getMaintenance returns a plain value that is not observed.
            if ((dirtyFlags & 0x300L) != 0L) {
                Maintenance maintenance;
                if (viewModel != null) {
                    maintenance = viewModel.getMaintenance();
                } else {
                    maintenance = null;
                }
                if (maintenance != null) {
                    deviceName = maintenance.getDeviceName();
                } else {
                    deviceName = null;
                }
            } else {
                deviceName = null;
            }
        } else {
            // With none of the 0x3bc inputs dirty, every derived value takes its default and the
            // button is left untouched below.
            deviceName = null;
            hasInspectionContent = false;
            selectedInspection = null;
            selectedInspectionValue = null;
            showBottomPanel = false;
        }
        boolean inspectionSelected;
        // Reached only when the content is non-empty; the selection is fetched again because the
        // 0x308 block above may have skipped it.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (viewModel != null) {
                selectedInspection = viewModel.getSelectedInspection();
            }
            updateLiveDataRegistration(3, selectedInspection);
            if (selectedInspection != null) {
                selectedInspectionValue = (Integer) selectedInspection.getValue();
            }
            // A null selection unboxes to 0, which is not -1, so it counts as selected; only an
            // explicit -1 fails this check.
            inspectionSelected = ViewDataBinding.safeUnbox(selectedInspectionValue) != -1;
        } else {
            inspectionSelected = false;
        }
        long contentFlags = dirtyFlags & 0x3bcL;
        if (contentFlags != 0L) {
            // Folding in the previous check makes the chain an AND: inspectionSelected now means
            // content is non-empty and the selection is not -1, and bit 0x800 lets the phone be
            // read next.
            if (!hasInspectionContent) {
                inspectionSelected = false;
            }
            if (contentFlags != 0L) {
                if (inspectionSelected) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            inspectionSelected = false;
        }
        boolean hasPhone;
        // The phone is fetched and observed in slot 4 only once content and selection have
        // qualified.
        if ((dirtyFlags & 0x800L) != 0L) {
            LiveData phone;
            if (viewModel != null) {
                phone = viewModel.getPhone();
            } else {
                phone = null;
            }
            updateLiveDataRegistration(4, phone);
            String phoneValue;
            if (phone != null) {
                phoneValue = (String) phone.getValue();
            } else {
                phoneValue = null;
            }
            hasPhone = (phoneValue != null ? phoneValue.length() : 0) > 0;
        } else {
            hasPhone = false;
        }
        long phoneFlags = dirtyFlags & 0x3bcL;
        if (phoneFlags != 0L) {
            // hasPhone is ANDed with the earlier result, and 0x80000 allows the user-name check.
            if (!inspectionSelected) {
                hasPhone = false;
            }
            if (phoneFlags != 0L) {
                if (hasPhone) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            hasPhone = false;
        }
        boolean hasUserName;
        // Same pattern for the user name, observed in slot 5 and reached only through 0x80000.
        if ((dirtyFlags & 0x80000L) != 0L) {
            LiveData maintenanceUserName;
            if (viewModel != null) {
                maintenanceUserName = viewModel.getMaintenanceUserName();
            } else {
                maintenanceUserName = null;
            }
            updateLiveDataRegistration(5, maintenanceUserName);
            String userNameValue;
            if (maintenanceUserName != null) {
                userNameValue = (String) maintenanceUserName.getValue();
            } else {
                userNameValue = null;
            }
            hasUserName = (userNameValue != null ? userNameValue.length() : 0) > 0;
        } else {
            hasUserName = false;
        }
        long userNameFlags = dirtyFlags & 0x3bcL;
        if (userNameFlags != 0L) {
            if (!hasPhone) {
                hasUserName = false;
            }
            if (userNameFlags != 0L) {
                if (hasUserName) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            hasUserName = false;
        }
        boolean hasMaintenanceDay;
        // Same pattern for the maintenance day, observed in slot 7 and reached only through
        // 0x2000.
        if ((dirtyFlags & 0x2000L) != 0L) {
            LiveData maintenanceDay;
            if (viewModel != null) {
                maintenanceDay = viewModel.getMaintenanceDay();
            } else {
                maintenanceDay = null;
            }
            updateLiveDataRegistration(7, maintenanceDay);
            String maintenanceDayValue;
            if (maintenanceDay != null) {
                maintenanceDayValue = (String) maintenanceDay.getValue();
            } else {
                maintenanceDayValue = null;
            }
            hasMaintenanceDay = (maintenanceDayValue != null ? maintenanceDayValue.length() : 0) > 0;
        } else {
            hasMaintenanceDay = false;
        }
        long maintenanceDayFlags = dirtyFlags & 0x3bcL;
        if (maintenanceDayFlags != 0L) {
            // After this step hasMaintenanceDay is true only if content, selection, phone, user
            // name and day all pass; any failure sets 0x10000 instead.
            if (!hasUserName) {
                hasMaintenanceDay = false;
            }
            if (maintenanceDayFlags != 0L) {
                if (hasMaintenanceDay) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            hasMaintenanceDay = false;
        }
        boolean canSubmit;
        // Fallback when the chain fails: the button is still enabled if the selection equals 0.
        // For example, empty content with selection 0 gives true, while content "x" with selection
        // -1 gives false, since -1 fails the chain and is not 0.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (viewModel != null) {
                selectedInspection = viewModel.getSelectedInspection();
            }
            updateLiveDataRegistration(3, selectedInspection);
            // The value is re-read from the LiveData when it exists; otherwise the earlier value
            // is used, and safeUnbox maps null to 0, so with no view model at all the button ends
            // up enabled.
            canSubmit = ViewDataBinding.safeUnbox(selectedInspection != null
                    ? (Integer) selectedInspection.getValue() : selectedInspectionValue) == 0;
        } else {
            canSubmit = false;
        }
        long enabledFlags = 0x3bcL & dirtyFlags;
        if (enabledFlags != 0L) {
            // A passing chain enables the button whatever the selection value is.
            if (hasMaintenanceDay) {
                canSubmit = true;
            }
        } else {
            canSubmit = false;
        }
        if (enabledFlags != 0L) {
            this.firstButton.setEnabled(canSubmit);
        }
        // The click listener never changes, so it is attached only on the initial bind.
        if ((0x200L & dirtyFlags) != 0L) {
            this.firstButton.setOnClickListener(this.clickListener);
        }
        // The panels receive new inputs only when the view model changes or on the initial bind.
        if ((dirtyFlags & 0x300L) != 0L) {
            this.secondaryPanel.setText(deviceName);
            this.thirdPanel.setFormState(viewModel);
            this.fourthPanel.setModel(viewModel);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            BindingAdapters.setVisible(this.fourthPanel.getRoot(), showBottomPanel);
        }
        // The includes are run after their inputs have been set above, so they bind the new
        // values.
        ViewDataBinding.executeBindingsOn(this.secondaryPanel);
        ViewDataBinding.executeBindingsOn(this.thirdPanel);
        ViewDataBinding.executeBindingsOn(this.fourthPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or any include still has work, so a flush also
        // covers all three panels.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondaryPanel.hasPendingBindings()) {
            return true;
        }
        if (thirdPanel.hasPendingBindings()) {
            return true;
        }
        if (fourthPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: earlier bits are replaced by 0x200, which lies in every
                // mask used by executeBindings and so forces a full recompute.
                mDirtyFlags = 0x200L;
        }
        // The includes are invalidated too, since they show values this binding passes to them.
        secondaryPanel.invalidateAll();
        thirdPanel.invalidateAll();
        fourthPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id returns false to report that it
        // was not handled here.
        if (31 == variableId) {
            setButtonGroup((MaintenanceFollowUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 6 are the included panels and the rest are the view model's LiveData
        // registered in executeBindings; returning true makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondaryPanel((ItemTextBinding) object, fieldId);
            case 1 :
                return onChangeFourthPanel((SearchResultBinding) object, fieldId);
            case 2 :
                return onChangeButtonGroupInspectionContent((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeButtonGroupSelectedInspection((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeButtonGroupPhone((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeButtonGroupMaintenanceUserName((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeThirdPanel((InputFormBinding2) object, fieldId);
            case 7 :
                return onChangeButtonGroupMaintenanceDay((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole observable changed
    private boolean onChangeSecondaryPanel(ItemTextBinding SecondaryPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthPanel(SearchResultBinding FourthPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonGroupInspectionContent(MutableLiveData<String> ButtonGroupInspectionContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is inside 0x3bc, so a content change recomputes the button's enabled
                    // state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonGroupSelectedInspection(MutableLiveData<Integer> ButtonGroupSelectedInspection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is in both 0x3bc and 0x308, so a new selection updates the button
                    // and the bottom panel's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonGroupPhone(MutableLiveData<String> ButtonGroupPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is inside 0x3bc, so a phone change re-runs the enabled-state chain.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonGroupMaintenanceUserName(MutableLiveData<String> ButtonGroupMaintenanceUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 is inside 0x3bc, so a user-name change re-runs the enabled-state
                    // chain.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdPanel(InputFormBinding2 ThirdPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonGroupMaintenanceDay(MutableLiveData<String> ButtonGroupMaintenanceDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 is inside 0x3bc, so a day change re-runs the enabled-state chain.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner to each include lets their LiveData bindings observe under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.secondaryPanel.setLifecycleOwner(lifecycleOwner);
        this.thirdPanel.setLifecycleOwner(lifecycleOwner);
        this.fourthPanel.setLifecycleOwner(lifecycleOwner);
    }
}
