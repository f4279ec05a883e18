/*
 * Binds the check-in detail screen to a CheckingInViewModel and a separate ActionCallback, and
 * renders clock-in state. LiveData changes from the view model, or either setter, set bits in
 * mDirtyFlags. executeBindings snapshots those bits, reads only the LiveData the set bits cover,
 * and works out which groups, texts and buttons to show for the selected date and its
 * CheckingInDetailBean. The action button submits a check-in on the view model's scope. The
 * included loading footer forwards its progress callback to the ActionCallback. Rebinding relies
 * on the bit masks: each LiveData slot owns one low bit, and derived conditions set higher bits
 * mid-pass to pull in further reads.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.binding.BindingAdapters;
import app.checkingin.CheckingInViewModel;
import app.checkingin.SubmitCheckInCoroutine;
import app.common.util.CommonUtils;
import app.listener.PositionAction;
import app.listener.PositionClickListener;
import app.util.CoroutineUtils;
import app.util.DateUtils;
import app.util.DisplayFormatUtils;
import presenters.ActionCallback;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.checkingin.model.CheckingInDetailBean;
import com.dratavia.dolphin.ui.user.model.User;
import com.dratavia.dolphin.vo.Resource;

public class CheckingInDetailBindingImpl extends ProfileBinding4 implements PositionAction.PositionCallback, PositionClickListener.ItemClickListener {

    /**
     * Describes the single included layout, loading_state, which is placed under root binding
     * index 0 and stored at index 20 as footerView; the size 32 matches the total number of
     * binding slots.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to binding indices 21 to 31, so mapBindings
     * can still place them in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with the
     * full-rebind bit before any binding runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * Progress callback handed to the footer binding; it routes to onPosition with id 2.
     */
    @Nullable
    public final ActionCallback mCallback2;
    /**
     * Click listener for actionButton; it routes to onItemClick with id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    static {
        // The array of 32 slots is shared with mapBindings, which fills indices 0 to 31 from the
        // inflated layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, new String[]{"loading_state"}, new int[]{20}, new int[]{com.dratavia.dolphin.rg.R.layout.loading_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 21);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view_top, 22);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tv_sign_in, 23);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.iv_green_tick, 24);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView307, 25);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.iv_orange_exclamation, 26);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView308, 27);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tv_refresh_location, 28);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.iv_location_tips, 29);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView333, 30);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tv_go_to_open, 31);
    }

    /**
     * Public entry point: mapBindings walks the view tree once and returns the 32-slot array
     * consumed by the private constructor.
     */
    public CheckingInDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private CheckingInDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 8 tells ViewDataBinding how many observable local fields to track; it matches
        // the onFieldChange cases 0 through 7.
        super(bindingComponent, root, 8
                , (androidx.constraintlayout.widget.Group) bindings[16]
                , (androidx.constraintlayout.widget.Group) bindings[17]
                , (androidx.constraintlayout.widget.Group) bindings[19]
                , (androidx.constraintlayout.widget.Group) bindings[18]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[26]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.view.View) bindings[8]
                , (app.databinding.LoadingStateBinding) bindings[20]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[30]
                , (androidx.appcompat.widget.Toolbar) bindings[21]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[22]
        );
        // Clearing the tags that mapBindings used to find these views leaves the views free for
        // other tag users.
        this.firstGroup.setTag(null);
        this.secondGroup.setTag(null);
        this.thirdGroup.setTag(null);
        this.fourthGroup.setTag(null);
        this.actionButton.setTag(null);
        this.avatarView.setTag(null);
        this.dividerView.setTag(null);
        // Registers the included loading layout as a child binding, so it is tied to this
        // binding's rebinding and lifecycle.
        setContainedBinding(this.footerView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.tipsText.setTag(null);
        this.tvEmail.setTag(null);
        this.bottomBar.setTag(null);
        this.checkInButton.setTag(null);
        this.checkOutButton.setTag(null);
        // Tags the root with this binding so that later lookups on the root return this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new PositionAction(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1024;
        }
        // The footer has its own dirty bits and needs its own invalidation.
        footerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setDeviceInfo((presenters.ActionCallback) variable);
        } else if (31 == variableId) {
            setUserInfo((app.checkingin.CheckingInViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeviceInfo(@Nullable presenters.ActionCallback DeviceInfo) {
        this.mDeviceInfo = DeviceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    public void setUserInfo(@Nullable app.checkingin.CheckingInViewModel UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoJ((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUserInfoK((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.ui.user.model.User>) object, fieldId);
            case 2 :
                return onChangeUserInfoN((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeUserInfoH((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeUserInfoI((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.ui.checkingin.model.CheckingInDetailBean>) object, fieldId);
            case 5 :
                return onChangeUserInfoL((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeUserInfoGetUserBaseInfo((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>>) object, fieldId);
            case 7 :
                return onChangeFooterView((app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that LiveData observers report; setting the bit and
     * returning true makes the caller schedule a rebind. Any other id is ignored.
     */
    private boolean onChangeUserInfoJ(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UserInfoJ, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the user LiveData; bit 0x2 drives the avatar and name views.
     */
    private boolean onChangeUserInfoK(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.ui.user.model.User> UserInfoK, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the location-enabled LiveData; bit 0x4 feeds the group-visibility logic.
     */
    private boolean onChangeUserInfoN(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UserInfoN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the selected date; bit 0x8 affects the day comparisons and the time text.
     */
    private boolean onChangeUserInfoH(androidx.lifecycle.MutableLiveData<java.lang.Long> UserInfoH, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the check-in detail; bit 0x10 affects the day-state flags and the start and
     * off-work texts.
     */
    private boolean onChangeUserInfoI(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.ui.checkingin.model.CheckingInDetailBean> UserInfoI, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the current-time string shown in titleView.
     */
    private boolean onChangeUserInfoL(androidx.lifecycle.MutableLiveData<java.lang.String> UserInfoL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the dataResult Resource that feeds the footer and mboundView4.
     */
    private boolean onChangeUserInfoGetUserBaseInfo(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>> UserInfoGetUserBaseInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is the footer binding itself; its change bit 0x80 is not part of any view mask here.
     */
    private boolean onChangeFooterView(app.databinding.LoadingStateBinding FooterView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckingInViewModel userInfo = mUserInfo;
        Boolean locationEnabledValue = null;
        Boolean inRangeValue;
        String timeText;
        boolean hasOffWorkTime;
        String offWorkTimeText;
        String avatar;
        boolean unfinishedToday;
        boolean checkOutMissed;
        String actionTitle;
        boolean notAwaitingCheckIn;
        boolean checkInMissed;
        boolean checkInEnabled;
        boolean checkOutEnabled;
        String titleText;
        boolean hasStartWorkTime;
        LiveData inRangeData;
        String startWorkTimeText;
        boolean inRange;
        boolean hasResultData;
        Resource result;
        String realName;
        // 0x67f covers every LiveData slot except the footer, plus the two variable bits and the
        // full-rebind bit.
        if ((dirtyFlags & 0x67fL) != 0L) {
            if ((dirtyFlags & 0x601L) != 0L) {
                if (userInfo != null) {
                    inRangeData = userInfo.getInRange();
                } else {
                    inRangeData = null;
                }
                // Re-registering on each pass moves the observer to a different LiveData instance
                // if the view model changed; a null argument drops the old observer.
                updateLiveDataRegistration(0, inRangeData);
                if (inRangeData != null) {
                    inRangeValue = (Boolean) inRangeData.getValue();
                } else {
                    inRangeValue = null;
                }
                // safeUnbox turns a null Boolean into false, so the button stays disabled until a
                // value arrives.
                inRange = ViewDataBinding.safeUnbox(inRangeValue);
            } else {
                inRange = false;
                inRangeData = null;
                inRangeValue = null;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                LiveData userData;
                if (userInfo != null) {
                    userData = userInfo.getUser();
                } else {
                    userData = null;
                }
                updateLiveDataRegistration(1, userData);
                User user;
                if (userData != null) {
                    user = (User) userData.getValue();
                } else {
                    user = null;
                }
                if (user != null) {
                    avatar = user.getAvatar();
                    realName = user.getRealName();
                } else {
                    realName = null;
                    avatar = null;
                }
            } else {
                realName = null;
                avatar = null;
            }
            // 0x61d includes the in-range and enabled bits as well as date and detail. Those two
            // bits feed conditions derived from unfinishedToday, so a change to either forces
            // unfinishedToday to be recomputed.
            if ((dirtyFlags & 0x61dL) != 0L) {
                LiveData timeData;
                LiveData detailData;
                if (userInfo != null) {
                    timeData = userInfo.getSelectedDate();
                    detailData = userInfo.getCheckingInDetail();
                } else {
                    timeData = null;
                    detailData = null;
                }
                updateLiveDataRegistration(3, timeData);
                updateLiveDataRegistration(4, detailData);
                Long timeValue = timeData != null ? (Long) timeData.getValue() : null;
                CheckingInDetailBean detail;
                if (detailData != null) {
                    detail = (CheckingInDetailBean) detailData.getValue();
                } else {
                    detail = null;
                }
                // A null selected date unboxes to 0, and that value is still passed to the day
                // comparisons below.
                long time = ViewDataBinding.safeUnbox(timeValue);
                // The record is for today and a clock-in or clock-out is still missing
                if (detail != null) {
                    long now = System.currentTimeMillis();
                    // Compares the CommonUtils.dayIndex values of now and the selected date, using
                    // a one-day period in milliseconds. The same-day test is repeated in each flag
                    // below, each time with its own currentTimeMillis reading.
                    if (CommonUtils.dayIndex(CommonUtils.getDefaultTimeZone("TimeZone.getDefault()"), now, 86400000L, now)
                            == CommonUtils.dayIndex(CommonUtils.getDefaultTimeZone("TimeZone.getDefault()"), time, 86400000L, time)
                            && (detail.getOffWorkTime() == null || detail.getStartWorkTime() == null)) {
                        unfinishedToday = true;
                    } else {
                        unfinishedToday = false;
                    }
                } else {
                    unfinishedToday = false;
                }
                if ((dirtyFlags & 0x61cL) != 0L) {
                    // When the record is for today and still incomplete, bit 0x1000 is added, and
                    // that bit later triggers reading the location-enabled LiveData; otherwise the
                    // unused 0x800 bit records the other branch.
                    dirtyFlags |= unfinishedToday ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x61dL) != 0L) {
                    if (unfinishedToday) {
                        // Marks the unfinished-today branch with 0x100000 so that outOfRangeToday
                        // is computed from in-range below; the else branch sets bits no mask
                        // tests.
                        dirtyFlags = dirtyFlags | 0x4000L | 1048576L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000L | 524288L;
                    }
                }
                // The five day-state flags depend only on the date and the detail, hence mask
                // 0x618. Example: selected date yesterday with no start time gives checkInMissed
                // true, notAwaitingCheckIn true and checkInEnabled false.
                if ((dirtyFlags & 0x618L) != 0L) {
                    if (detail != null) {
                        long now = System.currentTimeMillis();
                        if (CommonUtils.dayIndex(CommonUtils.getDefaultTimeZone("TimeZone.getDefault()"), now, 86400000L, now)
                                != CommonUtils.dayIndex(CommonUtils.getDefaultTimeZone("TimeZone.getDefault()"), time, 86400000L, time)
                                && detail.getStartWorkTime() == null) {
                            checkInMissed = true;
                        } else {
                            checkInMissed = false;
                        }
                    } else {
                        checkInMissed = false;
                    }
                    // notAwaitingCheckIn is false only for today with no start time yet; it then
                    // hides the divider, bottom bar and check-out button.
                    if (detail != null) {
                        long now = System.currentTimeMillis();
                        if (CommonUtils.dayIndex(CommonUtils.getDefaultTimeZone("TimeZone.getDefault()"), now, 86400000L, now)
                                == CommonUtils.dayIndex(CommonUtils.getDefaultTimeZone("TimeZone.getDefault()"), time, 86400000L, time)
                                && detail.getStartWorkTime() == null) {
                            notAwaitingCheckIn = false;
                        } else {
                            notAwaitingCheckIn = true;
                        }
                    } else {
                        notAwaitingCheckIn = true;
                    }
                    Boolean awaitingCheckIn;
                    if (detail != null) {
                        long now = System.currentTimeMillis();
                        // Kept as a nullable Boolean, so a missing detail unboxes to false and
                        // disables the check-in button.
                        awaitingCheckIn = CommonUtils.dayIndex(CommonUtils.getDefaultTimeZone("TimeZone.getDefault()"), now, 86400000L, now)
                                == CommonUtils.dayIndex(CommonUtils.getDefaultTimeZone("TimeZone.getDefault()"), time, 86400000L, time)
                                && detail.getStartWorkTime() == null;
                    } else {
                        awaitingCheckIn = null;
                    }
                    if (detail != null) {
                        long now = System.currentTimeMillis();
                        if (CommonUtils.dayIndex(CommonUtils.getDefaultTimeZone("TimeZone.getDefault()"), now, 86400000L, now)
                                != CommonUtils.dayIndex(CommonUtils.getDefaultTimeZone("TimeZone.getDefault()"), time, 86400000L, time)
                                && detail.getOffWorkTime() == null) {
                            checkOutMissed = true;
                        } else {
                            checkOutMissed = false;
                        }
                    } else {
                        checkOutMissed = false;
                    }
                    Boolean awaitingCheckOut;
                    if (detail != null) {
                        long now = System.currentTimeMillis();
                        // Example: today, start time set, off-work time null gives true, which
                        // enables the check-out button; once both times exist it becomes false.
                        awaitingCheckOut = CommonUtils.dayIndex(CommonUtils.getDefaultTimeZone("TimeZone.getDefault()"), now, 86400000L, now)
                                == CommonUtils.dayIndex(CommonUtils.getDefaultTimeZone("TimeZone.getDefault()"), time, 86400000L, time)
                                && detail.getStartWorkTime() != null && detail.getOffWorkTime() == null;
                    } else {
                        awaitingCheckOut = null;
                    }
                    checkInEnabled = ViewDataBinding.safeUnbox(awaitingCheckIn);
                    checkOutEnabled = ViewDataBinding.safeUnbox(awaitingCheckOut);
                } else {
                    checkInMissed = false;
                    checkInEnabled = false;
                    checkOutEnabled = false;
                    notAwaitingCheckIn = false;
                    checkOutMissed = false;
                }
                if ((dirtyFlags & 0x608L) != 0L) {
                    // Only the date bit or a full rebind reformats the time, so a detail change
                    // alone leaves timeView untouched.
                    timeText = DateUtils.formatTimeWithSeconds(time);
                } else {
                    timeText = null;
                }
                if ((dirtyFlags & 0x610L) != 0L) {
                    // Starts empty. It gets the first label when no start time exists and the
                    // second when only the start time exists; with both times present the tip text
                    // stays empty.
                    actionTitle = "";
                    if (detail != null) {
                        if (detail.getStartWorkTime() == null) {
                            actionTitle = "\u4e0a\u73ed\u6253\u5361";
                        } else if (detail.getStartWorkTime() != null && detail.getOffWorkTime() == null) {
                            actionTitle = "\u4e0b\u73ed\u6253\u5361";
                        }
                    }
                    Long offWorkTime;
                    Long startWorkTime;
                    if (detail != null) {
                        offWorkTime = detail.getOffWorkTime();
                        startWorkTime = detail.getStartWorkTime();
                    } else {
                        startWorkTime = null;
                        offWorkTime = null;
                    }
                    // Each clock text is paired with a flag, so a time that is absent hides its
                    // TextView instead of showing blank text.
                    offWorkTimeText = DisplayFormatUtils.formatClockInTime(offWorkTime);
                    if (offWorkTime != null) {
                        hasOffWorkTime = true;
                    } else {
                        hasOffWorkTime = false;
                    }
                    startWorkTimeText = DisplayFormatUtils.formatClockInTime(startWorkTime);
                    if (startWorkTime != null) {
                        hasStartWorkTime = true;
                    } else {
                        hasStartWorkTime = false;
                    }
                } else {
                    hasStartWorkTime = false;
                    hasOffWorkTime = false;
                    actionTitle = null;
                    offWorkTimeText = null;
                    startWorkTimeText = null;
                }
            } else {
                checkInMissed = false;
                checkInEnabled = false;
                checkOutEnabled = false;
                hasStartWorkTime = false;
                hasOffWorkTime = false;
                unfinishedToday = false;
                notAwaitingCheckIn = false;
                checkOutMissed = false;
                timeText = null;
                actionTitle = null;
                offWorkTimeText = null;
                startWorkTimeText = null;
            }
            // 0x620 is the current-time slot; titleView only updates on that bit, a view model
            // change or a full rebind.
            if ((dirtyFlags & 0x620L) != 0L) {
                LiveData titleData;
                if (userInfo != null) {
                    titleData = userInfo.getCurrentTime();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(5, titleData);
                if (titleData != null) {
                    titleText = (String) titleData.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                LiveData resultData;
                if (userInfo != null) {
                    // Read from the public field instead of a getter; the same LiveData registers
                    // at slot 6.
                    resultData = userInfo.dataResult;
                } else {
                    resultData = null;
                }
                updateLiveDataRegistration(6, resultData);
                if (resultData != null) {
                    result = (Resource) resultData.getValue();
                } else {
                    result = null;
                }
                String resultText;
                if (result != null) {
                    resultText = (String) result.getData();
                } else {
                    resultText = null;
                }
                // mboundView4 is shown only when a Resource exists and carries non-null data; a
                // Resource with null data hides it.
                hasResultData = resultText != null;
            } else {
                hasResultData = false;
                result = null;
            }
        } else {
            unfinishedToday = false;
            result = null;
            startWorkTimeText = null;
            realName = null;
            avatar = null;
            inRangeData = null;
            titleText = null;
            actionTitle = null;
            inRangeValue = null;
            timeText = null;
            offWorkTimeText = null;
            hasResultData = false;
            hasStartWorkTime = false;
            checkInEnabled = false;
            checkOutEnabled = false;
            notAwaitingCheckIn = false;
            checkInMissed = false;
            checkOutMissed = false;
            inRange = false;
            hasOffWorkTime = false;
        }
        boolean outOfRangeToday;
        // Runs only on the unfinished-today branch (0x100000), or when 0x4000 is set. It re-reads
        // in-range, so outOfRangeToday reflects the value even when the 0x601 block above did not
        // run on this pass.
        if ((dirtyFlags & 0x104000L) != 0L) {
            if (userInfo != null) {
                inRangeData = userInfo.getInRange();
            }
            updateLiveDataRegistration(0, inRangeData);
            // Falls back to the value read earlier in this pass when the LiveData is absent.
            inRange = ViewDataBinding.safeUnbox(inRangeData != null ? (Boolean) inRangeData.getValue() : inRangeValue);
            if ((0x100000L & dirtyFlags) != 0L) {
                outOfRangeToday = !inRange;
            } else {
                outOfRangeToday = false;
            }
        } else {
            outOfRangeToday = false;
        }
        LiveData locationEnabledData;
        boolean locationDisabled;
        boolean locationEnabled;
        // Reached only through bit 0x1000, so the location-enabled LiveData is observed only while
        // the record is unfinished today.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (userInfo != null) {
                locationEnabledData = userInfo.getEnabled();
            } else {
                locationEnabledData = null;
            }
            updateLiveDataRegistration(2, locationEnabledData);
            if (locationEnabledData != null) {
                locationEnabledValue = (Boolean) locationEnabledData.getValue();
            }
            locationEnabled = ViewDataBinding.safeUnbox(locationEnabledValue);
            locationDisabled = !locationEnabled;
        } else {
            locationEnabled = false;
            locationDisabled = false;
            locationEnabledData = null;
        }
        boolean showOpenLocation;
        if ((dirtyFlags & 0x61cL) != 0L) {
            // The open-location group shows only for an unfinished record today when location is
            // off.
            showOpenLocation = !unfinishedToday ? false : locationDisabled;
        } else {
            showOpenLocation = false;
        }
        long unfinishedFlags = dirtyFlags & 0x61dL;
        boolean inRangeToday;
        if (unfinishedFlags != 0L) {
            if (unfinishedToday) {
                inRangeToday = inRange;
            } else {
                inRangeToday = false;
            }
            if (!unfinishedToday) {
                outOfRangeToday = false;
            }
            if (unfinishedFlags != 0L) {
                // Records whether the in-range branch (0x10000) or the out-of-range branch
                // (0x40000) applies; either one triggers the location-enabled re-read at 0x50000.
                dirtyFlags |= inRangeToday ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x61dL) != 0L) {
                dirtyFlags |= outOfRangeToday ? 262144L : 131072L;
            }
        } else {
            outOfRangeToday = false;
            inRangeToday = false;
        }
        // Ensures locationEnabled is current for the second and fourth groups even when the 0x1000
        // path did not run on this pass.
        if ((dirtyFlags & 0x50000L) != 0L) {
            if (userInfo != null) {
                locationEnabledData = userInfo.getEnabled();
            }
            updateLiveDataRegistration(2, locationEnabledData);
            locationEnabled = ViewDataBinding.safeUnbox(locationEnabledData != null ? (Boolean) locationEnabledData.getValue() : locationEnabledValue);
        }
        long groupFlags = dirtyFlags & 0x61dL;
        boolean showInRange;
        if (groupFlags != 0L) {
            // The second group needs an unfinished record today, the user in range and location
            // on. Example: unfinished, inRange true, enabled true shows the second group and hides
            // the fourth.
            showInRange = inRangeToday ? locationEnabled : false;
            // From here locationEnabled is reused to mean out of range and location on, which is
            // the fourth group's condition.
            if (!outOfRangeToday) {
                locationEnabled = false;
            }
        } else {
            locationEnabled = false;
            showInRange = false;
        }
        if ((dirtyFlags & 0x618L) != 0L) {
            BindingAdapters.setVisible(this.firstGroup, unfinishedToday);
            BindingAdapters.setVisible(this.dividerView, notAwaitingCheckIn);
            BindingAdapters.setVisible(this.mboundView12, checkOutMissed);
            BindingAdapters.setVisible(this.mboundView7, checkInMissed);
            BindingAdapters.setVisible(this.bottomBar, notAwaitingCheckIn);
            // The buttons' enabled state and the check-out button's visibility are set separately:
            // check-out can be visible but disabled, for example on a past day.
            this.checkInButton.setEnabled(checkInEnabled);
            this.checkOutButton.setEnabled(checkOutEnabled);
            BindingAdapters.setVisible(this.checkOutButton, notAwaitingCheckIn);
        }
        if (groupFlags != 0L) {
            BindingAdapters.setVisible(this.secondGroup, showInRange);
            BindingAdapters.setVisible(this.fourthGroup, locationEnabled);
        }
        if ((dirtyFlags & 0x61cL) != 0L) {
            BindingAdapters.setVisible(this.thirdGroup, showOpenLocation);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            // The action button is enabled only while the in-range value is true.
            this.actionButton.setEnabled(inRange);
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            // Only a full rebind (0x400) attaches the listeners; they are fixed objects built in
            // the constructor, so later passes do not reattach them.
            this.actionButton.setOnClickListener(mCallback1);
            this.footerView.setProgressState(mCallback2);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            // A null or failing avatar URL falls back to the error drawable, as handled by the
            // BindingAdapters method.
            BindingAdapters.loadImageUrl(this.avatarView, avatar, AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.error));
            TextViewBindingAdapter.setText(this.mboundView2, realName);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            // The footer receives the whole Resource, not only its data, so it can reflect the
            // Resource's state.
            this.footerView.setResource(result);
            BindingAdapters.setVisible(this.mboundView4, hasResultData);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, startWorkTimeText);
            BindingAdapters.setVisible(this.mboundView6, hasStartWorkTime);
            TextViewBindingAdapter.setText(this.tipsText, actionTitle);
            TextViewBindingAdapter.setText(this.tvEmail, offWorkTimeText);
            BindingAdapters.setVisible(this.tvEmail, hasOffWorkTime);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            TextViewBindingAdapter.setText(this.timeView, timeText);
        }
        // Runs the included footer's pending bindings after its inputs were set above, so it
        // renders in the same pass.
        executeBindingsOn(footerView);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackArg0, android.view.View callbackArg1) {
        // localize variables for thread safety
        // userInfo != null
        boolean userInfoJavaLangObjectNull = false;
        // userInfo
        app.checkingin.CheckingInViewModel userInfo = mUserInfo;



        // mUserInfo is read into a local once, so a concurrent setUserInfo cannot swap the
        // instance between the null check and its use.
        userInfoJavaLangObjectNull = (userInfo) != (null);
        if (userInfoJavaLangObjectNull) {


            // Starts the check-in submission in the view model's coroutine scope, combining its
            // exception handler with userInfo.scope. Nothing happens if no view model is bound.
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(userInfo), (userInfo.createExceptionHandler()).plus(userInfo.scope), null, (scope, continuation) -> new SubmitCheckInCoroutine(userInfo).submit(continuation), 2, null);
        }
    }
    @Override
    public final void onPosition(int callbackArg0) {
        // localize variables for thread safety
        // deviceInfo
        presenters.ActionCallback deviceInfo = mDeviceInfo;
        // deviceInfo != null
        boolean deviceInfoJavaLangObjectNull = false;



        // mDeviceInfo was copied to a local above; a null callback makes the footer's progress
        // action a no-op.
        deviceInfoJavaLangObjectNull = (deviceInfo) != (null);
        if (deviceInfoJavaLangObjectNull) {


            deviceInfo.onAction();
        }
    }

}
