/*
 * Gives typed access to the views of the activity_goods_record layout. The inflate overloads build
 * the view tree and hand its root to bind. bind looks up each required child by ID, passes the two
 * included sub-layouts to their own binding classes, and only then constructs the object. Every
 * field is final and set once, so a successful bind means every view was present.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityGoodsRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LinearLayout recordBottom;

  @NonNull
  public final ContentStatisticFilterTimeBinding recordTime;

  @NonNull
  public final TextView recordTotal;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument.
   */
  private ActivityGoodsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull LinearLayout recordBottom,
      @NonNull ContentStatisticFilterTimeBinding recordTime, @NonNull TextView recordTotal) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.recordBottom = recordBottom;
    this.recordTime = recordTime;
    this.recordTotal = recordTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params while
    // attachment happens below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_goods_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of this block leaves it set to the first
    // view not found, for example R.id.record_bottom when that child is absent.
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.record_bottom;
      LinearLayout recordBottom = ViewBindings.findChildViewById(rootView, id);
      if (recordBottom == null) {
        break missingId;
      }

      id = R.id.record_time;
      View recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }
      ContentStatisticFilterTimeBinding binding_recordTime = ContentStatisticFilterTimeBinding.bind(recordTime);

      id = R.id.record_total;
      TextView recordTotal = ViewBindings.findChildViewById(rootView, id);
      if (recordTotal == null) {
        break missingId;
      }

      return new ActivityGoodsRecordBinding((ConstraintLayout) rootView, binding_listLayout,
          recordBottom, binding_recordTime, recordTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
