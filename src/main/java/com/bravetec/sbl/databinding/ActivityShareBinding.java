/*
 * Gives typed access to the activity_share layout under a ConstraintLayout root. Two of its four
 * children are included sub-layouts, and these are wrapped in their own binding classes, the same
 * ones the send-record screen uses. The inflate methods create the tree and call bind, which finds
 * each child by id in field order. bind builds the instance only when every view, including those
 * the nested bindings need, was found.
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

public final class ActivityShareBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to ConstraintLayout, so another root class fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, so the children of list_layout are reached through LayoutListBinding instead
   * of by separate lookups.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LinearLayout shareBottom;

  @NonNull
  public final ContentStatisticFilterTimeBinding shareTime;

  @NonNull
  public final TextView shareTotal;

  private ActivityShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull LinearLayout shareBottom,
      @NonNull ContentStatisticFilterTimeBinding shareTime, @NonNull TextView shareTotal) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.shareBottom = shareBottom;
    this.shareTime = shareTime;
    this.shareTotal = shareTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and the root's layout parameters are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the root; when asked, attaching is done by
    // hand, and that throws if parent is null.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; the first miss
    // ends the search.
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // The nested bind runs straight away, so a child missing inside list_layout throws from
      // there before share_bottom is checked.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.share_bottom;
      LinearLayout shareBottom = ViewBindings.findChildViewById(rootView, id);
      if (shareBottom == null) {
        break missingId;
      }

      id = R.id.share_time;
      View shareTime = ViewBindings.findChildViewById(rootView, id);
      if (shareTime == null) {
        break missingId;
      }
      // If a child of share_time is missing, the nested bind throws its own exception before
      // share_total is looked up.
      ContentStatisticFilterTimeBinding binding_shareTime = ContentStatisticFilterTimeBinding.bind(shareTime);

      id = R.id.share_total;
      TextView shareTotal = ViewBindings.findChildViewById(rootView, id);
      if (shareTotal == null) {
        break missingId;
      }

      return new ActivityShareBinding((ConstraintLayout) rootView, binding_listLayout, shareBottom,
          binding_shareTime, shareTotal);
    }
    // Example: if share_total is absent, the three lookups before it succeed and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
