/*
 * Gives typed access to four SuperTextView rows in the activity_setting_brand layout under a
 * LinearLayout root. The inflate methods create the tree and pass it to bind, which finds each row
 * by id in field order. An instance exists only when all four rows are present; otherwise the
 * first missing id is reported by name in a NullPointerException.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.bravetec.sbl.R;

public final class ActivitySettingBrandBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView settingHuawei;

  @NonNull
  public final SuperTextView settingOppo;

  @NonNull
  public final SuperTextView settingVivo;

  @NonNull
  public final SuperTextView settingXiaomi;

  private ActivitySettingBrandBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView settingHuawei, @NonNull SuperTextView settingOppo,
      @NonNull SuperTextView settingVivo, @NonNull SuperTextView settingXiaomi) {
    this.rootView = rootView;
    this.settingHuawei = settingHuawei;
    this.settingOppo = settingOppo;
    this.settingVivo = settingVivo;
    this.settingXiaomi = settingXiaomi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters stay unresolved and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the root itself; attaching follows by
    // hand, and it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_setting_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the row that was missing; later
    // rows are not searched.
    missingId: {
      id = R.id.setting_huawei;
      SuperTextView settingHuawei = ViewBindings.findChildViewById(rootView, id);
      if (settingHuawei == null) {
        break missingId;
      }

      id = R.id.setting_oppo;
      SuperTextView settingOppo = ViewBindings.findChildViewById(rootView, id);
      if (settingOppo == null) {
        break missingId;
      }

      id = R.id.setting_vivo;
      SuperTextView settingVivo = ViewBindings.findChildViewById(rootView, id);
      if (settingVivo == null) {
        break missingId;
      }

      id = R.id.setting_xiaomi;
      SuperTextView settingXiaomi = ViewBindings.findChildViewById(rootView, id);
      if (settingXiaomi == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new ActivitySettingBrandBinding((LinearLayout) rootView, settingHuawei, settingOppo,
          settingVivo, settingXiaomi);
    }
    // Turns the failing id into its resource name, for example package:id/setting_vivo when the
    // third lookup fails, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
