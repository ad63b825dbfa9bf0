/*
 * Holds the views of one item_msg_list layout, kept as final fields so callers reach them without
 * repeated lookups: a LinearLayout root with a content, name and time TextView, an ImageView and a
 * BadgeTextView. Both inflate overloads load the layout and pass its root to bind, which finds
 * each child by id and builds the instance. bind can also be used on a view already inflated from
 * this layout. An instance exists only when every child was found.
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

public final class ItemMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMsgContent;

  @NonNull
  public final BadgeTextView itemMsgHint;

  @NonNull
  public final ImageView itemMsgImg;

  @NonNull
  public final TextView itemMsgName;

  @NonNull
  public final TextView itemMsgTime;

  private ItemMsgListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemMsgContent,
      @NonNull BadgeTextView itemMsgHint, @NonNull ImageView itemMsgImg,
      @NonNull TextView itemMsgName, @NonNull TextView itemMsgTime) {
    this.rootView = rootView;
    this.itemMsgContent = itemMsgContent;
    this.itemMsgHint = itemMsgHint;
    this.itemMsgImg = itemMsgImg;
    this.itemMsgName = itemMsgName;
    this.itemMsgTime = itemMsgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the root view comes back instead
    // of the parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_msg_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view; if
    // item_msg_img and item_msg_time were both absent, item_msg_img is reported.
    missingId: {
      id = R.id.item_msg_content;
      TextView itemMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgContent == null) {
        break missingId;
      }

      id = R.id.item_msg_hint;
      BadgeTextView itemMsgHint = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgHint == null) {
        break missingId;
      }

      id = R.id.item_msg_img;
      ImageView itemMsgImg = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgImg == null) {
        break missingId;
      }

      id = R.id.item_msg_name;
      TextView itemMsgName = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgName == null) {
        break missingId;
      }

      id = R.id.item_msg_time;
      TextView itemMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgTime == null) {
        break missingId;
      }

      return new ItemMsgListBinding((LinearLayout) rootView, itemMsgContent, itemMsgHint, itemMsgImg,
          itemMsgName, itemMsgTime);
    }
    // Turns the numeric id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
