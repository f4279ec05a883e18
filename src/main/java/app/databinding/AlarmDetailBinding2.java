/*
 * Keeps an alarm-detail row in step with an AlarmViewModel. setItem, reached directly or through
 * setVariable, stores the model and marks it dirty. executeBindings then reads item.alarmDetail,
 * starts observing that LiveData, and writes the alert type name, the image URL and the image
 * visibility into the views. A later change to the LiveData's value comes back through
 * onFieldChange, which sets a dirty bit so the next pass rereads it. All methods share the bit
 * mask mDirtyFlags, and each one reads or writes it only while holding this object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.alarm.model.AlarmDetail;
import alarm.AlarmViewModel;
import app.listener.PositionClickListener;
import app.binding.BindingAdapters;

/**
 * Binds an AlarmViewModel and observes its alarmDetail LiveData for the alert type name and image
 * URL. A tap on the image sets item.isRefreshing to true.
 */
public class AlarmDetailBinding2 extends ImageListItemBinding implements PositionClickListener.ItemClickListener {
  /**
   * Maps three layout view ids to slots 3, 4 and 5 of the array that mapBindings fills; the
   * private constructor reads those slots back by the same numbers, so the two must change
   * together.
   */
  @androidx.annotation.Nullable

  public static  final android.util.SparseIntArray sViewIndexes =  new android.util.SparseIntArray();

  static {

    sViewIndexes.put(R.id.imageView73, 3);

    sViewIndexes.put(R.id.view137, 4);

    sViewIndexes.put(R.id.rv_info, 5);

  }

  /**
   * Bit 0x1 means the alarmDetail value changed, 0x2 means a new item and 0x4 means a full rebind;
   * invalidateAll in the constructor replaces the starting all-ones value with 0x4.
   */
  public long mDirtyFlags = -1L;

  // views

  @androidx.annotation.NonNull

  public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

  @androidx.annotation.NonNull

  public final android.widget.ImageView mImageView;

  // listeners

  @androidx.annotation.Nullable

  public final android.view.View.OnClickListener mClickCallback;

  public AlarmDetailBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {

    // The array holds six slots, indices 0 to 5, matching the highest index used in sViewIndexes
    // and in the constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIndexes));

  }

  private AlarmDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // One observed local field: slot 0, the alarmDetail LiveData that executeBindings registers.
    super(bindingComponent, root, 1

        , (android.widget.ImageView) bindings[3]

        , (androidx.recyclerview.widget.RecyclerView) bindings[5]

        , (android.widget.TextView) bindings[1]

        , (android.view.View) bindings[4]

        );

    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

    // The tags on the views this class writes are cleared once the views have been resolved into
    // fields.
    this.mRootLayout.setTag(null);

    this.mImageView = (android.widget.ImageView) bindings[2];

    this.mImageView.setTag(null);

    this.titleText.setTag(null);

    setRootTag(root);

    // Callback id 1 comes back as index in onItemClick. It is the only callback,
    // so the index is not checked.
    mClickCallback = new app.listener.PositionClickListener(this, 1);

