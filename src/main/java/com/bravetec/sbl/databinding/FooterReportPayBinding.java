/*
 * Holds typed references to the views of the footer_report_pay layout: a LinearLayout root and its
 * pay_total TextView. Both inflate overloads end in bind, and bind can also be called on a view
 * that is already inflated. bind finds the child under the root before it builds the holder, so a
 * returned instance never has a null field.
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

public final class FooterReportPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payTotal;

  private FooterReportPayBinding(@NonNull LinearLayout rootView, @NonNull TextView payTotal) {
    this.rootView = rootView;
    this.payTotal = payTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterReportPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterReportPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply to the root, while attaching waits for
    // the next step. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_report_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterReportPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pay_total;
      TextView payTotal = ViewBindings.findChildViewById(rootView, id);
      if (payTotal == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new FooterReportPayBinding((LinearLayout) rootView, payTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
