/*
 * Maps the activity_member_adress_edit layout onto fifteen typed fields: four edit texts, three
 * texts, two images, a check box, two buttons and three linear layouts. inflate creates the view
 * tree and delegates to bind, which can also take a tree inflated elsewhere. bind resolves the
 * children one by one in a fixed order and stops at the first missing id with a
 * NullPointerException that names it. Only when all are found does it build the holder, so no
 * field of a returned binding is null. The references are final and set once in the private
 * constructor.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityMemberAdressEditBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the tree's root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adressArea;

  @NonNull
  public final ImageView adressAreaMap;

  @NonNull
  public final CheckBox adressDefault;

  @NonNull
  public final TextView adressDetail;

  /**
   * Declared as EditText; a view with this id of another type makes the assignment in bind fail
   * with a ClassCastException.
   */
  @NonNull
  public final EditText adressFee;

  @NonNull
  public final LinearLayout adressFeeLl;

  @NonNull
  public final TextView adressFloor;

  @NonNull
  public final LinearLayout adressFloorLl;

  @NonNull
  public final EditText adressHnumber;

  @NonNull
  public final EditText adressName;

  @NonNull
  public final EditText adressPhone;

  @NonNull
  public final Button btManual;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ImageView imagesRight;

  @NonNull
  public final LinearLayout lljd;

  /**
   * Private, so instances come only from bind, which calls it only after every view was found.
   */
  private ActivityMemberAdressEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adressArea, @NonNull ImageView adressAreaMap,
      @NonNull CheckBox adressDefault, @NonNull TextView adressDetail, @NonNull EditText adressFee,
      @NonNull LinearLayout adressFeeLl, @NonNull TextView adressFloor,
      @NonNull LinearLayout adressFloorLl, @NonNull EditText adressHnumber,
      @NonNull EditText adressName, @NonNull EditText adressPhone, @NonNull Button btManual,
      @NonNull Button btSave, @NonNull ImageView imagesRight, @NonNull LinearLayout lljd) {
    this.rootView = rootView;
    this.adressArea = adressArea;
    this.adressAreaMap = adressAreaMap;
    this.adressDefault = adressDefault;
    this.adressDetail = adressDetail;
    this.adressFee = adressFee;
    this.adressFeeLl = adressFeeLl;
    this.adressFloor = adressFloor;
    this.adressFloorLl = adressFloorLl;
    this.adressHnumber = adressHnumber;
    this.adressName = adressName;
    this.adressPhone = adressPhone;
    this.btManual = btManual;
    this.btSave = btSave;
    this.imagesRight = imagesRight;
    this.lljd = lljd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberAdressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberAdressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_member_adress_edit, parent, false);
    // With true, parent must be non-null; a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberAdressEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is assigned before each lookup so the code after the block knows which view was
      // absent.
      id = R.id.adress_area;
      TextView adressArea = ViewBindings.findChildViewById(rootView, id);
      if (adressArea == null) {
        break missingId;
      }

      id = R.id.adress_area_map;
      ImageView adressAreaMap = ViewBindings.findChildViewById(rootView, id);
      if (adressAreaMap == null) {
        break missingId;
      }

      id = R.id.adress_default;
      CheckBox adressDefault = ViewBindings.findChildViewById(rootView, id);
      if (adressDefault == null) {
        break missingId;
      }

      id = R.id.adress_detail;
      TextView adressDetail = ViewBindings.findChildViewById(rootView, id);
      if (adressDetail == null) {
        break missingId;
      }

      id = R.id.adress_fee;
      EditText adressFee = ViewBindings.findChildViewById(rootView, id);
      if (adressFee == null) {
        break missingId;
      }

      id = R.id.adress_fee_ll;
      LinearLayout adressFeeLl = ViewBindings.findChildViewById(rootView, id);
      if (adressFeeLl == null) {
        break missingId;
      }

      id = R.id.adress_floor;
      TextView adressFloor = ViewBindings.findChildViewById(rootView, id);
      if (adressFloor == null) {
        break missingId;
      }

      id = R.id.adress_floor_ll;
      LinearLayout adressFloorLl = ViewBindings.findChildViewById(rootView, id);
      if (adressFloorLl == null) {
        break missingId;
      }

      id = R.id.adress_hnumber;
      EditText adressHnumber = ViewBindings.findChildViewById(rootView, id);
      if (adressHnumber == null) {
        break missingId;
      }

      id = R.id.adress_name;
      EditText adressName = ViewBindings.findChildViewById(rootView, id);
      if (adressName == null) {
        break missingId;
      }

      id = R.id.adress_phone;
      EditText adressPhone = ViewBindings.findChildViewById(rootView, id);
      if (adressPhone == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are missing only the earliest is
      // reported; with both bt_manual and bt_save absent, the message names bt_manual.
      id = R.id.bt_manual;
      Button btManual = ViewBindings.findChildViewById(rootView, id);
      if (btManual == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.images_right;
      ImageView imagesRight = ViewBindings.findChildViewById(rootView, id);
      if (imagesRight == null) {
        break missingId;
      }

      id = R.id.lljd;
      LinearLayout lljd = ViewBindings.findChildViewById(rootView, id);
      if (lljd == null) {
        break missingId;
      }

      // Several arguments share a type, for example the four EditTexts, so a swapped pair would
      // compile yet bind the wrong view; this order must match the constructor's parameters.
      return new ActivityMemberAdressEditBinding((LinearLayout) rootView, adressArea, adressAreaMap,
          adressDefault, adressDetail, adressFee, adressFeeLl, adressFloor, adressFloorLl,
          adressHnumber, adressName, adressPhone, btManual, btSave, imagesRight, lljd);
    }
    // Example: if lljd is absent, id holds R.id.lljd and the message ends with a resource name of
    // the form package:id/lljd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
