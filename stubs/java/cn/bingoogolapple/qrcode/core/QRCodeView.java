// Stand-in for BGA-QRCode (cn.bingoogolapple.qrcode): the scanner view. There is no camera here: the
// camera and flashlight calls only change state, and a scan result comes from decoding an image file
// (decodeQRCode, done for real with ZXing core).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    protected boolean mCameraOpen;
    protected boolean mSpotting;
    protected boolean mFlashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        mCameraOpen = true;
    }

    public void stopCamera() {
        mSpotting = false;
        mCameraOpen = false;
        mFlashlightOn = false;
    }

    public void startSpotAndShowRect() {
        mSpotting = true;
    }

    public void openFlashlight() {
        mFlashlightOn = mCameraOpen;
    }

    public void closeFlashlight() {
        mFlashlightOn = false;
    }

    /** Reads the QR code in the image file; the delegate gets its text, or null if there is none. */
    public void decodeQRCode(String picturePath) {
        String result = null;
        Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
        if (bitmap != null) {
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            try {
                result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
            } catch (Exception ignored) {
                // no code found in the picture
            }
        }
        String text = result;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mDelegate != null) mDelegate.onScanQRCodeSuccess(text);
        });
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }
}
