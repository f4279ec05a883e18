// Stand-in for BGAQRCode's scanner view base (cn.bingoogolapple.qrcode.core.QRCodeView, shrunk to d0.g),
// which Maven Central does not serve. No camera is driven here: the view keeps the camera / spotting /
// flashlight state the screen asks for, and the frames it is handed (onPreviewFrame / decodeBitmap in
// the ZXing subclass) are decoded while spotting; a decoded text goes to the delegate's J.
// Shrunk names as the app calls them: c the Delegate (J result, y camera error, P ambient dark),
// j startCamera, n stopCamera, m startSpotAndShowRect, l startSpot, f openFlashlight, d onDestroy.
package d0;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class g extends RelativeLayout {
    public interface c {
        /** A code was decoded. */
        void J(String result);

        /** The camera could not be opened. */
        void y();

        /** The scene turned dark (true) or light again (false). */
        void P(boolean isDark);
    }

    protected c delegate;
    protected boolean cameraOpen;
    protected boolean spotting;
    protected boolean showRect;
    protected boolean flashlightOn;
    private Boolean lastDark;

    public g(Context context) {
        this(context, null);
    }

    public g(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public g(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(c delegate) {
        this.delegate = delegate;
    }

    /** Starts the camera preview. */
    public void j() {
        // This stub only sets a flag, unlike QRCodeView's startCamera, which opens the camera,
        // starts its preview and reports failure through the delegate's camera-error callback.
        cameraOpen = true;
    }

    /** Stops the camera, the spotting and the flashlight. */
    public void n() {
        spotting = false;
        showRect = false;
        flashlightOn = false;
        cameraOpen = false;
    }

    /** Starts decoding frames (opening the camera first when needed). */
    public void l() {
        if (!cameraOpen) j();
        spotting = true;
    }

    /** Starts decoding frames and shows the scan frame. */
    public void m() {
        l();
        showRect = true;
    }

    /** Turns the flashlight on while the camera is open. */
    public void f() {
        // This stub only sets a flag, unlike QRCodeView's openFlashlight, which switches on the
        // camera's torch.
        if (cameraOpen) flashlightOn = true;
    }

    public void closeFlashlight() {
        flashlightOn = false;
    }

    /** Releases everything; the view decodes nothing more. */
    public void d() {
        n();
        delegate = null;
    }

    public boolean isCameraOpen() { return cameraOpen; }
    public boolean isSpotting() { return spotting; }
    public boolean isScanRectShown() { return showRect; }
    public boolean isFlashlightOn() { return flashlightOn; }

    /** Decodes the luminance plane of a frame; the text, or null when no code is found. */
    protected abstract String decode(byte[] luminance, int width, int height);

    /**
     * A preview frame (NV21: the first width*height bytes are luminance). While spotting, a decoded
     * code stops the spotting and goes to the delegate. The frame's brightness is reported when it
     * turns dark or light.
     */
    public String onPreviewFrame(byte[] data, int width, int height) {
        // In this stub the caller must hand in each frame, unlike QRCodeView, which receives
        // frames as the camera's preview callback and decodes them on a background task.
        if (!cameraOpen || data == null || data.length < width * height) return null;
        reportBrightness(data, width, height);
        if (!spotting) return null;
        String result = decode(data, width, height);
        if (result != null) {
            spotting = false;
            if (delegate != null) delegate.J(result);
        }
        return result;
    }

    private void reportBrightness(byte[] data, int width, int height) {
        long sum = 0;
        int samples = 0;
        int step = Math.max(1, (width * height) / 1000);
        for (int i = 0; i < width * height; i += step) {
            sum += data[i] & 0xff;
            samples++;
        }
        boolean dark = samples > 0 && sum / samples < 60;
        if (lastDark == null || lastDark != dark) {
            lastDark = dark;
            if (delegate != null) delegate.P(dark);
        }
    }
}
