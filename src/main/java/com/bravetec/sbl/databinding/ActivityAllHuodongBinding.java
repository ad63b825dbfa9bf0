/*
 * Holds typed references to the views of the activity_all_huodong layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and passes it to bind. bind checks six widget ids
 * and the included list_layout in declared order, wraps the included view in its own
 * LayoutListBinding, and then constructs the holder. Callers pass getRoot to the activity and use
 * the public fields for the widgets.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;
import com.zenmevel.common_ui.view.InterceptLinearLayout;

public final class ActivityAllHuodongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as InterceptLinearLayout, so the assignment in bind throws ClassCastException if the
   * view with barrel_bottom is a plain LinearLayout or another type.
   */
  @NonNull
  public final InterceptLinearLayout barrelBottom;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final LinearLayout bucketTop;

  @NonNull
  public final TextView bucketType;

  @NonNull
  public final ImageView bucketTypeArrow;

  @NonNull
  public final LinearLayout bucketTypeLl;

  /**
   * Holds a binding object rather than a view: the included layout's widgets are reached through
   * its fields and its root through its getRoot.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  private ActivityAllHuodongBinding(@NonNull ConstraintLayout rootView,
      @NonNull InterceptLinearLayout barrelBottom, @NonNull Button btAdd,
      @NonNull LinearLayout bucketTop, @NonNull TextView bucketType,
      @NonNull ImageView bucketTypeArrow, @NonNull LinearLayout bucketTypeLl,
      @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.barrelBottom = barrelBottom;
    this.btAdd = btAdd;
    this.bucketTop = bucketTop;
    this.bucketType = bucketType;
    this.bucketTypeArrow = bucketTypeArrow;
    this.bucketTypeLl = bucketTypeLl;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllHuodongBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container
    // until a caller adds the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_huodong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllHuodongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so leaving the block by break keeps the id that
    // failed. For example, if bucket_type is absent, bucket_type_arrow, bucket_type_ll and
    // list_layout are never looked up. The first missing id in this order is the one reported.
    missingId: {
      id = R.id.barrel_bottom;
      InterceptLinearLayout barrelBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrelBottom == null) {
        break missingId;
      }

      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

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

      id = R.id.list_layout;
      // The id sits on an included layout, so it is fetched as a plain View and handed to
      // LayoutListBinding.bind, which resolves that layout's own children.
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      return new ActivityAllHuodongBinding((ConstraintLayout) rootView, barrelBottom, btAdd,
          bucketTop, bucketType, bucketTypeArrow, bucketTypeLl, binding_listLayout);
    }
    // getResourceName turns the int into a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
