/*
 * Runs a keyword search for random inspections when the search control is clicked. The text view's
 * current text is first written into the list view model's keyWord value. Only then is an
 * InspectionSearchLambda launched in that view model's scope, so the keyword is in place before
 * the search coroutine starts.
 */
package app.inspection.factory;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.dratavia.dolphin.ui.inspectionmanage.controller.RandomInspectionSearchActivity;

import app.inspection.viewmodel.InspectionListViewModel;
import app.inspection.viewmodel.InspectionSearchLambda;
import app.util.CoroutineUtils;

public final class RandomInspectionSearchClickListener implements View.OnClickListener {

    public final TextView textView;
    public final RandomInspectionSearchActivity owner;

    public RandomInspectionSearchClickListener(TextView textView, RandomInspectionSearchActivity owner) {
        this.textView = textView;
        this.owner = owner;
    }

    @Override public final void onClick(View view) {
        owner.getListViewModel().getKeyWord().setValue(textView.getText().toString());
        InspectionListViewModel vm = owner.getListViewModel();
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(vm), null, null, new InspectionSearchLambda(vm), 3, null);
    }
}
