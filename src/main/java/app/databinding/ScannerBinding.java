/*
 * Holds the views of a QR scanning screen: an icon, a hint text and a ZXingView, which comes from
 * the bingoogolapple qrcode library. setScannerState takes a ScanViewModel and is left for a
 * subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import scan.ScanViewModel;

public abstract class ScannerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ZXingView zxingView;
    public ScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, ImageView icon, TextView subtitle, ZXingView zxingView) {
        super(_bindingComponent, _root, _localFieldCount);
        // iconView takes the first ImageView parameter, imageView, and hintText takes subtitle.
        this.iconView = imageView;
        this.hintText = subtitle;
        this.zxingView = zxingView;
    }

    public abstract void setScannerState(@Nullable ScanViewModel scannerState);
}
