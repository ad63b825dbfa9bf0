/*
 * Gives typed access to the nine views of the activity_addmaster layout under a LinearLayout root.
 * Inflating goes through either inflate overload into bind. bind looks up each view by ID, builds
 * the instance only when all are found, and otherwise throws a NullPointerException naming the
 * first missing resource. getRoot hands back the root for display.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityAddmasterBinding implements ViewBinding {
  /**
   * Private root, cast from the view given to bind. A non-LinearLayout root fails only after every
   * lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final FrameLayout infoBottom;

  @NonNull
  public final TextView infoJob;

  @NonNull
  public final LinearLayout infoJobLl;

  @NonNull
  public final EditText infoName;

  @NonNull
  public final EditText infoPassword;

  @NonNull
  public final EditText infoPhone;

  @NonNull
  public final TextView infoShop;

  @NonNull
  public final LinearLayout infoShopLl;

  /**
   * Private, so bind is the sole entry point, and every field it fills has already been checked
   * for null.
   */
  private ActivityAddmasterBinding(@NonNull LinearLayout rootView, @NonNull Button btSave,
      @NonNull FrameLayout infoBottom, @NonNull TextView infoJob, @NonNull LinearLayout infoJobLl,
      @NonNull EditText infoName, @NonNull EditText infoPassword, @NonNull EditText infoPhone,
      @NonNull TextView infoShop, @NonNull LinearLayout infoShopLl) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.infoBottom = infoBottom;
    this.infoJob = infoJob;
    this.infoJobLl = infoJobLl;
    this.infoName = infoName;
    this.infoPassword = infoPassword;
    this.infoPhone = infoPhone;
    this.infoShop = infoShop;
    this.infoShopLl = infoShopLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddmasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddmasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The code attaches manually instead, so
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_addmaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddmasterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // Exits either through the return at the end or by a break carrying the failed ID in id.
    missingId: {
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.info_bottom;
      FrameLayout infoBottom = ViewBindings.findChildViewById(rootView, id);
      if (infoBottom == null) {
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

      id = R.id.info_password;
      EditText infoPassword = ViewBindings.findChildViewById(rootView, id);
      if (infoPassword == null) {
        break missingId;
      }

      id = R.id.info_phone;
      EditText infoPhone = ViewBindings.findChildViewById(rootView, id);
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

      // All nine lookups succeeded; the cast to LinearLayout is the final step.
      return new ActivityAddmasterBinding((LinearLayout) rootView, btSave, infoBottom, infoJob,
          infoJobLl, infoName, infoPassword, infoPhone, infoShop, infoShopLl);
    }
    // The resource name includes the package and type. For example, a missing info_phone yields a
    // message ending in ":id/info_phone". If info_name is also missing, it is reported instead,
    // because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
