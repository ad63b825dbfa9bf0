/*
 * Inflates or wraps the activity_union_goods layout and exposes its root ConstraintLayout and
 * fourteen required children. Thirteen are plain views: text views, arrow images, their row
 * containers and the top and bottom bars. The fourteenth is an included list layout wrapped in its
 * own LayoutListBinding. Both inflate overloads build the view tree and hand it to bind. bind is
 * the only caller of the private constructor, so a returned binding always has every field set. If
 * any child is absent, bind throws instead of returning a partial object.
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

/**
 * Each field is public and final and is assigned once in the constructor, so callers read the
 * views directly and never reassign them.
 */
public final class ActivityUnionGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout goodsBottom;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsTime;

  @NonNull
  public final ImageView goodsTimeArrow;

  @NonNull
  public final ConstraintLayout goodsTimeLl;

  @NonNull
  public final LinearLayout goodsTop;

  @NonNull
  public final TextView goodsTotal;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final ImageView goodsTypeArrow;

  /**
   * Unlike goodsTimeLl and goodsZhanLl, this row is typed as LinearLayout. Each field type must
   * match the view declared in the layout, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout goodsTypeLl;

  @NonNull
  public final TextView goodsZhan;

  @NonNull
  public final ImageView goodsZhanArrow;

  @NonNull
  public final ConstraintLayout goodsZhanLl;

  /**
   * This field holds a nested binding object, not a View, so the list's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityUnionGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout goodsBottom, @NonNull TextView goodsNum, @NonNull TextView goodsTime,
      @NonNull ImageView goodsTimeArrow, @NonNull ConstraintLayout goodsTimeLl,
      @NonNull LinearLayout goodsTop, @NonNull TextView goodsTotal, @NonNull TextView goodsType,
      @NonNull ImageView goodsTypeArrow, @NonNull LinearLayout goodsTypeLl,
      @NonNull TextView goodsZhan, @NonNull ImageView goodsZhanArrow,
      @NonNull ConstraintLayout goodsZhanLl, @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.goodsBottom = goodsBottom;
    this.goodsNum = goodsNum;
    this.goodsTime = goodsTime;
    this.goodsTimeArrow = goodsTimeArrow;
    this.goodsTimeLl = goodsTimeLl;
    this.goodsTop = goodsTop;
    this.goodsTotal = goodsTotal;
    this.goodsType = goodsType;
    this.goodsTypeArrow = goodsTypeArrow;
    this.goodsTypeLl = goodsTypeLl;
    this.goodsZhan = goodsZhan;
    this.goodsZhanArrow = goodsZhanArrow;
    this.goodsZhanLl = goodsZhanLl;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_union_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionGoodsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The ids are checked in the order written. If both goods_num and goods_zhan are absent, the
    // break leaves id at goods_num, and only that name is reported.
    missingId: {
      id = R.id.goods_bottom;
      // Assigning the generic result to a LinearLayout casts it. A goods_bottom view of another
      // type therefore throws ClassCastException here instead of giving null.
      LinearLayout goodsBottom = ViewBindings.findChildViewById(rootView, id);
      if (goodsBottom == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goods_time;
      TextView goodsTime = ViewBindings.findChildViewById(rootView, id);
      if (goodsTime == null) {
        break missingId;
      }

      id = R.id.goods_time_arrow;
      ImageView goodsTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (goodsTimeArrow == null) {
        break missingId;
      }

      id = R.id.goods_time_ll;
      ConstraintLayout goodsTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsTimeLl == null) {
        break missingId;
      }

      id = R.id.goods_top;
      LinearLayout goodsTop = ViewBindings.findChildViewById(rootView, id);
      if (goodsTop == null) {
        break missingId;
      }

      id = R.id.goods_total;
      TextView goodsTotal = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotal == null) {
        break missingId;
      }

      id = R.id.goods_type;
      TextView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.goods_type_arrow;
      ImageView goodsTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeArrow == null) {
        break missingId;
      }

      id = R.id.goods_type_ll;
      LinearLayout goodsTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeLl == null) {
        break missingId;
      }

      id = R.id.goods_zhan;
      TextView goodsZhan = ViewBindings.findChildViewById(rootView, id);
      if (goodsZhan == null) {
        break missingId;
      }

      id = R.id.goods_zhan_arrow;
      ImageView goodsZhanArrow = ViewBindings.findChildViewById(rootView, id);
      if (goodsZhanArrow == null) {
        break missingId;
      }

      id = R.id.goods_zhan_ll;
      ConstraintLayout goodsZhanLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsZhanLl == null) {
        break missingId;
      }

      id = R.id.list_layout;
      // The include is fetched as a plain View and then wrapped. LayoutListBinding.bind runs
      // before the constructor, so anything it throws passes out of this method.
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityUnionGoodsBinding((ConstraintLayout) rootView, goodsBottom, goodsNum,
          goodsTime, goodsTimeArrow, goodsTimeLl, goodsTop, goodsTotal, goodsType, goodsTypeArrow,
          goodsTypeLl, goodsZhan, goodsZhanArrow, goodsZhanLl, binding_listLayout);
    }
    // getResourceName gives the package:type/entry form, so a missing goods_top gives a message
    // ending in id/goods_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
