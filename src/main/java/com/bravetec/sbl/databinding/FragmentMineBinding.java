/*
 * Binds the fragment_mine layout, a NestedScrollView holding eight SuperTextView rows, four
 * images, four TextViews and two LinearLayouts. inflate builds the tree and passes the root to
 * bind. bind resolves all eighteen ids one after another, and the first missing one ends binding
 * with a NullPointerException. No included layouts are involved, so each field is a direct view
 * found by its id under this root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.bravetec.sbl.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Eight fields have the SuperTextView type: bill, deal, feedback, info, secret, service, setting
   * and shop. Each is matched to its layout view by the lookup's cast in bind.
   */
  @NonNull
  public final SuperTextView mineBill;

  @NonNull
  public final SuperTextView mineDeal;

  @NonNull
  public final SuperTextView mineFeedback;

  /**
   * mineImg and mineImg2, mineInfoLl and mineInfoLl2, mineName and mineName2, and minePhone and
   * minePhone2 are separate views with separate ids, each looked up on its own.
   */
  @NonNull
  public final ImageView mineImg;

  @NonNull
  public final ImageView mineImg2;

  @NonNull
  public final SuperTextView mineInfo;

  @NonNull
  public final LinearLayout mineInfoLl;

  @NonNull
  public final LinearLayout mineInfoLl2;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView mineName2;

  @NonNull
  public final TextView minePhone;

  @NonNull
  public final TextView minePhone2;

  @NonNull
  public final SuperTextView mineSecret;

  @NonNull
  public final SuperTextView mineService;

  @NonNull
  public final SuperTextView mineSetting;

  @NonNull
  public final SuperTextView mineShop;

  @NonNull
  public final ImageView mineShopQrcode;

  @NonNull
  public final ImageView mineView;

  /**
   * The constructor takes nineteen arguments with heavily repeated types, so argument order is not
   * checked by the compiler beyond type. Keep the bind call's order in step with this parameter
   * list.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull SuperTextView mineBill, @NonNull SuperTextView mineDeal,
      @NonNull SuperTextView mineFeedback, @NonNull ImageView mineImg, @NonNull ImageView mineImg2,
      @NonNull SuperTextView mineInfo, @NonNull LinearLayout mineInfoLl,
      @NonNull LinearLayout mineInfoLl2, @NonNull TextView mineName, @NonNull TextView mineName2,
      @NonNull TextView minePhone, @NonNull TextView minePhone2,
      @NonNull SuperTextView mineSecret, @NonNull SuperTextView mineService,
      @NonNull SuperTextView mineSetting, @NonNull SuperTextView mineShop,
      @NonNull ImageView mineShopQrcode, @NonNull ImageView mineView) {
    this.rootView = rootView;
    this.mineBill = mineBill;
    this.mineDeal = mineDeal;
    this.mineFeedback = mineFeedback;
    this.mineImg = mineImg;
    this.mineImg2 = mineImg2;
    this.mineInfo = mineInfo;
    this.mineInfoLl = mineInfoLl;
    this.mineInfoLl2 = mineInfoLl2;
    this.mineName = mineName;
    this.mineName2 = mineName2;
    this.minePhone = minePhone;
    this.minePhone2 = minePhone2;
    this.mineSecret = mineSecret;
    this.mineService = mineService;
    this.mineSetting = mineSetting;
    this.mineShop = mineShop;
    this.mineShopQrcode = mineShopQrcode;
    this.mineView = mineView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. With attachToParent true it is added to the
    // parent afterwards, so a non-null parent is required.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Lookups follow the id names alphabetically, from mine_bill to mine_view. With several
      // views missing, only the first in that order is reported, and later ids are not searched.
      id = R.id.mine_bill;
      SuperTextView mineBill = ViewBindings.findChildViewById(rootView, id);
      if (mineBill == null) {
        break missingId;
      }

      id = R.id.mine_deal;
      SuperTextView mineDeal = ViewBindings.findChildViewById(rootView, id);
      if (mineDeal == null) {
        break missingId;
      }

      id = R.id.mine_feedback;
      SuperTextView mineFeedback = ViewBindings.findChildViewById(rootView, id);
      if (mineFeedback == null) {
        break missingId;
      }

      // mine_img is checked before mine_img2, so if both are absent the message names mine_img.
      id = R.id.mine_img;
      ImageView mineImg = ViewBindings.findChildViewById(rootView, id);
      if (mineImg == null) {
        break missingId;
      }

      id = R.id.mine_img2;
      ImageView mineImg2 = ViewBindings.findChildViewById(rootView, id);
      if (mineImg2 == null) {
        break missingId;
      }

      id = R.id.mine_info;
      SuperTextView mineInfo = ViewBindings.findChildViewById(rootView, id);
      if (mineInfo == null) {
        break missingId;
      }

      id = R.id.mine_info_ll;
      LinearLayout mineInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (mineInfoLl == null) {
        break missingId;
      }

      id = R.id.mine_info_ll2;
      LinearLayout mineInfoLl2 = ViewBindings.findChildViewById(rootView, id);
      if (mineInfoLl2 == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_name2;
      TextView mineName2 = ViewBindings.findChildViewById(rootView, id);
      if (mineName2 == null) {
        break missingId;
      }

      id = R.id.mine_phone;
      TextView minePhone = ViewBindings.findChildViewById(rootView, id);
      if (minePhone == null) {
        break missingId;
      }

      id = R.id.mine_phone2;
      TextView minePhone2 = ViewBindings.findChildViewById(rootView, id);
      if (minePhone2 == null) {
        break missingId;
      }

      id = R.id.mine_secret;
      SuperTextView mineSecret = ViewBindings.findChildViewById(rootView, id);
      if (mineSecret == null) {
        break missingId;
      }

      id = R.id.mine_service;
      SuperTextView mineService = ViewBindings.findChildViewById(rootView, id);
      if (mineService == null) {
        break missingId;
      }

      id = R.id.mine_setting;
      SuperTextView mineSetting = ViewBindings.findChildViewById(rootView, id);
      if (mineSetting == null) {
        break missingId;
      }

      id = R.id.mine_shop;
      SuperTextView mineShop = ViewBindings.findChildViewById(rootView, id);
      if (mineShop == null) {
        break missingId;
      }

      id = R.id.mine_shop_qrcode;
      ImageView mineShopQrcode = ViewBindings.findChildViewById(rootView, id);
      if (mineShopQrcode == null) {
        break missingId;
      }

      // mine_view is the last check. Reaching the return below means every one of the eighteen
      // lookups found a view.
      id = R.id.mine_view;
      ImageView mineView = ViewBindings.findChildViewById(rootView, id);
      if (mineView == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root, and the arguments must line up with the
      // constructor's parameters. A SuperTextView or TextView placed in the wrong position still
      // compiles.
      return new FragmentMineBinding((NestedScrollView) rootView, mineBill, mineDeal, mineFeedback,
          mineImg, mineImg2, mineInfo, mineInfoLl, mineInfoLl2, mineName, mineName2, minePhone,
          minePhone2, mineSecret, mineService, mineSetting, mineShop, mineShopQrcode, mineView);
    }
    // id still holds the failed lookup, so the message names the first missing view, for example
    // "com.bravetec.sbl:id/mine_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
