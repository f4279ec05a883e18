/*
 * Holds an image, a title text and a ZXingView scanner for a QR-code scanning screen. It declares
 * no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

public abstract class QrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ZXingView scannerView;

  /**
   * The title argument becomes textView; backView is not stored.
   */
  public QrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView backView, TextView title, ZXingView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = title;
    this.scannerView = scannerView;
  }
}
