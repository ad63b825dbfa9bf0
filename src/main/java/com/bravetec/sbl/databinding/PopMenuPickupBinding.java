/*
 * Wraps an inflated pop_menu_pickup layout and holds direct references to its four required
 * TextViews, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which resolves each child id in a fixed order. It either builds the holder or throws, naming the
 * first id it could not find. getRoot returns the LinearLayout that callers attach or display.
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

public final class PopMenuPickupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popBh;

  @NonNull
  public final TextView popCategory;

  @NonNull
  public final TextView popOrder;

  @NonNull
  public final TextView popSale;

  private PopMenuPickupBinding(@NonNull LinearLayout rootView, @NonNull TextView popBh,
      @NonNull TextView popCategory, @NonNull TextView popOrder, @NonNull TextView popSale) {
    this.rootView = rootView;
    this.popBh = popBh;
    this.popCategory = popCategory;
    this.popOrder = popOrder;
    this.popSale = popSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMenuPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the next step, so bind receives the same unattached view whichever path is taken.
    View root = inflater.inflate(R.layout.pop_menu_pickup, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuPickupBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if pop_bh resolves but pop_category does not, the exception names pop_category.
    missingId: {
      id = R.id.pop_bh;
      TextView popBh = ViewBindings.findChildViewById(rootView, id);
      if (popBh == null) {
        break missingId;
      }

      id = R.id.pop_category;
      TextView popCategory = ViewBindings.findChildViewById(rootView, id);
      if (popCategory == null) {
        break missingId;
      }

      id = R.id.pop_order;
      TextView popOrder = ViewBindings.findChildViewById(rootView, id);
      if (popOrder == null) {
        break missingId;
      }

      id = R.id.pop_sale;
      TextView popSale = ViewBindings.findChildViewById(rootView, id);
      if (popSale == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopMenuPickupBinding((LinearLayout) rootView, popBh, popCategory, popOrder,
          popSale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
