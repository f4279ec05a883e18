/*
 * Fills an asset inventory list card from an InventoryListBean and a showEmpty flag. setVariable
 * stores either value, sets its bit in dirtyFlags and calls requestRebind. The data binding
 * library then runs executeBindings, which snapshots and clears the flags under the object lock
 * and rewrites only the views whose mask matches. Bit 0x1 marks showEmpty, 0x2 marks inventory and
 * 0x4 marks a full refresh, so invalidateAll makes both masks match. The view fields come from the
 * slot array that mapBindings builds once in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.assets.model.InventoryListBean;

public class AssetListItemBinding extends AssetItemBindingBase {
	/**
	 * Gives array slots 13 to 22 to the ten text views that carry no binding tag, so mapBindings
	 * places them after the tagged views in slots 0 to 12.
	 */
	@Nullable
	public static final SparseIntArray viewIndexMap;

	static {
		viewIndexMap = new SparseIntArray();
		viewIndexMap.put(R.id.textView1, 13);
		viewIndexMap.put(R.id.textView2, 14);
		viewIndexMap.put(R.id.textView3, 15);
		viewIndexMap.put(R.id.textView4, 16);
		viewIndexMap.put(R.id.textView5, 17);
		viewIndexMap.put(R.id.textView6, 18);
		viewIndexMap.put(R.id.textView7, 19);
		viewIndexMap.put(R.id.textView8, 20);
		viewIndexMap.put(R.id.textView9, 21);
		viewIndexMap.put(R.id.textView10, 22);
	}

	/**
	 * Pending-change bits, read and written only inside synchronized (this), so a change made
	 * while a rebind runs is not lost.
	 */
	public long dirtyFlags;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final CardView cardView;

	public AssetListItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// 23 is the slot count: 13 tagged views plus the 10 entries of viewIndexMap.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIndexMap));
	}

	private AssetListItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Slots are passed in the base constructor's parameter order, not ascending order; a view
		// of another type in a slot makes the cast throw ClassCastException.
		super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[13], (TextView) bindings[22], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]
				, (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21]);
		// -1 sets every bit until invalidateAll below narrows the flags to the full-refresh bit
		// 0x4.
		this.dirtyFlags = -1L;
		// Clearing each bound view's tag drops the layout marker that mapBindings used to find it.
		this.emptyIcon.setTag(null);
		this.cardView = (CardView) bindings[0];
		this.cardView.setTag(null);
		this.imageView = (ImageView) bindings[12];
		this.imageView.setTag(null);
		this.assetNameText.setTag(null);
		this.assetNoText.setTag(null);
		this.assetSnText.setTag(null);
		this.priceText.setTag(null);
		this.specText.setTag(null);
		this.communityText.setTag(null);
		this.responsibleText.setTag(null);
		this.deptText.setTag(null);
		this.positionText.setTag(null);
		this.openTimeText.setTag(null);
		// Stores this binding on the root view so it can be looked up from the view.
		this.setRootTag(root);
		// Schedules the first full bind, so every view is filled even if no variable is ever set.
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces rather than ORs the flags: 0x4 alone matches both the 0x5 and the 0x6 masks
			// in executeBindings.
			this.dirtyFlags = 4L;
		}
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True from any setVariable or invalidateAll until executeBindings clears the flags.
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		// Id 26 selects showEmpty and 15 selects inventory; any other id returns false, so the
		// caller knows the variable was not taken.
		if (26 == variableId) {
			this.showEmpty = (Boolean) variable;
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
			}
			this.notifyPropertyChanged(26);
			super.requestRebind();
		} else if (15 == variableId) {
			this.inventory = (InventoryListBean) variable;
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
			}
			this.notifyPropertyChanged(15);
			super.requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// No observable fields are watched, so only setVariable and invalidateAll trigger rebinds.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copy and clear under the lock, so a setVariable during the bind sets fresh bits for
			// the next pass instead of having them wiped.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final Boolean showEmpty = this.showEmpty;
		final InventoryListBean inventory = this.inventory;
		String inventoryAssetNo = null;
		boolean emptyIconVisible = false;
		String inventoryAssetName = null;
		boolean imageGurl0 = false;
		String inventoryImgUrl = null;
		String inventoryCommunityName = null;
		String inventoryResponsibleName = null;
		String inventoryPosition = null;
		String inventoryResponsibleDeptName = null;
		String inventoryAssetSn = null;
		String inventoryOpenTime = null;
		String inventorySpec = null;
		String inventoryPrice = null;
		if ((dirtyFlags & 0x5L) != 0x0L) {
			// safeUnbox turns a null showEmpty into false.
			emptyIconVisible = ViewDataBinding.safeUnbox(showEmpty);
		}
		// Example: setVariable(15, bean) leaves flags 0x2. 0x2 & 0x5 is 0, so the empty icon is
		// left alone, while 0x2 & 0x6 is 2, so the card is rewritten.
		if ((dirtyFlags & 0x6L) != 0x0L) {
			// A null inventory leaves every string null, so all texts are cleared and the image
			// flag stays false.
			if (inventory != null) {
				inventoryCommunityName = inventory.getCommunityName();
				inventoryResponsibleName = inventory.getResponsibleName();
				inventoryAssetNo = inventory.getAssetNo();
				inventoryAssetName = inventory.getAssetName();
				inventoryImgUrl = inventory.getImgUrl();
				inventoryPosition = inventory.getPosition();
				inventoryResponsibleDeptName = inventory.getResponsibleDeptName();
				inventoryAssetSn = inventory.getAssetSn();
				inventoryOpenTime = inventory.getOpenTime();
				inventorySpec = inventory.getSpec();
				inventoryPrice = inventory.getPrice();
			}
			// True only for a non-null, non-empty URL: "" gives false and "a" gives true.
			if ((inventoryImgUrl != null)) {
				imageGurl0 = (inventoryImgUrl.length() > 0);
			}
		}
		if ((dirtyFlags & 0x5L) != 0x0L) {
			BindingAdapters.setVisibleGone(this.emptyIcon, emptyIconVisible);
		}
		if ((dirtyFlags & 0x6L) != 0x0L) {
			BindingAdapters.setVisibleGone(this.imageView, imageGurl0);
			// The error drawable is passed to loadCropUrl together with the URL, which may be
			// null.
			BindingAdapters.loadCropUrl(this.imageView, inventoryImgUrl, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.error));
			TextViewBindingAdapter.setText(this.assetNameText, inventoryAssetName);
			TextViewBindingAdapter.setText(this.assetNoText, inventoryAssetNo);
			TextViewBindingAdapter.setText(this.assetSnText, inventoryAssetSn);
			TextViewBindingAdapter.setText(this.priceText, inventoryPrice);
			TextViewBindingAdapter.setText(this.specText, inventorySpec);
			TextViewBindingAdapter.setText(this.communityText, inventoryCommunityName);
			TextViewBindingAdapter.setText(this.responsibleText, inventoryResponsibleName);
			TextViewBindingAdapter.setText(this.deptText, inventoryResponsibleDeptName);
			TextViewBindingAdapter.setText(this.positionText, inventoryPosition);
			TextViewBindingAdapter.setText(this.openTimeText, inventoryOpenTime);
		}
	}
}
