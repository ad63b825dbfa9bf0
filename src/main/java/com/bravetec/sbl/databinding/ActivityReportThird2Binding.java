/*
 * Exposes the views of activity_report_third_2: a NestedScrollView holding three bar charts, two
 * LinearLayout switches, three text views and one included time section. The inflate overloads
 * produce the tree and delegate to bind. bind looks children up in a fixed order, binds the time
 * section through ContentReportManagerTimeBinding, and constructs the object only once every
 * lookup has succeeded. Fields are final and set once, so a binding reflects only the tree it was
 * made from, and a fresh inflation needs a fresh binding.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.bravetec.sbl.R;

public final class ActivityReportThird2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BarChart thirdSale1;

  @NonNull
  public final BarChart thirdSale2;

  @NonNull
  public final BarChart thirdSale3;

  @NonNull
  public final LinearLayout thirdSaleSwitch1;

  @NonNull
  public final LinearLayout thirdSaleSwitch2;

  /**
   * Wraps the included time section; its children were resolved by
   * ContentReportManagerTimeBinding.bind, not by this class.
   */
  @NonNull
  public final ContentReportManagerTimeBinding thirdSaleTime;

  @NonNull
  public final TextView thirdSaleTitle1;

  @NonNull
  public final TextView thirdSaleTitle2;

  @NonNull
  public final TextView thirdSaleTotal;

  /**
   * Reached only from bind; the argument list there must keep this parameter order, because
   * several parameters share a type and a swap would still compile.
   */
  private ActivityReportThird2Binding(@NonNull NestedScrollView rootView,
      @NonNull BarChart thirdSale1, @NonNull BarChart thirdSale2,
      @NonNull BarChart thirdSale3, @NonNull LinearLayout thirdSaleSwitch1,
      @NonNull LinearLayout thirdSaleSwitch2,
      @NonNull ContentReportManagerTimeBinding thirdSaleTime, @NonNull TextView thirdSaleTitle1,
      @NonNull TextView thirdSaleTitle2, @NonNull TextView thirdSaleTotal) {
    this.rootView = rootView;
    this.thirdSale1 = thirdSale1;
    this.thirdSale2 = thirdSale2;
    this.thirdSale3 = thirdSale3;
    this.thirdSaleSwitch1 = thirdSaleSwitch1;
    this.thirdSaleSwitch2 = thirdSaleSwitch2;
    this.thirdSaleTime = thirdSaleTime;
    this.thirdSaleTitle1 = thirdSaleTitle1;
    this.thirdSaleTitle2 = thirdSaleTitle2;
    this.thirdSaleTotal = thirdSaleTotal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static ActivityReportThird2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportThird2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root rather than the parent, while a
    // non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_report_third_2, parent, false);
    // parent must be non-null whenever this branch is taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportThird2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id set to the ID just tried, which the code after the block turns into the
    // error message; the only normal exit is the return inside the block.
    missingId: {
      id = R.id.third_sale1;
      // The returned view is cast to BarChart at this assignment, so a view with this ID but of
      // another class throws ClassCastException instead of being treated as missing.
      BarChart thirdSale1 = ViewBindings.findChildViewById(rootView, id);
      if (thirdSale1 == null) {
        break missingId;
      }

      id = R.id.third_sale2;
      BarChart thirdSale2 = ViewBindings.findChildViewById(rootView, id);
      if (thirdSale2 == null) {
        break missingId;
      }

      id = R.id.third_sale3;
      BarChart thirdSale3 = ViewBindings.findChildViewById(rootView, id);
      if (thirdSale3 == null) {
        break missingId;
      }

      id = R.id.third_sale_switch1;
      LinearLayout thirdSaleSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (thirdSaleSwitch1 == null) {
        break missingId;
      }

      id = R.id.third_sale_switch2;
      LinearLayout thirdSaleSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (thirdSaleSwitch2 == null) {
        break missingId;
      }

      id = R.id.third_sale_time;
      View thirdSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (thirdSaleTime == null) {
        break missingId;
      }
      // Binding the include here means a child missing inside the time section is reported before
      // third_sale_title1 is looked up.
      ContentReportManagerTimeBinding binding_thirdSaleTime = ContentReportManagerTimeBinding.bind(thirdSaleTime);

      id = R.id.third_sale_title1;
      TextView thirdSaleTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (thirdSaleTitle1 == null) {
        break missingId;
      }

      id = R.id.third_sale_title2;
      TextView thirdSaleTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (thirdSaleTitle2 == null) {
        break missingId;
      }

      id = R.id.third_sale_total;
      TextView thirdSaleTotal = ViewBindings.findChildViewById(rootView, id);
      if (thirdSaleTotal == null) {
        break missingId;
      }

      // The root cast is checked only here, after every child was found; a root that is not a
      // NestedScrollView throws ClassCastException.
      return new ActivityReportThird2Binding((NestedScrollView) rootView, thirdSale1, thirdSale2,
          thirdSale3, thirdSaleSwitch1, thirdSaleSwitch2, binding_thirdSaleTime, thirdSaleTitle1,
          thirdSaleTitle2, thirdSaleTotal);
    }
    // getResourceName yields the package:id/entry form, so the message names the missing view, for
    // example third_sale_total, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
