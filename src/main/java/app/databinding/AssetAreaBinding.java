/*
 * Holds references to an asset summary view: a RingView, one list for cars and one for houses, and
 * two labels, with a bindable AssetArea value. The RingView, both lists and the labels textView17
 * and textView19 are kept in final fields. The AssetArea is supplied through setAssetArea, which a
 * concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AssetAreaBinding extends ViewDataBinding {


    /**
     * The argument order must match the caller's view array; guidelines and dividers are accepted
     * here alongside the views kept below.
     */
    public AssetAreaBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline4
        , androidx.constraintlayout.widget.Guideline guideline3
        , com.dratavia.dolphin.widget.RingView ringView
        , androidx.recyclerview.widget.RecyclerView carList
        , androidx.recyclerview.widget.RecyclerView houseList
        , android.widget.TextView textView17
        , android.widget.TextView textView18
        , android.widget.TextView textView19
        , android.widget.TextView textView20
        , android.view.View verticalDivider2
        , android.view.View horizontalDivider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ringView = ringView;
        this.carList = carList;
        this.houseList = houseList;
        this.textView17 = textView17;
        this.textView19 = textView19;
    }


    @NonNull
    public final com.dratavia.dolphin.widget.RingView ringView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView carList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView houseList;
    @NonNull
    public final android.widget.TextView textView17;
    @NonNull
    public final android.widget.TextView textView19;
    /**
     * Null until assigned, the Java default; the layout reads it as its data.
     */
    @Bindable
    public com.dratavia.dolphin.vo.AssetArea assetArea;
  /**
   * The annotation allows null.
   */
  public abstract void setAssetArea(@Nullable com.dratavia.dolphin.vo.AssetArea assetArea);
}
