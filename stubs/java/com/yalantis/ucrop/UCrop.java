// Stand-in for uCrop as forked by PictureSelector (com.yalantis.ucrop): the crop options, kept in a
// Bundle for the crop screen, and a start that shows no crop screen and answers with the source image.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {

    private final Uri source;
    /**
     * Nothing reads this bundle back, so the destination and every option added by withOptions
     * have no effect here; in uCrop the crop activity reads them from its launch intent.
     */
    private final Bundle options = new Bundle();

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        options.putParcelable(MediaStore.EXTRA_OUTPUT, destination);
        options.putStringArrayList("DataSource", dataSource);
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options cropOptions) {
        options.putAll(cropOptions.getOptionBundle());
        return this;
    }

    /** No crop screen: the fragment gets RESULT_OK with the uncropped source as the output. */
    @SuppressWarnings("deprecation")
    public void start(Context context, Fragment fragment, int requestCode) {
        Intent result = new Intent().putExtra(MediaStore.EXTRA_OUTPUT, source);
        // Posting to the main looper lets start return before the fragment sees the result, as it
        // would after a launched activity; the context is not used, where uCrop builds the crop
        // activity's intent from it.
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, Activity.RESULT_OK, result));
    }

    public static class Options {

        private final Bundle optionBundle = new Bundle();

        public Bundle getOptionBundle() { return optionBundle; }

        public void setHideBottomControls(boolean hide) { optionBundle.putBoolean("HideBottomControls", hide); }

        public void setFreeStyleCropEnabled(boolean enabled) { optionBundle.putBoolean("FreeStyleCrop", enabled); }

        public void setShowCropFrame(boolean show) { optionBundle.putBoolean("ShowCropFrame", show); }

        public void setShowCropGrid(boolean show) { optionBundle.putBoolean("ShowCropGrid", show); }

        public void setCircleDimmedLayer(boolean circle) { optionBundle.putBoolean("CircleDimmedLayer", circle); }

        public void withAspectRatio(float x, float y) {
            optionBundle.putFloat("AspectRatioX", x);
            optionBundle.putFloat("AspectRatioY", y);
        }

        public void isCropDragSmoothToCenter(boolean smooth) { optionBundle.putBoolean("CropDragSmoothToCenter", smooth); }

        public void setSkipCropMimeType(String... mimeTypes) { optionBundle.putStringArray("SkipCropMimeType", mimeTypes); }

        public void isForbidCropGifWebp(boolean forbid) { optionBundle.putBoolean("ForbidCropGifWebp", forbid); }

        public void isForbidSkipMultipleCrop(boolean forbid) { optionBundle.putBoolean("ForbidSkipCrop", forbid); }

        public void setCompressionQuality(int quality) { optionBundle.putInt("CompressionQuality", quality); }

        public void setMaxScaleMultiplier(float multiplier) { optionBundle.putFloat("MaxScaleMultiplier", multiplier); }

        public void isDarkStatusBarBlack(boolean black) { optionBundle.putBoolean("DarkStatusBarBlack", black); }

        public void setStatusBarColor(int color) { optionBundle.putInt("StatusBarColor", color); }

        public void setToolbarColor(int color) { optionBundle.putInt("ToolbarColor", color); }

        public void setToolbarWidgetColor(int color) { optionBundle.putInt("ToolbarWidgetColor", color); }
    }
}
