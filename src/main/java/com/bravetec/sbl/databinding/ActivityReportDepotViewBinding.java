/*
 * Holds typed references to the views of the activity_report_depot_view layout, so callers need
 * not look them up by id. Either inflate method builds the view tree without attaching it, adds it
 * to a parent if asked, and hands the root to bind. bind resolves every required id under that
 * root in a fixed order and throws if any is absent. Otherwise it passes all the views to the
 * private constructor, so every public field of a returned instance is set. Fields are final, and
 * getRoot hands back the root so it can be shown or added as a child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

/**
 * Each field mirrors one id of the layout, with underscores turned into camel case; for example,
 * depot_other_hint becomes depotOtherHint.
 */
public final class ActivityReportDepotViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed view to it after all lookups succeed,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout depotBottom;

  @NonNull
  public final Button depotCancel;

  @NonNull
  public final LinearLayout depotContent;

  @NonNull
  public final TextView depotDriver;

  @NonNull
  public final LinearLayout depotGoods;

  /**
   * This class only stores the RecyclerView; it sets no adapter or layout manager, so the caller
   * must supply both.
   */
  @NonNull
  public final RecyclerView depotInput;

  @NonNull
  public final LinearLayout depotOther;

  @NonNull
  public final LinearLayout depotOtherHint;

  @NonNull
  public final TextView depotReal;

  @NonNull
  public final LinearLayout depotRotten;

  @NonNull
  public final LinearLayout depotRottenHint;

  @NonNull
  public final LinearLayout depotSn;

  @NonNull
  public final Button depotSure;

  @NonNull
  public final TextView depotTotal;

  @NonNull
  public final TextView itemDepotTotalHint;

  /**
   * Private, so instances come only from bind, which passes a view for each argument only after
   * checking that it is non-null.
   */
  private ActivityReportDepotViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout depotBottom, @NonNull Button depotCancel,
      @NonNull LinearLayout depotContent, @NonNull TextView depotDriver,
      @NonNull LinearLayout depotGoods, @NonNull RecyclerView depotInput,
      @NonNull LinearLayout depotOther, @NonNull LinearLayout depotOtherHint,
      @NonNull TextView depotReal, @NonNull LinearLayout depotRotten,
      @NonNull LinearLayout depotRottenHint, @NonNull LinearLayout depotSn,
      @NonNull Button depotSure, @NonNull TextView depotTotal,
      @NonNull TextView itemDepotTotalHint) {
    this.rootView = rootView;
    this.depotBottom = depotBottom;
    this.depotCancel = depotCancel;
    this.depotContent = depotContent;
    this.depotDriver = depotDriver;
    this.depotGoods = depotGoods;
    this.depotInput = depotInput;
    this.depotOther = depotOther;
    this.depotOtherHint = depotOtherHint;
    this.depotReal = depotReal;
    this.depotRotten = depotRotten;
    this.depotRottenHint = depotRottenHint;
    this.depotSn = depotSn;
    this.depotSure = depotSure;
    this.depotTotal = depotTotal;
    this.itemDepotTotalHint = itemDepotTotalHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityReportDepotViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are resolved against it;
   * attaching is done separately with addView, so attachToParent true with a null parent throws
   * NullPointerException there.
   */
  @NonNull
  public static ActivityReportDepotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_depot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDepotViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves the block with id naming the first view that
    // was null. Example: if depot_bottom is found but depot_cancel is not, the block exits with id
    // equal to R.id.depot_cancel and no later id is checked.
    missingId: {
      id = R.id.depot_bottom;
      LinearLayout depotBottom = ViewBindings.findChildViewById(rootView, id);
      if (depotBottom == null) {
        break missingId;
      }

      id = R.id.depot_cancel;
      Button depotCancel = ViewBindings.findChildViewById(rootView, id);
      if (depotCancel == null) {
        break missingId;
      }

      id = R.id.depot_content;
      LinearLayout depotContent = ViewBindings.findChildViewById(rootView, id);
      if (depotContent == null) {
        break missingId;
      }

      id = R.id.depot_driver;
      TextView depotDriver = ViewBindings.findChildViewById(rootView, id);
      if (depotDriver == null) {
        break missingId;
      }

      id = R.id.depot_goods;
      LinearLayout depotGoods = ViewBindings.findChildViewById(rootView, id);
      if (depotGoods == null) {
        break missingId;
      }

      id = R.id.depot_input;
      RecyclerView depotInput = ViewBindings.findChildViewById(rootView, id);
      if (depotInput == null) {
        break missingId;
      }

      id = R.id.depot_other;
      LinearLayout depotOther = ViewBindings.findChildViewById(rootView, id);
      if (depotOther == null) {
        break missingId;
      }

      id = R.id.depot_other_hint;
      LinearLayout depotOtherHint = ViewBindings.findChildViewById(rootView, id);
      if (depotOtherHint == null) {
        break missingId;
      }

      id = R.id.depot_real;
      TextView depotReal = ViewBindings.findChildViewById(rootView, id);
      if (depotReal == null) {
        break missingId;
      }

      id = R.id.depot_rotten;
      LinearLayout depotRotten = ViewBindings.findChildViewById(rootView, id);
      if (depotRotten == null) {
        break missingId;
      }

      id = R.id.depot_rotten_hint;
      LinearLayout depotRottenHint = ViewBindings.findChildViewById(rootView, id);
      if (depotRottenHint == null) {
        break missingId;
      }

      id = R.id.depot_sn;
      LinearLayout depotSn = ViewBindings.findChildViewById(rootView, id);
      if (depotSn == null) {
        break missingId;
      }

      id = R.id.depot_sure;
      Button depotSure = ViewBindings.findChildViewById(rootView, id);
      if (depotSure == null) {
        break missingId;
      }

      id = R.id.depot_total;
      TextView depotTotal = ViewBindings.findChildViewById(rootView, id);
      if (depotTotal == null) {
        break missingId;
      }

      id = R.id.item_depot_total_hint;
      TextView itemDepotTotalHint = ViewBindings.findChildViewById(rootView, id);
      if (itemDepotTotalHint == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new ActivityReportDepotViewBinding((ConstraintLayout) rootView, depotBottom,
          depotCancel, depotContent, depotDriver, depotGoods, depotInput, depotOther, depotOtherHint,
          depotReal, depotRotten, depotRottenHint, depotSn, depotSure, depotTotal, itemDepotTotalHint);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
