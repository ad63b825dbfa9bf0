/*
 * Holds direct references to the three children of the item_home_icon layout, an ImageView, a
 * BadgeTextView and a title TextView, under a LinearLayout root. Both inflate overloads build the
 * view tree and pass it to bind, which looks each child up by id and builds the object only when
 * all three are found. If any is absent, bind throws instead, naming the first id it could not
 * find.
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
import com.zenmevel.common_ui.view.BadgeTextView;

public final class ItemHomeIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIconImg;

  @NonNull
  public final BadgeTextView itemIconNum;

  @NonNull
  public final TextView itemIconTitle;

  private ItemHomeIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIconImg,
      @NonNull BadgeTextView itemIconNum, @NonNull TextView itemIconTitle) {
    this.rootView = rootView;
    this.itemIconImg = itemIconImg;
    this.itemIconNum = itemIconNum;
    this.itemIconTitle = itemIconTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so parent only supplies layout parameters and
   * adding is done separately below. Passing attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static ItemHomeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in field order. If item_icon_img exists but item_icon_num does not, id still
    // holds item_icon_num at the break, the title is never looked up, and the exception names
    // item_icon_num.
    missingId: {
      id = R.id.item_icon_img;
      ImageView itemIconImg = ViewBindings.findChildViewById(rootView, id);
      if (itemIconImg == null) {
        break missingId;
      }

      id = R.id.item_icon_num;
      BadgeTextView itemIconNum = ViewBindings.findChildViewById(rootView, id);
      if (itemIconNum == null) {
        break missingId;
      }

      id = R.id.item_icon_title;
      TextView itemIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemIconTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemHomeIconBinding((LinearLayout) rootView, itemIconImg, itemIconNum,
          itemIconTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
