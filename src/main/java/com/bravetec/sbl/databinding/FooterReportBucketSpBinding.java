/*
 * Gives typed access to the eleven child views of the footer_report_bucket_sp layout: one Button,
 * nine TextViews and one LinearLayout. It binds the same ids as FooterReportBucketBinding except
 * the fill and mai views, so code written against that class cannot read bucketFillAmount,
 * bucketFillCount, bucketMaiAmount or bucketMaiCount from this one. Both inflate methods end in
 * bind, which may also be given a root inflated elsewhere; bind finds each view by id and passes
 * them to the private constructor, and getRoot returns the top LinearLayout.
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

public final class FooterReportBucketSpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the same bucket_add id as in FooterReportBucketBinding; each binding looks the id
   * up only under its own root, so the two do not clash.
   */
  @NonNull
  public final Button bucketAdd;

  @NonNull
  public final TextView bucketHuanCount;

  @NonNull
  public final TextView bucketInCount;

  @NonNull
  public final TextView bucketOutCount;

  @NonNull
  public final TextView bucketQianCount;

  @NonNull
  public final TextView bucketTotal;

  @NonNull
  public final LinearLayout bucketTotalLl;

  @NonNull
  public final TextView bucketTuiAmount;

  @NonNull
  public final TextView bucketTuiCount;

  @NonNull
  public final TextView bucketYaAmount;

  @NonNull
  public final TextView bucketYaCount;

  /**
   * Private and called only by bind; the arguments follow the same order as the lookups there.
   */
  private FooterReportBucketSpBinding(@NonNull LinearLayout rootView, @NonNull Button bucketAdd,
      @NonNull TextView bucketHuanCount, @NonNull TextView bucketInCount,
      @NonNull TextView bucketOutCount, @NonNull TextView bucketQianCount,
      @NonNull TextView bucketTotal, @NonNull LinearLayout bucketTotalLl,
      @NonNull TextView bucketTuiAmount, @NonNull TextView bucketTuiCount,
      @NonNull TextView bucketYaAmount, @NonNull TextView bucketYaCount) {
    this.rootView = rootView;
    this.bucketAdd = bucketAdd;
    this.bucketHuanCount = bucketHuanCount;
    this.bucketInCount = bucketInCount;
    this.bucketOutCount = bucketOutCount;
    this.bucketQianCount = bucketQianCount;
    this.bucketTotal = bucketTotal;
    this.bucketTotalLl = bucketTotalLl;
    this.bucketTuiAmount = bucketTuiAmount;
    this.bucketTuiCount = bucketTuiCount;
    this.bucketYaAmount = bucketYaAmount;
    this.bucketYaCount = bucketYaCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is inflated without a container's layout params.
   */
  @NonNull
  public static FooterReportBucketSpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is always done by addView after inflation, so attachToParent true requires a
   * non-null parent; a given parent still informs the root's layout params.
   */
  @NonNull
  public static FooterReportBucketSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_report_bucket_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven ids in a fixed order from bucket_add to bucket_ya_count; the first null
   * result breaks out, and the ids after it are not checked.
   */
  @NonNull
  public static FooterReportBucketSpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bucket_add;
      Button bucketAdd = ViewBindings.findChildViewById(rootView, id);
      if (bucketAdd == null) {
        break missingId;
      }

      id = R.id.bucket_huan_count;
      TextView bucketHuanCount = ViewBindings.findChildViewById(rootView, id);
      if (bucketHuanCount == null) {
        break missingId;
      }

      id = R.id.bucket_in_count;
      TextView bucketInCount = ViewBindings.findChildViewById(rootView, id);
      if (bucketInCount == null) {
        break missingId;
      }

      id = R.id.bucket_out_count;
      TextView bucketOutCount = ViewBindings.findChildViewById(rootView, id);
      if (bucketOutCount == null) {
        break missingId;
      }

      id = R.id.bucket_qian_count;
      TextView bucketQianCount = ViewBindings.findChildViewById(rootView, id);
      if (bucketQianCount == null) {
        break missingId;
      }

      id = R.id.bucket_total;
      TextView bucketTotal = ViewBindings.findChildViewById(rootView, id);
      if (bucketTotal == null) {
        break missingId;
      }

      id = R.id.bucket_total_ll;
      LinearLayout bucketTotalLl = ViewBindings.findChildViewById(rootView, id);
      if (bucketTotalLl == null) {
        break missingId;
      }

      id = R.id.bucket_tui_amount;
      TextView bucketTuiAmount = ViewBindings.findChildViewById(rootView, id);
      if (bucketTuiAmount == null) {
        break missingId;
      }

      id = R.id.bucket_tui_count;
      TextView bucketTuiCount = ViewBindings.findChildViewById(rootView, id);
      if (bucketTuiCount == null) {
        break missingId;
      }

      id = R.id.bucket_ya_amount;
      TextView bucketYaAmount = ViewBindings.findChildViewById(rootView, id);
      if (bucketYaAmount == null) {
        break missingId;
      }

      id = R.id.bucket_ya_count;
      TextView bucketYaCount = ViewBindings.findChildViewById(rootView, id);
      if (bucketYaCount == null) {
        break missingId;
      }

      // Reached only when all eleven views exist; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FooterReportBucketSpBinding((LinearLayout) rootView, bucketAdd, bucketHuanCount,
          bucketInCount, bucketOutCount, bucketQianCount, bucketTotal, bucketTotalLl,
          bucketTuiAmount, bucketTuiCount, bucketYaAmount, bucketYaCount);
    }
    // id is the first id that could not be found, reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
