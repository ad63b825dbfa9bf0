/*
 * Binds the activity_fund_wechat layout to typed fields. The layout has a ConstraintLayout root,
 * an included list layout, top and bottom LinearLayouts, a wechat_money TextView, and two groups
 * that each hold a container, a TextView and an ImageView. inflate loads the layout and passes its
 * root to bind. bind resolves the children in a fixed order and constructs the binding only when
 * all ten are found. The include is checked and bound first, so a fault inside it surfaces before
 * any wechat_* view is searched.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityFundWechatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested LayoutListBinding rather than a View. The included layout's own views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LinearLayout wechatBottom;

  @NonNull
  public final TextView wechatMoney;

  @NonNull
  public final TextView wechatTime;

  @NonNull
  public final ImageView wechatTimeArrow;

  @NonNull
  public final ConstraintLayout wechatTimeLl;

  @NonNull
  public final LinearLayout wechatTop;

  @NonNull
  public final TextView wechatType;

  @NonNull
  public final ImageView wechatTypeArrow;

  @NonNull
  public final LinearLayout wechatTypeLl;

  private ActivityFundWechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull LinearLayout wechatBottom,
      @NonNull TextView wechatMoney, @NonNull TextView wechatTime,
      @NonNull ImageView wechatTimeArrow, @NonNull ConstraintLayout wechatTimeLl,
      @NonNull LinearLayout wechatTop, @NonNull TextView wechatType,
      @NonNull ImageView wechatTypeArrow, @NonNull LinearLayout wechatTypeLl) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.wechatBottom = wechatBottom;
    this.wechatMoney = wechatMoney;
    this.wechatTime = wechatTime;
    this.wechatTimeArrow = wechatTimeArrow;
    this.wechatTimeLl = wechatTimeLl;
    this.wechatTop = wechatTop;
    this.wechatType = wechatType;
    this.wechatTypeArrow = wechatTypeArrow;
    this.wechatTypeLl = wechatTypeLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute the root's layout params during inflation. The root joins
    // parent afterwards only when attachToParent is true, which requires parent to be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_fund_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundWechatBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so whichever lookup returns null leaves id naming that
    // view when control breaks to the error path.
    int id;
    missingId: {
      id = R.id.list_layout;
      // The include is fetched as a plain View, because only its presence matters here. Its typed
      // contents are resolved by LayoutListBinding.bind on the next step.
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // This validates the included layout's children first. If one is missing, that call throws
      // with its own message, and none of the nine wechat_* lookups below are attempted.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.wechat_bottom;
      // The remaining lookups run top to bottom and stop at the first null. For example, if
      // wechat_time and wechat_type are both absent, only wechat_time is reported, because it is
      // searched earlier.
      LinearLayout wechatBottom = ViewBindings.findChildViewById(rootView, id);
      if (wechatBottom == null) {
        break missingId;
      }

      id = R.id.wechat_money;
      TextView wechatMoney = ViewBindings.findChildViewById(rootView, id);
      if (wechatMoney == null) {
        break missingId;
      }

      id = R.id.wechat_time;
      TextView wechatTime = ViewBindings.findChildViewById(rootView, id);
      if (wechatTime == null) {
        break missingId;
      }

      id = R.id.wechat_time_arrow;
      ImageView wechatTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (wechatTimeArrow == null) {
        break missingId;
      }

      id = R.id.wechat_time_ll;
      ConstraintLayout wechatTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (wechatTimeLl == null) {
        break missingId;
      }

      id = R.id.wechat_top;
      LinearLayout wechatTop = ViewBindings.findChildViewById(rootView, id);
      if (wechatTop == null) {
        break missingId;
      }

      id = R.id.wechat_type;
      TextView wechatType = ViewBindings.findChildViewById(rootView, id);
      if (wechatType == null) {
        break missingId;
      }

      id = R.id.wechat_type_arrow;
      ImageView wechatTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (wechatTypeArrow == null) {
        break missingId;
      }

      id = R.id.wechat_type_ll;
      LinearLayout wechatTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (wechatTypeLl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here, even though every child was found.
      return new ActivityFundWechatBinding((ConstraintLayout) rootView, binding_listLayout,
          wechatBottom, wechatMoney, wechatTime, wechatTimeArrow, wechatTimeLl, wechatTop,
          wechatType, wechatTypeArrow, wechatTypeLl);
    }
    // getResourceName yields names like com.bravetec.sbl:id/wechat_top, which make the failure
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
