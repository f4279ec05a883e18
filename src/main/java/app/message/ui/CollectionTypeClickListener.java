/*
 * Handles a tap on a collection type in the collection list screen. It records the chosen type in
 * the host's view model, writes that type's id into the query map, and then invalidates the data
 * source.
 */
package app.message.ui;

import app.viewmodel6.CollectionViewModel;
import app.widget.ClickableBindingAdapter;

import com.dratavia.dolphin.ui.message.controller.CollectionListActivity;
import com.dratavia.dolphin.vo.CollectionType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CollectionTypeClickListener implements ClickableBindingAdapter.OnItemClickListener<CollectionType> {
    public CollectionTypeClickListener(CollectionListActivity gVar) {
        this.host = gVar;
    }
    public final CollectionListActivity host;

    @Override // app.widget.ClickableBindingAdapter.OnItemClickListener
    public void onItemSelected(CollectionType obj) {
        CollectionType collectionType = (CollectionType) obj;
    }

    @Override // app.widget.ClickableBindingAdapter.OnItemClickListener
    public void onItemClick(int i) {
        CollectionListActivity activity = this.host;
        CollectionViewModel viewModel = activity.getViewModel();
        // Position i indexes the list currently held by getCollections; if that value is null, no
        // type is chosen and collectionType stays null.
        List<CollectionType> types = viewModel.getCollections().getValue();
        CollectionType collectionType;
        if (types != null) {
            collectionType = types.get(i);
        } else {
            collectionType = null;
        }
        // The selection is published before the query changes, so selectedType is updated even
        // when the query map is absent.
        viewModel.getSelectedType().setValue(collectionType);
        // Put the chosen type id into the query parameters, then reload
        Map params = (HashMap<String, String>) viewModel.getQuery().getValue();
        if (params != null) {
            // The map is changed in place rather than set again, so this line alone does not
            // notify observers of getQuery. With no type chosen, the stored value is the text
            // "null", because String.valueOf receives a null Integer.
            params.put("type", String.valueOf(collectionType != null ? Integer.valueOf(collectionType.getId()) : null));
        }
        viewModel.invalidateDataSource();
    }
}
