/*
 * Binds the fifteen views of the activity_addsingle_huodong layout, rooted in a LinearLayout, to
 * public final fields. inflate inflates the layout and delegates to bind, which runs one ID lookup
 * per view in a fixed order. bind constructs the object only when none come back null, and
 * otherwise throws a NullPointerException naming the first missing ID. getRoot returns the root
 * view.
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

public final class ActivityAddsingleHuodongBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot. bind casts its argument to LinearLayout, so any other
   * root type fails.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and assigned once from bind, so none of them is ever null.
   */
  @NonNull
  public final Button btSave;

  @NonNull
  public final Switch hdDanpin;

  @NonNull
  public final TextView hdGoods;

  @NonNull
  public final EditText hdGz;

  @NonNull
  public final TextView hdStatus;

  @NonNull
  public final EditText hdTitle;

  @NonNull
  public final TextView hdType;

  @NonNull
  public final Switch hdXruse;

  @NonNull
  public final EditText hdYouxiaoqi;

  @NonNull
  public final EditText hdYxj;

  @NonNull
  public final FrameLayout infoBottom;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llType;

  /**
   * lltype and llType differ only in case and are bound from the distinct IDs lltype and ll_type.
   * Both must exist in the layout.
   */
  @NonNull
  public final LinearLayout lltype;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null,
   * in field order.
   */
  private ActivityAddsingleHuodongBinding(@NonNull LinearLayout rootView, @NonNull Button btSave,
      @NonNull Switch hdDanpin, @NonNull TextView hdGoods, @NonNull EditText hdGz,
      @NonNull TextView hdStatus, @NonNull EditText hdTitle, @NonNull TextView hdType,
      @NonNull Switch hdXruse, @NonNull EditText hdYouxiaoqi, @NonNull EditText hdYxj,
      @NonNull FrameLayout infoBottom, @NonNull LinearLayout llGoods, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llType, @NonNull LinearLayout lltype) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.hdDanpin = hdDanpin;
    this.hdGoods = hdGoods;
    this.hdGz = hdGz;
    this.hdStatus = hdStatus;
    this.hdTitle = hdTitle;
    this.hdType = hdType;
    this.hdXruse = hdXruse;
    this.hdYouxiaoqi = hdYouxiaoqi;
    this.hdYxj = hdYxj;
    this.infoBottom = infoBottom;
    this.llGoods = llGoods;
    this.llStatus = llStatus;
    this.llType = llType;
    this.lltype = lltype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddsingleHuodongBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddsingleHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true the root is added afterwards via addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_addsingle_huodong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddsingleHuodongBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // The labeled block ends in the constructor call on success. Any null lookup breaks out with
    // id still set to that lookup's ID.
    missingId: {
      // id must be assigned before each lookup. Otherwise the message after a break would name the
      // wrong view.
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

      id = R.id.hd_goods;
      TextView hdGoods = ViewBindings.findChildViewById(rootView, id);
      if (hdGoods == null) {
        break missingId;
      }

      id = R.id.hd_gz;
      EditText hdGz = ViewBindings.findChildViewById(rootView, id);
      if (hdGz == null) {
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

      id = R.id.hd_xruse;
      Switch hdXruse = ViewBindings.findChildViewById(rootView, id);
      if (hdXruse == null) {
        break missingId;
      }

      id = R.id.hd_youxiaoqi;
      EditText hdYouxiaoqi = ViewBindings.findChildViewById(rootView, id);
      if (hdYouxiaoqi == null) {
        break missingId;
      }

      id = R.id.hd_yxj;
      EditText hdYxj = ViewBindings.findChildViewById(rootView, id);
      if (hdYxj == null) {
        break missingId;
      }

      id = R.id.info_bottom;
      FrameLayout infoBottom = ViewBindings.findChildViewById(rootView, id);
      if (infoBottom == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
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

      id = R.id.lltype;
      LinearLayout lltype = ViewBindings.findChildViewById(rootView, id);
      if (lltype == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The LinearLayout cast happens last, so a
      // wrong root type surfaces here as a ClassCastException.
      return new ActivityAddsingleHuodongBinding((LinearLayout) rootView, btSave, hdDanpin, hdGoods,
          hdGz, hdStatus, hdTitle, hdType, hdXruse, hdYouxiaoqi, hdYxj, infoBottom, llGoods,
          llStatus, llType, lltype);
    }
    // Example: if hd_gz is the earliest missing view, the message is "Missing required view with
    // ID: " followed by the package name and ":id/hd_gz". A view that is also missing but checked
    // later, such as ll_goods, is not mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
