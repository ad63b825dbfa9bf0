/*
 * Wraps a content_pickup_summary_hint tree: a LinearLayout root holding two TextViews and a Space,
 * each looked up once and kept in a final field. Inflation and binding are split so the same bind
 * step also serves views inflated by other means. bind must find all three children before it
 * calls the private constructor.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ContentPickupSummaryHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conentNum;

  /**
   * Required like the others: bind throws if conent_space is missing, even though a Space draws
   * nothing.
   */
  @NonNull
  public final Space conentSpace;

  @NonNull
  public final TextView conentTitle;

  private ContentPickupSummaryHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conentNum, @NonNull Space conentSpace, @NonNull TextView conentTitle) {
    this.rootView = rootView;
    this.conentNum = conentNum;
    this.conentSpace = conentSpace;
    this.conentTitle = conentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPickupSummaryHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPickupSummaryHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated LinearLayout itself; passing the parent
    // still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.content_pickup_summary_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is num, space, title, and the first null ends the search.
   */
  @NonNull
  public static ContentPickupSummaryHintBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.conent_num;
      TextView conentNum = ViewBindings.findChildViewById(rootView, id);
      if (conentNum == null) {
        break missingId;
      }

      id = R.id.conent_space;
      Space conentSpace = ViewBindings.findChildViewById(rootView, id);
      if (conentSpace == null) {
        break missingId;
      }

      id = R.id.conent_title;
      TextView conentTitle = ViewBindings.findChildViewById(rootView, id);
      if (conentTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ContentPickupSummaryHintBinding((LinearLayout) rootView, conentNum, conentSpace,
          conentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
