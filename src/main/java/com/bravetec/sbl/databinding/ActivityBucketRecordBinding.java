/*
 * Binds the activity_bucket_record layout to typed fields: text views, arrow images, row
 * containers and two included sections. inflate creates the layout and hands its root to bind,
 * which also accepts a root the caller already has. bind finds each required child by ID in a
 * fixed order and throws a NullPointerException with the name of the first missing ID, so any
 * returned instance has all fields filled. The list and search includes are exposed through their
 * own bindings, LayoutListBinding and LayoutTitleSearchBinding.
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

public final class ActivityBucketRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included list layout; here it is resolved before any other field.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final LinearLayout recordBottom;

  @NonNull
  public final TextView recordCount;

  @NonNull
  public final TextView recordMoney;

  /**
   * A nested binding for the included search layout, giving typed access to its inner views.
   */
  @NonNull
  public final LayoutTitleSearchBinding recordSearch;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final ImageView recordTimeArrow;

  /**
   * Typed as ConstraintLayout, unlike recordTypeLl, which is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout recordTimeLl;

  @NonNull
  public final LinearLayout recordTop;

  @NonNull
  public final TextView recordType;

  @NonNull
  public final ImageView recordTypeArrow;

  @NonNull
  public final LinearLayout recordTypeLl;

  /**
   * Only bind calls this, after confirming every view argument is non-null.
   */
  private ActivityBucketRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull LinearLayout recordBottom,
      @NonNull TextView recordCount, @NonNull TextView recordMoney,
      @NonNull LayoutTitleSearchBinding recordSearch, @NonNull TextView recordTime,
      @NonNull ImageView recordTimeArrow, @NonNull ConstraintLayout recordTimeLl,
      @NonNull LinearLayout recordTop, @NonNull TextView recordType,
      @NonNull ImageView recordTypeArrow, @NonNull LinearLayout recordTypeLl) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.recordBottom = recordBottom;
    this.recordCount = recordCount;
    this.recordMoney = recordMoney;
    this.recordSearch = recordSearch;
    this.recordTime = recordTime;
    this.recordTimeArrow = recordTimeArrow;
    this.recordTimeLl = recordTimeLl;
    this.recordTop = recordTop;
    this.recordType = recordType;
    this.recordTypeArrow = recordTypeArrow;
    this.recordTypeLl = recordTypeLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBucketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root comes back detached and must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBucketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind receives the layout's own root and not the parent. Any
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_bucket_record, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBucketRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, and id then still holds the ID that was not found.
    missingId: {
      // Unlike the other bindings, the list include is checked first here, so a missing
      // list_layout is reported ahead of any missing record view.
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // Any exception from LayoutListBinding.bind propagates before record_bottom or any other
      // record view is looked up.
      LayoutListBinding listLayout_ = LayoutListBinding.bind(listLayout);

      id = R.id.record_bottom;
      LinearLayout recordBottom = ViewBindings.findChildViewById(rootView, id);
      if (recordBottom == null) {
        break missingId;
      }

      id = R.id.record_count;
      TextView recordCount = ViewBindings.findChildViewById(rootView, id);
      if (recordCount == null) {
        break missingId;
      }

      id = R.id.record_money;
      TextView recordMoney = ViewBindings.findChildViewById(rootView, id);
      if (recordMoney == null) {
        break missingId;
      }

      id = R.id.record_search;
      // Fetched as a plain View because it is an included layout, then wrapped on the next line.
      View recordSearch = ViewBindings.findChildViewById(rootView, id);
      if (recordSearch == null) {
        break missingId;
      }
      LayoutTitleSearchBinding recordSearch_ = LayoutTitleSearchBinding.bind(recordSearch);

      id = R.id.record_time;
      TextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.record_time_arrow;
      ImageView recordTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeArrow == null) {
        break missingId;
      }

      id = R.id.record_time_ll;
      ConstraintLayout recordTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeLl == null) {
        break missingId;
      }

      id = R.id.record_top;
      LinearLayout recordTop = ViewBindings.findChildViewById(rootView, id);
      if (recordTop == null) {
        break missingId;
      }

      id = R.id.record_type;
      TextView recordType = ViewBindings.findChildViewById(rootView, id);
      if (recordType == null) {
        break missingId;
      }

      id = R.id.record_type_arrow;
      ImageView recordTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (recordTypeArrow == null) {
        break missingId;
      }

      id = R.id.record_type_ll;
      LinearLayout recordTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (recordTypeLl == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityBucketRecordBinding((ConstraintLayout) rootView, listLayout_, recordBottom,
          recordCount, recordMoney, recordSearch_, recordTime, recordTimeArrow, recordTimeLl,
          recordTop, recordType, recordTypeArrow, recordTypeLl);
    }
    // Converts the numeric ID into a name such as com.bravetec.sbl:id/record_time, so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
