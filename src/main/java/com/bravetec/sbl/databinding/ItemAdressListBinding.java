/*
 * Gives typed access to the nine child views of the item_adress_list layout, whose root is a
 * ConstraintLayout: text views, two image views, and one view held only as a plain View. Both
 * inflate overloads end in bind, or a caller can pass an existing root to bind. bind resolves the
 * ids in field order and either returns a complete binding or throws a NullPointerException naming
 * the first missing id. The fields are final and set once, so the references stay tied to the view
 * tree given to bind.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemAdressListBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so item_adress_list must have that class
   * at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAdressAddr;

  @NonNull
  public final TextView itemAdressDef;

  @NonNull
  public final TextView itemAdressDel;

  /**
   * Declared as ImageView, so the view with this id must be an ImageView; a different class throws
   * ClassCastException in bind before any later lookup runs.
   */
  @NonNull
  public final ImageView itemAdressEdit;

  @NonNull
  public final TextView itemAdressManual;

  @NonNull
  public final TextView itemAdressName;

  @NonNull
  public final TextView itemAdressPhone;

  @NonNull
  public final ImageView itemAdressQrcode;

  /**
   * Typed as plain View, so any widget with this id satisfies bind. Only its presence is checked.
   */
  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind after all nine lookups have succeeded.
   */
  private ItemAdressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAdressAddr, @NonNull TextView itemAdressDef,
      @NonNull TextView itemAdressDel, @NonNull ImageView itemAdressEdit,
      @NonNull TextView itemAdressManual, @NonNull TextView itemAdressName,
      @NonNull TextView itemAdressPhone, @NonNull ImageView itemAdressQrcode, @NonNull View view) {
    this.rootView = rootView;
    this.itemAdressAddr = itemAdressAddr;
    this.itemAdressDef = itemAdressDef;
    this.itemAdressDel = itemAdressDel;
    this.itemAdressEdit = itemAdressEdit;
    this.itemAdressManual = itemAdressManual;
    this.itemAdressName = itemAdressName;
    this.itemAdressPhone = itemAdressPhone;
    this.itemAdressQrcode = itemAdressQrcode;
    this.view = view;
  }

  /**
   * Returns the view given to bind, which for the inflate overloads is the newly inflated root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no LayoutParams from the layout until something adds
   * it.
   */
  @NonNull
  public static ItemAdressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflating, because letting the inflater attach would make
   * it return the parent instead of the new root. parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static ItemAdressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adress_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the descendants of rootView. The final cast requires rootView to be a
   * ConstraintLayout.
   */
  @NonNull
  public static ItemAdressListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id kept for the error message.
    int id;
    // For example, if item_adress_manual were missing, the four ids before it would resolve, id
    // would hold R.id.item_adress_manual, and name, phone, qrcode and view would not be looked up.
    missingId: {
      id = R.id.item_adress_addr;
      TextView itemAdressAddr = ViewBindings.findChildViewById(rootView, id);
      if (itemAdressAddr == null) {
        break missingId;
      }

      id = R.id.item_adress_def;
      TextView itemAdressDef = ViewBindings.findChildViewById(rootView, id);
      if (itemAdressDef == null) {
        break missingId;
      }

      id = R.id.item_adress_del;
      TextView itemAdressDel = ViewBindings.findChildViewById(rootView, id);
      if (itemAdressDel == null) {
        break missingId;
      }

      id = R.id.item_adress_edit;
      ImageView itemAdressEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemAdressEdit == null) {
        break missingId;
      }

      id = R.id.item_adress_manual;
      TextView itemAdressManual = ViewBindings.findChildViewById(rootView, id);
      if (itemAdressManual == null) {
        break missingId;
      }

      id = R.id.item_adress_name;
      TextView itemAdressName = ViewBindings.findChildViewById(rootView, id);
      if (itemAdressName == null) {
        break missingId;
      }

      id = R.id.item_adress_phone;
      TextView itemAdressPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemAdressPhone == null) {
        break missingId;
      }

      id = R.id.item_adress_qrcode;
      ImageView itemAdressQrcode = ViewBindings.findChildViewById(rootView, id);
      if (itemAdressQrcode == null) {
        break missingId;
      }

      // The last lookup; reaching it means the eight children before it were all found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, which lets every field be marked
      // NonNull.
      return new ItemAdressListBinding((ConstraintLayout) rootView, itemAdressAddr, itemAdressDef,
          itemAdressDel, itemAdressEdit, itemAdressManual, itemAdressName, itemAdressPhone,
          itemAdressQrcode, view);
    }
    // getResourceName turns the stored integer into a package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
