// Stand-in for uCrop as forked by PictureSelector (com.yalantis.ucrop): only the crop options, kept in a
// Bundle for the crop screen.
package com.yalantis.ucrop;

import android.os.Bundle;

public class UCrop {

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
