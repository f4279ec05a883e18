/*
 * Binds one asset-management list row to an AssetsManageListBean. It exposes no view fields, so
 * callers reach the row's views only through the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.assets.model.AssetsManageListBean;

public abstract class ItemAssetsManageBinding extends ViewDataBinding {
	@Bindable
	public AssetsManageListBean bean;

	public ItemAssetsManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
									  View line4, View line3, TextView secondDescText1,
									  TextView descText1, TextView firstDescText1, TextView firstTitleText1,
									  TextView nameText1, TextView titleText1) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
