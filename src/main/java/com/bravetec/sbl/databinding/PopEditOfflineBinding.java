/*
 * Binds the pop_edit_offline layout, a LinearLayout root holding a TextView and two LinearLayouts
 * found by id. inflate creates the tree and passes it to bind. bind stops at the first id it
 * cannot find and throws a NullPointerException carrying that id's resource name, so a returned
 * binding has all three fields set.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class PopEditOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popMore;

  @NonNull
  public final LinearLayout popMoreLl;

  @NonNull
  public final LinearLayout popShopLl;

  private PopEditOfflineBinding(@NonNull LinearLayout rootView, @NonNull TextView popMore,
      @NonNull LinearLayout popMoreLl, @NonNull LinearLayout popShopLl) {
    this.rootView = rootView;
    this.popMore = popMore;
    this.popMoreLl = popMoreLl;
    this.popShopLl = popShopLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attachment under attachToParent's control. parent
    // still shapes the root's layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_edit_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditOfflineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order is pop_more, pop_more_ll, pop_shop_ll. For example, if pop_more_ll is absent, id is
    // left at R.id.pop_more_ll and pop_shop_ll is skipped.
    missingId: {
      id = R.id.pop_more;
      TextView popMore = ViewBindings.findChildViewById(rootView, id);
      if (popMore == null) {
        break missingId;
      }

      id = R.id.pop_more_ll;
      LinearLayout popMoreLl = ViewBindings.findChildViewById(rootView, id);
      if (popMoreLl == null) {
        break missingId;
      }

      id = R.id.pop_shop_ll;
      LinearLayout popShopLl = ViewBindings.findChildViewById(rootView, id);
      if (popShopLl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopEditOfflineBinding((LinearLayout) rootView, popMore, popMoreLl, popShopLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
