/*
 * Binds content_report_depot_hint, whose LinearLayout root contains conentNum and conentTitle
 * TextViews and a conentSpace Space. An instance comes only from bind, reached directly or through
 * either inflate overload. bind checks all three ids first, so every field is non-null from
 * construction on.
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

/**
 * Every view reference is final and set once by the private constructor.
 */
public final class ContentReportDepotHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conentNum;

  @NonNull
  public final Space conentSpace;

  @NonNull
  public final TextView conentTitle;

  private ContentReportDepotHintBinding(@NonNull LinearLayout rootView,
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
  public static ContentReportDepotHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportDepotHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent argument only informs the root's layout params.
    View root = inflater.inflate(R.layout.content_report_depot_hint, parent, false);
    // When the flag is true the root is added to parent, which throws NullPointerException if
    // parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go num, space, title; the id of the first missing one is the one reported.
   */
  @NonNull
  public static ContentReportDepotHintBinding bind(@NonNull View rootView) {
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

      return new ContentReportDepotHintBinding((LinearLayout) rootView, conentNum, conentSpace,
          conentTitle);
    }
    // getResourceName gives the full package:type/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
