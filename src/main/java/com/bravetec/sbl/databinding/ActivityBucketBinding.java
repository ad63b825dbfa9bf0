/*
 * Connects the views of the activity_bucket layout to typed fields, so callers can reach each
 * text, arrow image, row container and nested section without their own lookups. A caller gets an
 * instance from inflate, which builds the layout and passes its root to bind, or from bind on a
 * root it already holds. bind finds every required child by ID in a fixed order. If one is absent,
 * it throws a NullPointerException naming the first missing ID, so a built instance has every
 * field set. The two included sections are wrapped in their own binding types,
 * LayoutTitleSearchBinding and LayoutListBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityBucketBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which returns the same object that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bucketBarrel;

  @NonNull
  public final ImageView bucketBarrelArrow;

  @NonNull
  public final LinearLayout bucketBarrelLl;

  @NonNull
  public final TextView bucketBorrow;

  @NonNull
  public final LinearLayout bucketBottom;

  @NonNull
  public final TextView bucketMoney;

  /**
   * This is not a raw view: bind finds the included search view by ID and wraps it in its own
   * binding, so its inner views are reached through this object.
   */
  @NonNull
  public final LayoutTitleSearchBinding bucketSearch;

  @NonNull
  public final LinearLayout bucketTop;

  @NonNull
  public final TextView bucketType;

  @NonNull
  public final ImageView bucketTypeArrow;

  @NonNull
  public final LinearLayout bucketTypeLl;

  @NonNull
  public final TextView bucketYa;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  /**
   * This wraps the included list view the same way, and LayoutListBinding.bind runs on it before
   * this object is built.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check
   * there.
   */
  private ActivityBucketBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bucketBarrel,
      @NonNull ImageView bucketBarrelArrow, @NonNull LinearLayout bucketBarrelLl,
      @NonNull TextView bucketBorrow, @NonNull LinearLayout bucketBottom,
      @NonNull TextView bucketMoney, @NonNull LayoutTitleSearchBinding bucketSearch,
      @NonNull LinearLayout bucketTop, @NonNull TextView bucketType,
      @NonNull ImageView bucketTypeArrow, @NonNull LinearLayout bucketTypeLl,
      @NonNull TextView bucketYa, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout3, @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.bucketBarrel = bucketBarrel;
    this.bucketBarrelArrow = bucketBarrelArrow;
    this.bucketBarrelLl = bucketBarrelLl;
    this.bucketBorrow = bucketBorrow;
    this.bucketBottom = bucketBottom;
    this.bucketMoney = bucketMoney;
    this.bucketSearch = bucketSearch;
    this.bucketTop = bucketTop;
    this.bucketType = bucketType;
    this.bucketTypeArrow = bucketTypeArrow;
    this.bucketTypeLl = bucketTypeLl;
    this.bucketYa = bucketYa;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() into a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, because
    // inflating with attach set to true would return the parent rather than the new root that bind
    // needs. The parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_bucket, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityBucketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is set
    // before each lookup, so after a break it still holds the ID that was not found.
    missingId: {
      // Lookups run in this order, so when several views are missing, the exception names only the
      // earliest one, starting with bucket_barrel.
      id = R.id.bucket_barrel;
      TextView bucketBarrel = ViewBindings.findChildViewById(rootView, id);
      if (bucketBarrel == null) {
        break missingId;
      }

      id = R.id.bucket_barrel_arrow;
      ImageView bucketBarrelArrow = ViewBindings.findChildViewById(rootView, id);
      if (bucketBarrelArrow == null) {
        break missingId;
      }

      id = R.id.bucket_barrel_ll;
      LinearLayout bucketBarrelLl = ViewBindings.findChildViewById(rootView, id);
      if (bucketBarrelLl == null) {
        break missingId;
      }

      id = R.id.bucket_borrow;
      TextView bucketBorrow = ViewBindings.findChildViewById(rootView, id);
      if (bucketBorrow == null) {
        break missingId;
      }

      id = R.id.bucket_bottom;
      LinearLayout bucketBottom = ViewBindings.findChildViewById(rootView, id);
      if (bucketBottom == null) {
        break missingId;
      }

      id = R.id.bucket_money;
      TextView bucketMoney = ViewBindings.findChildViewById(rootView, id);
      if (bucketMoney == null) {
        break missingId;
      }

      id = R.id.bucket_search;
      // Fetched as a plain View because it is the root of an included layout; its typed children
      // are bound on the following line.
      View bucketSearch = ViewBindings.findChildViewById(rootView, id);
      if (bucketSearch == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from LayoutTitleSearchBinding.bind
      // propagates before bucket_top and later IDs are checked.
      LayoutTitleSearchBinding bucketSearch_ = LayoutTitleSearchBinding.bind(bucketSearch);

      id = R.id.bucket_top;
      LinearLayout bucketTop = ViewBindings.findChildViewById(rootView, id);
      if (bucketTop == null) {
        break missingId;
      }

      id = R.id.bucket_type;
      TextView bucketType = ViewBindings.findChildViewById(rootView, id);
      if (bucketType == null) {
        break missingId;
      }

      id = R.id.bucket_type_arrow;
      ImageView bucketTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (bucketTypeArrow == null) {
        break missingId;
      }

      id = R.id.bucket_type_ll;
      LinearLayout bucketTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (bucketTypeLl == null) {
        break missingId;
      }

      id = R.id.bucket_ya;
      TextView bucketYa = ViewBindings.findChildViewById(rootView, id);
      if (bucketYa == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // Bound last, after every direct child has been found, so any exception from
      // LayoutListBinding.bind leaves this method only once all other checks have passed.
      LayoutListBinding listLayout_ = LayoutListBinding.bind(listLayout);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBucketBinding((ConstraintLayout) rootView, bucketBarrel, bucketBarrelArrow,
          bucketBarrelLl, bucketBorrow, bucketBottom, bucketMoney, bucketSearch_, bucketTop,
          bucketType, bucketTypeArrow, bucketTypeLl, bucketYa, layout1, layout2, layout3,
          listLayout_);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry such as
    // com.bravetec.sbl:id/bucket_money, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
