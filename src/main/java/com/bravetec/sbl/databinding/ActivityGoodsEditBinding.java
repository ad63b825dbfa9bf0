/*
 * Holds typed references to the goods-edit layout's views under a NestedScrollView root: a save
 * button, several EditText inputs, TextView fields, a logo image, a tag list and a ShadowView
 * container. inflate creates the tree and hands it to bind. bind looks up twenty-one ids in a
 * fixed order and builds the instance only when all are present; otherwise it throws a
 * NullPointerException naming the first absent resource. The private constructor sets each final
 * field once.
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

import com.loopeer.shadow.ShadowView;
import com.bravetec.sbl.R;

/**
 * A view binding specific to a layout file.
 */
public final class ActivityGoodsEditBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only via getRoot; its type matches the cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText goodsColor;

  @NonNull
  public final EditText goodsCost;

  @NonNull
  public final TextView goodsFen;

  @NonNull
  public final LinearLayout goodsFenLl;

  @NonNull
  public final ImageView goodsLogo;

  @NonNull
  public final EditText goodsMarket;

  @NonNull
  public final EditText goodsMonth;

  /**
   * Typed TextView here, while the field of the same name in ActivityGoodsAddBinding is an
   * EditText, so EditText-only calls don't compile on this one without a cast.
   */
  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPin;

  @NonNull
  public final ImageView goodsPinArrow;

  @NonNull
  public final LinearLayout goodsPinLl;

  @NonNull
  public final EditText goodsPrice;

  @NonNull
  public final TextView goodsReport;

  @NonNull
  public final TextView goodsShang;

  @NonNull
  public final LinearLayout goodsShangLl;

  @NonNull
  public final EditText goodsSpec;

  @NonNull
  public final EditText goodsStock;

  /**
   * This class sets no adapter on this RecyclerView.
   */
  @NonNull
  public final RecyclerView goodsTag;

  /**
   * Also a TextView, unlike goodsUnit in ActivityGoodsAddBinding, which is an EditText.
   */
  @NonNull
  public final TextView goodsUnit;

  /**
   * Typed as the ShadowView class imported from com.loopeer.shadow; ActivityGoodsBinding has a
   * field with this same name typed LinearLayout.
   */
  @NonNull
  public final ShadowView layout;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ActivityGoodsEditBinding(@NonNull NestedScrollView rootView, @NonNull Button btSave,
      @NonNull EditText goodsColor, @NonNull EditText goodsCost, @NonNull TextView goodsFen,
      @NonNull LinearLayout goodsFenLl, @NonNull ImageView goodsLogo,
      @NonNull EditText goodsMarket, @NonNull EditText goodsMonth, @NonNull TextView goodsName,
      @NonNull TextView goodsPin, @NonNull ImageView goodsPinArrow,
      @NonNull LinearLayout goodsPinLl, @NonNull EditText goodsPrice,
      @NonNull TextView goodsReport, @NonNull TextView goodsShang,
      @NonNull LinearLayout goodsShangLl, @NonNull EditText goodsSpec,
      @NonNull EditText goodsStock, @NonNull RecyclerView goodsTag, @NonNull TextView goodsUnit,
      @NonNull ShadowView layout) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.goodsColor = goodsColor;
    this.goodsCost = goodsCost;
    this.goodsFen = goodsFen;
    this.goodsFenLl = goodsFenLl;
    this.goodsLogo = goodsLogo;
    this.goodsMarket = goodsMarket;
    this.goodsMonth = goodsMonth;
    this.goodsName = goodsName;
    this.goodsPin = goodsPin;
    this.goodsPinArrow = goodsPinArrow;
    this.goodsPinLl = goodsPinLl;
    this.goodsPrice = goodsPrice;
    this.goodsReport = goodsReport;
    this.goodsShang = goodsShang;
    this.goodsShangLl = goodsShangLl;
    this.goodsSpec = goodsSpec;
    this.goodsStock = goodsStock;
    this.goodsTag = goodsTag;
    this.goodsUnit = goodsUnit;
    this.layout = layout;
  }

  /**
   * Returns the root passed to the constructor, the same instance on every call.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  /**
   * parent is dereferenced only when attachToParent is true, so a null parent is accepted
   * otherwise.
   */
  @NonNull
  public static ActivityGoodsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below does it, before bind runs.
    View root = inflater.inflate(R.layout.activity_goods_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the NestedScrollView root itself; passing an ancestor of it would fail the
   * cast in the constructor call.
   */
  @NonNull
  public static ActivityGoodsEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Labelled block: each null lookup breaks out with id left at that view's id; for example, if
    // goods_cost and goods_stock were both absent, id would stay at goods_cost and the message
    // would name it.
    missingId: {
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.goods_color;
      EditText goodsColor = ViewBindings.findChildViewById(rootView, id);
      if (goodsColor == null) {
        break missingId;
      }

      id = R.id.goods_cost;
      EditText goodsCost = ViewBindings.findChildViewById(rootView, id);
      if (goodsCost == null) {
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

      id = R.id.goods_logo;
      ImageView goodsLogo = ViewBindings.findChildViewById(rootView, id);
      if (goodsLogo == null) {
        break missingId;
      }

      id = R.id.goods_market;
      EditText goodsMarket = ViewBindings.findChildViewById(rootView, id);
      if (goodsMarket == null) {
        break missingId;
      }

      id = R.id.goods_month;
      EditText goodsMonth = ViewBindings.findChildViewById(rootView, id);
      if (goodsMonth == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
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

      id = R.id.goods_price;
      EditText goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_report;
      TextView goodsReport = ViewBindings.findChildViewById(rootView, id);
      if (goodsReport == null) {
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

      id = R.id.goods_spec;
      EditText goodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpec == null) {
        break missingId;
      }

      id = R.id.goods_stock;
      EditText goodsStock = ViewBindings.findChildViewById(rootView, id);
      if (goodsStock == null) {
        break missingId;
      }

      id = R.id.goods_tag;
      RecyclerView goodsTag = ViewBindings.findChildViewById(rootView, id);
      if (goodsTag == null) {
        break missingId;
      }

      id = R.id.goods_unit;
      TextView goodsUnit = ViewBindings.findChildViewById(rootView, id);
      if (goodsUnit == null) {
        break missingId;
      }

      id = R.id.layout;
      // A view under the layout id that is not a ShadowView throws ClassCastException at this
      // assignment instead of being reported as missing.
      ShadowView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Twenty-one views pass positionally; several neighbours share EditText or TextView, so
      // swapping two would compile and bind the wrong view.
      return new ActivityGoodsEditBinding((NestedScrollView) rootView, btSave, goodsColor, goodsCost,
          goodsFen, goodsFenLl, goodsLogo, goodsMarket, goodsMonth, goodsName, goodsPin,
          goodsPinArrow, goodsPinLl, goodsPrice, goodsReport, goodsShang, goodsShangLl, goodsSpec,
          goodsStock, goodsTag, goodsUnit, layout);
    }
    // Converts the id left by the break into its resource name; runs only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as NullPointerException, not a checked exception, so callers aren't forced
    // to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
