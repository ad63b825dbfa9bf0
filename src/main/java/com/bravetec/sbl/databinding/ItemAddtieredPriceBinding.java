/*
 * Binds two EditText views, a TextView and an ImageView from the item_addtiered_price layout,
 * whose root is a LinearLayout. The inflate overloads create the view tree and hand it to bind.
 * bind checks dw_num, dw_price, dw_title and ivdel in that order and stops at the first one it
 * cannot find, throwing a NullPointerException named after it.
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

public final class ItemAddtieredPriceBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the dw_num view must be an EditText or a subclass. Otherwise the
   * typed assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final EditText dwNum;

  @NonNull
  public final EditText dwPrice;

  @NonNull
  public final TextView dwTitle;

  @NonNull
  public final ImageView ivdel;

  private ItemAddtieredPriceBinding(@NonNull LinearLayout rootView, @NonNull EditText dwNum,
      @NonNull EditText dwPrice, @NonNull TextView dwTitle, @NonNull ImageView ivdel) {
    this.rootView = rootView;
    this.dwNum = dwNum;
    this.dwPrice = dwPrice;
    this.dwTitle = dwTitle;
    this.ivdel = ivdel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddtieredPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters, and adding to it is done
   * separately so that bind gets the inflated root. parent must be non-null if attachToParent is
   * true.
   */
  @NonNull
  public static ItemAddtieredPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_addtiered_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddtieredPriceBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id kept for the error message.
    int id;
    // If ivdel were the only missing child, the first three lookups would succeed, id would end as
    // R.id.ivdel, and the message would name ivdel.
    missingId: {
      id = R.id.dw_num;
      EditText dwNum = ViewBindings.findChildViewById(rootView, id);
      if (dwNum == null) {
        break missingId;
      }

      id = R.id.dw_price;
      EditText dwPrice = ViewBindings.findChildViewById(rootView, id);
      if (dwPrice == null) {
        break missingId;
      }

      id = R.id.dw_title;
      TextView dwTitle = ViewBindings.findChildViewById(rootView, id);
      if (dwTitle == null) {
        break missingId;
      }

      id = R.id.ivdel;
      ImageView ivdel = ViewBindings.findChildViewById(rootView, id);
      if (ivdel == null) {
        break missingId;
      }

      // Reached only when all four children were found. The cast requires the root to be a
      // LinearLayout.
      return new ItemAddtieredPriceBinding((LinearLayout) rootView, dwNum, dwPrice, dwTitle, ivdel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