    // Only bit 0x4 is set, so the first pass fills the text and the image and also attaches the
    // click listener.
    invalidateAll();

  }

  @Override

  public void invalidateAll() {

    synchronized(this) {

      mDirtyFlags = 0x4L;

    }

    requestRebind();

  }

  @Override

  public boolean hasPendingBindings() {

    synchronized(this) {

      return mDirtyFlags != 0;

    }

  }

  @Override

  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {

    boolean variableSet = true;

    // Any other id returns false, which tells the caller this layout has no such variable.
    if (31 == variableId) {

      setItem((AlarmViewModel) variable);

    }

    else {

      variableSet = false;

    }

    return variableSet;

  }

  @Override

  public void setItem(@androidx.annotation.Nullable AlarmViewModel Item) {

    this.mItem = Item;

    synchronized(this) {

      // Setting the bit under the lock keeps it from being lost while executeBindings copies and
      // clears the mask.
      mDirtyFlags |= 0x2L;

    }

    notifyPropertyChanged(31);

    super.requestRebind();

  }

  @Override

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    switch (localFieldId) {

      case 0 :

        // Only local field 0 is ever registered, so every other id falls through and returns
        // false.
        return onChangeItemAlarmDetail((MutableLiveData<AlarmDetail>) object, fieldId);

    }

    return false;

  }

  private boolean onChangeItemAlarmDetail(MutableLiveData<AlarmDetail> itemAlarmDetail, int fieldId) {

    switch (fieldId) {

      // Only field id 0 is handled; returning true lets the base class schedule a rebind, and that
      // rebind sees bit 0x1.
      case 0: {

        synchronized(this) {

          mDirtyFlags |= 0x1L;

        }

        return true;

      }

    }

    return false;

  }



  @Override

  public void executeBindings() {

    long dirtyFlags = 0;

    synchronized(this) {

      // The mask is copied and cleared in one locked step, so a change that arrives during this
      // pass sets fresh bits and causes another pass instead of being dropped.
      dirtyFlags = mDirtyFlags;

      mDirtyFlags = 0x0L;

    }

    AlarmViewModel item = this.mItem;

    java.lang.String itemAlarmDetailGetValueImgUrl = null;

    java.lang.String itemAlarmDetailGetValueAlertTypeName = null;

    boolean imgUrlLengthGreaterThanIntZeroAndNonNullItemAlarmDetailGetValueIfNull = false;

    LiveData<AlarmDetail> itemAlarmDetail = null;

    AlarmDetail itemAlarmDetailGetValue = null;

    android.graphics.drawable.Drawable androidxAppcompatContentResContextCompatGetDrawableImageViewGetContextRDrawableError = null;

    java.lang.String imgUrl = null;

    android.widget.ImageView imageView = this.mImageView;

    boolean imgUrlLengthGreaterThanInt0 = false;

    int imgUrlLength = 0;

    android.content.Context android_content_Context_R_drawable_error = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (item != null) {

          // read item.alarmDetail

          itemAlarmDetail = item.getAlarmDetail();

        }

        // This is called on every pass, even with null, so observation moves from a previous
        // item's LiveData to the current one; with no item, nothing stays observed.
        updateLiveDataRegistration(0, itemAlarmDetail);

        if (itemAlarmDetail != null) {

          // read item.alarmDetail.value

          itemAlarmDetailGetValue = itemAlarmDetail.getValue();

        }

        if (itemAlarmDetailGetValue != null) {

          // read item.alarmDetail.value.alertTypeName

          itemAlarmDetailGetValueAlertTypeName = itemAlarmDetailGetValue.getAlertTypeName();

          // read item.alarmDetail.value.imgUrl

          itemAlarmDetailGetValueImgUrl = itemAlarmDetailGetValue.getImgUrl();

        }

        // read item.alarmDetail.value.imgUrl != null

        imgUrlLengthGreaterThanIntZeroAndNonNullItemAlarmDetailGetValueIfNull = (itemAlarmDetailGetValueImgUrl) != (null);

        if((dirtyFlags & 0x7L) != 0) {

          // Bit 0x10 marks a non-null URL and 0x8 a null one; both bits live only in the local
          // copy and decide whether the length is read below.
          if(imgUrlLengthGreaterThanIntZeroAndNonNullItemAlarmDetailGetValueIfNull) {

              dirtyFlags |= 0x10L;

          }

          else {

              dirtyFlags |= 0x8L;

          }

        }

    }

    if ((dirtyFlags & 0x10L) != 0) {

       imgUrl = itemAlarmDetailGetValueImgUrl;

      if (imgUrl != null) {

        imgUrlLength = imgUrl.length();

      }

      // read (imgUrl?.length() ?: 0) > 0

      imgUrlLengthGreaterThanInt0 = imgUrlLength > 0;

    }

    // read (imgUrl?.length() ?: 0) > 0 && item.alarmDetail.value.imgUrl != null

    imgUrlLengthGreaterThanIntZeroAndNonNullItemAlarmDetailGetValueIfNull = imgUrlLengthGreaterThanInt0 && imgUrlLengthGreaterThanIntZeroAndNonNullItemAlarmDetailGetValueIfNull;

    android_content_Context_R_drawable_error = imageView.getContext();

    if((dirtyFlags & 0x7L) != 0) {

            androidxAppcompatContentResContextCompatGetDrawableImageViewGetContextRDrawableError = androidx.appcompat.content.res.AppCompatResources.getDrawable(android_content_Context_R_drawable_error, R.drawable.error);

    }

    if ((dirtyFlags & 0x7L) != 0) {

      // The visibility flag is true only for a non-null, non-empty URL: null gives false through
      // bit 0x8, "" passes the null check but has length 0, and "a.png" gives true.
      BindingAdapters.setVisibleGone(this.mImageView, imgUrlLengthGreaterThanIntZeroAndNonNullItemAlarmDetailGetValueIfNull);

      // The R.drawable.error drawable is fetched from the image view's context on every pass that
      // has any of bits 0x7, and it is handed to loadRoundCornerUrl together with the URL.
      BindingAdapters.loadRoundCornerUrl(this.mImageView, itemAlarmDetailGetValueImgUrl, androidxAppcompatContentResContextCompatGetDrawableImageViewGetContextRDrawableError);

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemAlarmDetailGetValueAlertTypeName);

    }

    if ((dirtyFlags & 0x4L) != 0) {

      // mClickCallback never changes, so the listener is attached only on a full rebind.
      this.mImageView.setOnClickListener(mClickCallback);

    }

  }

  // callback impls

  @Override

  public final void onItemClick(int index, android.view.View completion) {

    // localize variables for thread safety

    AlarmViewModel item = this.mItem;

    // item != null

    boolean itemJavaLangObjectNull = false;





    // mItem is read once into a local so the null check and the call act on the same object; with
    // no item bound, the tap does nothing.
    itemJavaLangObjectNull = (item) != (null);

    if (itemJavaLangObjectNull) {

      // LiveData.setValue must run on the main thread, which is where view clicks are delivered.
      item.isRefreshing().setValue(Boolean.TRUE);

    }

  }

}
