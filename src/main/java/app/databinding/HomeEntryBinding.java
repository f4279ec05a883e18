/*
 * Fills a home header from a page bean: the first two menu entries supply the banner and icon
 * image URLs, and taps on those images forward the matching entry to a menu click handler.
 * setVariable stores the page (bit 0x1) or the handler (bit 0x2) and asks for a rebind.
 * executeBindings loads images only when the page or a full invalidation is dirty, and attaches
 * the click callbacks only on a full invalidation. The handler is never copied into a view, so
 * onItemClick reads it at tap time and a handler set after binding still receives taps.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

import app.binding.BindingAdapters;
import app.department.adapter.HomeAdapter;
import app.listener.PositionClickListener;

public class HomeEntryBinding extends HomeBinding implements PositionClickListener.ItemClickListener {

    /**
     * Views with no binding expression: each layout id maps to its slot in the array built by
     * mapBindings, so the guidelines and the service label are found without tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_investment_service, 3);
        sViewsWithIds.put(R.id.gl_vertical, 4);
        sViewsWithIds.put(R.id.gl_horizontal_top, 5);
        sViewsWithIds.put(R.id.gl_horizontal_bottom, 6);
    }
    /**
     * Bits: 0x1 page, 0x2 click handler, 0x4 full invalidation. Starts as all ones and is set to
     * 0x4 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 is attached to the banner and mCallback2 to the icon; each is a
     * PositionClickListener built with this binding and a number, and onItemClick switches on that
     * number.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public HomeEntryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root layout, slots 1 and 2 the two tagged images, and slots 3
        // to 6 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private HomeEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.bannerImage.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        // The callbacks are created before invalidateAll so the first pass, which carries bit 0x4,
        // has them to attach.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4; that bit passes both the 0x5 image test
                // and the 0x4 listener test in executeBindings, so one full pass redraws
                // everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            this.homePage = (com.dratavia.dolphin.ui.main.model.HomePageBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (16 == variableId) {
            // Bit 0x2 lies outside every mask tested in executeBindings, so this rebind changes no
            // view; the handler only matters when onItemClick reads it.
            this.listener = (HomeAdapter.OnMenuClickListener) variable;
            synchronized(this) {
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
        com.dratavia.dolphin.ui.main.model.HomePageBean HomePage = homePage;
        java.lang.String bannerThumbnail = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResDrawableDrawbale = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResDrawableDrawbale1 = null;
        java.lang.String iconThumbnail = null;
        com.dratavia.dolphin.ui.main.model.HomePageBean.HomeMenuBean menusGet0 = null;
        com.dratavia.dolphin.ui.main.model.HomePageBean.HomeMenuBean menusGet1 = null;
        java.util.List<com.dratavia.dolphin.ui.main.model.HomePageBean.HomeMenuBean> homePageBeanMenus = null;

        // 0x5 combines the page bit and the full-invalidation bit; a change of handler alone (0x2)
        // skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                if (HomePage != null) {
                    // read homePage.menus
                    homePageBeanMenus = HomePage.getMenus();
                }


                // When the menus list is present, indexes 0 and 1 are read if it holds them; a
                // missing entry stays null. Entry 0 feeds the banner and entry 1 the icon.
                if (homePageBeanMenus != null) {
                    // read homePage.menus.get(0)
                    if (homePageBeanMenus.size() > 0) menusGet0 = homePageBeanMenus.get(0);
                    // read homePage.menus.get(1)
                    if (homePageBeanMenus.size() > 1) menusGet1 = homePageBeanMenus.get(1);
                }


                // Example: a menus list with one entry gives a banner thumbnail and a null icon
                // thumbnail, so the icon load receives null as its URL.
                if (menusGet0 != null) {
                    // read homePage.menus.get(0).thumbnail
                    bannerThumbnail = menusGet0.getThumbnail();
                }


                if (menusGet1 != null) {
                    // read homePage.menus.get(1).thumbnail
                    iconThumbnail = menusGet1.getThumbnail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation because the callback fields are final and never
            // change after construction.
            this.bannerImage.setOnClickListener(mCallback1);
            this.iconImage.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The error drawable is looked up again on each pass, from each image's own context,
            // and handed to loadCropUrl together with the URL.
            androidxAppcompatContentResResDrawableDrawbale = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bannerImage.getContext(), R.drawable.error);
            BindingAdapters.loadCropUrl(bannerImage, bannerThumbnail, androidxAppcompatContentResResDrawableDrawbale);
            androidxAppcompatContentResResDrawableDrawbale1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.error);
            BindingAdapters.loadCropUrl(iconImage, iconThumbnail, androidxAppcompatContentResResDrawableDrawbale1);
        }
    }

    @Override
    public final void onItemClick(int itemPosition, android.view.View view) {
        // 1 arrives from the banner callback and 2 from the icon callback; any other number does
        // nothing.
        switch(itemPosition) {
            case 2: {
                // homePage
                com.dratavia.dolphin.ui.main.model.HomePageBean homePage = this.homePage;
                // clickHandler
                HomeAdapter.OnMenuClickListener clickHandler = listener;
                // homePage.menus.get(1)
                com.dratavia.dolphin.ui.main.model.HomePageBean.HomeMenuBean homePageMenusGet1 = null;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // homePage.menus != null
                boolean homePageMenusJavaLangObjectNull = false;
                // homePage.menus
                java.util.List<com.dratavia.dolphin.ui.main.model.HomePageBean.HomeMenuBean> homePageMenus = null;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // A tap does nothing when the handler, the page, or its menus list is null, or when
                // the list holds no entry at index 1.
                if (clickHandlerJavaLangObjectNull) {


                    homePageMenusJavaLangObjectNull = (homePage) != (null);
                    if (homePageMenusJavaLangObjectNull) {


                        homePageMenus = homePage.getMenus();

                        // The size check guards get(1): with a single entry the flag turns false
                        // and no call is made.
                        homePageMenusJavaLangObjectNull = (homePageMenus) != (null) && homePageMenus.size() > 1;
                        if (homePageMenusJavaLangObjectNull) {


                            homePageMenusGet1 = homePageMenus.get(1);


                            clickHandler.onMenuClick(homePageMenusGet1);
                        }
                    }
                }
                break;
            }
            case 1: {
                // homePage
                com.dratavia.dolphin.ui.main.model.HomePageBean homePage = this.homePage;
                // homePage.menus.get(0)
                com.dratavia.dolphin.ui.main.model.HomePageBean.HomeMenuBean homePageMenusGet0 = null;
                // clickHandler
                HomeAdapter.OnMenuClickListener clickHandler = listener;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // homePage.menus != null
                boolean homePageMenusJavaLangObjectNull = false;
                // homePage.menus
                java.util.List<com.dratavia.dolphin.ui.main.model.HomePageBean.HomeMenuBean> homePageMenus = null;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // The handler, the page and its menus list are checked for null in turn; entry 0
                // is then read and passed to onMenuClick.
                if (clickHandlerJavaLangObjectNull) {


                    homePageMenusJavaLangObjectNull = (homePage) != (null);
                    if (homePageMenusJavaLangObjectNull) {


                        homePageMenus = homePage.getMenus();

                        homePageMenusJavaLangObjectNull = (homePageMenus) != (null);
                        if (homePageMenusJavaLangObjectNull) {


                            homePageMenusGet0 = homePageMenus.get(0);


                            clickHandler.onMenuClick(homePageMenusGet0);
                        }
                    }
                }
                break;
            }
        }
    }
}
