/*
 * Wraps the activity_addtiered_price layout so its LinearLayout root and four child views are
 * reached as typed fields instead of repeated findViewById calls. Both inflate overloads end in
 * bind, which looks up each required id in turn and throws a NullPointerException naming the first
 * id it cannot find. If every id is found, bind builds an immutable holder whose fields stay fixed
 * for its lifetime.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityAddtieredPriceBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDw;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvSave;

  private ActivityAddtieredPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView addDw,
      @NonNull TextView goodsPrice, @NonNull RecyclerView recycle, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.addDw = addDw;
    this.goodsPrice = goodsPrice;
    this.recycle = recycle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddtieredPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddtieredPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout params; the addView
    // below does any attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_addtiered_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddtieredPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break still carries the id that failed. For example, with
    // add_dw and goods_price present but recycle absent, the break leaves id as R.id.recycle and
    // tv_save is never searched.
    missingId: {
      id = R.id.add_dw;
      TextView addDw = ViewBindings.findChildViewById(rootView, id);
      if (addDw == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityAddtieredPriceBinding((LinearLayout) rootView, addDw, goodsPrice, recycle,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
