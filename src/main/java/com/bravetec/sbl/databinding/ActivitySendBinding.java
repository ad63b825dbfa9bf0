/*
 * Gives typed access to a ConstraintLayout with two plain LinearLayouts, a bottom bar, two
 * TextViews and two included subtrees: a list and a time-filter block. Both inflate overloads end
 * in bind. bind looks up all seven children by id in a fixed order. It wraps each include in its
 * own binding class, LayoutListBinding or ContentStatisticFilterTimeBinding. Any missing view
 * stops construction with a NullPointerException naming that view.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivitySendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * Binding over the included list subtree; its inner views are reached through this object, not
   * through this class.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LinearLayout sendBottom;

  @NonNull
  public final TextView sendNum;

  /**
   * Binding over the included time-filter subtree, built by ContentStatisticFilterTimeBinding.bind
   * from the view found under send_time.
   */
  @NonNull
  public final ContentStatisticFilterTimeBinding sendTime;

  @NonNull
  public final TextView sendTotal;

  private ActivitySendBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LayoutListBinding listLayout,
      @NonNull LinearLayout sendBottom, @NonNull TextView sendNum,
      @NonNull ContentStatisticFilterTimeBinding sendTime, @NonNull TextView sendTotal) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.listLayout = listLayout;
    this.sendBottom = sendBottom;
    this.sendNum = sendNum;
    this.sendTime = sendTime;
    this.sendTotal = sendTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller must place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false, and addView attaches manually below. That requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the failed view's id for the
    // message below.
    missingId: {
      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // The list include is wrapped right after it is found, before send_bottom is looked up.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.send_bottom;
      LinearLayout sendBottom = ViewBindings.findChildViewById(rootView, id);
      if (sendBottom == null) {
        break missingId;
      }

      id = R.id.send_num;
      TextView sendNum = ViewBindings.findChildViewById(rootView, id);
      if (sendNum == null) {
        break missingId;
      }

      id = R.id.send_time;
      View sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }
      // Wraps the time-filter include; only its root is checked here, and its children are
      // resolved by that class.
      ContentStatisticFilterTimeBinding binding_sendTime = ContentStatisticFilterTimeBinding.bind(sendTime);

      id = R.id.send_total;
      TextView sendTotal = ViewBindings.findChildViewById(rootView, id);
      if (sendTotal == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a ConstraintLayout for
      // this cast.
      return new ActivitySendBinding((ConstraintLayout) rootView, layout1, layout2,
          binding_listLayout, sendBottom, sendNum, binding_sendTime, sendTotal);
    }
    // Example: with send_num and send_total both missing, send_num is checked first, so the
    // message ends with com.bravetec.sbl:id/send_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
