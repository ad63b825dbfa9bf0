/*
 * Holds typed references to every view with an id under the goods-add layout's scroll root, so
 * callers reach the save button, the text inputs and the two lists without their own lookups. An
 * instance is made one of two ways: inflate creates the view tree from the layout resource and
 * hands it to bind, or a caller that already has the tree calls bind directly. bind looks up each
 * id in a fixed order and calls the private constructor only once all twenty-two are found. The
 * first absent id ends the lookup with a NullPointerException naming that resource. Every field is
 * final, so a binding never changes after bind returns.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

/**
 * A view binding specific to a layout file.
 */
public final class ActivityGoodsAddBinding implements ViewBinding {
  /**
   * The inflated tree's top view, kept private and exposed only through getRoot; its
   * NestedScrollView type matches the cast applied in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addspace;

  @NonNull
  public final Button btSave;

  @NonNull
  public final TextView goodsCelue;

  @NonNull
  public final LinearLayout goodsCelueLl;

  @NonNull
  public final TextView goodsFen;

  @NonNull
  public final LinearLayout goodsFenLl;

  @NonNull
  public final TextView goodsFlight;

  @NonNull
  public final LinearLayout goodsFlightLl;

  /**
   * EditText fields like this one accept typed input, while goodsCelue, goodsFen, goodsFlight,
   * goodsPin and goodsShang are held as plain TextView, so EditText-specific methods can't be
   * called on those without a cast.
   */
  @NonNull
  public final EditText goodsLabal;

  @NonNull
  public final EditText goodsName;

  @NonNull
  public final EditText goodsPaixu;

  @NonNull
  public final TextView goodsPin;

  @NonNull
  public final ImageView goodsPinArrow;

  @NonNull
  public final LinearLayout goodsPinLl;

  @NonNull
  public final EditText goodsQiding;

  @NonNull
  public final TextView goodsShang;

  @NonNull
  public final LinearLayout goodsShangLl;

  @NonNull
  public final EditText goodsSubtitle;

  /**
   * This class sets no adapter on either RecyclerView field, goodsTag or spacelist.
   */
  @NonNull
  public final RecyclerView goodsTag;

  @NonNull
  public final EditText goodsUnit;

  @NonNull
  public final EditText goodsXiangou;

  @NonNull
  public final RecyclerView spacelist;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; each
   * is stored exactly as passed.
   */
  private ActivityGoodsAddBinding(@NonNull NestedScrollView rootView, @NonNull TextView addspace,
      @NonNull Button btSave, @NonNull TextView goodsCelue, @NonNull LinearLayout goodsCelueLl,
      @NonNull TextView goodsFen, @NonNull LinearLayout goodsFenLl, @NonNull TextView goodsFlight,
      @NonNull LinearLayout goodsFlightLl, @NonNull EditText goodsLabal,
      @NonNull EditText goodsName, @NonNull EditText goodsPaixu, @NonNull TextView goodsPin,
      @NonNull ImageView goodsPinArrow, @NonNull LinearLayout goodsPinLl,
      @NonNull EditText goodsQiding, @NonNull TextView goodsShang,
      @NonNull LinearLayout goodsShangLl, @NonNull EditText goodsSubtitle,
      @NonNull RecyclerView goodsTag, @NonNull EditText goodsUnit, @NonNull EditText goodsXiangou,
      @NonNull RecyclerView spacelist) {
    this.rootView = rootView;
    this.addspace = addspace;
    this.btSave = btSave;
    this.goodsCelue = goodsCelue;
    this.goodsCelueLl = goodsCelueLl;
    this.goodsFen = goodsFen;
    this.goodsFenLl = goodsFenLl;
    this.goodsFlight = goodsFlight;
    this.goodsFlightLl = goodsFlightLl;
    this.goodsLabal = goodsLabal;
    this.goodsName = goodsName;
    this.goodsPaixu = goodsPaixu;
    this.goodsPin = goodsPin;
    this.goodsPinArrow = goodsPinArrow;
    this.goodsPinLl = goodsPinLl;
    this.goodsQiding = goodsQiding;
    this.goodsShang = goodsShang;
    this.goodsShangLl = goodsShangLl;
    this.goodsSubtitle = goodsSubtitle;
    this.goodsTag = goodsTag;
    this.goodsUnit = goodsUnit;
    this.goodsXiangou = goodsXiangou;
    this.spacelist = spacelist;
  }

