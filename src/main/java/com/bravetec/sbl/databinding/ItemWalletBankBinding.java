/*
 * Wraps the item_wallet_bank layout, a LinearLayout root with four text views, in a holder that
 * exposes each view as a final field. Either inflate overload creates the tree and hands its root
 * to bind, which resolves the four ids in order and only then constructs the object. If any is
 * absent, it throws a NullPointerException naming that id. bind works on any already inflated tree
 * that has these ids and a LinearLayout root.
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

public final class ItemWalletBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBankName;

  @NonNull
  public final TextView itemBankNum;

  @NonNull
  public final TextView itemBankPre;

  @NonNull
  public final TextView itemBankType;

  private ItemWalletBankBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBankName,
      @NonNull TextView itemBankNum, @NonNull TextView itemBankPre,
      @NonNull TextView itemBankType) {
    this.rootView = rootView;
    this.itemBankName = itemBankName;
    this.itemBankNum = itemBankNum;
    this.itemBankPre = itemBankPre;
    this.itemBankType = itemBankType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a root with no parent: no layout params are generated and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_bank_name;
      TextView itemBankName = ViewBindings.findChildViewById(rootView, id);
      if (itemBankName == null) {
        break missingId;
      }

      id = R.id.item_bank_num;
      TextView itemBankNum = ViewBindings.findChildViewById(rootView, id);
      if (itemBankNum == null) {
        break missingId;
      }

      id = R.id.item_bank_pre;
      TextView itemBankPre = ViewBindings.findChildViewById(rootView, id);
      if (itemBankPre == null) {
        break missingId;
      }

      id = R.id.item_bank_type;
      TextView itemBankType = ViewBindings.findChildViewById(rootView, id);
      if (itemBankType == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast then fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ItemWalletBankBinding((LinearLayout) rootView, itemBankName, itemBankNum,
          itemBankPre, itemBankType);
    }
    // Because id was overwritten before each lookup, it identifies the failing view, e.g.
    // item_bank_pre when name and num were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
