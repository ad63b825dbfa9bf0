/*
 * Gives typed access to the two child views of the footer_report_deduct_sp layout, a TextView and
 * a LinearLayout, with the LinearLayout field named rottenTotalLl after its id rotten_total_ll.
 * Both inflate methods end in bind, which finds each view by id and passes them to the private
 * constructor; getRoot returns the top LinearLayout.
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

public final class FooterReportDeductSpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deductTotal;

  @NonNull
  public final LinearLayout rottenTotalLl;

  private FooterReportDeductSpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deductTotal, @NonNull LinearLayout rottenTotalLl) {
    this.rootView = rootView;
    this.deductTotal = deductTotal;
    this.rottenTotalLl = rottenTotalLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterReportDeductSpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView after inflation, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static FooterReportDeductSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_report_deduct_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * deduct_total is checked before rotten_total_ll, so when both are missing only deduct_total is
   * reported.
   */
  @NonNull
  public static FooterReportDeductSpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.deduct_total;
      TextView deductTotal = ViewBindings.findChildViewById(rootView, id);
      if (deductTotal == null) {
        break missingId;
      }

      id = R.id.rotten_total_ll;
      LinearLayout rottenTotalLl = ViewBindings.findChildViewById(rootView, id);
      if (rottenTotalLl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FooterReportDeductSpBinding((LinearLayout) rootView, deductTotal,
          rottenTotalLl);
    }
    // id holds whichever of the two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