  /**
   * Returns the same instance on every call, the view that bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller decides where it goes.
   */
  @NonNull
  public static ActivityGoodsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityGoodsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves the inflater to use parent, if any, only for layout params; the
    // explicit addView below does the attaching, before bind looks up any child.
    View root = inflater.inflate(R.layout.activity_goods_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here, after the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * rootView must be the layout's NestedScrollView root itself, not an ancestor of it, because the
   * constructor call casts it; any other type fails with ClassCastException only after all lookups
   * succeed.
   */
  @NonNull
  public static ActivityGoodsAddBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Labelled block: each failed lookup leaves id set to the absent view's id and jumps past the
    // return, so only the first missing view in this order is reported; for example, with both
    // goods_pin and spacelist absent, the message names goods_pin.
    missingId: {
      id = R.id.addspace;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException at this assignment rather than being reported as missing.
      TextView addspace = ViewBindings.findChildViewById(rootView, id);
      if (addspace == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.goods_celue;
      TextView goodsCelue = ViewBindings.findChildViewById(rootView, id);
      if (goodsCelue == null) {
        break missingId;
      }

      id = R.id.goods_celue_ll;
      LinearLayout goodsCelueLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsCelueLl == null) {
        break missingId;
      }

      id = R.id.goods_fen;
      TextView goodsFen = ViewBindings.findChildViewById(rootView, id);
      if (goodsFen == null) {
        break missingId;
      }

      id = R.id.goods_fen_ll;
      LinearLayout goodsFenLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsFenLl == null) {
        break missingId;
      }

      id = R.id.goods_flight;
      TextView goodsFlight = ViewBindings.findChildViewById(rootView, id);
      if (goodsFlight == null) {
        break missingId;
      }

      id = R.id.goods_flight_ll;
      LinearLayout goodsFlightLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsFlightLl == null) {
        break missingId;
      }

      id = R.id.goods_labal;
      EditText goodsLabal = ViewBindings.findChildViewById(rootView, id);
      if (goodsLabal == null) {
        break missingId;
      }

      id = R.id.goods_name;
      EditText goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_paixu;
      EditText goodsPaixu = ViewBindings.findChildViewById(rootView, id);
      if (goodsPaixu == null) {
        break missingId;
      }

      id = R.id.goods_pin;
      TextView goodsPin = ViewBindings.findChildViewById(rootView, id);
      if (goodsPin == null) {
        break missingId;
      }

      id = R.id.goods_pin_arrow;
      ImageView goodsPinArrow = ViewBindings.findChildViewById(rootView, id);
      if (goodsPinArrow == null) {
        break missingId;
      }

      id = R.id.goods_pin_ll;
      LinearLayout goodsPinLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsPinLl == null) {
        break missingId;
      }

      id = R.id.goods_qiding;
      EditText goodsQiding = ViewBindings.findChildViewById(rootView, id);
      if (goodsQiding == null) {
        break missingId;
      }

      id = R.id.goods_shang;
      TextView goodsShang = ViewBindings.findChildViewById(rootView, id);
      if (goodsShang == null) {
        break missingId;
      }

      id = R.id.goods_shang_ll;
      LinearLayout goodsShangLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsShangLl == null) {
        break missingId;
      }

      id = R.id.goods_subtitle;
      EditText goodsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsSubtitle == null) {
        break missingId;
      }

      id = R.id.goods_tag;
      RecyclerView goodsTag = ViewBindings.findChildViewById(rootView, id);
      if (goodsTag == null) {
        break missingId;
      }

      id = R.id.goods_unit;
      EditText goodsUnit = ViewBindings.findChildViewById(rootView, id);
      if (goodsUnit == null) {
        break missingId;
      }

      id = R.id.goods_xiangou;
      EditText goodsXiangou = ViewBindings.findChildViewById(rootView, id);
      if (goodsXiangou == null) {
        break missingId;
      }

      id = R.id.spacelist;
      RecyclerView spacelist = ViewBindings.findChildViewById(rootView, id);
      if (spacelist == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view; arguments are positional, and many
      // neighbours share EditText or TextView, so swapping two would still compile and bind the
      // wrong view.
      return new ActivityGoodsAddBinding((NestedScrollView) rootView, addspace, btSave, goodsCelue,
          goodsCelueLl, goodsFen, goodsFenLl, goodsFlight, goodsFlightLl, goodsLabal, goodsName,
          goodsPaixu, goodsPin, goodsPinArrow, goodsPinLl, goodsQiding, goodsShang, goodsShangLl,
          goodsSubtitle, goodsTag, goodsUnit, goodsXiangou, spacelist);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // is called only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as NullPointerException, so a caller catching failures of bind must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
