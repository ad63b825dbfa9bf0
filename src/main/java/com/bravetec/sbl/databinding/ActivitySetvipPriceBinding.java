/*
 * Gives typed access to the activity_setvip_price layout: five EditText inputs and one TextView
 * under a RelativeLayout root. Either inflate method creates the view tree and hands it to bind,
 * and bind can also be given a root inflated elsewhere. bind finds each view by id in field order
 * and constructs the instance only when all six were found. Otherwise the first missing id is
 * reported by name.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivitySetvipPriceBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the given root to it; another root class throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five EditText fields keep the order of their ids, goods_vip1 through goods_vip5, so
   * callers can read them by position.
   */
  @NonNull
  public final EditText goodsVip1;

  @NonNull
  public final EditText goodsVip2;

  @NonNull
  public final EditText goodsVip3;

  @NonNull
  public final EditText goodsVip4;

  @NonNull
  public final EditText goodsVip5;

  @NonNull
  public final TextView tvSave;

  private ActivitySetvipPriceBinding(@NonNull RelativeLayout rootView, @NonNull EditText goodsVip1,
      @NonNull EditText goodsVip2, @NonNull EditText goodsVip3, @NonNull EditText goodsVip4,
      @NonNull EditText goodsVip5, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.goodsVip1 = goodsVip1;
    this.goodsVip2 = goodsVip2;
    this.goodsVip3 = goodsVip3;
    this.goodsVip4 = goodsVip4;
    this.goodsVip5 = goodsVip5;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetvipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and its layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetvipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the root rather than the parent; attaching is
    // done below only when requested.
    View root = inflater.inflate(R.layout.activity_setvip_price, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetvipPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before the lookup, so a break leaves id naming the view that was
    // missing; the ids after it are not searched.
    missingId: {
      id = R.id.goods_vip1;
      EditText goodsVip1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsVip1 == null) {
        break missingId;
      }

      id = R.id.goods_vip2;
      EditText goodsVip2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsVip2 == null) {
        break missingId;
      }

      id = R.id.goods_vip3;
      EditText goodsVip3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsVip3 == null) {
        break missingId;
      }

      id = R.id.goods_vip4;
      EditText goodsVip4 = ViewBindings.findChildViewById(rootView, id);
      if (goodsVip4 == null) {
        break missingId;
      }

      id = R.id.goods_vip5;
      EditText goodsVip5 = ViewBindings.findChildViewById(rootView, id);
      if (goodsVip5 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all six views were found, so no field is ever null.
      return new ActivitySetvipPriceBinding((RelativeLayout) rootView, goodsVip1, goodsVip2,
          goodsVip3, goodsVip4, goodsVip5, tvSave);
    }
    // Example: if goods_vip4 is missing, the first three inputs are found, id holds
    // R.id.goods_vip4, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
