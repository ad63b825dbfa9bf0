/*
 * Wraps an inflated item_wateralert_list layout, whose root is a LinearLayout. It exposes ten
 * child views, among them a LabelView, three ImageViews, five TextViews and an inner LinearLayout,
 * as final fields. inflate creates the tree and passes it to bind. bind checks the children one by
 * one and returns a binding only when all ten are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id, so code holding a
 * binding can use every field without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;
import com.zenmevel.labelview.LabelView;

/**
 * Built only by bind through the private constructor, so every field has been checked for null
 * before any caller sees it.
 */
public final class ItemWateralertListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelView itemCupboardFill;

  @NonNull
  public final ImageView itemEdit;

  @NonNull
  public final TextView itemLasttime;

  @NonNull
  public final TextView itemNexttime;

  @NonNull
  public final TextView itemWarnAdress;

  @NonNull
  public final ImageView itemWarnCall;

  /**
   * This inner LinearLayout is found by id like any other view. It is not wrapped in a nested
   * binding, so its own children are reached by lookups on it.
   */
  @NonNull
  public final LinearLayout itemWarnCountLl;

  @NonNull
  public final ImageView itemWarnImg;

  @NonNull
  public final TextView itemWarnName;

  @NonNull
  public final TextView itemWarnNum;

  /**
   * Called only at the end of bind, after all ten lookups have succeeded.
   */
  private ItemWateralertListBinding(@NonNull LinearLayout rootView,
      @NonNull LabelView itemCupboardFill, @NonNull ImageView itemEdit,
      @NonNull TextView itemLasttime, @NonNull TextView itemNexttime,
      @NonNull TextView itemWarnAdress, @NonNull ImageView itemWarnCall,
      @NonNull LinearLayout itemWarnCountLl, @NonNull ImageView itemWarnImg,
      @NonNull TextView itemWarnName, @NonNull TextView itemWarnNum) {
    this.rootView = rootView;
    this.itemCupboardFill = itemCupboardFill;
    this.itemEdit = itemEdit;
    this.itemLasttime = itemLasttime;
    this.itemNexttime = itemNexttime;
    this.itemWarnAdress = itemWarnAdress;
    this.itemWarnCall = itemWarnCall;
    this.itemWarnCountLl = itemWarnCountLl;
    this.itemWarnImg = itemWarnImg;
    this.itemWarnName = itemWarnName;
    this.itemWarnNum = itemWarnNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWateralertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWateralertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches. Attaching follows
    // below only if asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_wateralert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWateralertListBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id takes the id being searched, so a break leaves it naming the absent
    // view. With ten checks in this fixed order, the earliest missing one is reported even if
    // later ones are absent too.
    missingId: {
      id = R.id.item_cupboard_fill;
      // The result is assigned straight to a LabelView, so a view with this id of an incompatible
      // type would fail with ClassCastException, not a null.
      LabelView itemCupboardFill = ViewBindings.findChildViewById(rootView, id);
      if (itemCupboardFill == null) {
        break missingId;
      }

      id = R.id.item_edit;
      ImageView itemEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit == null) {
        break missingId;
      }

      id = R.id.item_lasttime;
      TextView itemLasttime = ViewBindings.findChildViewById(rootView, id);
      if (itemLasttime == null) {
        break missingId;
      }

      id = R.id.item_nexttime;
      TextView itemNexttime = ViewBindings.findChildViewById(rootView, id);
      if (itemNexttime == null) {
        break missingId;
      }

      id = R.id.item_warn_adress;
      TextView itemWarnAdress = ViewBindings.findChildViewById(rootView, id);
      if (itemWarnAdress == null) {
        break missingId;
      }

      id = R.id.item_warn_call;
      ImageView itemWarnCall = ViewBindings.findChildViewById(rootView, id);
      if (itemWarnCall == null) {
        break missingId;
      }

      id = R.id.item_warn_count_ll;
      LinearLayout itemWarnCountLl = ViewBindings.findChildViewById(rootView, id);
      if (itemWarnCountLl == null) {
        break missingId;
      }

      id = R.id.item_warn_img;
      ImageView itemWarnImg = ViewBindings.findChildViewById(rootView, id);
      if (itemWarnImg == null) {
        break missingId;
      }

      id = R.id.item_warn_name;
      TextView itemWarnName = ViewBindings.findChildViewById(rootView, id);
      if (itemWarnName == null) {
        break missingId;
      }

      id = R.id.item_warn_num;
      TextView itemWarnNum = ViewBindings.findChildViewById(rootView, id);
      if (itemWarnNum == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ItemWateralertListBinding((LinearLayout) rootView, itemCupboardFill, itemEdit,
          itemLasttime, itemNexttime, itemWarnAdress, itemWarnCall, itemWarnCountLl, itemWarnImg,
          itemWarnName, itemWarnNum);
    }
    // Reached only through a break; the numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
