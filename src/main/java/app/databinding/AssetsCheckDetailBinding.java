/*
 * Shows one asset check record and feeds two text inputs back into an AssetDetailViewModel2.
 * executeBindings reads five LiveData sources from the item model (load result, serial, price,
 * detail and image URL) and registers them as local fields 0 to 4; the included loading_state
 * binding is field 5. It updates only the views whose dirty bits are set. Edits in the two
 * EditTexts flow back through the inverse listeners into the price and serial LiveData. The action
 * button and the loading state's progress callback reach onItemClick and onPosition through
 * position-numbered callbacks.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.assets.model.AssetsDetailBean;
import com.dratavia.dolphin.vo.Resource;

import java.util.Objects;

import app.binding.BindingAdapters;
import app.assets.viewmodel.AssetDetailViewModel2;
import app.assets.viewmodel.UpdateAssetCoroutine;
import app.listener.PositionAction;
import app.listener.PositionClickListener;
import app.util.CoroutineUtils;
import presenters.ActionCallback;

public class AssetsCheckDetailBinding extends ActionPanelBinding implements PositionAction.PositionCallback, PositionClickListener.ItemClickListener {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final EditText firstInput;
  @NonNull
  public final EditText secondInput;
  /**
   * Attached to actionButton; source id 1 sends clicks to onItemClick.
   */
  @Nullable
  public final View.OnClickListener mCallback14;
  /**
   * Given to emptyState.setProgressState; source id 2 sends calls to onPosition.
   */
  @Nullable
  public final ActionCallback mCallback13;
  /**
   * Created once in the constructor and attached by executeBindings only on a full invalidation.
   */
  public InverseBindingListener firstInputListener;
  public InverseBindingListener secondInputListener;
  /**
   * Bit layout: 1 load result, 2 serial, 4 price, 8 detail, 16 image URL, 32 included loading
   * state, 64 pageModel, 128 itemModel, 256 full invalidation.
   */
  public long dirtyFlags;
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewsWithIds;

  public AssetsCheckDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots, filled from the layout, the loading_state include and the id table built in the
    // static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewsWithIds));
  }

  // The bound views are mapped once and handed over to the real constructor.
  private AssetsCheckDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Local field count 6 matches ids 0 to 5 in onFieldChange; slot 9 holds the included
    // loading_state binding.
    super(bindingComponent, root, 6, (Button) bindings[8], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[19], (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[16], (View) bindings[14], (LoadingStateBinding) bindings[9], (RecyclerView) bindings[11], (TextView) bindings[15], (TextView) bindings[22], (TextView) bindings[20], (TextView) bindings[13], (Toolbar) bindings[10], (TextView) bindings[18], (TextView) bindings[21]);
    this.firstInputListener = new InverseBindingListener() {
      @Override
      public void onChange() {
        // Reads the current text and writes it into getPrice; nothing happens when no item model
        // is set or getPrice returns null.
        String textIn = TextViewBindingAdapter.getTextString(AssetsCheckDetailBinding.this.firstInput);
        AssetDetailViewModel2 itemModelObj = AssetsCheckDetailBinding.this.itemModel;
        if(itemModelObj != null) {
          MutableLiveData<String> firstInputText = itemModelObj.getPrice();
          if(firstInputText != null) {
            firstInputText.setValue(textIn);
          }
        }
      }
    };
    this.secondInputListener = new InverseBindingListener() {
      @Override
      public void onChange() {
        // Same as above for the second input, targeting getAssetSn; executeBindings pushes that
        // value back into secondInput under bit 2.
        String textIn = TextViewBindingAdapter.getTextString(AssetsCheckDetailBinding.this.secondInput);
        AssetDetailViewModel2 itemModelObj = AssetsCheckDetailBinding.this.itemModel;
        if(itemModelObj != null) {
          MutableLiveData<String> secondInputText = itemModelObj.getAssetSn();
          if(secondInputText != null) {
            secondInputText.setValue(textIn);
          }
        }
      }
    };
    // All bits until invalidateAll narrows the value to 256.
    this.dirtyFlags = -1L;
    this.actionButton.setTag((Object)null);
    this.iconA.setTag((Object)null);
    this.iconB.setTag((Object)null);
    this.iconC.setTag((Object)null);
    // Makes this binding the container of emptyState, so rebind requests from the included layout
    // go through this binding.
    this.setContainedBinding(this.emptyState);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag((Object)null);
    this.scrollView = (NestedScrollView) bindings[1];
    this.scrollView.setTag((Object)null);
    this.statusText = (TextView) bindings[2];
    this.statusText.setTag((Object)null);
    this.firstInput = (EditText) bindings[6];
    this.firstInput.setTag((Object)null);
    this.secondInput = (EditText) bindings[7];
    this.secondInput.setTag((Object)null);
    this.setRootTag(root);
    // The numbers 2 and 1 are the source ids passed back to onPosition and onItemClick.
    this.mCallback13 = new PositionAction((PositionAction.PositionCallback)this, 2);
    this.mCallback14 = new PositionClickListener((PositionClickListener.ItemClickListener)this, 1);
    // Runs after both callbacks exist because the first executeBindings attaches them.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 256 alone is enough: every block mask includes it, so all values are reread and the
      // listeners are attached.
      this.dirtyFlags = 256L;
    }

    this.emptyState.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.dirtyFlags != 0L) {
        return true;
      }
    }

    // Pending work in the included layout also counts, even when this binding's own flags are
    // clear.
    if(this.emptyState.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // LiveData values are only observed with a lifecycle owner, so the same owner is passed to the
    // included binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.emptyState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id matches the id given to updateLiveDataRegistration in executeBindings: 0
    // load result, 1 serial, 2 price, 3 detail, 4 image URL, 5 the included loading state.
    switch(localFieldId) {
      case 0:
        return this.onChangeItemModelLoadResult((MutableLiveData)object, fieldId);
      case 1:
        return this.onChangeItemModelQ((MutableLiveData)object, fieldId);
      case 2:
        return this.onChangeItemModelR((MutableLiveData)object, fieldId);
      case 3:
        return this.onChangeItemModelH((MutableLiveData)object, fieldId);
      case 4:
        return this.onChangeItemModelT((MutableLiveData)object, fieldId);
      case 5:
        return this.onChangeEmptyState((LoadingStateBinding)object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeItemModelLoadResult(MutableLiveData<Resource<String>> itemModelLoadResult, int fieldId) {
    // LiveData changes arrive with field id 0; only those set bit 1 and return true to ask for a
    // rebind.
    if(fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 1L;
      }

      return true;
    } else {
      return false;
    }
  }

  /**
   * Field 1, registered with getAssetSn in executeBindings; sets bit 2.
   */
  private boolean onChangeItemModelQ(MutableLiveData<String> itemModelQ, int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 2L;
      }

      return true;
    } else {
      return false;
    }
  }

  /**
   * Field 2, registered with getPrice; sets bit 4.
   */
  private boolean onChangeItemModelR(MutableLiveData<String> itemModelR, int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 4L;
      }

      return true;
    } else {
      return false;
    }
  }

  /**
   * Field 3, registered with getDetail; sets bit 8.
   */
  private boolean onChangeItemModelH(MutableLiveData<AssetsDetailBean> itemModelH, int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 8L;
      }

      return true;
    } else {
      return false;
    }
  }

  /**
   * Field 4, registered with getImgUrl; sets bit 16.
   */
  private boolean onChangeItemModelT(MutableLiveData<String> itemModelT, int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 16L;
      }

      return true;
    } else {
      return false;
    }
  }

  /**
   * Sets bit 32, which no block in executeBindings tests; the included binding is executed at the
   * end of every pass anyway.
   */
  private boolean onChangeEmptyState(LoadingStateBinding emptyState, int fieldId) {
    if(fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 32L;
      }

      return true;
    } else {
      return false;
    }
  }

  @Override
  public void setPageModel(@Nullable ActionCallback pageModel) {
    this.pageModel = pageModel;
    synchronized(this) {
      // Bit 64 selects no block in executeBindings, because pageModel is only read when onPosition
      // fires.
      this.dirtyFlags |= 64L;
    }

    this.notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setItemModel(@Nullable AssetDetailViewModel2 itemModel) {
    this.itemModel = itemModel;
    synchronized(this) {
      // Bit 128 is in every data mask, so a new item model rereads and re-registers all five
      // LiveData sources.
      this.dirtyFlags |= 128L;
    }

    this.notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    switch(variableId) {
      // Id 3 goes to pageModel and id 32 to itemModel, matching the ids each setter passes to
      // notifyPropertyChanged.
      case 3:
        this.setPageModel((ActionCallback)variable);
        break;
      case 32:
        this.setItemModel((AssetDetailViewModel2)variable);
        break;
      default:
        variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      // Copies and clears the flags in one locked step; bits set later wait for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    LiveData liveData = null;
    String imgUrl = null;
    AssetDetailViewModel2 itemModelObj = this.itemModel;
    String txPrice = null;
    Resource loadResultValue = null;
    String txSerial = null;
    String status = null;
    boolean imgUrlB = false;
    int statusColorRes = 0;
    boolean imgUrlBB = false;
    int imgUrlLength = 0;
    String statusB = null;
    boolean hasData = false;
    int statusColor = 0;
    // 415 is 256|128|16|8|4|2|1, so this block runs when any data source, the item model or a full
    // invalidation is pending.
    if((415L & dirtyFlags) != 0L) {
      // 385 is 256|128|1: the load result changed, a new item model was set, or everything was
      // invalidated.
      if((dirtyFlags & 385L) != 0L) {
        if(itemModelObj != null) {
          liveData = itemModelObj.dataResult;
        }

        // Registering under id 0 moves the observer to the current LiveData, or drops it when
        // there is no item model.
        this.updateLiveDataRegistration(0, liveData);
        loadResultValue = null;
        if(liveData != null) {
          loadResultValue = (Resource)liveData.getValue();
        }

        statusB = null;
        if(loadResultValue != null) {
          statusB = (String)loadResultValue.getData();
        }

        // True only when the Resource exists and its data is non-null; it controls scrollView
        // visibility below.
        hasData = statusB != null;
      }

      if((dirtyFlags & 386L) != 0L) {
        if(itemModelObj != null) {
          liveData = itemModelObj.getAssetSn();
        }

        this.updateLiveDataRegistration(1, liveData);
        if(liveData != null) {
          txSerial = (String)liveData.getValue();
        }
      }

      if((dirtyFlags & 388L) != 0L) {
        if(itemModelObj != null) {
          liveData = itemModelObj.getPrice();
        }

        this.updateLiveDataRegistration(2, liveData);
        if(liveData != null) {
          txPrice = (String)liveData.getValue();
        }
      }

      if((dirtyFlags & 392L) != 0L) {
        if(itemModelObj != null) {
          liveData = itemModelObj.getDetail();
        }

        this.updateLiveDataRegistration(3, liveData);
        AssetsDetailBean assetDetailValue = null;
        if(liveData != null) {
          assetDetailValue = (AssetsDetailBean)liveData.getValue();
        }

        // Without a detail value the state defaults to 0.
        Integer status1 = Integer.valueOf(0);
        if(assetDetailValue != null) {
          status1 = Integer.valueOf(assetDetailValue.getCheckState());
        }

        // States 1, 2 and 0 each map to one fixed label; any other value, for example 3, leaves
        // the text empty.
        status = "";
        if(status1 != null) {
          status1.intValue();
          if(status1.intValue() == 1) {
            status = "\u6b63\u5e38";
          } else if(status1.intValue() == 2) {
            status = "\u76d8\u4e8f";
          } else if(status1.intValue() == 0) {
            status = "\u5f85\u76d8\u70b9";
          }
        }

        // The color follows the same states: 2 gives colorStateWait, 0 gives colorRecord, and 1 or
        // an unknown value such as 3 gives colorGreen.
        statusColorRes = 0;
        if(status1 != null) {
          status1.intValue();
          statusColorRes = R.color.colorGreen;
          if(status1.intValue() == 2) {
            statusColorRes = R.color.colorStateWait;
          } else if(status1.intValue() == 0) {
            statusColorRes = R.color.colorRecord;
          }
        }

        // statusColorRes is never 0 here, because status1 starts at 0 and is never null.
        statusColor = ContextCompat.getColor(this.getRoot().getContext(), statusColorRes);
      }

      if((dirtyFlags & 400L) != 0L) {
        if(itemModelObj != null) {
          liveData = itemModelObj.getImgUrl();
        }

        this.updateLiveDataRegistration(4, liveData);
        if(liveData != null) {
          imgUrl = (String)liveData.getValue();
        }

        // Null counts as empty: null or "" gives imgUrlB true and imgUrlBB false, while "a.jpg"
        // gives the reverse.
        imgUrlLength = 0;
        if(imgUrl != null) {
          imgUrlLength = imgUrl.length();
        }

        imgUrlBB = imgUrlLength > 0;
        imgUrlB = imgUrlLength == 0;
      }
    }

    // Listeners and text watchers never change, so they are attached only on a full invalidation.
    if((256L & dirtyFlags) != 0L) {
      this.actionButton.setOnClickListener(this.mCallback14);
      this.emptyState.setProgressState(this.mCallback13);
      // The watcher calls firstInputListener after each edit, which writes the typed text back
      // into the view model.
      TextViewBindingAdapter.setTextWatcher(this.firstInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.firstInputListener);
      TextViewBindingAdapter.setTextWatcher(this.secondInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.secondInputListener);
    }

    // iconA and iconC show when there is an image URL and iconB when there is none; iconA is
    // loaded with the URL either way.
    if((400L & dirtyFlags) != 0L) {
      BindingAdapters.setVisibleGone(this.iconA, imgUrlBB);
      BindingAdapters.loadCropUrl(this.iconA, imgUrl, AppCompatResources.getDrawable(this.iconA.getContext(), R.drawable.error));
      BindingAdapters.setVisibleGone(this.iconB, imgUrlB);
      BindingAdapters.setVisibleGone(this.iconC, imgUrlBB);
    }

    if((dirtyFlags & 385L) != 0L) {
      // The included layout gets the raw Resource, which may be null.
      this.emptyState.setResource(loadResultValue);
      BindingAdapters.setVisibleGone(this.scrollView, hasData);
    }

    if((dirtyFlags & 392L) != 0L) {
      TextViewBindingAdapter.setText(this.statusText, status);
      this.statusText.setTextColor(statusColor);
    }

    if((dirtyFlags & 388L) != 0L) {
      // TextViewBindingAdapter.setText leaves the view unchanged when the text is the same, so
      // echoing a typed price back does not disturb editing.
      TextViewBindingAdapter.setText(this.firstInput, txPrice);
    }

    if((dirtyFlags & 386L) != 0L) {
      TextViewBindingAdapter.setText(this.secondInput, txSerial);
    }

    // Runs the included binding's pending work in the same pass.
    ViewDataBinding.executeBindingsOn(this.emptyState);
  }

  @Override
  public final void onPosition(int sourceId) {
    // Source id 2 from mCallback13; does nothing when no pageModel is set.
    if(this.pageModel != null) {
      this.pageModel.onAction();
    }

  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // Source id 1 from mCallback14 on the action button; with an item model it launches
    // UpdateAssetCoroutine in the view model's scope, adding its exception handler to its scope
    // context.
    AssetDetailViewModel2 itemModelObj = this.itemModel;
    if(itemModelObj != null) {
      Objects.requireNonNull(itemModelObj);
      CoroutineUtils.launch(ViewModelKt.getViewModelScope(itemModelObj), (itemModelObj.createExceptionHandler()).plus(itemModelObj.scope), null, (scope, continuation) -> new UpdateAssetCoroutine(itemModelObj).execute(continuation), 2, null);
    }

  }

  static {
    // 23 slots; the loading_state include sits inside the root (slot 0) and is bound to slot 9.
    includedLayouts = new IncludedLayouts(23);
    includedLayouts.setIncludes(0, new String[]{"loading_state"}, new int[]{9}, new int[]{R.layout.loading_state});
    // Views known only by id fill slots 10 to 22; they go to the parent constructor and are never
    // bound to data here.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 10);
    viewsWithIds.put(R.id.rv, 11);
    viewsWithIds.put(R.id.cl_picture, 12);
    viewsWithIds.put(R.id.textView348, 13);
    viewsWithIds.put(R.id.line_picture, 14);
    viewsWithIds.put(R.id.textView345, 15);
    viewsWithIds.put(R.id.iv_scan, 16);
    viewsWithIds.put(R.id.cl_position, 17);
    viewsWithIds.put(R.id.tv_position, 18);
    viewsWithIds.put(R.id.cl_responsible, 19);
    viewsWithIds.put(R.id.textView3453, 20);
    viewsWithIds.put(R.id.tv_responsible, 21);
    viewsWithIds.put(R.id.textView3451, 22);
  }
}
