/*
 * Collects typed references to the nine views inside the activity_add_tactics layout, whose root
 * is a NestedScrollView. The inflate overloads inflate that layout and pass its root to bind. bind
 * resolves every child view by ID before calling the private constructor, and throws a
 * NullPointerException naming the first ID it could not find. Callers then read the public final
 * fields and getRoot.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityAddTacticsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so bind rejects any other root through its final cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText firstpercentEt;

  @NonNull
  public final EditText givenEt;

  @NonNull
  public final EditText percent1Et;

  @NonNull
  public final EditText percent2Et;

  @NonNull
  public final EditText percent4Et;

  @NonNull
  public final EditText pointPaymentPercentEt;

  @NonNull
  public final Switch pointPaymentSw;

  @NonNull
  public final EditText tacticsName;

  /**
   * Only bind calls this, after every argument has been checked for null, so no field can hold
   * null.
   */
  private ActivityAddTacticsBinding(@NonNull NestedScrollView rootView, @NonNull Button btSave,
      @NonNull EditText firstpercentEt, @NonNull EditText givenEt, @NonNull EditText percent1Et,
      @NonNull EditText percent2Et, @NonNull EditText percent4Et,
      @NonNull EditText pointPaymentPercentEt, @NonNull Switch pointPaymentSw,
      @NonNull EditText tacticsName) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.firstpercentEt = firstpercentEt;
    this.givenEt = givenEt;
    this.percent1Et = percent1Et;
    this.percent2Et = percent2Et;
    this.percent4Et = percent4Et;
    this.pointPaymentPercentEt = pointPaymentPercentEt;
    this.pointPaymentSw = pointPaymentSw;
    this.tacticsName = tacticsName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTacticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTacticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added with addView, and
    // a null parent then throws at that call.
    View root = inflater.inflate(R.layout.activity_add_tactics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTacticsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // Lookups run in field order, which decides which ID is named when more than one is absent.
    missingId: {
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.firstpercent_et;
      EditText firstpercentEt = ViewBindings.findChildViewById(rootView, id);
      if (firstpercentEt == null) {
        break missingId;
      }

      id = R.id.given_et;
      EditText givenEt = ViewBindings.findChildViewById(rootView, id);
      if (givenEt == null) {
        break missingId;
      }

      id = R.id.percent1_et;
      EditText percent1Et = ViewBindings.findChildViewById(rootView, id);
      if (percent1Et == null) {
        break missingId;
      }

      id = R.id.percent2_et;
      EditText percent2Et = ViewBindings.findChildViewById(rootView, id);
      if (percent2Et == null) {
        break missingId;
      }

      id = R.id.percent4_et;
      EditText percent4Et = ViewBindings.findChildViewById(rootView, id);
      if (percent4Et == null) {
        break missingId;
      }

      // These two IDs mix camel case with an underscore, unlike the others. The layout must use
      // exactly these spellings, or bind throws here.
      id = R.id.pointPaymentPercent_et;
      EditText pointPaymentPercentEt = ViewBindings.findChildViewById(rootView, id);
      if (pointPaymentPercentEt == null) {
        break missingId;
      }

      id = R.id.pointPayment_sw;
      Switch pointPaymentSw = ViewBindings.findChildViewById(rootView, id);
      if (pointPaymentSw == null) {
        break missingId;
      }

      id = R.id.tactics_name;
      EditText tacticsName = ViewBindings.findChildViewById(rootView, id);
      if (tacticsName == null) {
        break missingId;
      }

      // Only reached with all nine views present. The NestedScrollView cast is the last check.
      return new ActivityAddTacticsBinding((NestedScrollView) rootView, btSave, firstpercentEt,
          givenEt, percent1Et, percent2Et, percent4Et, pointPaymentPercentEt, pointPaymentSw,
          tacticsName);
    }
    // Example: with percent2_et absent, the message is "Missing required view with ID: " followed
    // by the package name and ":id/percent2_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
