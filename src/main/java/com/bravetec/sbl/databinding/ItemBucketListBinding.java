/*
 * Gives typed references to the seven TextViews of one item_bucket_list row, whose root is a
 * ConstraintLayout rather than a LinearLayout. inflate turns the layout into a view tree and calls
 * bind. bind resolves the ids in a fixed order and builds the holder only if every view is
 * present; otherwise it throws with the name of the first one absent. The returned object is
 * immutable, so callers read its fields directly without further lookups.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemBucketListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and callers can use its API without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemBucketHang;

  @NonNull
  public final TextView itemBucketJie;

  @NonNull
  public final TextView itemBucketName;

  @NonNull
  public final TextView itemBucketYa;

  /**
   * view1, view2 and view3 are TextViews too, and bind requires all of them just like the named
   * fields.
   */
  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  private ItemBucketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemBucketHang, @NonNull TextView itemBucketJie,
      @NonNull TextView itemBucketName, @NonNull TextView itemBucketYa, @NonNull TextView view1,
      @NonNull TextView view2, @NonNull TextView view3) {
    this.rootView = rootView;
    this.itemBucketHang = itemBucketHang;
    this.itemBucketJie = itemBucketJie;
    this.itemBucketName = itemBucketName;
    this.itemBucketYa = itemBucketYa;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBucketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBucketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the row root; with true, inflate
    // would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_bucket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBucketListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If item_bucket_ya is the first missing view, id holds R.id.item_bucket_ya at the break and
    // the thrown message names it; later views are not looked up.
    missingId: {
      id = R.id.item_bucket_hang;
      TextView itemBucketHang = ViewBindings.findChildViewById(rootView, id);
      if (itemBucketHang == null) {
        break missingId;
      }

      id = R.id.item_bucket_jie;
      TextView itemBucketJie = ViewBindings.findChildViewById(rootView, id);
      if (itemBucketJie == null) {
        break missingId;
      }

      id = R.id.item_bucket_name;
      TextView itemBucketName = ViewBindings.findChildViewById(rootView, id);
      if (itemBucketName == null) {
        break missingId;
      }

      id = R.id.item_bucket_ya;
      TextView itemBucketYa = ViewBindings.findChildViewById(rootView, id);
      if (itemBucketYa == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      TextView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; a root of another type throws ClassCastException
      // here.
      return new ItemBucketListBinding((ConstraintLayout) rootView, itemBucketHang, itemBucketJie,
          itemBucketName, itemBucketYa, view1, view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
