/*
 * Binds the views of the item_report_invite_station layout to typed fields. inflate builds the
 * view tree from that layout and hands it to bind, which looks up four TextViews and one ImageView
 * by id under a LinearLayout root and stores them in a new instance. Callers then set content
 * through the public fields and add getRoot() to the screen. A layout that lacks any of the five
 * ids makes bind throw rather than return a partly filled binding.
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

public final class ItemReportInviteStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemInviteAdress;

  @NonNull
  public final ImageView itemInviteImg;

  @NonNull
  public final TextView itemInviteName;

  @NonNull
  public final TextView itemInvitePhone;

  @NonNull
  public final TextView itemInviteTitle;

  /**
   * Private, so bind is the only way to build one, and every field is a non-null view found in the
   * tree.
   */
  private ItemReportInviteStationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemInviteAdress, @NonNull ImageView itemInviteImg,
      @NonNull TextView itemInviteName, @NonNull TextView itemInvitePhone,
      @NonNull TextView itemInviteTitle) {
    this.rootView = rootView;
    this.itemInviteAdress = itemInviteAdress;
    this.itemInviteImg = itemInviteImg;
    this.itemInviteName = itemInviteName;
    this.itemInvitePhone = itemInvitePhone;
    this.itemInviteTitle = itemInviteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportInviteStationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so a
    // container that adds the view later supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportInviteStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it build LayoutParams for the root, while false stops the inflater from
    // attaching. Attaching happens below, after inflation, and bind runs either way. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_report_invite_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportInviteStationBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.item_invite_adress;
      TextView itemInviteAdress = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteAdress == null) {
        break missingId;
      }

      id = R.id.item_invite_img;
      ImageView itemInviteImg = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteImg == null) {
        break missingId;
      }

      id = R.id.item_invite_name;
      TextView itemInviteName = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteName == null) {
        break missingId;
      }

      id = R.id.item_invite_phone;
      TextView itemInvitePhone = ViewBindings.findChildViewById(rootView, id);
      if (itemInvitePhone == null) {
        break missingId;
      }

      id = R.id.item_invite_title;
      TextView itemInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type makes it throw
      // ClassCastException.
      return new ItemReportInviteStationBinding((LinearLayout) rootView, itemInviteAdress,
          itemInviteImg, itemInviteName, itemInvitePhone, itemInviteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
