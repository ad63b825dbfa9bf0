// Stand-in for UltimateBar (com.zackratos.ultimatebar): colours the status bar (drawableBar) or lets
// the content run under a transparent one (immersionBar); statusDark asks for dark status-bar icons.
package com.zackratos.ultimatebar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class UltimateBar {

    private final Builder builder;

    private UltimateBar(Builder builder) {
        this.builder = builder;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    private void apply(boolean immersion) {
        Window window = builder.activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        Drawable drawable = builder.statusDrawable;
        // Only a ColorDrawable's colour reaches the status bar, and any other drawable leaves it
        // transparent; UltimateBar shows the drawable itself, so gradients and images work there.
        window.setStatusBarColor(drawable instanceof ColorDrawable ? ((ColorDrawable) drawable).getColor() : Color.TRANSPARENT);
        int flags = window.getDecorView().getSystemUiVisibility();
        if (immersion) flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (builder.statusDark) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        else flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public void immersionBar() {
        apply(true);
    }

    public void drawableBar() {
        apply(false);
    }

    public static class Builder {
        private final Activity activity;
        private boolean statusDark;
        private Drawable statusDrawable;
        private Drawable statusDrawable2;
        /**
         * applyNavigation and statusDrawable2 are stored but apply never reads them, so the
         * navigation bar is left unchanged.
         */
        private boolean applyNavigation;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder statusDark(boolean dark) {
            statusDark = dark;
            return this;
        }

        public Builder statusDrawable(Drawable drawable) {
            statusDrawable = drawable;
            return this;
        }

        /** The drawable for systems that can't show dark status-bar icons; those are not emulated here. */
        public Builder statusDrawable2(Drawable drawable) {
            statusDrawable2 = drawable;
            return this;
        }

        public Builder applyNavigation(boolean apply) {
            applyNavigation = apply;
            return this;
        }

        public UltimateBar create() {
            return new UltimateBar(this);
        }
    }
}
