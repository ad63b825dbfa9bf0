/*
 * Binds the item_report_dispatch_rotten_sp layout, whose root LinearLayout must contain eight
 * required children. These are the five IDs also looked up by ItemReportDispatchRottenBinding,
 * plus item_rotten_type, item_rotten_type_arrow and item_rotten_type_ll. inflate creates the view
 * tree and bind resolves every child. bind either returns a fully populated binding through the
 * private constructor or throws a NullPointerException naming the first absent ID.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemReportDispatchRottenSpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText itemRottenAmount;

  @NonNull
  public final EditText itemRottenCount;

  @NonNull
  public final ImageView itemRottenDel;

  @NonNull
  public final TextView itemRottenName;

  @NonNull
  public final TextView itemRottenPrice;

  /**
   * The two rotten bindings share only the ViewBinding interface, so code handling either one must
   * reach these three extra fields through this class specifically.
   */
  @NonNull
  public final TextView itemRottenType;

  @NonNull
  public final ImageView itemRottenTypeArrow;

  /**
   * Typed as LinearLayout, so the view under item_rotten_type_ll must be a LinearLayout or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout itemRottenTypeLl;

  private ItemReportDispatchRottenSpBinding(@NonNull LinearLayout rootView,
      @NonNull EditText itemRottenAmount, @NonNull EditText itemRottenCount,
      @NonNull ImageView itemRottenDel, @NonNull TextView itemRottenName,
      @NonNull TextView itemRottenPrice, @NonNull TextView itemRottenType,
      @NonNull ImageView itemRottenTypeArrow, @NonNull LinearLayout itemRottenTypeLl) {
    this.rootView = rootView;
    this.itemRottenAmount = itemRottenAmount;
    this.itemRottenCount = itemRottenCount;
    this.itemRottenDel = itemRottenDel;
    this.itemRottenName = itemRottenName;
    this.itemRottenPrice = itemRottenPrice;
    this.itemRottenType = itemRottenType;
    this.itemRottenTypeArrow = itemRottenTypeArrow;
    this.itemRottenTypeLl = itemRottenTypeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDispatchRottenSpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against a container, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDispatchRottenSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while attach stays false so only the addView below
    // attaches the root. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_report_dispatch_rotten_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDispatchRottenSpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the constructor parameters. The first null breaks out with
    // id still holding its ID, so the reported ID is the earliest missing one. For example, if
    // item_rotten_type and item_rotten_type_ll are both absent, the message names
    // item_rotten_type.
    missingId: {
      id = R.id.item_rotten_amount;
      EditText itemRottenAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemRottenAmount == null) {
        break missingId;
      }

      id = R.id.item_rotten_count;
      EditText itemRottenCount = ViewBindings.findChildViewById(rootView, id);
      if (itemRottenCount == null) {
        break missingId;
      }

      id = R.id.item_rotten_del;
      ImageView itemRottenDel = ViewBindings.findChildViewById(rootView, id);
      if (itemRottenDel == null) {
        break missingId;
      }

      id = R.id.item_rotten_name;
      TextView itemRottenName = ViewBindings.findChildViewById(rootView, id);
      if (itemRottenName == null) {
        break missingId;
      }

      id = R.id.item_rotten_price;
      TextView itemRottenPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemRottenPrice == null) {
        break missingId;
      }

      id = R.id.item_rotten_type;
      TextView itemRottenType = ViewBindings.findChildViewById(rootView, id);
      if (itemRottenType == null) {
        break missingId;
      }

      id = R.id.item_rotten_type_arrow;
      ImageView itemRottenTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemRottenTypeArrow == null) {
        break missingId;
      }

      id = R.id.item_rotten_type_ll;
      LinearLayout itemRottenTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (itemRottenTypeLl == null) {
        break missingId;
      }

      return new ItemReportDispatchRottenSpBinding((LinearLayout) rootView, itemRottenAmount,
          itemRottenCount, itemRottenDel, itemRottenName, itemRottenPrice, itemRottenType,
          itemRottenTypeArrow, itemRottenTypeLl);
    }
    // Reached only through a break. The numeric id is converted to its package:type/entry name so
    // the message identifies the layout child by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
