/*
 * Gives typed access to the eighteen views of the activity_setting layout under a ConstraintLayout
 * root, with no nested bindings. Both inflate methods create the view tree and hand it to bind,
 * and bind can also be called on a root inflated elsewhere. bind resolves every id in the order of
 * the fields, using a generic lookup that casts each view to the declared field type. Every view
 * is required: the instance is built only after all eighteen lookups succeed. Otherwise the first
 * absent id is turned into its resource name and thrown as a NullPointerException.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.bravetec.sbl.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so any other root class
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btQuit;

  @NonNull
  public final ImageView ivNavBack;

  /**
   * Its type comes from a library imported by this class, not from the platform. The lookup casts
   * to it, so a view carrying this id but of another class throws ClassCastException when bind
   * assigns it.
   */
  @NonNull
  public final SuperTextView settingCache;

  /**
   * Switch fields give callers the checked state directly, without a cast. settingCallLl and
   * settingLocationLl are bound separately as LinearLayout containers.
   */
  @NonNull
  public final Switch settingCall;

  @NonNull
  public final LinearLayout settingCallLl;

  @NonNull
  public final SuperTextView settingCourse;

  @NonNull
  public final ImageView settingImg;

  @NonNull
  public final TextView settingLat;

  @NonNull
  public final TextView settingLng;

  @NonNull
  public final Switch settingLocation;

  @NonNull
  public final LinearLayout settingLocationLl;

  @NonNull
  public final SuperTextView settingNotice;

  @NonNull
  public final SuperTextView settingPermission;

  @NonNull
  public final SuperTextView settingSdk;

  @NonNull
  public final LinearLayout settingVersion;

  @NonNull
  public final TextView settingVersionHint;

  /**
   * Declared as plain View, so any view class with this id satisfies bind, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View settingVersionImg;

  @NonNull
  public final Switch settingVoice;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btQuit,
      @NonNull ImageView ivNavBack, @NonNull SuperTextView settingCache,
      @NonNull Switch settingCall, @NonNull LinearLayout settingCallLl,
      @NonNull SuperTextView settingCourse, @NonNull ImageView settingImg,
      @NonNull TextView settingLat, @NonNull TextView settingLng, @NonNull Switch settingLocation,
      @NonNull LinearLayout settingLocationLl, @NonNull SuperTextView settingNotice,
      @NonNull SuperTextView settingPermission, @NonNull SuperTextView settingSdk,
      @NonNull LinearLayout settingVersion, @NonNull TextView settingVersionHint,
      @NonNull View settingVersionImg, @NonNull Switch settingVoice) {
    this.rootView = rootView;
    this.btQuit = btQuit;
    this.ivNavBack = ivNavBack;
    this.settingCache = settingCache;
    this.settingCall = settingCall;
    this.settingCallLl = settingCallLl;
    this.settingCourse = settingCourse;
    this.settingImg = settingImg;
    this.settingLat = settingLat;
    this.settingLng = settingLng;
    this.settingLocation = settingLocation;
    this.settingLocationLl = settingLocationLl;
    this.settingNotice = settingNotice;
    this.settingPermission = settingPermission;
    this.settingSdk = settingSdk;
    this.settingVersion = settingVersion;
    this.settingVersionHint = settingVersionHint;
    this.settingVersionImg = settingVersionImg;
    this.settingVoice = settingVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters set on the root in XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed to the inflater as false so that it returns the root itself; attaching is
    // then done by hand when it is requested.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A null parent with attachToParent set to true throws a NullPointerException here, after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming exactly the view that
    // was not found. Lookups stop at the first failure, so later ids are not checked.
    missingId: {
      id = R.id.bt_quit;
      // The generic lookup searches below rootView and casts the result to Button; null means no
      // view carries this id.
      Button btQuit = ViewBindings.findChildViewById(rootView, id);
      if (btQuit == null) {
        break missingId;
      }

      id = R.id.iv_nav_back;
      ImageView ivNavBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.setting_cache;
      SuperTextView settingCache = ViewBindings.findChildViewById(rootView, id);
      if (settingCache == null) {
        break missingId;
      }

      id = R.id.setting_call;
      Switch settingCall = ViewBindings.findChildViewById(rootView, id);
      if (settingCall == null) {
        break missingId;
      }

      id = R.id.setting_call_ll;
      LinearLayout settingCallLl = ViewBindings.findChildViewById(rootView, id);
      if (settingCallLl == null) {
        break missingId;
      }

      id = R.id.setting_course;
      SuperTextView settingCourse = ViewBindings.findChildViewById(rootView, id);
      if (settingCourse == null) {
        break missingId;
      }

      id = R.id.setting_img;
      ImageView settingImg = ViewBindings.findChildViewById(rootView, id);
      if (settingImg == null) {
        break missingId;
      }

      id = R.id.setting_lat;
      TextView settingLat = ViewBindings.findChildViewById(rootView, id);
      if (settingLat == null) {
        break missingId;
      }

      id = R.id.setting_lng;
      TextView settingLng = ViewBindings.findChildViewById(rootView, id);
      if (settingLng == null) {
        break missingId;
      }

      id = R.id.setting_location;
      Switch settingLocation = ViewBindings.findChildViewById(rootView, id);
      if (settingLocation == null) {
        break missingId;
      }

      id = R.id.setting_location_ll;
      LinearLayout settingLocationLl = ViewBindings.findChildViewById(rootView, id);
      if (settingLocationLl == null) {
        break missingId;
      }

      id = R.id.setting_notice;
      SuperTextView settingNotice = ViewBindings.findChildViewById(rootView, id);
      if (settingNotice == null) {
        break missingId;
      }

      id = R.id.setting_permission;
      SuperTextView settingPermission = ViewBindings.findChildViewById(rootView, id);
      if (settingPermission == null) {
        break missingId;
      }

      id = R.id.setting_sdk;
      SuperTextView settingSdk = ViewBindings.findChildViewById(rootView, id);
      if (settingSdk == null) {
        break missingId;
      }

      id = R.id.setting_version;
      LinearLayout settingVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingVersion == null) {
        break missingId;
      }

      id = R.id.setting_version_hint;
      TextView settingVersionHint = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionHint == null) {
        break missingId;
      }

      id = R.id.setting_version_img;
      View settingVersionImg = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionImg == null) {
        break missingId;
      }

      id = R.id.setting_voice;
      Switch settingVoice = ViewBindings.findChildViewById(rootView, id);
      if (settingVoice == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, which is what allows every field
      // to be marked NonNull.
      return new ActivitySettingBinding((ConstraintLayout) rootView, btQuit, ivNavBack,
          settingCache, settingCall, settingCallLl, settingCourse, settingImg, settingLat, settingLng,
          settingLocation, settingLocationLl, settingNotice, settingPermission, settingSdk,
          settingVersion, settingVersionHint, settingVersionImg, settingVoice);
    }
    // Example: if setting_lat is missing, the block breaks right after setting_img is found and id
    // holds R.id.setting_lat. The resource name looked up here then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
