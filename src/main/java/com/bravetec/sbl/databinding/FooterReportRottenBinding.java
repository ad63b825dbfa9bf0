/*
 * Binds the footer_report_rotten layout: a LinearLayout root that holds the rotten_add Button, the
 * rotten_total TextView and the rotten_total_ll LinearLayout. Both inflate overloads inflate the
 * layout and then call bind, which looks up each child in turn. It builds the holder only after
 * every lookup succeeds, so callers get either all three references or an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class FooterReportRottenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button rottenAdd;

  @NonNull
  public final TextView rottenTotal;

  @NonNull
  public final LinearLayout rottenTotalLl;

  private FooterReportRottenBinding(@NonNull LinearLayout rootView, @NonNull Button rottenAdd,
      @NonNull TextView rottenTotal, @NonNull LinearLayout rottenTotalLl) {
    this.rootView = rootView;
    this.rottenAdd = rottenAdd;
    this.rottenTotal = rottenTotal;
    this.rottenTotalLl = rottenTotalLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterReportRottenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is never attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterReportRottenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachToParent decides the addView below.
    // Passing true with a null parent therefore fails.
    View root = inflater.inflate(R.layout.footer_report_rotten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterReportRottenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in the order add, total, total_ll, and the first miss skips the rest. If both
    // rotten_add and rotten_total_ll are absent, only rotten_add is reported.
    missingId: {
      id = R.id.rotten_add;
      Button rottenAdd = ViewBindings.findChildViewById(rootView, id);
      if (rottenAdd == null) {
        break missingId;
      }

      id = R.id.rotten_total;
      TextView rottenTotal = ViewBindings.findChildViewById(rootView, id);
      if (rottenTotal == null) {
        break missingId;
      }

      id = R.id.rotten_total_ll;
      LinearLayout rottenTotalLl = ViewBindings.findChildViewById(rootView, id);
      if (rottenTotalLl == null) {
        break missingId;
      }

      // The root cast runs last, so a wrongly typed root is caught only after all three children
      // are found.
      return new FooterReportRottenBinding((LinearLayout) rootView, rottenAdd, rottenTotal,
          rottenTotalLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
