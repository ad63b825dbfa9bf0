/*
 * Maps the activity_bucket_handle layout onto typed fields for its texts, arrow images, containers
 * and two included sections. Instances come from inflate, which creates the layout and passes its
 * root on, or from bind on an existing root. bind resolves each required child by ID in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find. The search and list
 * sections are wrapped in LayoutTitleSearchBinding and LayoutListBinding rather than exposed as
 * plain views.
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

public final class ActivityBucketHandleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView handleBack;

  @NonNull
  public final LinearLayout handleBottom;

  @NonNull
  public final TextView handleCount;

  @NonNull
  public final TextView handleMoney;

  /**
   * A nested binding for the included search layout, so its own children are reached through this
   * field.
   */
  @NonNull
  public final LayoutTitleSearchBinding handleSearch;

  @NonNull
  public final TextView handleTime;

  @NonNull
  public final ImageView handleTimeArrow;

  /**
   * Unlike the other row containers in this binding, this one is a ConstraintLayout, so code that
   * treats it as a LinearLayout will not compile.
   */
  @NonNull
  public final ConstraintLayout handleTimeLl;

  @NonNull
  public final LinearLayout handleTop;

  @NonNull
  public final TextView handleType;

  @NonNull
  public final ImageView handleTypeArrow;

  @NonNull
  public final LinearLayout handleTypeLl;

  /**
   * A nested binding for the included list layout, built inside bind before this object exists.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  /**
   * Reachable only from bind, which passes in views it has already checked for null.
   */
  private ActivityBucketHandleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView handleBack, @NonNull LinearLayout handleBottom,
      @NonNull TextView handleCount, @NonNull TextView handleMoney,
      @NonNull LayoutTitleSearchBinding handleSearch, @NonNull TextView handleTime,
      @NonNull ImageView handleTimeArrow, @NonNull ConstraintLayout handleTimeLl,
      @NonNull LinearLayout handleTop, @NonNull TextView handleType,
      @NonNull ImageView handleTypeArrow, @NonNull LinearLayout handleTypeLl,
      @NonNull LayoutListBinding listLayout) {
    this.rootView = rootView;
    this.handleBack = handleBack;
    this.handleBottom = handleBottom;
    this.handleCount = handleCount;
    this.handleMoney = handleMoney;
    this.handleSearch = handleSearch;
    this.handleTime = handleTime;
    this.handleTimeArrow = handleTimeArrow;
    this.handleTimeLl = handleTimeLl;
    this.handleTop = handleTop;
    this.handleType = handleType;
    this.handleTypeArrow = handleTypeArrow;
    this.handleTypeLl = handleTypeLl;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBucketHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and the caller must add it to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBucketHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so that the returned view is the layout's own root, which bind
    // requires. Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_bucket_handle, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBucketHandleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any failed lookup skips the constructor and lands on the error path. At that
    // point id holds the last ID assigned, which is the one that was not found.
    missingId: {
      // handle_back is checked first, so if it and later views are all missing, only handle_back
      // appears in the exception.
      id = R.id.handle_back;
      TextView handleBack = ViewBindings.findChildViewById(rootView, id);
      if (handleBack == null) {
        break missingId;
      }

      id = R.id.handle_bottom;
      LinearLayout handleBottom = ViewBindings.findChildViewById(rootView, id);
      if (handleBottom == null) {
        break missingId;
      }

      id = R.id.handle_count;
      TextView handleCount = ViewBindings.findChildViewById(rootView, id);
      if (handleCount == null) {
        break missingId;
      }

      id = R.id.handle_money;
      TextView handleMoney = ViewBindings.findChildViewById(rootView, id);
      if (handleMoney == null) {
        break missingId;
      }

      id = R.id.handle_search;
      // Looked up as a generic View because it is an included layout; the next line binds its
      // children.
      View handleSearch = ViewBindings.findChildViewById(rootView, id);
      if (handleSearch == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before handle_time and
      // later IDs are looked up.
      LayoutTitleSearchBinding handleSearch_ = LayoutTitleSearchBinding.bind(handleSearch);

      id = R.id.handle_time;
      TextView handleTime = ViewBindings.findChildViewById(rootView, id);
      if (handleTime == null) {
        break missingId;
      }

      id = R.id.handle_time_arrow;
      ImageView handleTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (handleTimeArrow == null) {
        break missingId;
      }

      id = R.id.handle_time_ll;
      ConstraintLayout handleTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (handleTimeLl == null) {
        break missingId;
      }

      id = R.id.handle_top;
      LinearLayout handleTop = ViewBindings.findChildViewById(rootView, id);
      if (handleTop == null) {
        break missingId;
      }

      id = R.id.handle_type;
      TextView handleType = ViewBindings.findChildViewById(rootView, id);
      if (handleType == null) {
        break missingId;
      }

      id = R.id.handle_type_arrow;
      ImageView handleTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (handleTypeArrow == null) {
        break missingId;
      }

      id = R.id.handle_type_ll;
      LinearLayout handleTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (handleTypeLl == null) {
        break missingId;
      }

      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding listLayout_ = LayoutListBinding.bind(listLayout);

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new ActivityBucketHandleBinding((ConstraintLayout) rootView, handleBack, handleBottom,
          handleCount, handleMoney, handleSearch_, handleTime, handleTimeArrow, handleTimeLl,
          handleTop, handleType, handleTypeArrow, handleTypeLl, listLayout_);
    }
    // getResourceName gives the readable name, such as com.bravetec.sbl:id/handle_count, instead
    // of the numeric ID, so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
