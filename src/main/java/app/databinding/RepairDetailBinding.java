/*
 * Binds a RepairOrderViewModel and an ActionCallback to a repair order screen with three buttons,
 * a result list, an included form and an included loading-state header. Setters and LiveData
 * callbacks set the low bits of dirtyFlags. executeBindings takes a snapshot of them, reads the
 * item's LiveData values and sets higher bits in its local copy to record branch outcomes, and
 * those bits decide which further values it reads and which buttons it enables. Clicks reach
 * onItemClick or onPosition with the id each listener was built with and are routed to the item or
 * the handler. The included bindings are invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.listener.PositionAction;
import app.listener.PositionClickListener;
import app.util.CoroutineUtils;
import presenters.ActionCallback;
import app.complaint.PlaceOrderTask;
import app.complaint.RepairOrderViewModel;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.OrderType;
import com.dratavia.dolphin.vo.RepairType;
import com.dratavia.dolphin.vo.Resource;

public class RepairDetailBinding extends ButtonBarBinding implements
        PositionClickListener.ItemClickListener, PositionAction.PositionCallback  {

    /**
     * The binding array has 11 slots. The loading_state layout included in slot 0's view is bound
     * into slot 10, and item_repair_desc inside slot 3 into slot 9, so those two slots hold child
     * bindings rather than views.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;
    static {
        includedLayouts = new IncludedLayouts(11);
        String[] tags = {"loading_state"};
        int[] idValues = {10};
        includedLayouts.setIncludes(0, tags, idValues, new int[]{R.layout.loading_state});
        includedLayouts.setIncludes(3, new String[] {"item_repair_desc"},
                        new int[] {9},
                        new int[] {R.layout.item_repair_desc});
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final NestedScrollView scrollView;

    @Nullable
    public final View.OnClickListener reportClickListener;
    @Nullable
    public final View.OnClickListener cancelClickListener;
    @Nullable
    public final ActionCallback ratingCallback;
    @Nullable
    public final View.OnClickListener retryClickListener;

    /**
     * Low bits: 0x1 local field 0, 0x2 extraNote, 0x4 orderType, 0x8 address, 0x10 selected repair
     * type, 0x20 content, 0x40 dataResult, 0x80 local field 7, 0x100 handler, 0x200 item, 0x400
     * invalidateAll. Higher bits only ever appear in executeBindings' local copy.
     */
    public long dirtyFlags = -1L;

    public RepairDetailBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once into 11 slots, using includedLayouts to create the two
        // child bindings.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, null));
    }

    // The views are mapped once and handed over, since the super call has to come first.
    private RepairDetailBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 8 is the count of observable local fields, matching onFieldChange cases 0 to 7.
        super(bindingComponent, root, 8, (Button) bindings[6], (Button) bindings[7],
                (Button) bindings[8], (ToolbarFormBinding) bindings[9],
                (LoadingStateBinding) bindings[10], (RecyclerView) bindings[4],
                (Toolbar) bindings[1]);

        cancelButton.setTag(null);
        confirmButton.setTag(null);
        deleteButton.setTag(null);
        // Registering the children makes their rebind requests pass through this binding.
        setContainedBinding(this.formLayout);
        this.setContainedBinding(this.header);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        scrollView = (NestedScrollView) bindings[2];
        scrollView.setTag(null);
        contentLayout = (LinearLayout) bindings[3];
        contentLayout.setTag(null);
        titleText = (TextView) bindings[5];
        titleText.setTag(null);
        listView.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);

        // Ids 1 to 4 come back to onItemClick or onPosition. Which listener ends up on which
        // button is decided in executeBindings' 0x400 block.
        reportClickListener = new PositionClickListener(this, 2);
        cancelClickListener = new PositionClickListener(this, 3);
        ratingCallback = new PositionAction(this, 4);
        retryClickListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Id 1 is set on cancelButton, id 2 on confirmButton and id 3 on deleteButton. With no
        // item set, a click does nothing.
        switch (position) {
            case 1:
                RepairOrderViewModel repairOrder = this.item;
                if (repairOrder != null) {
                    repairOrder.submit();
                }
                break;

            case 2:
                RepairOrderViewModel reportRepair = this.item;
                if (reportRepair != null) {
                    // Runs a PlaceOrderTask for the item in its viewModelScope, with the item's
                    // exception handler combined with its scope.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(reportRepair),
                            (reportRepair.createExceptionHandler()).plus(reportRepair.scope), null,
                            new PlaceOrderTask(reportRepair, null), 2, null);
                }
                break;

            case 3:
                RepairOrderViewModel cancelRepair = this.item;
                if (cancelRepair != null) {
                    cancelRepair.isUploading().setValue(Boolean.TRUE);
                }
                break;
        }
    }

    /**
     * Only ratingCallback, built with id 4, calls this, so the position is not inspected and the
     * current handler is invoked.
     */
    @Override
    public final void onPosition(int position) {
        ActionCallback repairAction = this.handler;
        if (repairAction != null) {
            repairAction.onAction();
        }
    }

    /**
     * The handler is read only when the header's callback fires, so no executeBindings block tests
     * 0x100; this bit recomputes nothing.
     */
    @Override
    public void setHandler(@Nullable ActionCallback handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock, so changes arriving during
        // binding are kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RepairOrderViewModel item = this.item;

        int extraNoteLength = 0;
        boolean extraNoteValid = false;
        LiveData<OrderType> orderTypeLiveData = null;
        OrderType orderType = null;
        boolean hasOrderType = false;
        LiveData<String> descripLiveData = null;
        String description = null;
        boolean hasDescription = false;
        Resource<String> attrs = null;
        boolean listVisible = false;
        boolean isRepair = false;
        boolean isSpotRepair = false;
        String repairNote = null;

        // 0x67e is the union of the masks below: any observed LiveData, a new item or a full
        // invalidation.
        if ((dirtyFlags & 0x67eL) != 0L) {
            if ((dirtyFlags & 0x63eL) != 0L) {
                LiveData<String> extraNoteLiveData = null;
                if (item != null) {
                    extraNoteLiveData = item.getExtraNote();
                }
                updateLiveDataRegistration(1, extraNoteLiveData);

                String extraNote = null;
                if (extraNoteLiveData != null) {
                    extraNote = extraNoteLiveData.getValue();
                }
                extraNoteLength = extraNote != null ? extraNote.length() : 0;
                // Valid only at exactly 11 characters. "12345678901" sets 0x10000000, which
                // re-reads the description below; a 10-character note sets 0x8000000 instead.
                extraNoteValid = extraNoteLength == 11;
                if (extraNoteValid) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }

            if ((dirtyFlags & 0x604L) != 0L) {
                if (item != null) {
                    orderTypeLiveData = item.getOrderType();
                }
                // Each LiveData is registered under a fixed local id so that its changes map to
                // one bit in onFieldChange.
                updateLiveDataRegistration(2, orderTypeLiveData);

                if (orderTypeLiveData != null) {
                    orderType = orderTypeLiveData.getValue();
                }

                hasOrderType = orderType != null;
                if (hasOrderType) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }

            if ((dirtyFlags & 0x63cL) != 0L) {
                if (item != null) {
                    descripLiveData = item.getContent();
                }
                updateLiveDataRegistration(5, descripLiveData);

                if (descripLiveData != null) {
                    description = descripLiveData.getValue();
                }

                hasDescription = description != null;
                if (hasDescription) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }

            if ((dirtyFlags & 0x640L) != 0L) {
                LiveData<Resource<String>> resourceLiveData = null;
                if (item != null) {
                    resourceLiveData = item.dataResult;
                }
                updateLiveDataRegistration(6, resourceLiveData);

                if (resourceLiveData != null) {
                    attrs = resourceLiveData.getValue();
                }

                String title = null;
                if (attrs != null) {
                    title = attrs.getData();
                }
                // The list and scroll views are shown only while dataResult holds data.
                listVisible = title != null;
            }

            if ((dirtyFlags & 0x600L) != 0L) {
                int sourceType = 0;
                if (item != null) {
                    sourceType = item.getSourceType();
                }
                // Source type 5 selects the spot-report layout; every other value, including 0
                // when no item is set, takes the report layout.
                isSpotRepair = sourceType == 5;
                isRepair = sourceType != 5;

                if (isRepair) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }

                repairNote = toolbar.getResources().getString(
                        isRepair ? R.string.report : R.string.spot_report);
            }
        }

        // When only extraNote changed (0x2), the 0x63c block above is skipped and description is
        // still null locally. This re-read gives the combination below the real value.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (item != null) {
                descripLiveData = item.getContent();
            }
            updateLiveDataRegistration(5, descripLiveData);

            if (descripLiveData != null) {
                description = descripLiveData.getValue();
            }
            hasDescription = description != null;

            if ((dirtyFlags & 0x63cL) != 0L) {
                if (hasDescription) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }

        boolean extraNoteAndDescription = false;
        if ((dirtyFlags & 0x63eL) != 0L) {
            extraNoteAndDescription = extraNoteValid ? hasDescription : false;
            if (extraNoteAndDescription) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
        }

        boolean descriptionNotEmpty = false;
        // Runs when a description exists (0x4000000) or when the note is valid together with a
        // description (0x40000), so the emptiness check sees a loaded value.
        if ((dirtyFlags & 0x4040000L) != 0L) {
            if (item != null) {
                descripLiveData = item.getContent();
            }
            updateLiveDataRegistration(5, descripLiveData);

            if (descripLiveData != null) {
                description = descripLiveData.getValue();
            }
            descriptionNotEmpty = (description != null ? description.length() : 0) > 0;
        }

        // detailsFilled requires a valid note and a non-empty description. When true, 0x1000000
        // makes the order type available below.
        boolean detailsFilled = false;
        if ((dirtyFlags & 0x63eL) != 0L) {
            detailsFilled = extraNoteAndDescription ? descriptionNotEmpty : false;
            if (detailsFilled) {
                dirtyFlags |= 0x1000000L;
            } else {
                dirtyFlags |= 0x800000L;
            }
        }

        // 0x4000 marks a non-empty description, which also triggers the order type re-read.
        if ((dirtyFlags & 0x63cL) != 0L) {
            if (!hasDescription) {
                descriptionNotEmpty = false;
            }
            if (descriptionNotEmpty) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
        } else {
            descriptionNotEmpty = false;
        }

        // Re-reads the order type when the 0x604 block was skipped, for example when only content
        // changed (0x20), because the combined conditions need it.
        if ((dirtyFlags & 0x1004000L) != 0L) {
            if (item != null) {
                orderTypeLiveData = item.getOrderType();
            }
            updateLiveDataRegistration(2, orderTypeLiveData);

            if (orderTypeLiveData != null) {
                orderType = orderTypeLiveData.getValue();
            }
            hasOrderType = orderType != null;
            if ((dirtyFlags & 0x604L) != 0L) {
                if (hasOrderType) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }

        boolean descriptionAndOrderType = false;
        if ((dirtyFlags & 0x63cL) != 0L) {
            descriptionAndOrderType = descriptionNotEmpty ? hasOrderType : false;
            if (descriptionAndOrderType) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
        }

        boolean detailsAndOrderType = false;
        if ((dirtyFlags & 0x63eL) != 0L) {
            detailsAndOrderType = detailsFilled ? hasOrderType : false;
            if (detailsAndOrderType) {
                dirtyFlags |= 0x40000000L;
            } else {
                dirtyFlags |= 0x20000000L;
            }
        }

        // The title is shown only for a present order type whose getType() is 0. The line below
        // clears this when the order type was not part of this pass.
        boolean titleVisible = (dirtyFlags & 0x400000L) != 0L
                && (orderType != null ? orderType.getType() : 0) == 0;

        boolean hasAddress = false;
        // Address is read only when description plus order type hold, with or without the note
        // condition.
        if ((dirtyFlags & 0x40010000L) != 0L) {
            LiveData<String> addressTextLiveData = null;
            if (item != null) {
                addressTextLiveData = item.getAddress_();
            }
            updateLiveDataRegistration(3, addressTextLiveData);

            hasAddress = (addressTextLiveData != null ? addressTextLiveData.getValue() : null) != null;
        }

        boolean addressReady = false;
        if ((dirtyFlags & 0x63cL) != 0L) {
            addressReady = descriptionAndOrderType ? hasAddress : false;
            if (addressReady) {
                dirtyFlags |= 0x100000000L;
            } else {
                dirtyFlags |= 0x80000000L;
            }
        }

        if ((dirtyFlags & 0x604L) == 0L || !hasOrderType) {
            titleVisible = false;
        }

        // From here hasAddress means a valid note, a non-empty description, an order type and an
        // address together.
        if ((dirtyFlags & 0x63eL) != 0L) {
            if (!detailsAndOrderType) {
                hasAddress = false;
            }
            if (hasAddress) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        } else {
            hasAddress = false;
        }

        boolean hasRepairType = false;
        // The selected repair type is read when either address chain succeeded.
        if ((dirtyFlags & 0x100001000L) != 0L) {
            LiveData<RepairType> typeLiveData = null;
            if (item != null) {
                typeLiveData = item.getSelectedRepairType();
            }
            updateLiveDataRegistration(4, typeLiveData);

            hasRepairType = (typeLiveData != null ? typeLiveData.getValue() : null) != null;
        }

        boolean repairTypeReady = false;
        if ((dirtyFlags & 0x63eL) != 0L) {
            repairTypeReady = hasAddress ? hasRepairType : false;
            if (repairTypeReady) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
        }

        // cancelButton is enabled by a non-empty description, an order type, an address and a
        // repair type; the extra note plays no part.
        long cancelEnableFlags = dirtyFlags & 0x63cL;
        if (cancelEnableFlags == 0L || !addressReady) {
            hasRepairType = false;
        }

        boolean extraNoteEntered = (dirtyFlags & 0x100000L) != 0L && extraNoteLength > 0;

        // confirmButton and deleteButton additionally need the note to be exactly 11 characters.
        // With a 10-character note and everything else set, cancel is enabled and both of these
        // are disabled.
        long reportEnableFlags = dirtyFlags & 0x63eL;
        boolean inputValid = false;
        if (reportEnableFlags != 0L) {
            inputValid = repairTypeReady ? extraNoteEntered : false;
        }

        // For source type 5, confirmButton and deleteButton are shown and cancelButton is hidden;
        // otherwise the reverse. The toolbar title and the form's item follow the same item.
        if ((dirtyFlags & 0x600L) != 0L) {
            BindingAdapters.setVisibleGone(this.cancelButton, isRepair);
            BindingAdapters.setVisibleGone(this.confirmButton, isSpotRepair);
            BindingAdapters.setVisibleGone(this.deleteButton, isSpotRepair);

            this.formLayout.setItem(item);
            this.toolbar.setTitle(repairNote);
        }

        if (cancelEnableFlags != 0L) {
            this.cancelButton.setEnabled(hasRepairType);
        }

        // Listeners are attached only on full invalidation, since they never change.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.cancelButton.setOnClickListener(retryClickListener);
            this.confirmButton.setOnClickListener(reportClickListener);
            this.deleteButton.setOnClickListener(cancelClickListener);
            this.header.setProgressState(ratingCallback);
        }

        if (reportEnableFlags != 0L) {
            this.confirmButton.setEnabled(inputValid);
            this.deleteButton.setEnabled(inputValid);
        }

        if ((dirtyFlags & 0x640L) != 0L) {
            this.header.setResource(attrs);
            BindingAdapters.setVisibleGone(scrollView, listVisible);
            BindingAdapters.setVisibleGone(this.listView, listVisible);
        }

        if ((dirtyFlags & 0x604L) != 0L) {
            BindingAdapters.setVisibleGone(titleText, titleVisible);
        }

        // Child bindings run after this binding has handed them their values.
        ViewDataBinding.executeBindingsOn(this.formLayout);
        ViewDataBinding.executeBindingsOn(this.header);
    }

    /**
     * Pending work in either child also counts as pending here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return formLayout.hasPendingBindings() ||
                header.hasPendingBindings();
    }

    /**
     * Assigns rather than ORs, because 0x400 alone satisfies every mask that builds the views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        this.formLayout.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }

    /**
     * Each local id marks bit 1 << id, and only a whole-value change (fieldId 0) counts.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // form layout
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // item.extraNote
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                // item.orderType
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                // item.getAddress_()
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                // item.selectedRepairType
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                // item.getContent()
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                // item.resourceData
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                // header
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Passes the owner to both children so that their LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        formLayout.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 3 takes the handler and id 31 the item; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (3 == variableId) {
            setHandler((ActionCallback) value);

        } else if (31 == variableId) {
            setItem((RepairOrderViewModel) value);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x200 is part of every item-dependent mask, so a new item recomputes all derived values and
     * re-registers every LiveData.
     */
    @Override
    public void setItem(@Nullable RepairOrderViewModel item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
}
