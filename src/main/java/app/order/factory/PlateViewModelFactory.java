/*
 * Builds an OrderListViewModel from the search activity's type and filter fields rather than from
 * its intent. Unlike the id-based factories, it never returns null.
 */
package app.order.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.deal.OrderListViewModel;
import app.di.AppContainer;
import com.dratavia.dolphin.ui.order.controller.OrderSearchActivity;
import app.repository.DolphinRepository;

public final class PlateViewModelFactory implements ViewModelProvider.Factory {

    public final OrderSearchActivity activity;

    public PlateViewModelFactory(OrderSearchActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        DolphinRepository repository = AppContainer.HOLDER.of(activity).getRepository();
        // Read once at creation, so later changes to the activity's type do not reach this model.
        String param = activity.type;
        // type must be null or a decimal integer such as "2"; null gives a null type, other
        // text makes parseInt throw.
        Integer type = param != null ? Integer.parseInt(param) : null;
        // Passed through unchanged, null included.
        String filterParam = activity.filter;
        return  ((T) new OrderListViewModel(repository, type, filterParam));
    }

}
