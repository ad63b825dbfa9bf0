/*
 * Binds the views of the R.layout.activity_member_bucket layout to typed, final fields. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each id under that
 * root in a fixed order and wraps the included list layout in LayoutListBinding. It then returns a
 * complete binding, or throws naming the first id that was missing.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;
import com.zenmevel.common_ui.view.InterceptLinearLayout;

public final class ActivityMemberBucketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InterceptLinearLayout bucketBottom;

  @NonNull
  public final Button bucketManager;

  @NonNull
  public final TextView bucketNum;

  @NonNull
  public final TextView bucketTotal;

  /**
   * This binding types the id R.id.layout as LinearLayout, while ActivityMemberDetailBinding types
   * the same id as ConstraintLayout. Each layout decides the class, and a mismatch fails at the
   * assignment in bind.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * A nested binding; the list layout's inner views are reached through it.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityMemberBucketBinding(@NonNull ConstraintLayout rootView,
      @NonNull InterceptLinearLayout bucketBottom, @NonNull Button bucketManager,
      @NonNull TextView bucketNum, @NonNull TextView bucketTotal, @NonNull LinearLayout layout,
      @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.bucketBottom = bucketBottom;
    this.bucketManager = bucketManager;
    this.bucketNum = bucketNum;
    this.bucketTotal = bucketTotal;
    this.layout = layout;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent afterwards, so bind gets the layout
    // root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_bucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBucketBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the exception below.
    int id;
    // If the root has no bucket_bottom, nothing after it is checked and the message names
    // bucket_bottom.
    missingId: {
      id = R.id.bucket_bottom;
      InterceptLinearLayout bucketBottom = ViewBindings.findChildViewById(rootView, id);
      if (bucketBottom == null) {
        break missingId;
      }

      id = R.id.bucket_manager;
      Button bucketManager = ViewBindings.findChildViewById(rootView, id);
      if (bucketManager == null) {
        break missingId;
      }

      id = R.id.bucket_num;
      TextView bucketNum = ViewBindings.findChildViewById(rootView, id);
      if (bucketNum == null) {
        break missingId;
      }

      id = R.id.bucket_total;
      TextView bucketTotal = ViewBindings.findChildViewById(rootView, id);
      if (bucketTotal == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // The included list layout's own views are bound by LayoutListBinding.bind from the root
      // view found here.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      // The cast requires the root handed to bind to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups passed.
      return new ActivityMemberBucketBinding((ConstraintLayout) rootView, bucketBottom,
          bucketManager, bucketNum, bucketTotal, layout, binding_listLayout);
    }
    // id is the one whose lookup failed last; its full resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
