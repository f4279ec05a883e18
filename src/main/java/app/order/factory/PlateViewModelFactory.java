package app.order.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.deal.OrderListViewModel;
import app.di.AppContainer;
import app.repository.DolphinRepository;

/**
 * Builds an OrderListViewModel for any modelClass; no intent extra is required.
 */
public final class PlateViewModelFactory implements ViewModelProvider.Factory {

    public final PointRecordHolder activity;

    public PlateViewModelFactory(PointRecordHolder activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        DolphinRepository repository = AppContainer.HOLDER.of(activity.this$0).getRepository();
        String param = activity.this$0.searchType;
        // searchType must be null or a decimal integer such as "2"; null gives a null type, other
        // text makes parseInt throw.
        Integer type = param != null ? Integer.parseInt(param) : null;
        String filterParam = activity.this$0.filterParam;
        return  ((T) new OrderListViewModel(repository, type, filterParam));
    }

}
