/*
 * Gives typed access to the eight child views of one item_change_list row under a LinearLayout
 * root: two ImageViews, one EditText, four TextViews and a ShadowView. inflate creates the row and
 * calls bind, which resolves each id in turn. bind builds the holder only if all eight are
 * present; otherwise it throws with the first missing id's name. The EditText field takes user
 * input, so a caller reading it uses the same instance for as long as this holder exists.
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

import com.loopeer.shadow.ShadowView;
import com.bravetec.sbl.R;

public final class ItemChangeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemChangeCheck;

  /**
   * An EditText, so unlike the TextView fields its content can be changed by the user as well as
   * by code.
   */
  @NonNull
  public final EditText itemChangeInput;

  @NonNull
  public final ImageView itemChangeLogo;

  @NonNull
  public final TextView itemChangeModify;

  @NonNull
  public final TextView itemChangeName;

  @NonNull
  public final TextView itemChangeOrigin;

  @NonNull
  public final TextView itemChangePrice;

  /**
   * Found with R.id.layout and typed as ShadowView from the com.loopeer.shadow library; a view
   * with that id of another class throws ClassCastException in bind.
   */
  @NonNull
  public final ShadowView layout;

  private ItemChangeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemChangeCheck, @NonNull EditText itemChangeInput,
      @NonNull ImageView itemChangeLogo, @NonNull TextView itemChangeModify,
      @NonNull TextView itemChangeName, @NonNull TextView itemChangeOrigin,
      @NonNull TextView itemChangePrice, @NonNull ShadowView layout) {
    this.rootView = rootView;
    this.itemChangeCheck = itemChangeCheck;
    this.itemChangeInput = itemChangeInput;
    this.itemChangeLogo = itemChangeLogo;
    this.itemChangeModify = itemChangeModify;
    this.itemChangeName = itemChangeName;
    this.itemChangeOrigin = itemChangeOrigin;
    this.itemChangePrice = itemChangePrice;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the returned view is this row's root rather than parent;
    // addView then attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_change_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The ImageView item_change_check is looked up first; if it and item_change_price are both
    // absent, only item_change_check appears in the message.
    missingId: {
      id = R.id.item_change_check;
      ImageView itemChangeCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeCheck == null) {
        break missingId;
      }

      id = R.id.item_change_input;
      EditText itemChangeInput = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeInput == null) {
        break missingId;
      }

      id = R.id.item_change_logo;
      ImageView itemChangeLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeLogo == null) {
        break missingId;
      }

      id = R.id.item_change_modify;
      TextView itemChangeModify = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeModify == null) {
        break missingId;
      }

      id = R.id.item_change_name;
      TextView itemChangeName = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeName == null) {
        break missingId;
      }

      id = R.id.item_change_origin;
      TextView itemChangeOrigin = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeOrigin == null) {
        break missingId;
      }

      id = R.id.item_change_price;
      TextView itemChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemChangePrice == null) {
        break missingId;
      }

      // The final lookup; passing it means all eight children were found.
      id = R.id.layout;
      ShadowView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException replaces the
      // missing-view error.
      return new ItemChangeListBinding((LinearLayout) rootView, itemChangeCheck, itemChangeInput,
          itemChangeLogo, itemChangeModify, itemChangeName, itemChangeOrigin, itemChangePrice,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
