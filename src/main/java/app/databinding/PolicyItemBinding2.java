/*
 * Binds one policy row: an icon, a title and two text views from a Policy, icon visibility from a
 * DetailType, and a row click forwarded to a PolicyListener. The bits are 0x1 for detailType, 0x2
 * for policy, 0x4 for the listener and 0x8 for a full refresh. executeBindings tests 0x9, 0xa and
 * 0x8, so each group of views is rewritten only when its own variable changes or on a refresh. The
 * listener feeds no view and is read only when the row is clicked.
 */
package app.databinding;

import app.listener.PositionClickListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.adapter4.PolicyAdapter.PolicyListener;
import app.util.DateUtil;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.DetailType;
import com.dratavia.dolphin.vo.Policy;

public class PolicyItemBinding2 extends PolicyItemBinding implements PositionClickListener.ItemClickListener {
	/**
	 * Pending-change bits, guarded by synchronized (this) and cleared by executeBindings.
	 */
	public long dirtyFlags;
	@NonNull
	public final ConstraintLayout mboundView0;
	@Nullable
	public final View.OnClickListener clickListener;

	public PolicyItemBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// Five slots, all tagged: the root, the icon, the title and two text views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
	}

	private PolicyItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
		this.dirtyFlags = -1L;
		this.iconView.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.titleText.setTag(null);
		this.dateText.setTag(null);
		this.summaryText.setTag(null);
		this.setRootTag(root);
		this.clickListener = new app.listener.PositionClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 alone matches 0x9, 0xa and the click test, so the first bind fills every view.
			this.dirtyFlags = 0x8L;
		}
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		// Ids 7, 15 and 16 select detailType, policy and listener; any other id returns false.
		if (7 == variableId) {
			this.detailType = (DetailType) variable;
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
			}
			this.notifyPropertyChanged(7);
			super.requestRebind();
		} else if (15 == variableId) {
			this.policy = (Policy) variable;
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
			}
			this.notifyPropertyChanged(15);
			super.requestRebind();
		} else if (16 == variableId) {
			this.listener = (PolicyListener) variable;
			synchronized (this) {
				// Bit 0x4 is tested by no mask, so a new listener changes no view.
				this.dirtyFlags |= 0x4L;
			}
			this.notifyPropertyChanged(16);
			super.requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final DetailType detailType = this.detailType;
		final Policy policy = this.policy;
		String content = null;
		String title = null;
		long policyCreatedTime = 0L;
		String policyThumbnail = null;
		boolean iconViewVisibilityViewGONEDetailType00 = false;
		if ((dirtyFlags & 0x9L) != 0x0L) {
			// The flag is true only when detailType is null; any non-null value gives false.
			iconViewVisibilityViewGONEDetailType00 = detailType == null;
		}
		String dateTextPolicyCreatedTimeLong = null;
		// Example: setting policy gives 0x2. 0x2 & 0xa is 2, so the texts update, while 0x2 & 0x9
		// is 0, so the icon visibility is kept.
		if ((dirtyFlags & 0xaL) != 0x0L) {
			if (policy != null) {
				policyCreatedTime = policy.getCreatedTime();
				content = policy.getContent();
				policyThumbnail = policy.getThumbnail();
				title = policy.getTitle();
			}
			// A null policy leaves the created time at 0, which is still formatted.
			dateTextPolicyCreatedTimeLong = DateUtil.formatDate(policyCreatedTime);
		}
		if ((dirtyFlags & 0x9L) != 0x0L) {
			BindingAdapters.setVisibleGone(this.iconView, iconViewVisibilityViewGONEDetailType00);
		}
		if ((dirtyFlags & 0xaL) != 0x0L) {
			// The icon gets its visibility from detailType and its image from the policy
			// thumbnail, each under its own bit.
			BindingAdapters.loadCropUrl(this.iconView, policyThumbnail, AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.error));
			TextViewBindingAdapter.setText(this.titleText, title);
			TextViewBindingAdapter.setText(this.dateText, content);
			TextViewBindingAdapter.setText(this.summaryText, dateTextPolicyCreatedTimeLong);
		}
		if ((dirtyFlags & 0x8L) != 0x0L) {
			// Attached only on a full refresh; later variable changes leave the listener in place.
			this.mboundView0.setOnClickListener(this.clickListener);
		}
	}

	@Override
	public final void onItemClick(final int position, final View view) {
		final Policy policy = this.policy;
		final PolicyListener viewModel = this.listener;
		boolean viewModelNonNull = false;
		if ((viewModel != null)) {
			viewModelNonNull = true;
		}
		if (viewModelNonNull) {
			{
				final PolicyListener policyListener = viewModel;
				// Called with whatever policy is current when the click happens, which may be
				// null.
				policyListener.onPolicyClick(policy);
			}
		}
	}
}
