/*
 * Holds the views of a content_market_group_people tree: a LinearLayout root with an ImageView,
 * conentImg, and two TextViews, conentPhone and conentTitle. Callers either inflate the layout,
 * optionally into a parent, or pass an existing tree to bind. Both routes end in bind, which
 * resolves the three children and builds the instance only when all are present.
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

public final class ContentMarketGroupPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView conentImg;

  @NonNull
  public final TextView conentPhone;

  @NonNull
  public final TextView conentTitle;

  private ContentMarketGroupPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView conentImg, @NonNull TextView conentPhone, @NonNull TextView conentTitle) {
    this.rootView = rootView;
    this.conentImg = conentImg;
    this.conentPhone = conentPhone;
    this.conentTitle = conentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and nothing attached; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ContentMarketGroupPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMarketGroupPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_market_group_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is image, phone, title; a tree lacking conent_phone fails on it even if
   * conent_title is also absent, and only after conent_img was found.
   */
  @NonNull
  public static ContentMarketGroupPeopleBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.conent_img;
      ImageView conentImg = ViewBindings.findChildViewById(rootView, id);
      if (conentImg == null) {
        break missingId;
      }

      id = R.id.conent_phone;
      TextView conentPhone = ViewBindings.findChildViewById(rootView, id);
      if (conentPhone == null) {
        break missingId;
      }

      id = R.id.conent_title;
      TextView conentTitle = ViewBindings.findChildViewById(rootView, id);
      if (conentTitle == null) {
        break missingId;
      }

      return new ContentMarketGroupPeopleBinding((LinearLayout) rootView, conentImg, conentPhone,
          conentTitle);
    }
    // Reached only after a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
