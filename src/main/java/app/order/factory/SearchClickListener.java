/*
 * Click handler that copies the typed keyword into the search view model and then starts a keyword
 * load in that model's coroutine scope.
 */
package app.order.factory;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.dratavia.dolphin.ui.order.controller.OrderSearchActivity;

import app.deal.LoadKeywordTask;
import app.deal.OrderListViewModel;
import app.util.CoroutineUtils;

public final class SearchClickListener implements View.OnClickListener{

    public final TextView keywordView;
    public final OrderSearchActivity owner;

    public SearchClickListener(TextView keywordView, OrderSearchActivity owner) {
        this.keywordView = keywordView;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The keyword is set before the launch, synchronously on the click's main thread, so it is
        // already current when the task starts.
        owner.getSearchViewModel().getKeyWord().setValue(keywordView.getText().toString());
        OrderListViewModel searchViewModel = owner.getSearchViewModel();
        // The job is tied to the view model scope, so clearing the view model cancels it.
        CoroutineUtils.launch(
                ViewModelKt.getViewModelScope(searchViewModel),
                null,
                null,
                new LoadKeywordTask(searchViewModel, null),
                3,
                null
        );
    }


}
