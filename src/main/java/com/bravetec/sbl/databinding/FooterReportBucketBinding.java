/*
 * Gives typed access to the fifteen child views of the footer_report_bucket layout: one Button,
 * thirteen TextViews and one LinearLayout. The inflate methods create the layout and pass its root
 * to bind, and bind also accepts a root that was inflated elsewhere. bind finds every view by id
 * and passes all fifteen to the private constructor, so an instance exists only when the layout
 * holds every one of them. No state is kept beyond these final references; getRoot returns the top
 * LinearLayout.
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

public final class FooterReportBucketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only Button in this footer; the other leaf views are declared as TextViews.
   */
  @NonNull
  public final Button bucketAdd;

  @NonNull
  public final TextView bucketFillAmount;

  @NonNull
  public final TextView bucketFillCount;

  @NonNull
  public final TextView bucketHuanCount;

  @NonNull
  public final TextView bucketInCount;

  @NonNull
  public final TextView bucketMaiAmount;

  @NonNull
  public final TextView bucketMaiCount;

  @NonNull
  public final TextView bucketOutCount;

  @NonNull
  public final TextView bucketQianCount;

  @NonNull
  public final TextView bucketTotal;

  /**
   * The only LinearLayout among the bound children, apart from the root, which is also a
   * LinearLayout.
   */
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
   * Private and reached only from bind; the arguments follow the alphabetical order of the field
   * names, which is also the lookup order in bind, so a new view belongs in the same place in
   * both.
   */
  private FooterReportBucketBinding(@NonNull LinearLayout rootView, @NonNull Button bucketAdd,
      @NonNull TextView bucketFillAmount, @NonNull TextView bucketFillCount,
      @NonNull TextView bucketHuanCount, @NonNull TextView bucketInCount,
      @NonNull TextView bucketMaiAmount, @NonNull TextView bucketMaiCount,
      @NonNull TextView bucketOutCount, @NonNull TextView bucketQianCount,
      @NonNull TextView bucketTotal, @NonNull LinearLayout bucketTotalLl,
      @NonNull TextView bucketTuiAmount, @NonNull TextView bucketTuiCount,
      @NonNull TextView bucketYaAmount, @NonNull TextView bucketYaCount) {
    this.rootView = rootView;
    this.bucketAdd = bucketAdd;
    this.bucketFillAmount = bucketFillAmount;
    this.bucketFillCount = bucketFillCount;
    this.bucketHuanCount = bucketHuanCount;
    this.bucketInCount = bucketInCount;
    this.bucketMaiAmount = bucketMaiAmount;
    this.bucketMaiCount = bucketMaiCount;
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
   * Inflates with no parent, so the footer gets no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static FooterReportBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; when attachToParent is true the root is added with addView
   * afterwards, which requires a non-null parent. The parent, when given, still shapes the root's
   * layout params during inflation.
   */
  @NonNull
  public static FooterReportBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_report_bucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the fifteen ids one by one in the same order as the constructor's arguments. A missing
   * view breaks out at once: if bucket_in_count and bucket_ya_count were both absent, only
   * bucket_in_count would be reported, since it is checked fifth.
   */
  @NonNull
  public static FooterReportBucketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bucket_add;
      // findChildViewById casts to the declared type, so a view with this id that is not a Button
      // makes bind throw ClassCastException.
      Button bucketAdd = ViewBindings.findChildViewById(rootView, id);
      if (bucketAdd == null) {
        break missingId;
      }

      id = R.id.bucket_fill_amount;
      TextView bucketFillAmount = ViewBindings.findChildViewById(rootView, id);
      if (bucketFillAmount == null) {
        break missingId;
      }

      id = R.id.bucket_fill_count;
      TextView bucketFillCount = ViewBindings.findChildViewById(rootView, id);
      if (bucketFillCount == null) {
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

      id = R.id.bucket_mai_amount;
      TextView bucketMaiAmount = ViewBindings.findChildViewById(rootView, id);
      if (bucketMaiAmount == null) {
        break missingId;
      }

      id = R.id.bucket_mai_count;
      TextView bucketMaiCount = ViewBindings.findChildViewById(rootView, id);
      if (bucketMaiCount == null) {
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

      // Only reached once all fifteen lookups succeeded; the root cast throws ClassCastException
      // if the top view is not a LinearLayout.
      return new FooterReportBucketBinding((LinearLayout) rootView, bucketAdd, bucketFillAmount,
          bucketFillCount, bucketHuanCount, bucketInCount, bucketMaiAmount, bucketMaiCount,
          bucketOutCount, bucketQianCount, bucketTotal, bucketTotalLl, bucketTuiAmount,
          bucketTuiCount, bucketYaAmount, bucketYaCount);
    }
    // id still holds the id whose lookup returned null; getResourceName gives its full name,
    // ending for example in id/bucket_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
