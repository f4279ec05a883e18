/*
 * Binds a policy detail screen's views to a PolicyDetailViewModel and an ActionCallback, with an
 * included loading_state layout inside the frame layout. Setters and LiveData change callbacks OR
 * bits into dirtyFlags under a lock and then request a rebind. executeBindings takes and clears
 * those bits, then updates only the views whose source bits are set. Bits 0x1, 0x2 and 0x4 stand
 * for the loading, detail and dataResult LiveData, 0x10 and 0x20 for the two variables, and 0x40
 * for a full refresh. Clicks on the two icons and the loading state's action come back as numbered
 * ids to onItemClick and onPosition.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.PolicyDetail;
import com.dratavia.dolphin.vo.Resource;

import app.binding.BindingAdapters;
import app.listener.PositionAction;
import app.listener.PositionClickListener;
import presenters.ActionCallback;
import app.util.CoroutineUtils;
import app.viewmodel6.PolicyDetailRefresh;
import app.viewmodel6.PolicyDetailViewModel;

public class ActivityPolicyDetailBinding extends ActivityWebBinding
        implements PositionClickListener.ItemClickListener, PositionAction.PositionCallback {

    /**
     * Describes the includes for the 21-slot binding array: the view at slot 3 holds the
     * loading_state layout, whose binding is placed in slot 15.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to fixed slots 16 to 20 of the binding array, which the private
     * constructor then casts by index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final NestedScrollView scrollView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickCallback1;
    @Nullable
    public final android.view.View.OnClickListener clickCallback2;
    @Nullable
    public final ActionCallback callback;
    /**
     * Pending-change bits. The field starts at -1 (every bit set) until the constructor's
     * invalidateAll replaces it with 0x40.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(3, new String[]{"loading_state"}, new int[]{15}, new int[]{R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 16);
        sViewsWithIds.put(R.id.guideline8, 17);
        sViewsWithIds.put(R.id.view105, 18);
        sViewsWithIds.put(R.id.webView, 19);
        sViewsWithIds.put(R.id.rv, 20);
    }

    public ActivityPolicyDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 21-element array that the private
        // constructor reads by index. Every slot number used there must agree with sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityPolicyDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                        Object[] bindings) {
        // Hands the looked-up views to the superclass, whose fields (backIcon, loadingState, the
        // text views) are used throughout. The 4 is the number of local field ids that
        // onFieldChange handles, 0 to 3.
        super(bindingComponent, root, 4, (Guideline) bindings[17], (ImageView) bindings[1], (ImageView) bindings[2],
                (LoadingStateBinding) bindings[15], (RecyclerView) bindings[20], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[12],
                (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[11],
                (Toolbar) bindings[16], (TextView) bindings[9], (View) bindings[18], (WebView) bindings[19]);
        // The tags that mapBindings used to locate the bound views are cleared once the views are
        // held in fields.
        backIcon.setTag(null);
        shareIcon.setTag(null);
        // Makes this binding the container of the included loading_state binding, so rebind
        // requests from it are routed through this one.
        setContainedBinding(loadingState);
        linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        frameLayout = (FrameLayout) bindings[3];
        frameLayout.setTag(null);
        scrollView = (NestedScrollView) bindings[4];
        scrollView.setTag(null);
        titleText.setTag(null);
        pointText.setTag(null);
        modeText.setTag(null);
        timeText.setTag(null);
        textView13.setTag(null);
        criterionText.setTag(null);
        successText.setTag(null);
        typeText.setTag(null);
        applicantText.setTag(null);
        handlerText.setTag(null);
        // Stores this binding as the root view's tag, so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        clickCallback1 = new PositionClickListener(this, 1);
        clickCallback2 = new PositionClickListener(this, 2);
        callback = new PositionAction(this, 3);
        // Starts with only the full-refresh bit, so the first executeBindings sets every view and
        // attaches every listener.
        invalidateAll();
    }

    @Override
    public void onItemClick(int position, @SuppressWarnings("unused") View view) {
        // Id 1 comes from the back icon and id 2 from the share icon. The view model is read at
        // click time, so a click before setViewModel does nothing.
        switch (position) {
            case 1: {
                PolicyDetailViewModel m = viewModel;
                // null check
                if (m != null) {
                    // Hands CoroutineUtils.launch the view model's scope, its exception handler
                    // combined with m.scope, and a block that runs PolicyDetailRefresh for this
                    // view model.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(m), (m.createExceptionHandler()).plus(m.scope),
                            null, (scope, continuation) -> new PolicyDetailRefresh(m).run(continuation), 2, null);
                }
                break;
            }
            case 2: {
                PolicyDetailViewModel m = viewModel;
                // null check
                if (m != null) {
                    // A share-icon click only sets the view model's collecting LiveData to true.
                    // Any reaction to it is left to that LiveData's observers.
                    m.getCollecting().setValue(Boolean.TRUE);
                }
                break;
            }

        }
    }

    @Override
    public void onPosition(int position) {
        // Called with id 3 by the loading state's action. The detail field is read when the action
        // fires, not when it is set.
        ActionCallback m = detail;
        // null check
        if (m != null) {
            m.onAction();
        }
    }

    @Override
    public void setDetail(@Nullable ActionCallback detail) {
        this.detail = detail;
        synchronized (this) {
            // Bit 0x10 is in no mask of executeBindings. No view depends on detail, because
            // onPosition reads the field directly.
            dirtyFlags |= 0b0000_0000_0000_0000_0000_0000_0001_0000L;
        }
        // Id 3 is the same variable id that setVariable maps to setDetail.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The bits are taken and cleared inside the lock. A change that arrives during this
            // pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        PolicyDetailViewModel m = viewModel;
        String link;
        String contact;
        String unit;
        String levelString;
        String typeString;
        boolean showLink;
        boolean showContact;
        String contactLabel;
        int textColor;
        boolean showUnitName;
        String title;
        boolean dataExist;
        String phone;
        Resource<String> resource;
        int status;
        boolean loading;
        // 0x67 covers the three LiveData bits plus the viewModel and full-refresh bits. Any of
        // them means values must be re-read from the view model.
        if ((dirty & 0x67L) != 0) {
            if ((dirty & 0x61L) != 0) {
                LiveData<Boolean> loadingLiveData = m != null ? m.getLoading() : null;
                // Registers local field 0 on the current loading LiveData, so a new value comes
                // back through onFieldChange and sets bit 0x1. If there is no view model, null is
                // registered instead.
                updateLiveDataRegistration(0, loadingLiveData);
                // safeUnbox turns a missing value into false.
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
            } else {
                loading = false;
            }
            if ((dirty & 0x62L) != 0) {
                LiveData<PolicyDetail> detailLiveData = m != null ? m.getDetail() : null;
                updateLiveDataRegistration(1, detailLiveData);
                // With no view model or no value yet, every detail field falls back to null and
                // status falls back to 0.
                PolicyDetail policyDetail = detailLiveData != null ? detailLiveData.getValue() : null;
                String publishingUnit;
                String level;
                String type;
                if (policyDetail != null) {
                    link = policyDetail.getOriginalLink();
                    publishingUnit = policyDetail.getPublishingUnit();
                    level = policyDetail.getLevel();
                    title = policyDetail.getTitle();
                    phone = policyDetail.getPhone();
                    status = policyDetail.getStatus();
                    contact = policyDetail.getContact();
                    type = policyDetail.getType();
                } else {
                    type = null;
                    link = null;
                    publishingUnit = null;
                    level = null;
                    title = null;
                    phone = null;
                    status = 0;
                    contact = null;
                }
                int linkLength = link != null ? link.length() : 0;
                int unitNameLength = publishingUnit != null ? publishingUnit.length() : 0;
                // text format
                unit = String.format(textView13.getResources().getString(R.string.policy_unit), publishingUnit);
                levelString = String.format(pointText.getResources().getString(R.string.policy_level), level);
                typeString = String.format(modeText.getResources().getString(R.string.policy_type), type);
                int contactLength = contact != null ? contact.length() : 0;
                // An empty string counts the same as null, so an empty link, publishing unit or
                // contact hides its row.
                showLink = linkLength > 0;
                showUnitName = unitNameLength > 0;
                showContact = contactLength > 0;
                // mark which side of the contact-dependent expressions is in use
                if (showContact) {
                    // Records which side of the contact choice was taken. Bit 0x10000 is set when
                    // there is a contact and bit 0x80 when there is none, and either one lets
                    // hasPhone below look at the phone.
                    dirty |= 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L;
                } else {
                    dirty |= 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L;
                }
                // Label and colour follow the contact. With a contact, the label is policy_contact
                // and the handler text uses colorTextTip; otherwise the label is policy_phone and
                // the colour is colorAccent.
                contactLabel = timeText.getResources().getString(
                        showContact ? R.string.policy_contact : R.string.policy_phone);
                textColor = ViewDataBinding.getColorFromResource(handlerText,
                        showContact ? R.color.colorTextTip : R.color.colorAccent);
            } else {
                // default value
                levelString = null;
                typeString = null;
                contactLabel = null;
                unit = null;
                showContact = false;
                showLink = false;
                link = null;
                textColor = 0;
                showUnitName = false;
                title = null;
                phone = null;
                status = 0;
                contact = null;
            }
            if ((dirty & 0x64L) != 0) {
                // Local field 2 tracks the view model's dataResult LiveData in the same way,
                // reporting through bit 0x4.
                LiveData<Resource<String>> resultLiveData = m != null ? m.dataResult : null;
                updateLiveDataRegistration(2, resultLiveData);
                resource = resultLiveData != null ? resultLiveData.getValue() : null;
                String data = resource != null ? resource.getData() : null;
                // Only data presence is used; the rest of the Resource is handed to the included
                // binding unchanged.
                dataExist = data != null;
            } else {
                // default value
                dataExist = false;
                resource = null;
            }
        } else {
            // default value
            status = 0;
            levelString = null;
            typeString = null;
            loading = false;
            contactLabel = null;
            showUnitName = false;
            title = null;
            unit = null;
            showContact = false;
            showLink = false;
            link = null;
            textColor = 0;
            phone = null;
            dataExist = false;
            resource = null;
            contact = null;
        }
        // Whenever the detail block ran, one of the two branch bits is set, so hasPhone simply
        // tests for a non-empty phone. When the block did not run, phone is null and hasPhone is
        // false.
        boolean hasPhone = (dirty & 0x10080L) != 0 && (phone != null ? phone.length() : 0) > 0;
        String contactPhoneLink;
        boolean showContactRow;
        boolean showPhone;
        if ((dirty & 0x62L) != 0) {
            // Example: contact "desk" with phone "555" gives handler text "desk", and both the
            // contact row and the phone row are shown. Contact "" with phone "555" gives handler
            // text "555" under the policy_phone label, and the separate phone row stays hidden.
            contactPhoneLink = showContact ? contact : phone;
            showContactRow = showContact || hasPhone;
            showPhone = showContact && hasPhone;
        } else {
            contactPhoneLink = null;
            showContactRow = false;
            showPhone = false;
        }

        // views
        if ((dirty & 0x62L) != 0) {
            // BindingAdapters.setStatusImage picks the back icon's image from the detail's status,
            // which is 0 when no detail is loaded.
            BindingAdapters.setStatusImage(backIcon, status);
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(pointText, levelString);
            TextViewBindingAdapter.setText(modeText, typeString);
            TextViewBindingAdapter.setText(timeText, contactLabel);
            BindingAdapters.setVisible(timeText, showContactRow);
            TextViewBindingAdapter.setText(textView13, unit);
            BindingAdapters.setVisible(textView13, showUnitName);
            BindingAdapters.setVisible(criterionText, showPhone);
            BindingAdapters.setVisible(successText, showLink);
            // typeText carries the original link and is shown together with successText only when
            // the link is non-empty.
            TextViewBindingAdapter.setText(typeText, link);
            BindingAdapters.setVisible(typeText, showLink);
            TextViewBindingAdapter.setText(applicantText, phone);
            BindingAdapters.setVisible(applicantText, showPhone);
            TextViewBindingAdapter.setText(handlerText, contactPhoneLink);
            handlerText.setTextColor(textColor);
            BindingAdapters.setVisible(handlerText, showContactRow);
        }
        if ((dirty & 0x61L) != 0) {
            // ViewBindingAdapter.setOnClick also sets the icon's clickable state to the loading
            // value. The back icon therefore reacts to clicks only while loading is true.
            ViewBindingAdapter.setOnClick(backIcon, clickCallback1, loading);
        }
        // These listener objects never change, so they are attached only on the full-refresh pass.
        if ((dirty & 0x40L) != 0) {
            shareIcon.setOnClickListener(clickCallback2);
            loadingState.setProgressState(callback);
        }
        if ((dirty & 0x64L) != 0) {
            // The included binding receives the whole resource, while the scroll view is shown
            // only when the resource's data is non-null.
            loadingState.setResource(resource);
            BindingAdapters.setVisible(scrollView, dataExist);
        }
        // nested
        ViewDataBinding.executeBindingsOn(loadingState);
    }

    @Override
    public void setViewModel(@Nullable PolicyDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is in every mask of executeBindings. A new view model therefore causes all
            // three LiveData to be re-read and their observers re-registered.
            dirtyFlags |= 0b0000_0000_0000_0000_0000_0000_0010_0000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding counts as pending if either this binding or the included loading_state
            // binding has bits that have not been applied yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x40 alone is enough because every block of
            // executeBindings tests it, and the included binding is reset as well.
            dirtyFlags = 0b0000_0000_0000_0000_0000_0000_0100_0000L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 are the LiveData registered in executeBindings, and 3 is the
        // included binding. Each handler marks its bit only for field id 0, which is the id a
        // LiveData value change reports.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelDetail((MutableLiveData<PolicyDetail>) object, fieldId);
            case 2:
                return onChangeViewModelDataResult((MutableLiveData<Resource<String>>) object, fieldId);
            case 3:
                return onChangeLoadingStateBinding((LoadingStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0b0000_0000_0000_0000_0000_0000_0000_0001L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDetail(MutableLiveData<PolicyDetail> viewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0b0000_0000_0000_0000_0000_0000_0000_0010L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDataResult(MutableLiveData<Resource<String>> viewModelDataResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0b0000_0000_0000_0000_0000_0000_0000_0100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingStateBinding(LoadingStateBinding loadingStateBinding, int fieldId) {
        switch (fieldId) {

            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0b0000_0000_0000_0000_0000_0000_0000_1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on so the included binding's LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 3 and 31 match the ids sent by notifyPropertyChanged in the two setters. Any other
        // id is rejected with false.
        switch (variableId) {
            case 3:
                setDetail((ActionCallback) variable);
                break;
            case 31:
                setViewModel((PolicyDetailViewModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }
}
