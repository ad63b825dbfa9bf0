/*
 * Binds the footer_report_rotten_sp layout, which has the same view set as the plain rotten
 * footer: a LinearLayout root with rotten_add, rotten_total and rotten_total_ll. Each inflate
 * overload inflates this layout and hands the root to bind. bind checks the children one by one
 * and constructs the holder only when none is missing, so every field of a returned instance
 * refers to a real view.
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

public final class FooterReportRottenSpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button rottenAdd;

  @NonNull
  public final TextView rottenTotal;

  @NonNull
  public final LinearLayout rottenTotalLl;

  private FooterReportRottenSpBinding(@NonNull LinearLayout rootView, @NonNull Button rottenAdd,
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
  public static FooterReportRottenSpBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterReportRottenSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. The parent passed here only shapes its layout
    // params, and an explicit addView follows when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.footer_report_rotten_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterReportRottenSpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id always holds the last id tried, so the name shown in the exception is that of the first
    // child whose lookup returned null.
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

      // A root that is not a LinearLayout throws ClassCastException here, after all the lookups.
      return new FooterReportRottenSpBinding((LinearLayout) rootView, rottenAdd, rottenTotal,
          rottenTotalLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
