/*
 * Binds the report payout layout to typed fields. inflate builds the view tree from the layout
 * resource, and bind finds seventeen child views beneath a NestedScrollView root and hands them to
 * the private constructor. Every field is final and set once, so a binding always reflects the
 * tree it was built from. Lookups stop at the first absent id, so a bind that returns guarantees
 * every field is non-null.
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

public final class ActivityReportPayoutBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, whose return type is NestedScrollView
   * rather than View, so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * These are bar charts from the MPAndroidChart library. The remaining fields form four groups,
   * and each group pairs two charts with a LinearLayout container and a TextView title.
   */
  @NonNull
  public final BarChart payoutCoupon;

  @NonNull
  public final BarChart payoutLou1;

  @NonNull
  public final BarChart payoutLou2;

  @NonNull
  public final LinearLayout payoutLouAll;

  @NonNull
  public final TextView payoutLouTitle;

  @NonNull
  public final BarChart payoutMian1;

  @NonNull
  public final BarChart payoutMian2;

  @NonNull
  public final LinearLayout payoutMianAll;

  @NonNull
  public final TextView payoutMianTitle;

  @NonNull
  public final BarChart payoutTicket1;

  @NonNull
  public final BarChart payoutTicket2;

  @NonNull
  public final LinearLayout payoutTicketAll;

  @NonNull
  public final TextView payoutTicketTitle;

  @NonNull
  public final BarChart payoutTui1;

  @NonNull
  public final BarChart payoutTui2;

  @NonNull
  public final LinearLayout payoutTuiAll;

  @NonNull
  public final TextView payoutTuiTitle;

  /**
   * Only bind calls this constructor, after every view has been found, so no argument is null
   * here. Argument order must match the order bind passes them, because many parameters share a
   * type and a swap would still compile.
   */
  private ActivityReportPayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull BarChart payoutCoupon, @NonNull BarChart payoutLou1, @NonNull BarChart payoutLou2,
      @NonNull LinearLayout payoutLouAll, @NonNull TextView payoutLouTitle,
      @NonNull BarChart payoutMian1, @NonNull BarChart payoutMian2,
      @NonNull LinearLayout payoutMianAll, @NonNull TextView payoutMianTitle,
      @NonNull BarChart payoutTicket1, @NonNull BarChart payoutTicket2,
      @NonNull LinearLayout payoutTicketAll, @NonNull TextView payoutTicketTitle,
      @NonNull BarChart payoutTui1, @NonNull BarChart payoutTui2,
      @NonNull LinearLayout payoutTuiAll, @NonNull TextView payoutTuiTitle) {
    this.rootView = rootView;
    this.payoutCoupon = payoutCoupon;
    this.payoutLou1 = payoutLou1;
    this.payoutLou2 = payoutLou2;
    this.payoutLouAll = payoutLouAll;
    this.payoutLouTitle = payoutLouTitle;
    this.payoutMian1 = payoutMian1;
    this.payoutMian2 = payoutMian2;
    this.payoutMianAll = payoutMianAll;
    this.payoutMianTitle = payoutMianTitle;
    this.payoutTicket1 = payoutTicket1;
    this.payoutTicket2 = payoutTicket2;
    this.payoutTicketAll = payoutTicketAll;
    this.payoutTicketTitle = payoutTicketTitle;
    this.payoutTui1 = payoutTui1;
    this.payoutTui2 = payoutTui2;
    this.payoutTuiAll = payoutTuiAll;
    this.payoutTuiTitle = payoutTuiTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityReportPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build the root's layout params even though
   * attachment happens in the next step. When attachToParent is true, parent must be non-null,
   * since addView is called on it directly.
   */
  @NonNull
  public static ActivityReportPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, so bind
    // receives the NestedScrollView it casts to.
    View root = inflater.inflate(R.layout.activity_report_payout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout, not only one made by inflate. The root
   * must be a NestedScrollView, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityReportPayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so at a break id still names the view that
      // failed. For example, if payout_coupon is found but payout_lou1 is not, id is left equal to
      // R.id.payout_lou1 and no later lookup runs.
      id = R.id.payout_coupon;
      BarChart payoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (payoutCoupon == null) {
        break missingId;
      }

      id = R.id.payout_lou1;
      BarChart payoutLou1 = ViewBindings.findChildViewById(rootView, id);
      if (payoutLou1 == null) {
        break missingId;
      }

      id = R.id.payout_lou2;
      BarChart payoutLou2 = ViewBindings.findChildViewById(rootView, id);
      if (payoutLou2 == null) {
        break missingId;
      }

      id = R.id.payout_lou_all;
      LinearLayout payoutLouAll = ViewBindings.findChildViewById(rootView, id);
      if (payoutLouAll == null) {
        break missingId;
      }

      id = R.id.payout_lou_title;
      TextView payoutLouTitle = ViewBindings.findChildViewById(rootView, id);
      if (payoutLouTitle == null) {
        break missingId;
      }

      id = R.id.payout_mian1;
      BarChart payoutMian1 = ViewBindings.findChildViewById(rootView, id);
      if (payoutMian1 == null) {
        break missingId;
      }

      id = R.id.payout_mian2;
      BarChart payoutMian2 = ViewBindings.findChildViewById(rootView, id);
      if (payoutMian2 == null) {
        break missingId;
      }

      id = R.id.payout_mian_all;
      LinearLayout payoutMianAll = ViewBindings.findChildViewById(rootView, id);
      if (payoutMianAll == null) {
        break missingId;
      }

      id = R.id.payout_mian_title;
      TextView payoutMianTitle = ViewBindings.findChildViewById(rootView, id);
      if (payoutMianTitle == null) {
        break missingId;
      }

      id = R.id.payout_ticket1;
      BarChart payoutTicket1 = ViewBindings.findChildViewById(rootView, id);
      if (payoutTicket1 == null) {
        break missingId;
      }

      id = R.id.payout_ticket2;
      BarChart payoutTicket2 = ViewBindings.findChildViewById(rootView, id);
      if (payoutTicket2 == null) {
        break missingId;
      }

      id = R.id.payout_ticket_all;
      LinearLayout payoutTicketAll = ViewBindings.findChildViewById(rootView, id);
      if (payoutTicketAll == null) {
        break missingId;
      }

      id = R.id.payout_ticket_title;
      TextView payoutTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (payoutTicketTitle == null) {
        break missingId;
      }

      id = R.id.payout_tui1;
      BarChart payoutTui1 = ViewBindings.findChildViewById(rootView, id);
      if (payoutTui1 == null) {
        break missingId;
      }

      id = R.id.payout_tui2;
      BarChart payoutTui2 = ViewBindings.findChildViewById(rootView, id);
      if (payoutTui2 == null) {
        break missingId;
      }

      id = R.id.payout_tui_all;
      LinearLayout payoutTuiAll = ViewBindings.findChildViewById(rootView, id);
      if (payoutTuiAll == null) {
        break missingId;
      }

      id = R.id.payout_tui_title;
      TextView payoutTuiTitle = ViewBindings.findChildViewById(rootView, id);
      if (payoutTuiTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast relies on the layout's root
      // being a NestedScrollView.
      return new ActivityReportPayoutBinding((NestedScrollView) rootView, payoutCoupon, payoutLou1,
          payoutLou2, payoutLouAll, payoutLouTitle, payoutMian1, payoutMian2, payoutMianAll,
          payoutMianTitle, payoutTicket1, payoutTicket2, payoutTicketAll, payoutTicketTitle,
          payoutTui1, payoutTui2, payoutTuiAll, payoutTuiTitle);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required id fails here at bind time, not later at first field access.
    // The exception is unchecked, so callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
