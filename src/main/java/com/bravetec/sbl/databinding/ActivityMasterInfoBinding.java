/*
 * Holds typed references to the sixteen required children of the activity_master_info layout,
 * whose root is a LinearLayout. inflate loads that layout and passes its root to bind. bind finds
 * each child by id in field order and stops at the first missing one, throwing with that view's
 * resource name. Otherwise bind passes all sixteen views to the private constructor. Callers read
 * the public final fields directly, and nothing in the class reassigns them after construction.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityMasterInfoBinding implements ViewBinding {
  /**
   * The root view, typed LinearLayout because bind casts the root to that type. Only getRoot
   * exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final LinearLayout infoArea;

  @NonNull
  public final FrameLayout infoBottom;

  @NonNull
  public final TextView infoCount;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final TextView infoJob;

  @NonNull
  public final LinearLayout infoJobLl;

  /**
   * An EditText, unlike infoCount, infoJob, infoPhone, infoShop and infoStatus, which are
   * TextViews. The ImageView under info_name_edit and the LinearLayout under info_named are bound
   * alongside it.
   */
  @NonNull
  public final EditText infoName;

  @NonNull
  public final ImageView infoNameEdit;

  @NonNull
  public final LinearLayout infoNamed;

  @NonNull
  public final LinearLayout infoOrderLl;

  @NonNull
  public final TextView infoPhone;

  @NonNull
  public final TextView infoShop;

  @NonNull
  public final LinearLayout infoShopLl;

  @NonNull
  public final TextView infoStatus;

  @NonNull
  public final LinearLayout infoStatusLl;

  /**
   * Private, so a binding exists only once bind has found all sixteen views. The arguments are
   * stored in the order received.
   */
  private ActivityMasterInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btSave,
      @NonNull LinearLayout infoArea, @NonNull FrameLayout infoBottom, @NonNull TextView infoCount,
      @NonNull ImageView infoImg, @NonNull TextView infoJob, @NonNull LinearLayout infoJobLl,
      @NonNull EditText infoName, @NonNull ImageView infoNameEdit, @NonNull LinearLayout infoNamed,
      @NonNull LinearLayout infoOrderLl, @NonNull TextView infoPhone, @NonNull TextView infoShop,
      @NonNull LinearLayout infoShopLl, @NonNull TextView infoStatus,
      @NonNull LinearLayout infoStatusLl) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.infoArea = infoArea;
    this.infoBottom = infoBottom;
    this.infoCount = infoCount;
    this.infoImg = infoImg;
    this.infoJob = infoJob;
    this.infoJobLl = infoJobLl;
    this.infoName = infoName;
    this.infoNameEdit = infoNameEdit;
    this.infoNamed = infoNamed;
    this.infoOrderLl = infoOrderLl;
    this.infoPhone = infoPhone;
    this.infoShop = infoShop;
    this.infoShopLl = infoShopLl;
    this.infoStatus = infoStatus;
    this.infoStatusLl = infoStatusLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the root gets no layout parameters from a container, and the
   * caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityMasterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent while attachToRoot is false lets the parent supply layout parameters. The
   * root is then added only if attachToParent is true, which needs a non-null parent or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityMasterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_master_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The lookups run in the same alphabetical order as the fields, and a break leaves id at the
    // view that was not found. For example, if info_job_ll is absent, bt_save through info_job
    // succeed and the error names info_job_ll.
    missingId: {
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.info_area;
      LinearLayout infoArea = ViewBindings.findChildViewById(rootView, id);
      if (infoArea == null) {
        break missingId;
      }

      id = R.id.info_bottom;
      FrameLayout infoBottom = ViewBindings.findChildViewById(rootView, id);
      if (infoBottom == null) {
        break missingId;
      }

      id = R.id.info_count;
      TextView infoCount = ViewBindings.findChildViewById(rootView, id);
      if (infoCount == null) {
        break missingId;
      }

      id = R.id.info_img;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.info_job;
      TextView infoJob = ViewBindings.findChildViewById(rootView, id);
      if (infoJob == null) {
        break missingId;
      }

      id = R.id.info_job_ll;
      LinearLayout infoJobLl = ViewBindings.findChildViewById(rootView, id);
      if (infoJobLl == null) {
        break missingId;
      }

      id = R.id.info_name;
      EditText infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_name_edit;
      ImageView infoNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (infoNameEdit == null) {
        break missingId;
      }

      id = R.id.info_named;
      LinearLayout infoNamed = ViewBindings.findChildViewById(rootView, id);
      if (infoNamed == null) {
        break missingId;
      }

      id = R.id.info_order_ll;
      LinearLayout infoOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (infoOrderLl == null) {
        break missingId;
      }

      id = R.id.info_phone;
      TextView infoPhone = ViewBindings.findChildViewById(rootView, id);
      if (infoPhone == null) {
        break missingId;
      }

      id = R.id.info_shop;
      TextView infoShop = ViewBindings.findChildViewById(rootView, id);
      if (infoShop == null) {
        break missingId;
      }

      id = R.id.info_shop_ll;
      LinearLayout infoShopLl = ViewBindings.findChildViewById(rootView, id);
      if (infoShopLl == null) {
        break missingId;
      }

      id = R.id.info_status;
      TextView infoStatus = ViewBindings.findChildViewById(rootView, id);
      if (infoStatus == null) {
        break missingId;
      }

      id = R.id.info_status_ll;
      LinearLayout infoStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (infoStatusLl == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout. Any other root type throws
      // ClassCastException instead of returning.
      return new ActivityMasterInfoBinding((LinearLayout) rootView, btSave, infoArea, infoBottom,
          infoCount, infoImg, infoJob, infoJobLl, infoName, infoNameEdit, infoNamed, infoOrderLl,
          infoPhone, infoShop, infoShopLl, infoStatus, infoStatusLl);
    }
    // Reached only via a break, so id always holds a lookup that came back null. getResourceName
    // turns it into a name like package:id/info_job_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
