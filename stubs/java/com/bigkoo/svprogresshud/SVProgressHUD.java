// Stand-in for SVProgressHUD (com.bigkoo.svprogresshud): a plain progress dialog with a status text.
package com.bigkoo.svprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SVProgressHUD {

    private final Dialog dialog;
    private final TextView status;

    public SVProgressHUD(Context context) {
        dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        status = new TextView(context);
        layout.addView(status);
        dialog.setContentView(layout);
    }

    public void showWithStatus(String text) {
        status.setText(text);
        dialog.show();
    }

    public void dismissImmediately() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
