/*
 * Binds the first entry of a home page object's menus to an icon, a title text and a value text,
 * and routes two clicks to a menu click listener. Setting mHomePageData marks bit 0x1, setting
 * mBannerState marks 0x2, and invalidateAll sets 0x4. executeBindings recomputes the three strings
 * when 0x1 or 0x4 is set, and it attaches both click listeners only on 0x4. A click on rootLayout
 * reaches onItemClick as position 1 and passes menus[0] to onMenuLongClick; a click on titleView
 * arrives as position 2 and calls onMoreClick. Both click paths read the fields when the click
 * happens.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

public class HomeMenuBinding5 extends app.databinding.HomePageBinding
    implements app.listener.PositionClickListener.ItemClickListener {

    /**
     * Maps view ids that carry no binding expression to slots 5, 6 and 7 of the eight-slot array
     * that mapBindings fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_activity, 5);
        sViewsWithIds.put(R.id.gl_horizontal_top, 6);
        sViewsWithIds.put(R.id.gl_horizontal_bottom, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;

    public HomeMenuBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is rootLayout, 1 is titleView, 2 to 4 hold the image and the two texts,
        // and 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private HomeMenuBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes its views by position: bindings[7] and [6] are the
        // gl_horizontal_bottom and gl_horizontal_top guidelines, and bindings[5] is tv_activity.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        this.secondClickListener = new app.listener.PositionClickListener(this, 2);
        this.firstClickListener = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets 0x4 alone; that bit also passes the 0x5 mask, so the text and
                // image values are refreshed along with the listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.mHomePageData = (com.dratavia.dolphin.ui.main.model.HomePageBean) variable;
            synchronized(this) {
                // Bit 0x1 makes executeBindings recompute the title, thumbnail and status.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (16 == variableId) {
            this.mBannerState = (app.department.adapter.HomeAdapter.OnMenuClickListener) variable;
            synchronized(this) {
                // executeBindings never checks bit 0x2; mBannerState is only read inside
                // onItemClick.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(16);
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
        // homePageData
        com.dratavia.dolphin.ui.main.model.HomePageBean homePageData = mHomePageData;
        java.lang.String homePageDataMenusIndexTitle = null;
        java.lang.String homePageDataMenusIndexThumbnail = null;
        java.lang.String homePageDataMenusIndexStatus = null;
        java.util.List<com.dratavia.dolphin.ui.main.model.HomePageBean.HomeMenuBean> homePageDataMenus = null;
        com.dratavia.dolphin.ui.main.model.HomePageBean.HomeMenuBean homePageDataMenusIndex = null;

        // 0x5 is 0x1 or 0x4. Setting only the home data leaves flags at 0x1, 0x1 & 0x5 = 1, and
        // the values are recomputed. Setting only the listener leaves 0x2, 0x2 & 0x5 = 0, and
        // nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {



                if (homePageData != null) {
                    // read homePageData.menus
                    homePageDataMenus = homePageData.getMenus();
                }


                // If homePageData, menus or the first entry is null, title, thumbnail and status
                // stay null, and those nulls are pushed to the views below. An empty menus is
                // treated the same way.
                if (homePageDataMenus != null && !homePageDataMenus.isEmpty()) {
                    // The isEmpty check above keeps get(0) from being called on an empty list.
                    homePageDataMenusIndex = homePageDataMenus.get(0);
                }


                if (homePageDataMenusIndex != null) {
                    // read homePageData.menus[0].title
                    homePageDataMenusIndexTitle = homePageDataMenusIndex.getTitle();
                    // read homePageData.menus[0].thumbnail
                    homePageDataMenusIndexThumbnail = homePageDataMenusIndex.getThumbnail();
                    // read homePageData.menus[0].status
                    homePageDataMenusIndexStatus = homePageDataMenusIndex.getStatus();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Null values are pushed as well, so the previous menu's image and texts are replaced.
            // The error drawable is passed to loadCropUrl together with the thumbnail.
            app.binding.BindingAdapters.loadCropUrl(this.iconImage, homePageDataMenusIndexThumbnail, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.error));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, homePageDataMenusIndexTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, homePageDataMenusIndexStatus);
        }
        // The listeners are only attached on a full rebind, such as the first one started from the
        // constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(this.firstClickListener);
            this.titleView.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                // bannerState
                app.department.adapter.HomeAdapter.OnMenuClickListener bannerState = mBannerState;
                // homePageData
                com.dratavia.dolphin.ui.main.model.HomePageBean homePageData = mHomePageData;

                // If either the listener or the home data is null, the click is ignored.
                if (bannerState != null && homePageData != null) {
                    // homePageData.menus
                    java.util.List<com.dratavia.dolphin.ui.main.model.HomePageBean.HomeMenuBean> homePageDataMenus = homePageData.getMenus();
                    if (homePageDataMenus != null) {
                        // Passes the current first menu entry, read again at click time rather
                        // than the value from the last bind.
                        bannerState.onMenuLongClick(homePageDataMenus.get(0));
                    }
                }

                break;
            }
            case 2: {
                // bannerState
                app.department.adapter.HomeAdapter.OnMenuClickListener bannerState = mBannerState;
                // Position 2 needs only the listener, not the home data.
                if (bannerState != null) {
                    bannerState.onMoreClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -0x1L;
}
