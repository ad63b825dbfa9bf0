/*
 * Binds the activity_back_barrelorder layout, whose LinearLayout root holds a save button, several
 * SuperTextView rows, three EditText fields and an ExpandableLayout. inflate creates the tree and
 * delegates to bind. bind looks up all ten ids in a fixed sequence and stops at the first one
 * absent, throwing a NullPointerException that names it. Only when all ten are found does bind
 * build the holder, so a successfully created instance has every field non-null.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.bravetec.sbl.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ActivityBackBarrelorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSave;

  /**
   * SuperTextView comes from com.allen.library, so the layout must declare that class under
   * manual_barrel or the typed assignment in bind fails.
   */
  @NonNull
  public final SuperTextView manualBarrel;

  /**
   * Text input fields. Reading or writing their content goes through getText and setText on these
   * references, and the binding keeps no copy of the values.
   */
  @NonNull
  public final EditText manualNum;

  @NonNull
  public final EditText manualPrice;

  @NonNull
  public final EditText manualRemark;

  @NonNull
  public final SuperTextView manualWhere;

  @NonNull
  public final SuperTextView manualWho;

  @NonNull
  public final SuperTextView memberAddress;

  @NonNull
  public final SuperTextView memberName;

  /**
   * Expansion and collapse are driven through this reference; the binding itself tracks no
   * expanded state.
   */
  @NonNull
  public final ExpandableLayout shipExpand;

  private ActivityBackBarrelorderBinding(@NonNull LinearLayout rootView, @NonNull Button btSave,
      @NonNull SuperTextView manualBarrel, @NonNull EditText manualNum,
      @NonNull EditText manualPrice, @NonNull EditText manualRemark,
      @NonNull SuperTextView manualWhere, @NonNull SuperTextView manualWho,
      @NonNull SuperTextView memberAddress, @NonNull SuperTextView memberName,
      @NonNull ExpandableLayout shipExpand) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.manualBarrel = manualBarrel;
    this.manualNum = manualNum;
    this.manualPrice = manualPrice;
    this.manualRemark = manualRemark;
    this.manualWhere = manualWhere;
    this.manualWho = manualWho;
    this.memberAddress = memberAddress;
    this.memberName = memberName;
    this.shipExpand = shipExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackBarrelorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackBarrelorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attachToRoot is false; attachment happens in
    // the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_back_barrelorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackBarrelorderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the declared field order. For example, if member_name is missing after nine
    // successful finds, id equals R.id.member_name at the break and ship_expand is not searched.
    // ViewBindings.findChildViewById searches below rootView, not rootView itself, so an id placed
    // on the root would count as missing.
    missingId: {
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.manual_barrel;
      SuperTextView manualBarrel = ViewBindings.findChildViewById(rootView, id);
      if (manualBarrel == null) {
        break missingId;
      }

      id = R.id.manual_num;
      EditText manualNum = ViewBindings.findChildViewById(rootView, id);
      if (manualNum == null) {
        break missingId;
      }

      id = R.id.manual_price;
      EditText manualPrice = ViewBindings.findChildViewById(rootView, id);
      if (manualPrice == null) {
        break missingId;
      }

      id = R.id.manual_remark;
      EditText manualRemark = ViewBindings.findChildViewById(rootView, id);
      if (manualRemark == null) {
        break missingId;
      }

      id = R.id.manual_where;
      SuperTextView manualWhere = ViewBindings.findChildViewById(rootView, id);
      if (manualWhere == null) {
        break missingId;
      }

      id = R.id.manual_who;
      SuperTextView manualWho = ViewBindings.findChildViewById(rootView, id);
      if (manualWho == null) {
        break missingId;
      }

      id = R.id.member_address;
      SuperTextView memberAddress = ViewBindings.findChildViewById(rootView, id);
      if (memberAddress == null) {
        break missingId;
      }

      id = R.id.member_name;
      SuperTextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.ship_expand;
      ExpandableLayout shipExpand = ViewBindings.findChildViewById(rootView, id);
      if (shipExpand == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout, matching getRoot's return type.
      return new ActivityBackBarrelorderBinding((LinearLayout) rootView, btSave, manualBarrel,
          manualNum, manualPrice, manualRemark, manualWhere, manualWho, memberAddress, memberName,
          shipExpand);
    }
    // Resolving the name happens only on the failure path, after the labeled block is left by
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
