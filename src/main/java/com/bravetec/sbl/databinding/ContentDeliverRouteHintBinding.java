/*
 * Binds the content_deliver_route_hint layout, a LinearLayout root holding two TextViews,
 * conentNum and conentTitle, and exposes them as final fields. The inflate overloads build the
 * tree and pass it to bind, which looks both children up and only then constructs the instance, so
 * neither field is ever null on a returned binding.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ContentDeliverRouteHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conentNum;

  @NonNull
  public final TextView conentTitle;

  private ContentDeliverRouteHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conentNum, @NonNull TextView conentTitle) {
    this.rootView = rootView;
    this.conentNum = conentNum;
    this.conentTitle = conentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDeliverRouteHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDeliverRouteHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is left to the flag check
    // below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.content_deliver_route_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDeliverRouteHintBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.conent_num;
      TextView conentNum = ViewBindings.findChildViewById(rootView, id);
      if (conentNum == null) {
        break missingId;
      }

      id = R.id.conent_title;
      TextView conentTitle = ViewBindings.findChildViewById(rootView, id);
      if (conentTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ContentDeliverRouteHintBinding((LinearLayout) rootView, conentNum, conentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
