/*
 * Gives typed access to seven views of the activity_setting_limit layout: five TextViews and two
 * LinearLayout containers under a LinearLayout root. The two inflate methods inflate the layout
 * and delegate to bind, and bind also accepts a root inflated elsewhere. bind checks the ids in
 * field order and builds the instance only when every view was found. The first missing id ends
 * the search and is reported by resource name in a NullPointerException.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivitySettingLimitBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given root to LinearLayout, so another root class
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingBack;

  @NonNull
  public final TextView settingBattery;

  /**
   * Typed TextView because of what this layout declares, even though other bindings in this
   * package type an id of the same name differently.
   */
  @NonNull
  public final TextView settingLocation;

  /**
   * The containers are bound apart from the TextViews they sit next to, so callers can act on a
   * whole row as one view.
   */
  @NonNull
  public final LinearLayout settingLocationLl;

  @NonNull
  public final TextView settingMobile;

  @NonNull
  public final LinearLayout settingMobileLl;

  @NonNull
  public final TextView settingNotify;

  private ActivitySettingLimitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settingBack, @NonNull TextView settingBattery,
      @NonNull TextView settingLocation, @NonNull LinearLayout settingLocationLl,
      @NonNull TextView settingMobile, @NonNull LinearLayout settingMobileLl,
      @NonNull TextView settingNotify) {
    this.rootView = rootView;
    this.settingBack = settingBack;
    this.settingBattery = settingBattery;
    this.settingLocation = settingLocation;
    this.settingLocationLl = settingLocationLl;
    this.settingMobile = settingMobile;
    this.settingMobileLl = settingMobileLl;
    this.settingNotify = settingNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the inflated root; when requested,
    // attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_setting_limit, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingLimitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it holds the id that came back null.
    // Views are searched in this order, and the first miss ends the search.
    missingId: {
      id = R.id.setting_back;
      // The lookup casts whatever view has this id to TextView, so a view of another class here
      // throws ClassCastException rather than being reported as missing.
      TextView settingBack = ViewBindings.findChildViewById(rootView, id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.setting_battery;
      TextView settingBattery = ViewBindings.findChildViewById(rootView, id);
      if (settingBattery == null) {
        break missingId;
      }

      id = R.id.setting_location;
      TextView settingLocation = ViewBindings.findChildViewById(rootView, id);
      if (settingLocation == null) {
        break missingId;
      }

      id = R.id.setting_location_ll;
      LinearLayout settingLocationLl = ViewBindings.findChildViewById(rootView, id);
      if (settingLocationLl == null) {
        break missingId;
      }

      id = R.id.setting_mobile;
      TextView settingMobile = ViewBindings.findChildViewById(rootView, id);
      if (settingMobile == null) {
        break missingId;
      }

      id = R.id.setting_mobile_ll;
      LinearLayout settingMobileLl = ViewBindings.findChildViewById(rootView, id);
      if (settingMobileLl == null) {
        break missingId;
      }

      id = R.id.setting_notify;
      TextView settingNotify = ViewBindings.findChildViewById(rootView, id);
      if (settingNotify == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views, which is what allows every
      // field to be marked NonNull.
      return new ActivitySettingLimitBinding((LinearLayout) rootView, settingBack, settingBattery,
          settingLocation, settingLocationLl, settingMobile, settingMobileLl, settingNotify);
    }
    // Example: if setting_mobile_ll is missing, the four lookups before it succeed and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
