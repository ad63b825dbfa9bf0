/*
 * Binds the content_statistic_filter_time layout, a LinearLayout root holding a hint text, an
 * arrow image and a ConstraintLayout, to typed fields. inflate turns the layout into views and
 * calls bind; bind finds each child by id and calls the private constructor only when all three
 * exist, so no field of a returned instance is null.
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

public final class ContentStatisticFilterTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeHint;

  @NonNull
  public final ImageView timeHintArrow;

  @NonNull
  public final ConstraintLayout timeLayout;

  private ContentStatisticFilterTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timeHint, @NonNull ImageView timeHintArrow,
      @NonNull ConstraintLayout timeLayout) {
    this.rootView = rootView;
    this.timeHint = timeHint;
    this.timeHintArrow = timeHintArrow;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStatisticFilterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStatisticFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; when attachToParent is true the view is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_statistic_filter_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStatisticFilterTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id unchanged, so the code after the block knows which of
    // the three ids was missing first.
    missingId: {
      id = R.id.time_hint;
      TextView timeHint = ViewBindings.findChildViewById(rootView, id);
      if (timeHint == null) {
        break missingId;
      }

      id = R.id.time_hint_arrow;
      ImageView timeHintArrow = ViewBindings.findChildViewById(rootView, id);
      if (timeHintArrow == null) {
        break missingId;
      }

      id = R.id.time_layout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      return new ContentStatisticFilterTimeBinding((LinearLayout) rootView, timeHint,
          timeHintArrow, timeLayout);
    }
    // getResourceName turns the numeric id into its qualified package:type/entry name, so the
    // message names the absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
