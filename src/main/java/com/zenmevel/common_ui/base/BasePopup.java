package com.zenmevel.common_ui.base;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.flyco.animation.BaseAnimatorSet;

/**
 * 依附于锚点 View 的弹出菜单：内容由 onCreatePopupView() 提供，显示在锚点下方（gravity 为 TOP 时在上方），
 * 点击外部消失。
 */
public abstract class BasePopup {

    private final Context mContext;
    private View anchorView;
    private int gravity = Gravity.BOTTOM;
    private BaseAnimatorSet showAnim;
    private BaseAnimatorSet dismissAnim;
    private boolean dimEnabled = true;
    private float offsetX;
    private float offsetY;
    private PopupWindow popupWindow;

    public BasePopup(Context context) {
        mContext = context;
    }

    public abstract View onCreatePopupView();

    /** 显示前设置界面，在 onCreatePopupView() 之后调用 */
    public void setUiBeforShow() {
    }

    public BasePopup anchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public BasePopup gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BasePopup showAnim(BaseAnimatorSet showAnim) {
        this.showAnim = showAnim;
        return this;
    }

    public BasePopup dismissAnim(BaseAnimatorSet dismissAnim) {
        this.dismissAnim = dismissAnim;
        return this;
    }

    /** 显示时背景是否变暗 */
    public BasePopup dimEnabled(boolean dimEnabled) {
        this.dimEnabled = dimEnabled;
        return this;
    }

    /** 相对锚点的偏移，单位 dp */
    public BasePopup offset(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        return this;
    }

    public void show() {
        View content = onCreatePopupView();
        setUiBeforShow();
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

        int x = dp(offsetX);
        int y = dp(offsetY);
        if (gravity == Gravity.TOP) {
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            y -= anchorView.getHeight() + content.getMeasuredHeight();
        }
        popupWindow.showAsDropDown(anchorView, x, y);

        if (dimEnabled) {
            View root = content.getRootView();
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
                params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                params.dimAmount = 0.5f;
                ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, params);
            }
        }
        if (showAnim != null) showAnim.playOn(content);
    }

    /** 播放消失动画后关闭（动画结束后关闭窗口） */
    public void dismiss() {
        if (popupWindow == null || !popupWindow.isShowing()) return;
        final PopupWindow window = popupWindow;
        if (dismissAnim != null) {
            dismissAnim.listener(new BaseAnimatorSet.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (window.isShowing()) window.dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    if (window.isShowing()) window.dismiss();
                }
            }).playOn(window.getContentView());
            return;
        }
        popupWindow.dismiss();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }
}
