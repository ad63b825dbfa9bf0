/*
 * Holds typed references to the views of the activity_add_maxout layout so callers can reach them
 * without looking each one up. Both inflate overloads inflate that layout and hand the result to
 * bind. bind finds all twenty-three child views by ID and only then builds the object through the
 * private constructor. If any view is absent, bind throws a NullPointerException naming it instead
 * of returning a partly filled binding. getRoot returns the LinearLayout that was passed to bind.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityAddMaxoutBinding implements ViewBinding {
  /**
   * The layout's root is kept private and exposed through getRoot. bind casts the view it receives
   * to LinearLayout, so a root of any other type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once from bind, so it is never null and holds the view
   * found under rootView with the matching ID.
   */
  @NonNull
  public final Button btSave;

  @NonNull
  public final Switch hdDanpin;

  @NonNull
  public final EditText hdMjmoney;

  @NonNull
  public final EditText hdNum;

  @NonNull
  public final TextView hdQuan;

  @NonNull
  public final TextView hdStatus;

  @NonNull
  public final EditText hdTitle;

  @NonNull
  public final TextView hdType;

  @NonNull
  public final EditText hdXfmoney;

  @NonNull
  public final Switch hdXruse;

  @NonNull
  public final EditText hdYxj;

  @NonNull
  public final TextView hdZgoods;

  @NonNull
  public final FrameLayout infoBottom;

  @NonNull
  public final LinearLayout llMj;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llQuan;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llType;

  /**
   * llType and lltype differ only in case and map to the separate IDs ll_type and lltype. The
   * layout must contain both, or bind throws.
   */
  @NonNull
  public final LinearLayout llZgoods;

  @NonNull
  public final LinearLayout lltype;

  @NonNull
  public final TextView mjTitle;

  @NonNull
  public final TextView quanTitle;

  @NonNull
  public final TextView xftitle;

  /**
   * Private, so bind is the only way to build an instance. It only stores views that bind has
   * already checked for null, in the same order bind passes them.
   */
  private ActivityAddMaxoutBinding(@NonNull LinearLayout rootView, @NonNull Button btSave,
      @NonNull Switch hdDanpin, @NonNull EditText hdMjmoney, @NonNull EditText hdNum,
      @NonNull TextView hdQuan, @NonNull TextView hdStatus, @NonNull EditText hdTitle,
      @NonNull TextView hdType, @NonNull EditText hdXfmoney, @NonNull Switch hdXruse,
      @NonNull EditText hdYxj, @NonNull TextView hdZgoods, @NonNull FrameLayout infoBottom,
      @NonNull LinearLayout llMj, @NonNull LinearLayout llNum, @NonNull LinearLayout llQuan,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llType, @NonNull LinearLayout llZgoods,
      @NonNull LinearLayout lltype, @NonNull TextView mjTitle, @NonNull TextView quanTitle,
      @NonNull TextView xftitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.hdDanpin = hdDanpin;
    this.hdMjmoney = hdMjmoney;
    this.hdNum = hdNum;
    this.hdQuan = hdQuan;
    this.hdStatus = hdStatus;
    this.hdTitle = hdTitle;
    this.hdType = hdType;
    this.hdXfmoney = hdXfmoney;
    this.hdXruse = hdXruse;
    this.hdYxj = hdYxj;
    this.hdZgoods = hdZgoods;
    this.infoBottom = infoBottom;
    this.llMj = llMj;
    this.llNum = llNum;
    this.llQuan = llQuan;
    this.llStatus = llStatus;
    this.llType = llType;
    this.llZgoods = llZgoods;
    this.lltype = lltype;
    this.mjTitle = mjTitle;
    this.quanTitle = quanTitle;
    this.xftitle = xftitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container to resolve the root's layout_
   * attributes against, and nothing is attached.
   */
  @NonNull
  public static ActivityAddMaxoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters.
   * Attaching happens afterwards with addView when attachToParent is true, which requires parent
   * to be non-null.
   */
  @NonNull
  public static ActivityAddMaxoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_maxout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMaxoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // The labeled block is left in one of two ways: by the return at its end when every view is
    // found, or by a break, which falls through to the throw below it.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that failed.
      // Assigning it after the null check would report the previous view's ID instead.
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.hd_danpin;
      Switch hdDanpin = ViewBindings.findChildViewById(rootView, id);
      if (hdDanpin == null) {
        break missingId;
      }

      id = R.id.hd_mjmoney;
      EditText hdMjmoney = ViewBindings.findChildViewById(rootView, id);
      if (hdMjmoney == null) {
        break missingId;
      }

      id = R.id.hd_num;
      EditText hdNum = ViewBindings.findChildViewById(rootView, id);
      if (hdNum == null) {
        break missingId;
      }

      id = R.id.hd_quan;
      TextView hdQuan = ViewBindings.findChildViewById(rootView, id);
      if (hdQuan == null) {
        break missingId;
      }

      id = R.id.hd_status;
      TextView hdStatus = ViewBindings.findChildViewById(rootView, id);
      if (hdStatus == null) {
        break missingId;
      }

      id = R.id.hd_title;
      EditText hdTitle = ViewBindings.findChildViewById(rootView, id);
      if (hdTitle == null) {
        break missingId;
      }

      id = R.id.hd_type;
      TextView hdType = ViewBindings.findChildViewById(rootView, id);
      if (hdType == null) {
        break missingId;
      }

      id = R.id.hd_xfmoney;
      EditText hdXfmoney = ViewBindings.findChildViewById(rootView, id);
      if (hdXfmoney == null) {
        break missingId;
      }

      id = R.id.hd_xruse;
      Switch hdXruse = ViewBindings.findChildViewById(rootView, id);
      if (hdXruse == null) {
        break missingId;
      }

      id = R.id.hd_yxj;
      EditText hdYxj = ViewBindings.findChildViewById(rootView, id);
      if (hdYxj == null) {
        break missingId;
      }

      id = R.id.hd_zgoods;
      TextView hdZgoods = ViewBindings.findChildViewById(rootView, id);
      if (hdZgoods == null) {
        break missingId;
      }

      id = R.id.info_bottom;
      FrameLayout infoBottom = ViewBindings.findChildViewById(rootView, id);
      if (infoBottom == null) {
        break missingId;
      }

      id = R.id.ll_mj;
      LinearLayout llMj = ViewBindings.findChildViewById(rootView, id);
      if (llMj == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_quan;
      LinearLayout llQuan = ViewBindings.findChildViewById(rootView, id);
      if (llQuan == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_zgoods;
      LinearLayout llZgoods = ViewBindings.findChildViewById(rootView, id);
      if (llZgoods == null) {
        break missingId;
      }

      id = R.id.lltype;
      LinearLayout lltype = ViewBindings.findChildViewById(rootView, id);
      if (lltype == null) {
        break missingId;
      }

      id = R.id.mj_title;
      TextView mjTitle = ViewBindings.findChildViewById(rootView, id);
      if (mjTitle == null) {
        break missingId;
      }

      id = R.id.quan_title;
      TextView quanTitle = ViewBindings.findChildViewById(rootView, id);
      if (quanTitle == null) {
        break missingId;
      }

      id = R.id.xftitle;
      TextView xftitle = ViewBindings.findChildViewById(rootView, id);
      if (xftitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast to LinearLayout comes last,
      // so a root of another type with every ID present fails here with a ClassCastException.
      return new ActivityAddMaxoutBinding((LinearLayout) rootView, btSave, hdDanpin, hdMjmoney,
          hdNum, hdQuan, hdStatus, hdTitle, hdType, hdXfmoney, hdXruse, hdYxj, hdZgoods, infoBottom,
          llMj, llNum, llQuan, llStatus, llType, llZgoods, lltype, mjTitle, quanTitle, xftitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, if
    // hd_num is the first view not found, the message ends with the app package followed by
    // ":id/hd_num". When several views are missing, only the earliest in lookup order is named, so
    // ll_mj is reported ahead of xftitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
