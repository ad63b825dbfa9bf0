/*
 * Binds the item_share_list layout, whose root is a ConstraintLayout, to six typed child views.
 * inflate builds the tree and passes the root to bind. bind finds each id in order and throws a
 * NullPointerException naming the first one it cannot find. Only a tree holding all six ids
 * produces an instance.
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

public final class ItemShareListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the other item bindings. bind
   * casts to this type, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemShareLogo;

  @NonNull
  public final TextView itemShareMoney;

  @NonNull
  public final TextView itemShareName;

  @NonNull
  public final TextView itemShareOrder;

  @NonNull
  public final TextView itemSharePhone;

  /**
   * Named after the id linearLayout, not after a role. Like the other fields, it must be present
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Stores the six views unchecked. bind calls it only after every lookup has returned non-null.
   */
  private ItemShareListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemShareLogo,
      @NonNull TextView itemShareMoney, @NonNull TextView itemShareName,
      @NonNull TextView itemShareOrder, @NonNull TextView itemSharePhone,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.itemShareLogo = itemShareLogo;
    this.itemShareMoney = itemShareMoney;
    this.itemShareName = itemShareName;
    this.itemShareOrder = itemShareOrder;
    this.itemSharePhone = itemSharePhone;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater's attach flag is always
    // false. If attachToParent is true, the next step adds the view and then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the failed view. For example, if
    // item_share_order is absent, the logo, money and name checks pass and the error names
    // item_share_order.
    missingId: {
      id = R.id.item_share_logo;
      ImageView itemShareLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemShareLogo == null) {
        break missingId;
      }

      id = R.id.item_share_money;
      TextView itemShareMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemShareMoney == null) {
        break missingId;
      }

      id = R.id.item_share_name;
      TextView itemShareName = ViewBindings.findChildViewById(rootView, id);
      if (itemShareName == null) {
        break missingId;
      }

      id = R.id.item_share_order;
      TextView itemShareOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemShareOrder == null) {
        break missingId;
      }

      id = R.id.item_share_phone;
      TextView itemSharePhone = ViewBindings.findChildViewById(rootView, id);
      if (itemSharePhone == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only with all six views found. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemShareListBinding((ConstraintLayout) rootView, itemShareLogo, itemShareMoney,
          itemShareName, itemShareOrder, itemSharePhone, linearLayout);
    }
    // Converts the failing id to its resource name for the message. getResourceName throws
    // Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
