package com.zenmevel.common_ui.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 居中对话框：内容由 onCreateView() 提供，宽度为屏幕宽度乘以 widthScale。
 */
public abstract class BaseDialog extends Dialog {

    private float widthScale = 1f;

    public BaseDialog(Context context) {
        this(context, false);
    }

    /**
     * isPopupStyle comes from the callers' popup-style dialogs; the window here lays out the same
     * way for both.
     */
    public BaseDialog(Context context, boolean isPopupStyle) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public abstract View onCreateView();

    /** 显示前设置界面，在 onCreateView() 之后调用 */
    public void setUiBeforShow() {
    }

    /** 对话框宽度占屏幕宽度的比例 */
    public BaseDialog widthScale(float widthScale) {
        this.widthScale = widthScale;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
        setUiBeforShow();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * widthScale),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
