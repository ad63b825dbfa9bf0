/*
 * Gives typed access to the views of the content_report_manager_time layout, whose root is a
 * NestRadioGroup holding four radio buttons and, beside the third, an arrow image and a linear
 * layout. Both inflate overloads build the view tree and hand it to bind, which looks up every
 * required child by id, so any returned instance has all fields set.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;
import com.zenmevel.common.view.NestRadioGroup;

public final class ContentReportManagerTimeBinding implements ViewBinding {
  @NonNull
  private final NestRadioGroup rootView;

  @NonNull
  public final RadioButton rbTime1;

  @NonNull
  public final RadioButton rbTime2;

  @NonNull
  public final RadioButton rbTime3;

  @NonNull
  public final ImageView rbTime3Arrow;

  @NonNull
  public final LinearLayout rbTime3Ll;

  @NonNull
  public final RadioButton rbTime4;

  /**
   * bind fills this with the root view itself rather than a searched child, so rgTime and getRoot
   * return the same object.
   */
  @NonNull
  public final NestRadioGroup rgTime;

  private ContentReportManagerTimeBinding(@NonNull NestRadioGroup rootView,
      @NonNull RadioButton rbTime1, @NonNull RadioButton rbTime2, @NonNull RadioButton rbTime3,
      @NonNull ImageView rbTime3Arrow, @NonNull LinearLayout rbTime3Ll,
      @NonNull RadioButton rbTime4, @NonNull NestRadioGroup rgTime) {
    this.rootView = rootView;
    this.rbTime1 = rbTime1;
    this.rbTime2 = rbTime2;
    this.rbTime3 = rbTime3;
    this.rbTime3Arrow = rbTime3Arrow;
    this.rbTime3Ll = rbTime3Ll;
    this.rbTime4 = rbTime4;
    this.rgTime = rgTime;
  }

  @Override
  @NonNull
  public NestRadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReportManagerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportManagerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view; adding happens only below, and then parent must be non-null or addView is called
    // on null.
    View root = inflater.inflate(R.layout.content_report_manager_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReportManagerTimeBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still holding that id; for example,
    // if rb_time3 is absent the checks stop there, rb_time3_arrow is never searched, and the error
    // names rb_time3.
    missingId: {
      id = R.id.rb_time1;
      RadioButton rbTime1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTime1 == null) {
        break missingId;
      }

      id = R.id.rb_time2;
      RadioButton rbTime2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTime2 == null) {
        break missingId;
      }

      id = R.id.rb_time3;
      RadioButton rbTime3 = ViewBindings.findChildViewById(rootView, id);
      if (rbTime3 == null) {
        break missingId;
      }

      id = R.id.rb_time3_arrow;
      ImageView rbTime3Arrow = ViewBindings.findChildViewById(rootView, id);
      if (rbTime3Arrow == null) {
        break missingId;
      }

      id = R.id.rb_time3_ll;
      LinearLayout rbTime3Ll = ViewBindings.findChildViewById(rootView, id);
      if (rbTime3Ll == null) {
        break missingId;
      }

      id = R.id.rb_time4;
      RadioButton rbTime4 = ViewBindings.findChildViewById(rootView, id);
      if (rbTime4 == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException here
      // instead of the NullPointerException below.
      NestRadioGroup rgTime = (NestRadioGroup) rootView;

      return new ContentReportManagerTimeBinding((NestRadioGroup) rootView, rbTime1, rbTime2,
          rbTime3, rbTime3Arrow, rbTime3Ll, rbTime4, rgTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
