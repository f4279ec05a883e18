/*
 * Binds a Worker and the current worker's id, held in workerName, to a worker row. setVariable
 * stores workerName under id 25 (bit 0x1) or the worker under id 15 (bit 0x2), and invalidateAll
 * sets bit 0x4. executeBindings recomputes the avatar's visibility when any bit is set. The
 * company and order texts are recomputed only when the worker changed or a full pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Worker;

public class WorkerItemBinding extends WorkerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // imageView33 has no binding expression. It is found by id into slot 4 and passed to the
        // base class together with the tagged views.
        sViewsWithIds.put(R.id.imageView33, 4);
    }
    
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtOrder;

    public WorkerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private WorkerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName = (TextView) bindings[2];
        this.txtName.setTag(null);
        this.txtOrder = (TextView) bindings[3];
        this.txtOrder.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            this.workerName = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(25);
            super.requestRebind();
        }
        else if (15 == variableId) {
            this.worker = (Worker) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // workerName is used only as the value that the worker's id is compared with.
        String currentWorkerId = workerName;
        Worker worker = this.worker;
        boolean workerIdEqualsCurrentWorkerId = false;
        String workerCompanyInfo = null;
        String workerOrderNumber = null;

        // Mask 0x7 covers any change, because avatar visibility depends on both variables. A null
        // worker or a null id leaves the match flag false, and so does a non-null id compared
        // through equals with a null workerName.
        if ((dirtyFlags & 0x7L) != 0) {
                String workerId = null;
                if (worker != null) {
                    // read Worker.id
                    workerId = worker.getId();
                }
                // read Worker.id.equals(currentWorkerId)
                if (workerId != null) {
                    workerIdEqualsCurrentWorkerId = workerId.equals(currentWorkerId);
                }
            // Mask 0x6 skips the text work when only workerName changed, since neither text
            // depends on it.
            if ((dirtyFlags & 0x6L) != 0) {
                // Example: company "North" and deal "Repair" give "North 【Repair】". String
                // concatenation writes a null part as the text "null".
                if (worker != null) {
                    workerOrderNumber = worker.getOrderNumber();
                    // company name followed by the deal name in square brackets
                    workerCompanyInfo = worker.getCompanyName() + " \u3010" + worker.getDealName() + "\u3011";
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The flag is true only on the row whose worker id equals the current id.
            BindingAdapters.setVisibleGone(this.avatar, workerIdEqualsCurrentWorkerId);
        }
        // On a text pass with a null worker, both texts are set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.txtName, workerCompanyInfo);
            TextViewBindingAdapter.setText(this.txtOrder, workerOrderNumber);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
