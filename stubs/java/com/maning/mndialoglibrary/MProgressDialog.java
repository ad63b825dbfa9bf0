// Stand-in for MNDialog (com.maning.mndialoglibrary): a plain progress dialog (spinner and message),
// one shared through the static calls and others built by the Builder.
package com.maning.mndialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.maning.mndialoglibrary.config.MDialogConfig;

public class MProgressDialog {

    private static Dialog shared;
    private final Dialog dialog;

    private MProgressDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    static Dialog create(Context context, String message, boolean cancelable, boolean outside, float dimAmount) {
        Dialog dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        if (message != null && !message.isEmpty()) {
            TextView text = new TextView(context);
            text.setText(message);
            layout.addView(text);
        }
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outside);
        if (dialog.getWindow() != null) dialog.getWindow().setDimAmount(dimAmount);
        return dialog;
    }

    public static void showProgress(Context context, String message, MDialogConfig config) {
        dismissProgress();
        shared = create(context, message, config.cancelable, config.canceledOnTouchOutside, 0.5f);
        shared.show();
    }

    public static boolean isShowing() {
        return shared != null && shared.isShowing();
    }

    public static void dismissProgress() {
        if (shared != null && shared.isShowing()) shared.dismiss();
        shared = null;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private boolean cancelable = true;
        private boolean outside;
        private float dimAmount = 0.5f;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder isCanceledOnTouchOutside(boolean outside) {
            this.outside = outside;
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public MProgressDialog build() {
            return new MProgressDialog(create(context, null, cancelable, outside, dimAmount));
        }
    }
}
