/*
 * Abstract binding for a patrol record row, holding a date TextView and a bindable
 * PatrolRecordBean that supplies the record the layout reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.patrolmanage.model.PatrolRecordBean;

public abstract class PatrolRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDate;

    @Bindable
    public PatrolRecordBean mPatrolRecord;

    public PatrolRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
    }
}
