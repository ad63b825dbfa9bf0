/*
 * Binds the activity_report_dispatch_bucket layout, rooted in a ConstraintLayout, to one field for
 * each required view. These are sixteen EditText inputs plus text labels, containers, an arrow
 * image, a save button and an ExpandableLayout. inflate only creates the view hierarchy and defers
 * to bind. bind checks all twenty-seven ids one by one and constructs the instance only when none
 * is missing, so a caller cannot obtain a partly filled binding. Every field is final and set
 * once, so the instance can be kept for the life of the view tree without further lookups.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Fields, constructor parameters and the checks in bind all follow the same order. Keeping them in
 * step matters because many arguments share the EditText type, so a swapped pair would still
 * compile yet wire the wrong view to a field.
 */
public final class ActivityReportDispatchBucketBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the bound view to it after all lookups succeed; a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final FrameLayout bucketBottom;

  @NonNull
  public final TextView bucketChange;

  @NonNull
  public final ImageView bucketChangeArrow;

  @NonNull
  public final LinearLayout bucketChangeLl;

  @NonNull
  public final EditText bucketDriver;

  /**
   * Its type comes from the net.cachapa expandablelayout library, so the layout must use that
   * class for this id or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableLayout bucketExpand;

  @NonNull
  public final EditText bucketFill;

  @NonNull
  public final TextView bucketHuan;

  @NonNull
  public final EditText bucketIn;

  @NonNull
  public final EditText bucketMai;

  @NonNull
  public final EditText bucketMemo;

  @NonNull
  public final EditText bucketMoney1;

  @NonNull
  public final EditText bucketMoney2;

  @NonNull
  public final EditText bucketMoney3;

  @NonNull
  public final EditText bucketMoney4;

  @NonNull
  public final EditText bucketOld;

  @NonNull
  public final EditText bucketOne;

  @NonNull
  public final LinearLayout bucketOther;

  @NonNull
  public final EditText bucketOut;

  @NonNull
  public final TextView bucketQian;

  @NonNull
  public final TextView bucketStore;

  @NonNull
  public final LinearLayout bucketStoreLl;

  @NonNull
  public final EditText bucketThree;

  @NonNull
  public final EditText bucketTui;

  @NonNull
  public final EditText bucketTwo;

  @NonNull
  public final EditText bucketYa;

  /**
   * Private; the only caller is bind, which passes twenty-seven views after checking each for
   * null. The argument order in that call must match this parameter list exactly, since the
   * EditText parameters are interchangeable to the compiler.
   */
  private ActivityReportDispatchBucketBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSave, @NonNull FrameLayout bucketBottom, @NonNull TextView bucketChange,
      @NonNull ImageView bucketChangeArrow, @NonNull LinearLayout bucketChangeLl,
      @NonNull EditText bucketDriver, @NonNull ExpandableLayout bucketExpand,
      @NonNull EditText bucketFill, @NonNull TextView bucketHuan, @NonNull EditText bucketIn,
      @NonNull EditText bucketMai, @NonNull EditText bucketMemo, @NonNull EditText bucketMoney1,
      @NonNull EditText bucketMoney2, @NonNull EditText bucketMoney3,
      @NonNull EditText bucketMoney4, @NonNull EditText bucketOld, @NonNull EditText bucketOne,
      @NonNull LinearLayout bucketOther, @NonNull EditText bucketOut, @NonNull TextView bucketQian,
      @NonNull TextView bucketStore, @NonNull LinearLayout bucketStoreLl,
      @NonNull EditText bucketThree, @NonNull EditText bucketTui, @NonNull EditText bucketTwo,
      @NonNull EditText bucketYa) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.bucketBottom = bucketBottom;
    this.bucketChange = bucketChange;
    this.bucketChangeArrow = bucketChangeArrow;
    this.bucketChangeLl = bucketChangeLl;
    this.bucketDriver = bucketDriver;
    this.bucketExpand = bucketExpand;
    this.bucketFill = bucketFill;
    this.bucketHuan = bucketHuan;
    this.bucketIn = bucketIn;
    this.bucketMai = bucketMai;
    this.bucketMemo = bucketMemo;
    this.bucketMoney1 = bucketMoney1;
    this.bucketMoney2 = bucketMoney2;
    this.bucketMoney3 = bucketMoney3;
    this.bucketMoney4 = bucketMoney4;
    this.bucketOld = bucketOld;
    this.bucketOne = bucketOne;
    this.bucketOther = bucketOther;
    this.bucketOut = bucketOut;
    this.bucketQian = bucketQian;
    this.bucketStore = bucketStore;
    this.bucketStoreLl = bucketStoreLl;
    this.bucketThree = bucketThree;
    this.bucketTui = bucketTui;
    this.bucketTwo = bucketTwo;
    this.bucketYa = bucketYa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDispatchBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityReportDispatchBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that inflate returns the layout's own root, which bind needs.
    // With true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_report_dispatch_bucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDispatchBucketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so a null result leaves the block with id
    // pointing at that view. Example: with bt_save through bucket_driver present and bucket_expand
    // absent, six checks succeed and the seventh breaks with id equal to R.id.bucket_expand.
    missingId: {
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.bucket_bottom;
      FrameLayout bucketBottom = ViewBindings.findChildViewById(rootView, id);
      if (bucketBottom == null) {
        break missingId;
      }

      id = R.id.bucket_change;
      TextView bucketChange = ViewBindings.findChildViewById(rootView, id);
      if (bucketChange == null) {
        break missingId;
      }

      id = R.id.bucket_change_arrow;
      ImageView bucketChangeArrow = ViewBindings.findChildViewById(rootView, id);
      if (bucketChangeArrow == null) {
        break missingId;
      }

      id = R.id.bucket_change_ll;
      LinearLayout bucketChangeLl = ViewBindings.findChildViewById(rootView, id);
      if (bucketChangeLl == null) {
        break missingId;
      }

      id = R.id.bucket_driver;
      EditText bucketDriver = ViewBindings.findChildViewById(rootView, id);
      if (bucketDriver == null) {
        break missingId;
      }

      id = R.id.bucket_expand;
      ExpandableLayout bucketExpand = ViewBindings.findChildViewById(rootView, id);
      if (bucketExpand == null) {
        break missingId;
      }

      id = R.id.bucket_fill;
      EditText bucketFill = ViewBindings.findChildViewById(rootView, id);
      if (bucketFill == null) {
        break missingId;
      }

      id = R.id.bucket_huan;
      TextView bucketHuan = ViewBindings.findChildViewById(rootView, id);
      if (bucketHuan == null) {
        break missingId;
      }

      id = R.id.bucket_in;
      EditText bucketIn = ViewBindings.findChildViewById(rootView, id);
      if (bucketIn == null) {
        break missingId;
      }

      id = R.id.bucket_mai;
      EditText bucketMai = ViewBindings.findChildViewById(rootView, id);
      if (bucketMai == null) {
        break missingId;
      }

      id = R.id.bucket_memo;
      EditText bucketMemo = ViewBindings.findChildViewById(rootView, id);
      if (bucketMemo == null) {
        break missingId;
      }

      // The four money views are checked in suffix order, so if several are absent only the
      // lowest-numbered one is reported.
      id = R.id.bucket_money1;
      EditText bucketMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (bucketMoney1 == null) {
        break missingId;
      }

      id = R.id.bucket_money2;
      EditText bucketMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (bucketMoney2 == null) {
        break missingId;
      }

      id = R.id.bucket_money3;
      EditText bucketMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (bucketMoney3 == null) {
        break missingId;
      }

      id = R.id.bucket_money4;
      EditText bucketMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (bucketMoney4 == null) {
        break missingId;
      }

      id = R.id.bucket_old;
      EditText bucketOld = ViewBindings.findChildViewById(rootView, id);
      if (bucketOld == null) {
        break missingId;
      }

      id = R.id.bucket_one;
      EditText bucketOne = ViewBindings.findChildViewById(rootView, id);
      if (bucketOne == null) {
        break missingId;
      }

      id = R.id.bucket_other;
      LinearLayout bucketOther = ViewBindings.findChildViewById(rootView, id);
      if (bucketOther == null) {
        break missingId;
      }

      id = R.id.bucket_out;
      EditText bucketOut = ViewBindings.findChildViewById(rootView, id);
      if (bucketOut == null) {
        break missingId;
      }

      id = R.id.bucket_qian;
      TextView bucketQian = ViewBindings.findChildViewById(rootView, id);
      if (bucketQian == null) {
        break missingId;
      }

      id = R.id.bucket_store;
      TextView bucketStore = ViewBindings.findChildViewById(rootView, id);
      if (bucketStore == null) {
        break missingId;
      }

      id = R.id.bucket_store_ll;
      LinearLayout bucketStoreLl = ViewBindings.findChildViewById(rootView, id);
      if (bucketStoreLl == null) {
        break missingId;
      }

      id = R.id.bucket_three;
      EditText bucketThree = ViewBindings.findChildViewById(rootView, id);
      if (bucketThree == null) {
        break missingId;
      }

      id = R.id.bucket_tui;
      EditText bucketTui = ViewBindings.findChildViewById(rootView, id);
      if (bucketTui == null) {
        break missingId;
      }

      id = R.id.bucket_two;
      EditText bucketTwo = ViewBindings.findChildViewById(rootView, id);
      if (bucketTwo == null) {
        break missingId;
      }

      id = R.id.bucket_ya;
      EditText bucketYa = ViewBindings.findChildViewById(rootView, id);
      if (bucketYa == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed; the cast is the last point where
      // binding can fail.
      return new ActivityReportDispatchBucketBinding((ConstraintLayout) rootView, btSave,
          bucketBottom, bucketChange, bucketChangeArrow, bucketChangeLl, bucketDriver, bucketExpand,
          bucketFill, bucketHuan, bucketIn, bucketMai, bucketMemo, bucketMoney1, bucketMoney2,
          bucketMoney3, bucketMoney4, bucketOld, bucketOne, bucketOther, bucketOut, bucketQian,
          bucketStore, bucketStoreLl, bucketThree, bucketTui, bucketTwo, bucketYa);
    }
    // Produces a package:type/entry string for the id that stopped the checks, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception means the layout lacks the named id; later ids were not checked, so more may
    // be missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
