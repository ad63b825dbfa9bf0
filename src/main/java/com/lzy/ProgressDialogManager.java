/*
 * Puts whichever of three progress-dialog libraries is present behind show and dismiss. The
 * constructor probes MProgressDialog, then KProgressHUD, then SVProgressHUD by class name. Each
 * one found builds a dialog into the shared mProgressDialog, so the last one found replaces the
 * earlier ones. show and dismiss test the class fields in reverse order, SV first, so the branch
 * they take matches the type stored last.
 */
package com.lzy;

import android.app.Activity;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.maning.mndialoglibrary.MProgressDialog;

public class ProgressDialogManager {
    /**
     * Holds an MProgressDialog, a KProgressHUD or an SVProgressHUD. It stays null when no probe
     * succeeds, and show and dismiss then do nothing.
     */
    private Object mProgressDialog;
    private Class<?> mKProgressHUDCls;
    private Class<?> mMProgressDialogCls;
    private Class<?> mSVProgressHUDCls;

    public ProgressDialogManager(Activity activity) {
        initDialog(activity);
    }

    private void initDialog(Activity activity) {
        try {
            // Class.forName returns a class or throws. On ClassNotFoundException the field stays
            // null and this dialog is not built.
            mMProgressDialogCls = Class.forName("com.maning.mndialoglibrary.MProgressDialog");
            if (mMProgressDialogCls != null) {
                mProgressDialog = new MProgressDialog.Builder(activity)
                        .setCancelable(true)
                        .isCanceledOnTouchOutside(false)
                        .setDimAmount(0.5f)
                        .build();
            }
        } catch (ClassNotFoundException e) {
        }

        try {
            mKProgressHUDCls = Class.forName("com.kaopiz.kprogresshud.KProgressHUD");
            if (mKProgressHUDCls != null) {
                mProgressDialog = KProgressHUD.create(activity)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("加载中...")
                        .setCancellable(true)
                        .setDimAmount(0.5f);
            }
        } catch (ClassNotFoundException e) {
        }

        try {
            mSVProgressHUDCls = Class.forName("com.bigkoo.svprogresshud.SVProgressHUD");
            if (mSVProgressHUDCls != null) {
                // Example: with all three libraries present, the stored dialog ends up an
                // SVProgressHUD, and show calls its showWithStatus.
                mProgressDialog = new SVProgressHUD(activity);
            }
        } catch (ClassNotFoundException e) {
        }
    }

    public void show() {
        if (mSVProgressHUDCls != null) {
            ((SVProgressHUD)mProgressDialog).showWithStatus("加载中...");
        } else if ( mKProgressHUDCls != null ) {
            ((KProgressHUD)mProgressDialog).show();
        } else if ( mMProgressDialogCls != null ) {
            ((MProgressDialog)mProgressDialog).show();
        }
    }

    public void dismiss() {
        // SVProgressHUD is closed with dismissImmediately; the other two use dismiss.
        if (mSVProgressHUDCls != null) {
            ((SVProgressHUD)mProgressDialog).dismissImmediately();
        } else if ( mKProgressHUDCls != null ) {
            ((KProgressHUD)mProgressDialog).dismiss();
        } else if ( mMProgressDialogCls != null ) {
            ((MProgressDialog)mProgressDialog).dismiss();
        }
    }
}
