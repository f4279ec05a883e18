/*
 * Binds a patrol Record to a list row: texts, the status drawable and colour, visibility of the
 * fact-user text, divider and detail, and of two status views, plus click handling. setVariable
 * stores one of five variables (flagB, position, flagA, state, record) and sets its dirty bit.
 * executeBindings evaluates a chain of status string comparisons, setting extra local bits so that
 * each comparison runs only when the || or ?: it belongs to actually needs it, then writes the
 * views. Two PositionClickListener instances are built with ids 2 and 1, and onItemClick switches
 * on those ids to forward the current record, and for id 2 the position, to the state listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter4.PatrolRecordAdapter;
import app.binding.BindingAdapters;
import app.listener.PositionClickListener;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.patrol.model.Record;

public class RecordItemBinding extends ItemPatrolRecordBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only textView284 has no binding expressions; mapBindings puts it in slot 8, which is the
        // first view handed to the superclass.
        sViewsWithIds.put(R.id.textView284, 8);
    }
    /**
     * Bits 0x1 to 0x20 are flagB, position, flagA, state, record and invalidate-all. Bits from
     * 0x40 up are set only on executeBindings' local copy to track branches of the status chains.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView factUserText;
    @NonNull
    public final android.view.View factUserDivider;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener statusBadgeClickListener;
    @Nullable
    public final android.view.View.OnClickListener statusTextClickListener;

    public RecordItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 views: slot 0 is the root, slots 1 to 7 are tagged views, and
        // slot 8 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private RecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.factUserText = (android.widget.TextView) bindings[4];
        this.factUserText.setTag(null);
        this.factUserDivider = (android.view.View) bindings[5];
        this.factUserDivider.setTag(null);
        this.detailText.setTag(null);
        this.statusText.setTag(null);
        this.view10.setTag(null);
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        setRootTag(root);
        // listeners
        statusBadgeClickListener = new PositionClickListener(this, 2);
        statusTextClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in both masks that executeBindings uses (0x35 and 0x30), so a
                // full bind recomputes every value and also attaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            // Each cast throws ClassCastException if the caller passes the wrong type for that id;
            // null is accepted.
            this.flagB = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else if (20 == variableId) {
            // Bit 0x2 is in no mask that executeBindings tests, so a new position updates no view;
            // it is only read when a click arrives.
            this.position = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        else if (18 == variableId) {
            this.flagA = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        }
        else if (12 == variableId) {
            // Bit 0x8 is likewise in no binding mask; the state listener is only read in
            // onItemClick.
            this.state = (PatrolRecordAdapter.PatrolRecordListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else if (15 == variableId) {
            this.record = (Record) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a variable set during binding
            // marks new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordFactUser = null;
        java.lang.String recordStatus = null;
        boolean recordStatusEquals20 = false;
        java.lang.Boolean flagA = this.flagA;
        java.lang.String recordStatusText = null;
        com.dratavia.dolphin.ui.patrol.model.Record record = this.record;
        int recordStatusDrawable = 0;
        android.graphics.drawable.Drawable contextCompatGetDrawableRecordStatusDrawable = null;
        boolean recordStatusEquals40 = false;
        boolean flagADynamicBooleanJavaLangBooleanFalse = false;
        java.lang.Boolean flagB = this.flagB;
        boolean recordStatusEquals50 = false;
        boolean recordStatusEqualsMinus1OrRecordStatusEquals40 = false;
        boolean flagBDynamicBooleanJavaLangBooleanTrue = false;
        java.lang.String recordPointAddr = null;
        int recordFactUserLength = 0;
        boolean recordStatusEquals60 = false;
        boolean recordStatusEqualsMinus1 = false;
        java.lang.String recordPointName = null;
        int recordStatusTextColor = 0;
        int contextCompatGetColorRecordStatusTextColor = 0;
        boolean recordFactUserLengthGreaterThan0 = false;
        boolean recordStatusEquals10 = false;
        boolean recordStatusEquals20OrRecordStatusEquals10 = false;
        boolean recordStatusEquals20Or10AndFlagA = false;
        boolean recordStatusEqualsMinus1Or40Or50 = false;
        boolean statusTextVisible = false;
        boolean statusBadgeVisible = false;

        // 0x35 covers record, flagA, flagB and invalidate-all, which are everything the badge
        // visibility depends on.
        if ((dirtyFlags & 0x35L) != 0) {
            // 0x30 covers record and invalidate-all only; the texts, drawable, colour and
            // fact-user visibility depend on nothing else.
            if ((dirtyFlags & 0x30L) != 0) {

                if (record != null) {
                    // read record.factUser
                    recordFactUser = record.getFactUser();
                    // read record.statusText
                    recordStatusText = record.getStatusText();
                    // read record.pointAddr
                    recordPointAddr = record.getPointAddr();
                    // read record.pointName
                    recordPointName = record.getPointName();
                    // read record.statusDrawable
                    recordStatusDrawable = record.getStatusDrawable();
                    // read record.statusTextColor
                    recordStatusTextColor = record.getStatusTextColor();
                }


                // read record.factUser.length()
                recordFactUserLength = ((recordFactUser) != null) ? (recordFactUser.length()) : (0);
                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), record.statusDrawable)
                contextCompatGetDrawableRecordStatusDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), recordStatusDrawable);
                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), record.statusTextColor)
                contextCompatGetColorRecordStatusTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), recordStatusTextColor);
                // read record.factUser.length() > 0
                recordFactUserLengthGreaterThan0 = (recordFactUserLength) > (0);
            }

            // The status is read for any 0x35 change, not only for a record change, because the
            // badge chain compares it again when only a flag changed.
            if (record != null) {
                // read record.status
                recordStatus = record.getStatus();
            }

            // The "-1" test sets 0x80 when true and 0x40 when false; "40" is compared only under
            // 0x40, which copies the short-circuit of the || below.
            if((dirtyFlags & 0x30L) != 0) {
                // read record.status.equals("-1")
                recordStatusEqualsMinus1 = ("-1".equals(recordStatus));
                if(recordStatusEqualsMinus1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read record.status.equals("20")
                recordStatusEquals20 = ("20".equals(recordStatus));
            // The "20" test sets 0x200 or 0x100, and "10" is compared only under 0x100, so "10" is
            // checked only when the status is not "20".
            if((dirtyFlags & 0x35L) != 0) {
                if(recordStatusEquals20) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // read record.status.equals("10")
                recordStatusEquals10 = ("10".equals(recordStatus));
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read record.status.equals("40")
                recordStatusEquals40 = ("40".equals(recordStatus));
        }

        // The result of "-1" || "40" sets 0x2000 or 0x1000; "50" is compared only under 0x1000.
        if ((dirtyFlags & 0x30L) != 0) {

                // read record.status.equals("-1") || record.status.equals("40")
                recordStatusEqualsMinus1OrRecordStatusEquals40 = recordStatusEqualsMinus1 || recordStatusEquals40;
            if((dirtyFlags & 0x30L) != 0) {
                if(recordStatusEqualsMinus1OrRecordStatusEquals40) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x35L) != 0) {

                // read record.status.equals("20") || record.status.equals("10")
                recordStatusEquals20OrRecordStatusEquals10 = recordStatusEquals20 || recordStatusEquals10;
            if((dirtyFlags & 0x35L) != 0) {
                if(recordStatusEquals20OrRecordStatusEquals10) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // flagA is unboxed only under 0x800, meaning the status is "20" or "10"; safeUnbox turns a
        // null Boolean into false.
        if ((dirtyFlags & 0x800L) != 0) {

                // read safeUnbox(flagA)
                flagADynamicBooleanJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(flagA);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                // read record.status.equals("50")
                recordStatusEquals50 = ("50".equals(recordStatus));
        }
        // 0x20000 means the status is "20" or "10" and flagA is true; only then is flagB read.
        if ((dirtyFlags & 0x35L) != 0) {

                // read (record.status.equals("20") || record.status.equals("10")) ? safeUnbox(flagA) : false
                recordStatusEquals20Or10AndFlagA = recordStatusEquals20OrRecordStatusEquals10 ? flagADynamicBooleanJavaLangBooleanFalse : false;
            if((dirtyFlags & 0x35L) != 0) {
                if(recordStatusEquals20Or10AndFlagA) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // A false result sets 0x4000, and only then is "60" compared. For example, status "50"
        // takes 0x40 and then 0x1000, matches "50", and the status text becomes visible.
        if ((dirtyFlags & 0x30L) != 0) {

                // read record.status.equals("-1") || record.status.equals("40") || record.status.equals("50")
                recordStatusEqualsMinus1Or40Or50 = recordStatusEqualsMinus1OrRecordStatusEquals40 || recordStatusEquals50;
            if((dirtyFlags & 0x30L) != 0) {
                if(recordStatusEqualsMinus1Or40Or50) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                // read !safeUnbox(flagB)
                flagBDynamicBooleanJavaLangBooleanTrue = !androidx.databinding.ViewDataBinding.safeUnbox(flagB);
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                // read record.status.equals("60")
                recordStatusEquals60 = ("60".equals(recordStatus));
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // the status text shows for status "-1", "40", "50" or "60"
                statusTextVisible = recordStatusEqualsMinus1Or40Or50 ? true : recordStatusEquals60;
        }
        // For example, status "10" with flagA TRUE and flagB null: "20" fails (0x100), "10"
        // matches (0x800), flagA is true (0x20000), and !safeUnbox(null) is true, so the badge is
        // shown.
        if ((dirtyFlags & 0x35L) != 0) {

                // the status badge shows for status "20" or "10" when flagA is set and flagB is not
                statusBadgeVisible = recordStatusEquals20Or10AndFlagA ? flagBDynamicBooleanJavaLangBooleanTrue : false;
        }

        // view10 and numberText both receive the status drawable and the status text, and
        // numberText also gets the status colour. statusText shows pointName and nameText shows
        // pointAddr.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.factUserText, recordFactUser);
            // A non-empty factUser shows its text, the divider and detailText together; a null or
            // empty string hides all three.
            BindingAdapters.setVisibleGone(this.factUserText, recordFactUserLengthGreaterThan0);
            BindingAdapters.setVisibleGone(this.factUserDivider, recordFactUserLengthGreaterThan0);
            BindingAdapters.setVisibleGone(this.detailText, recordFactUserLengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, recordPointName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view10, contextCompatGetDrawableRecordStatusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view10, recordStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, recordPointAddr);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.numberText, contextCompatGetDrawableRecordStatusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, recordStatusText);
            this.numberText.setTextColor(contextCompatGetColorRecordStatusTextColor);
            BindingAdapters.setVisibleGone(this.numberText, statusTextVisible);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.view10.setOnClickListener(statusBadgeClickListener);
            this.numberText.setOnClickListener(statusTextClickListener);
        }
        // Badge visibility is applied under 0x35, so a change to flagA or flagB alone updates it
        // without touching the record-derived views.
        if ((dirtyFlags & 0x35L) != 0) {

            BindingAdapters.setVisibleGone(this.view10, statusBadgeVisible);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * When state is null both clicks do nothing; record and position are passed as they are,
     * including null.
     */
    @Override
    public final void onItemClick(int id, View view) {
        // localize variables for thread safety
        // record
        com.dratavia.dolphin.ui.patrol.model.Record record = this.record;
        // state != null
        boolean stateJavaLangObjectNull = false;
        // position
        java.lang.Integer position = this.position;
        // state
        PatrolRecordAdapter.PatrolRecordListener state = this.state;


        switch (id) {
            case 1: {
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {
                    state.onRecordAction(record);
                }
                break;
            }
            case 2: {
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {
                    state.onRecordClick(record, position);
                }
                break;
            }
        }
    }
    // flag mapping
    //   flag 0 (0x1L): flagB
    //   flag 1 (0x2L): position
    //   flag 2 (0x4L): flagA
    //   flag 3 (0x8L): state
    //   flag 4 (0x10L): record
    //   flag 5 (0x20L): invalidate all
}
