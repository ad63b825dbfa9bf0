/*
 * Wraps the item_master_list layout, giving typed references to its ten child views: seven
 * TextViews, one ImageView and two LinearLayouts. inflate inflates the layout, optionally adds it
 * to a parent, then calls bind. bind looks up every child and calls the private constructor only
 * if all are present, otherwise it throws. The root must be a LinearLayout.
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

public final class ItemMasterListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is typed as LinearLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMasterCount;

  /**
   * itemMasterCountLl and itemMasterModeLl are LinearLayouts found under the root. They are
   * separate views from the TextViews itemMasterCount and itemMasterMode.
   */
  @NonNull
  public final LinearLayout itemMasterCountLl;

  @NonNull
  public final ImageView itemMasterImg;

  @NonNull
  public final TextView itemMasterJob;

  @NonNull
  public final TextView itemMasterMode;

  @NonNull
  public final LinearLayout itemMasterModeLl;

  @NonNull
  public final TextView itemMasterName;

  @NonNull
  public final TextView itemMasterPhone;

  @NonNull
  public final TextView itemMasterShop;

  @NonNull
  public final TextView itemMasterStatus;

  /**
   * Private, so instances exist only after bind has found all ten views. Its parameter order
   * follows the order of the lookups in bind.
   */
  private ItemMasterListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemMasterCount,
      @NonNull LinearLayout itemMasterCountLl, @NonNull ImageView itemMasterImg,
      @NonNull TextView itemMasterJob, @NonNull TextView itemMasterMode,
      @NonNull LinearLayout itemMasterModeLl, @NonNull TextView itemMasterName,
      @NonNull TextView itemMasterPhone, @NonNull TextView itemMasterShop,
      @NonNull TextView itemMasterStatus) {
    this.rootView = rootView;
    this.itemMasterCount = itemMasterCount;
    this.itemMasterCountLl = itemMasterCountLl;
    this.itemMasterImg = itemMasterImg;
    this.itemMasterJob = itemMasterJob;
    this.itemMasterMode = itemMasterMode;
    this.itemMasterModeLl = itemMasterModeLl;
    this.itemMasterName = itemMasterName;
    this.itemMasterPhone = itemMasterPhone;
    this.itemMasterShop = itemMasterShop;
    this.itemMasterStatus = itemMasterStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is not attached, and its layout params are not built from any
   * parent.
   */
  @NonNull
  public static ItemMasterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent for layout params. Attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.item_master_list, parent, false);
    // A true flag with a null parent fails at addView, so callers must pair true with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated item_master_list tree. A root that is not a LinearLayout fails
   * the cast, and a missing child fails with NullPointerException.
   */
  @NonNull
  public static ItemMasterListBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id always holds the id being looked up. After a break it names the failed view. For
      // example, if item_master_job and item_master_shop are both missing, only item_master_job is
      // reported.
      id = R.id.item_master_count;
      TextView itemMasterCount = ViewBindings.findChildViewById(rootView, id);
      if (itemMasterCount == null) {
        break missingId;
      }

      id = R.id.item_master_count_ll;
      LinearLayout itemMasterCountLl = ViewBindings.findChildViewById(rootView, id);
      if (itemMasterCountLl == null) {
        break missingId;
      }

      id = R.id.item_master_img;
      ImageView itemMasterImg = ViewBindings.findChildViewById(rootView, id);
      if (itemMasterImg == null) {
        break missingId;
      }

      id = R.id.item_master_job;
      TextView itemMasterJob = ViewBindings.findChildViewById(rootView, id);
      if (itemMasterJob == null) {
        break missingId;
      }

      id = R.id.item_master_mode;
      TextView itemMasterMode = ViewBindings.findChildViewById(rootView, id);
      if (itemMasterMode == null) {
        break missingId;
      }

      id = R.id.item_master_mode_ll;
      LinearLayout itemMasterModeLl = ViewBindings.findChildViewById(rootView, id);
      if (itemMasterModeLl == null) {
        break missingId;
      }

      id = R.id.item_master_name;
      TextView itemMasterName = ViewBindings.findChildViewById(rootView, id);
      if (itemMasterName == null) {
        break missingId;
      }

      id = R.id.item_master_phone;
      TextView itemMasterPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemMasterPhone == null) {
        break missingId;
      }

      id = R.id.item_master_shop;
      TextView itemMasterShop = ViewBindings.findChildViewById(rootView, id);
      if (itemMasterShop == null) {
        break missingId;
      }

      id = R.id.item_master_status;
      TextView itemMasterStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemMasterStatus == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed.
      return new ItemMasterListBinding((LinearLayout) rootView, itemMasterCount, itemMasterCountLl,
          itemMasterImg, itemMasterJob, itemMasterMode, itemMasterModeLl, itemMasterName,
          itemMasterPhone, itemMasterShop, itemMasterStatus);
    }
    // The resource name is looked up only for the failing id, and only in the error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
