/*
 * Binds the item_member_promoter layout: a LinearLayout root with three text views and one image
 * view, looked up by bind and stored once in final fields. Both inflate methods create the
 * hierarchy and pass its root to bind, which throws with the resource name of the first id it
 * cannot find.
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

public final class ItemMemberPromoterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPromoterJob;

  @NonNull
  public final ImageView itemPromoterLogo;

  @NonNull
  public final TextView itemPromoterName;

  @NonNull
  public final TextView itemPromoterPhone;

  private ItemMemberPromoterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPromoterJob, @NonNull ImageView itemPromoterLogo,
      @NonNull TextView itemPromoterName, @NonNull TextView itemPromoterPhone) {
    this.rootView = rootView;
    this.itemPromoterJob = itemPromoterJob;
    this.itemPromoterLogo = itemPromoterLogo;
    this.itemPromoterName = itemPromoterName;
    this.itemPromoterPhone = itemPromoterPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberPromoterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberPromoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the inflated root rather than the parent. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_member_promoter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPromoterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in alphabetical order (job, logo, name, phone), so if both
      // item_promoter_logo and item_promoter_phone are missing, only the logo is reported.
      id = R.id.item_promoter_job;
      TextView itemPromoterJob = ViewBindings.findChildViewById(rootView, id);
      if (itemPromoterJob == null) {
        break missingId;
      }

      id = R.id.item_promoter_logo;
      ImageView itemPromoterLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemPromoterLogo == null) {
        break missingId;
      }

      id = R.id.item_promoter_name;
      TextView itemPromoterName = ViewBindings.findChildViewById(rootView, id);
      if (itemPromoterName == null) {
        break missingId;
      }

      id = R.id.item_promoter_phone;
      TextView itemPromoterPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPromoterPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups, so a different root
      // type throws ClassCastException.
      return new ItemMemberPromoterBinding((LinearLayout) rootView, itemPromoterJob,
          itemPromoterLogo, itemPromoterName, itemPromoterPhone);
    }
    // getResourceName turns the stored id into package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
