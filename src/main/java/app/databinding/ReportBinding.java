/*
 * Binds the repair-report form to a RepairOrderViewModel and an ActionCallback handler, keeping
 * views and LiveData in step in both directions. Each observed LiveData and each variable owns one
 * bit of dirtyFlags. onFieldChange and setVariable set bits, and executeBindings takes and clears
 * them, then rereads only the values whose bits are set and pushes them to views. Text watchers
 * installed on a full rebind write edits back into the view model. Click and progress callbacks go
 * through numbered PositionClickListener and PositionAction objects into onItemClick and
 * onPosition. The submit button's enabled state comes from a chain of checks (description, order
 * type, address, period), where each later value is read only if the earlier checks passed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.user.model.CommunityBean;
import com.dratavia.dolphin.ui.user.model.User;
import com.dratavia.dolphin.vo.OrderType;
import com.dratavia.dolphin.vo.Period;
import com.dratavia.dolphin.vo.Resource;
import app.common.util.CommonUtils;
import app.binding.BindingAdapters;
import binding.TextColors;
import app.listener.PositionAction;
import app.listener.PositionClickListener;
import app.complaint.RepairOrderViewModel;
import presenters.ActionCallback;

public class ReportBinding extends FormBinding implements PositionAction.PositionCallback, PositionClickListener.ItemClickListener {

    /**
     * Describes the one included layout: binding slot 1 (contentContainer) holds a loading_state
     * layout, and that layout's binding lands in slot 13 of the 34-entry bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding expression to fixed slots 14 to 33 in the bindings
     * array, so mapBindings can find those views by id.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Progress callback handed to loadingState; it reaches onPosition, which forwards to mHandler.
     */
    @Nullable
    public final ActionCallback callback;
    /**
     * Click listener for placeholder1, reaching onItemClick with id 1; the second listener
     * (placeholder2) uses id 2 and the third (submitButton) uses id 3.
     */
    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;
    @Nullable
    public final View.OnClickListener thirdClickListener;
    /**
     * Pending-change bits. 0x1 to 0x100 are the nine observed field slots, 0x200 is the handler,
     * 0x400 the view model and 0x800 a full rebind. Bits from 0x1000 upward are only set on the
     * local copy inside executeBindings, to drive the submit chain. The field starts as all ones
     * and is replaced with 0x800 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;
    //    inverse binding listener
    public InverseBindingListener titleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when addressInput's text changes and copies that text into the view model's
            // address LiveData. Nothing is stored while no view model is set or that LiveData is
            // null.
            String x = TextViewBindingAdapter.getTextString(addressInput);
            RepairOrderViewModel viewModel = ReportBinding.this.mFormViewModel;
            boolean notNull = viewModel != null;
            if (notNull) {
                boolean notLiveData = viewModel.getAddress_() != null;
                if (notLiveData) viewModel.getAddress_().setValue(x);
            }
        }
    };

    /**
     * Same write-back, for descriptionInput into the content LiveData. Once that LiveData is
     * observed in slot 7, the setValue comes back as bit 0x80, which refreshes the counter and the
     * submit chain.
     */
    public InverseBindingListener contentTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String x = TextViewBindingAdapter.getTextString(descriptionInput);
            RepairOrderViewModel viewModel = ReportBinding.this.mFormViewModel;
            boolean notNull = viewModel != null;
            if (notNull) {
                boolean notLiveData = viewModel.getContent() != null;
                if (notLiveData) viewModel.getContent().setValue(x);
            }
        }
    };

    /**
     * Write-back of placeholder1's text into the view model's areaText LiveData.
     */
    public InverseBindingListener remarkTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String x = TextViewBindingAdapter.getTextString(placeholder1);
            RepairOrderViewModel viewModel = ReportBinding.this.mFormViewModel;
            boolean notNull = viewModel != null;
            if (notNull) {
                boolean notLiveData = viewModel.getAreaText() != null;
                if (notLiveData) viewModel.getAreaText().setValue(x);
            }
        }
    };

    static {
        // 34 is the total count of binding slots: views 0 to 12 carry binding tags, slot 13 is the
        // included layout, and slots 14 to 33 are the id-mapped views below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(34);
        includedLayouts.setIncludes(1, new String[]{"loading_state"}, new int[]{13}, new int[]{R.layout.loading_state});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.luck.picture.lib.R.id.toolbar, 14);
        viewIdMap.put(R.id.view73, 15);
        viewIdMap.put(R.id.textView1212, 16);
        viewIdMap.put(R.id.view00, 17);
        viewIdMap.put(R.id.textView54, 18);
        viewIdMap.put(R.id.textView55, 19);
        viewIdMap.put(R.id.report_man, 20);
        viewIdMap.put(R.id.textView125, 21);
        viewIdMap.put(R.id.view26, 22);
        viewIdMap.put(R.id.view27, 23);
        viewIdMap.put(R.id.view30, 24);
        viewIdMap.put(R.id.barrier5, 25);
        viewIdMap.put(R.id.view25, 26);
        viewIdMap.put(R.id.imageView17, 27);
        viewIdMap.put(R.id.textView101, 28);
        viewIdMap.put(R.id.imageView20, 29);
        viewIdMap.put(R.id.textView58, 30);
        viewIdMap.put(R.id.rv, 31);
        viewIdMap.put(R.id.view59, 32);
        viewIdMap.put(R.id.view28, 33);
    }

    /**
     * Public entry point. mapBindings walks the root view once and fills a 34-slot array using the
     * tags, includedLayouts and viewIdMap; the private constructor then unpacks that array.
     */
    public ReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root,
                mapBindings(bindingComponent, root, 34, includedLayouts, viewIdMap)
        );
    }

    private ReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 9 is the number of observable field slots this binding may register (local ids 0 to
        // 8), matching the cases in onFieldChange. Each cast relies on the layout placing that
        // view type at the listed slot.
        super(
                bindingComponent, root, 9,
                (androidx.constraintlayout.widget.Barrier) bindings[25],
                (android.widget.Button) bindings[12],
                (android.widget.EditText) bindings[7],
                (android.widget.EditText) bindings[6],
                (android.widget.EditText) bindings[10],
                (androidx.constraintlayout.widget.Group) bindings[9],
                (androidx.constraintlayout.widget.Group) bindings[3],
                (android.widget.ImageView) bindings[27],
                (android.widget.ImageView) bindings[29],
                (LoadingStateBinding) bindings[13],
                (android.widget.TextView) bindings[20],
                (androidx.recyclerview.widget.RecyclerView) bindings[31],
                (android.widget.TextView) bindings[28],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[21],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[30],
                (android.widget.TextView) bindings[11],
                (androidx.appcompat.widget.Toolbar) bindings[14],
                (android.view.View) bindings[17],
                (android.view.View) bindings[26],
                (android.view.View) bindings[22],
                (android.view.View) bindings[23],
                (android.view.View) bindings[33],
                (android.view.View) bindings[24],
                (android.view.View) bindings[32],
                (android.view.View) bindings[15]
        );
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // cleared now. Views reached by id through viewIdMap are not listed here.
        submitButton.setTag(null);
        headerLabel.setTag(null);
        addressInput.setTag(null);
        descriptionInput.setTag(null);
        group1.setTag(null);
        presetAddressGroup.setTag(null);
        // Registers loadingState as a child binding, so it is tracked together with this one.
        setContainedBinding(loadingState);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        contentContainer = (FrameLayout) bindings[1];
        contentContainer.setTag(null);
        scrollView = (NestedScrollView) bindings[2];
        scrollView.setTag(null);
        group2.setTag(null);
        label3.setTag(null);
        label1.setTag(null);
        addressInput.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        callback = new PositionAction(this, 4);
        // The listeners take this and are built after super returns. The number given to each is
        // the id that onItemClick or onPosition receives.
        secondClickListener = new PositionClickListener(this, 2);
        thirdClickListener = new PositionClickListener(this, 3);
        firstClickListener = new PositionClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings pass, which also
        // attaches the listeners and watchers.
        invalidateAll();
    }

    /**
     * Dispatches the three click listeners by the id each was built with. Each case does nothing
     * while no view model is set, and any other id falls through the switch with no effect.
     */
    @Override
    public final void onItemClick(int id, View view) {
        switch (id) {
            case 1: {
                RepairOrderViewModel viewModel = this.mFormViewModel;
                boolean notNull = viewModel != null;
                if (notNull) {
                    // Id 1 (a tap on placeholder1) only sets isLoadingFloors to true.
                    viewModel.isLoadingFloors().setValue(true);
                }

                return;
            }

            case 2: {
                RepairOrderViewModel viewModel = this.mFormViewModel;
                boolean notNull = viewModel != null;
                if (notNull) {
                    // Id 2 (a tap on placeholder2) sets isSubmitting to true.
                    viewModel.isSubmitting().setValue(true);
                }

                return;
            }

            case 3: {
                RepairOrderViewModel viewModel = this.mFormViewModel;
                boolean notNull = viewModel != null;
                if (notNull) {
                    // Id 3 comes from submitButton.
                    viewModel.submit();
                }

                return;
            }
        }
    }

    /**
     * The position is ignored. Any progress action from loadingState calls the handler's onAction
     * when a handler is set.
     */
    @Override
    public final void onPosition(int position) {
        ActionCallback handler = this.mHandler;
        boolean notNull = handler != null;
        if (notNull) {
            handler.onAction();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits under the lock. Changes that arrive during this pass
        // set fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // for module data
        RepairOrderViewModel viewModel = this.mFormViewModel;

        String communityName;
        int serviceTimeColor;
        boolean descriptionNotNull;
        int descriptionLength;
        int textSizeColor;
        String realName;
        Resource deviceResource;
        String textSizeText;
        String serviceTimeText;
        String descriptionText;
        boolean sourceGroupVisible;
        boolean presetAddressVisible;
        boolean addressEnabled;
        int areaColor;
        String areaText;
        LiveData<String> addressLiveData;
        boolean contentVisible;
        String addressText;

        // 0xcff covers every observed field plus the view-model bit (0x400) and the full-rebind
        // bit (0x800). Each block below tests its own field bit together with 0xc00, so swapping
        // the view model or a full rebind rereads everything.
        if ((dirtyFlags & 0xcffL) != 0) {
            if ((dirtyFlags & 0xc02L) != 0) {
                // read formViewModel.getAddress_()
                if (viewModel != null) {
                    addressLiveData = viewModel.getAddress_();
                } else {
                    addressLiveData = null;
                }
                // Registers the address LiveData in slot 1. Its later setValue calls come back
                // through onFieldChange case 1 and set bit 0x2.
                updateLiveDataRegistration(1, addressLiveData);
                // read formViewModel.getAddress_().getValue()
                if (addressLiveData != null) {
                    addressText = addressLiveData.getValue();
                } else {
                    addressText = null;
                }
            } else {
                addressLiveData = null;
                addressText = null;
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                // read formViewModel.dataResult
                LiveData deviceResult;
                if (viewModel != null) {
                    deviceResult = viewModel.dataResult;
                } else {
                    deviceResult = null;
                }
                updateLiveDataRegistration(3, deviceResult);
                if (deviceResult != null) {
                    // dataResult is a raw LiveData, so its value is cast to Resource. The scroll
                    // view is shown only once that resource carries non-null data.
                    deviceResource = (Resource) deviceResult.getValue();
                } else {
                    deviceResource = null;
                }
                // read formViewModel.dataResult.getValue().getData()
                String resultData;
                if (deviceResource != null) {
                    resultData = (String) deviceResource.getData();
                } else {
                    resultData = null;
                }
                contentVisible = resultData != null;
            } else {
                deviceResource = null;
                contentVisible = false;
            }

            if ((dirtyFlags & 0xc10L) != 0) {
                // read formViewModel.areaText
                LiveData<String> areaLiveData;
                if (viewModel != null) {
                    areaLiveData = viewModel.getAreaText();
                } else {
                    areaLiveData = null;
                }
                updateLiveDataRegistration(4, areaLiveData);
                if (areaLiveData != null) {
                    areaText = areaLiveData.getValue();
                } else {
                    areaText = null;
                }
                // The color resource id is chosen from the area text itself, then resolved against
                // the root view's context.
                int areaColorRes = TextColors.areaTextColor(getRoot().getContext(), areaText);
                areaColor = ContextCompat.getColor(getRoot().getContext(), areaColorRes);
            } else {
                areaText = null;
                areaColor = 0;
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                // read formViewModel.user
                LiveData<User> userLiveData;
                if (viewModel != null) {
                    userLiveData = viewModel.getUser();
                } else {
                    userLiveData = null;
                }
                updateLiveDataRegistration(5, userLiveData);
                User user;
                if (userLiveData != null) {
                    user = userLiveData.getValue();
                } else {
                    user = null;
                }
                // read formViewModel.user.getValue().getCurrentCommunity() and getRealName()
                CommunityBean currentCommunity;
                // The real name and the community both come from the same User value. A change to
                // user (bit 0x20) therefore refreshes headerLabel and placeholder3 together.
                if (user != null) {
                    currentCommunity = user.getCurrentCommunity();
                    realName = user.getRealName();
                } else {
                    realName = null;
                    currentCommunity = null;
                }
                if (currentCommunity != null) {
                    communityName = currentCommunity.getCommunityName();
                } else {
                    communityName = null;
                }
            } else {
                realName = null;
                communityName = null;
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                // read formViewModel.serviceTimeText
                LiveData<String> serviceTimeLiveData;
                if (viewModel != null) {
                    serviceTimeLiveData = viewModel.getServiceTimeText();
                } else {
                    serviceTimeLiveData = null;
                }
                updateLiveDataRegistration(6, serviceTimeLiveData);
                if (serviceTimeLiveData != null) {
                    serviceTimeText = serviceTimeLiveData.getValue();
                } else {
                    serviceTimeText = null;
                }
                int serviceTimeColorRes = TextColors.serviceTimeTextColor(getRoot().getContext(), serviceTimeText);
                serviceTimeColor = ContextCompat.getColor(getRoot().getContext(), serviceTimeColorRes);
            } else {
                serviceTimeColor = 0;
                serviceTimeText = null;
            }

            // 0xc87 masks everything the submit chain depends on: order type 0x1, address 0x2,
            // period 0x4 and description 0x80, plus 0xc00. The description is read whenever any of
            // these changed, because it is the first link of the chain.
            long descriptionFlags = dirtyFlags & 0xc87L;
            if (descriptionFlags != 0) {
                // read formViewModel.getContent()
                LiveData<String> descriptionLiveData;
                if (viewModel != null) {
                    descriptionLiveData = viewModel.getContent();
                } else {
                    descriptionLiveData = null;
                }
                updateLiveDataRegistration(7, descriptionLiveData);
                if (descriptionLiveData != null) {
                    descriptionText = descriptionLiveData.getValue();
                } else {
                    descriptionText = null;
                }
                descriptionNotNull = descriptionText != null;
                if (descriptionFlags != 0) {
                    // Records whether the description is non-null in local-only bits (0x200000 for
                    // non-null, 0x100000 for null), which the chain below tests.
                    dirtyFlags |= descriptionNotNull ? 0x200000L : 0x100000L;
                }
                // The counter is rebuilt only when the description itself (0x80), the view model
                // or a full rebind is dirty. A change to the period alone, for example, leaves the
                // counter untouched.
                if ((dirtyFlags & 0xc80L) != 0) {
                    if (descriptionText != null) {
                        descriptionLength = descriptionText.length();
                    } else {
                        descriptionLength = 0;
                    }
                    // description length against the 200 character limit
                    int textSizeColorRes = CommonUtils.limitColor(descriptionLength, 200);
                    // Example: for the description "abc", the length is 3 and the builder holds
                    // "3". appendString formats that with repair_full_text_size, and limitColor(3,
                    // 200) supplies the color resource for that count.
                    StringBuilder builder = new StringBuilder().append(descriptionLength);
                    textSizeText = CommonUtils.appendString(addressInput, R.string.repair_full_text_size, builder);
                    textSizeColor = ContextCompat.getColor(getRoot().getContext(), textSizeColorRes);
                } else {
                    textSizeColor = 0;
                    textSizeText = null;
                    descriptionLength = 0;
                }
            } else {
                descriptionText = null;
                descriptionNotNull = false;
                textSizeColor = 0;
                textSizeText = null;
                descriptionLength = 0;
            }

            if ((dirtyFlags & 0xc00L) != 0) {
                // read formViewModel.presetAddress and formViewModel.sourceType
                String presetAddress;
                int sourceType;
                if (viewModel != null) {
                    presetAddress = viewModel.getPresetAddress();
                    sourceType = viewModel.getSourceType();
                } else {
                    presetAddress = null;
                    sourceType = 0;
                }
                // With sourceType 0, addressInput is enabled and group1 is hidden; any other value
                // disables the input and shows group1. presetAddressGroup is shown only when a
                // preset address exists.
                addressEnabled = sourceType == 0;
                presetAddressVisible = presetAddress != null;
                sourceGroupVisible = sourceType != 0;
            } else {
                sourceGroupVisible = false;
                presetAddressVisible = false;
                addressEnabled = false;
            }
        } else {
            // Nothing these blocks use is dirty (for example only the handler bit 0x200 is set).
            // Every value keeps its default, and none of the blocks below that test these bits
            // touch their views.
            presetAddressVisible = false;
            sourceGroupVisible = false;
            textSizeColor = 0;
            textSizeText = null;
            communityName = null;
            addressEnabled = false;
            areaText = null;
            areaColor = 0;
            deviceResource = null;
            contentVisible = false;
            realName = null;
            addressLiveData = null;
            serviceTimeColor = 0;
            descriptionLength = 0;
            descriptionText = null;
            addressText = null;
            serviceTimeText = null;
            descriptionNotNull = false;
        }

        // submit button is enabled only when description, order type, address and period are all set
        boolean descriptionNotEmpty;
        // Link 1: the description must be non-null and longer than zero characters.
        if ((dirtyFlags & 0x200000L) != 0 && (descriptionText != null ? descriptionText.length() : descriptionLength) > 0) {
            descriptionNotEmpty = true;
        } else {
            descriptionNotEmpty = false;
        }
        long descriptionCheckFlags = dirtyFlags & 0xc87L;
        // Whenever any chain input is dirty, the result is folded into local bit 0x20000 (passed)
        // or 0x10000 (failed). The next link runs only on the pass bit.
        if (descriptionCheckFlags != 0) {
            if (!descriptionNotNull) {
                descriptionNotEmpty = false;
            }
            if (descriptionCheckFlags != 0) {
                if (descriptionNotEmpty) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            descriptionNotEmpty = false;
        }

        boolean orderTypeSelected;
        if ((dirtyFlags & 0x20000L) != 0) {
            // read formViewModel.orderType
            LiveData<OrderType> orderTypeLiveData;
            if (viewModel != null) {
                orderTypeLiveData = viewModel.getOrderType();
            } else {
                orderTypeLiveData = null;
            }
            updateLiveDataRegistration(0, orderTypeLiveData);
            // Link 2: an order type must be selected. Its LiveData is read and registered in slot
            // 0 only after the description has passed. An empty description skips this read, and
            // the button stays disabled.
            orderTypeSelected = (orderTypeLiveData != null ? orderTypeLiveData.getValue() : null) != null;
        } else {
            orderTypeSelected = false;
        }
        long orderTypeFlags = dirtyFlags & 0xc87L;
        if (orderTypeFlags != 0) {
            if (!descriptionNotEmpty) {
                orderTypeSelected = false;
            }
            if (orderTypeFlags != 0) {
                if (orderTypeSelected) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            orderTypeSelected = false;
        }

        boolean addressNotNull;
        // Link 3: the address must be non-null. It is reread here because the read at the top
        // happens only when the address, view-model or full-rebind bits are set. This link can
        // also run on a description or order-type change alone.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read formViewModel.getAddress_()
            if (viewModel != null) {
                addressLiveData = viewModel.getAddress_();
            }
            updateLiveDataRegistration(1, addressLiveData);
            if (addressLiveData != null) {
                addressText = addressLiveData.getValue();
            }
            addressNotNull = addressText != null;
        } else {
            addressNotNull = false;
        }
        long addressFlags = dirtyFlags & 0xc87L;
        if (addressFlags != 0) {
            if (!orderTypeSelected) {
                addressNotNull = false;
            }
            if (addressFlags != 0) {
                if (addressNotNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            addressNotNull = false;
        }

        boolean addressNotEmpty;
        // Link 4: the address must also be non-empty. An address of "" passes link 3 but fails
        // here.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read formViewModel.getAddress_()
            if (viewModel != null) {
                addressLiveData = viewModel.getAddress_();
            }
            updateLiveDataRegistration(1, addressLiveData);
            if (addressLiveData != null) {
                addressText = addressLiveData.getValue();
            }
            addressNotEmpty = (addressText != null ? addressText.length() : 0) > 0;
        } else {
            addressNotEmpty = false;
        }
        long addressEmptyFlags = dirtyFlags & 0xc87L;
        if (addressEmptyFlags != 0) {
            if (!addressNotNull) {
                addressNotEmpty = false;
            }
            if (addressEmptyFlags != 0) {
                if (addressNotEmpty) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            addressNotEmpty = false;
        }

        boolean submitEnabled;
        // Link 5: a period must be selected. Whether its value is non-null becomes the final
        // enabled state.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read formViewModel.selectedPeriod
            LiveData<Period> periodLiveData;
            if (viewModel != null) {
                periodLiveData = viewModel.getSelectedPeriod();
            } else {
                periodLiveData = null;
            }
            updateLiveDataRegistration(2, periodLiveData);
            submitEnabled = (periodLiveData != null ? periodLiveData.getValue() : null) != null;
        } else {
            submitEnabled = false;
        }
        long submitFlags = dirtyFlags & 0xc87L;
        // Worked case: description "abc", an order type set, address "12" and a period set. These
        // set bits 0x200000, 0x20000, 0x2000, 0x8000 and 0x80000 in turn, so submitEnabled is
        // true. Clearing any one of them stops the chain at that link and leaves the button
        // disabled.
        if (submitFlags == 0 || !addressNotEmpty) {
            submitEnabled = false;
        }

        // The button is touched only when a chain input changed, so unrelated updates keep its
        // current enabled state.
        if (submitFlags != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        // Only a full rebind (0x800), as set by invalidateAll in the constructor, attaches the
        // click listeners, the text watchers and the progress callback. Ordinary updates do not
        // attach them again.
        if ((dirtyFlags & 0x800L) != 0) {
            this.submitButton.setOnClickListener(thirdClickListener);
            // inverse binding
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, titleTextListener);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, contentTextListener);
            this.loadingState.setProgressState(this.callback);
            this.placeholder1.setOnClickListener(firstClickListener);
            TextViewBindingAdapter.setTextWatcher(this.placeholder1, null, null, null, remarkTextListener);
            this.placeholder2.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.headerLabel, realName);
            TextViewBindingAdapter.setText(this.placeholder3, communityName);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.addressInput.setEnabled(addressEnabled);
            BindingAdapters.setVisibleGone(this.group1, sourceGroupVisible);
            BindingAdapters.setVisibleGone(this.presetAddressGroup, presetAddressVisible);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, addressText);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionInput, descriptionText);
            TextViewBindingAdapter.setText(this.remarkLabel, textSizeText);
            this.remarkLabel.setTextColor(textSizeColor);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.loadingState.setResource(deviceResource);
            // The scroll view stays gone until dataResult holds a resource with data. loadingState
            // gets the resource itself, even when it is null.
            BindingAdapters.setVisibleGone(this.scrollView, contentVisible);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.placeholder1, areaText);
            this.placeholder1.setTextColor(areaColor);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.placeholder2, serviceTimeText);
            this.placeholder2.setTextColor(serviceTimeColor);
        }
        // Runs any pending bindings of the included loading layout in this same pass, so it
        // reflects the resource set above.
        ViewDataBinding.executeBindingsOn(this.loadingState);
    }

    // inverse binding
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot n to dirty bit 1 << n; for example, slot 7 sets 0x80. fieldId 0
        // means the whole LiveData value changed, and any other field id is ignored. Returning
        // true asks for a rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
        }
        return false;

    }

    /**
     * Reports pending work if this binding or the included loading layout has unbound changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }

        return false;

    }

    /**
     * Passes the owner on, so the included layout's LiveData is observed with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them. 0x800 alone matches every mask in
            // executeBindings, so a full rebind rereads everything.
            dirtyFlags = 0x800L;
        }
        loadingState.invalidateAll();
        requestRebind();

    }

    /**
     * Accepts variable id 3 as the ActionCallback handler and id 31 as the RepairOrderViewModel;
     * any other id returns false. The handler bit 0x200 is in none of the executeBindings masks,
     * and onPosition reads mHandler directly when it is called.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            this.mHandler = (ActionCallback) variable;
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            if (31 != variableId) {
                return false;
            }
            // A new view model sets 0x400, which every value block tests, so all LiveData are
            // reread and registered against it.
            this.mFormViewModel = (RepairOrderViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        return true;

    }

}
