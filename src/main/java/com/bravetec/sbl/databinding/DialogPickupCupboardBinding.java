/*
 * Gives typed access to the views of the dialog_pickup_cupboard layout: four EditTexts, four
 * TextViews, one ImageView and four LinearLayout containers under a LinearLayout root. Either
 * inflate overload builds the view tree from the layout resource and passes it to bind. bind finds
 * each required child by id and hands them all to the private constructor, and it can also be
 * called directly on a tree inflated elsewhere. The root must be a LinearLayout and every listed
 * id must be present, or bind throws before any binding exists. An instance holds only final
 * references and does no other work.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class DialogPickupCupboardBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It is kept private and reached through getRoot, so callers
   * treat the tree as one unit.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the child that bind found under the matching snake_case id. Because the
   * constructor runs only after bind's null checks, none of these fields is ever null.
   */
  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final EditText dialogCode;

  @NonNull
  public final EditText dialogName;

  @NonNull
  public final ImageView dialogScan;

  @NonNull
  public final EditText dialogScreen;

  /**
   * The four fields ending in Ll are plain LinearLayout containers found by id like the rest. The
   * binding only holds them, so changing their visibility or contents is up to the caller.
   */
  @NonNull
  public final LinearLayout dialogScreenLl;

  @NonNull
  public final TextView dialogStatus;

  @NonNull
  public final LinearLayout dialogStatusLl;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final EditText dialogTotal;

  @NonNull
  public final LinearLayout dialogTotalLl;

  @NonNull
  public final TextView dialogType;

  @NonNull
  public final LinearLayout dialogTypeLl;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument is
   * non-null.
   */
  private DialogPickupCupboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull EditText dialogCode, @NonNull EditText dialogName,
      @NonNull ImageView dialogScan, @NonNull EditText dialogScreen,
      @NonNull LinearLayout dialogScreenLl, @NonNull TextView dialogStatus,
      @NonNull LinearLayout dialogStatusLl, @NonNull TextView dialogSure,
      @NonNull EditText dialogTotal, @NonNull LinearLayout dialogTotalLl,
      @NonNull TextView dialogType, @NonNull LinearLayout dialogTypeLl) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogCode = dialogCode;
    this.dialogName = dialogName;
    this.dialogScan = dialogScan;
    this.dialogScreen = dialogScreen;
    this.dialogScreenLl = dialogScreenLl;
    this.dialogStatus = dialogStatus;
    this.dialogStatusLl = dialogStatusLl;
    this.dialogSure = dialogSure;
    this.dialogTotal = dialogTotal;
    this.dialogTotalLl = dialogTotalLl;
    this.dialogType = dialogType;
    this.dialogTypeLl = dialogTypeLl;
  }

  /**
   * Returns the same LinearLayout that bind received, which satisfies ViewBinding so generic code
   * can reach the whole view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout params
   * until it is added somewhere.
   */
  @NonNull
  public static DialogPickupCupboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickupCupboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params for root.
    // Attaching happens through the explicit addView below. Passing attachToParent true requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_pickup_cupboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickupCupboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id names the
    // first missing view. Lookups run in this fixed order and stop at the first miss; for example,
    // if dialog_scan is absent, the later ids are never checked.
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_code;
      EditText dialogCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogCode == null) {
        break missingId;
      }

      id = R.id.dialog_name;
      EditText dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      id = R.id.dialog_scan;
      ImageView dialogScan = ViewBindings.findChildViewById(rootView, id);
      if (dialogScan == null) {
        break missingId;
      }

      id = R.id.dialog_screen;
      EditText dialogScreen = ViewBindings.findChildViewById(rootView, id);
      if (dialogScreen == null) {
        break missingId;
      }

      id = R.id.dialog_screen_ll;
      LinearLayout dialogScreenLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogScreenLl == null) {
        break missingId;
      }

      id = R.id.dialog_status;
      TextView dialogStatus = ViewBindings.findChildViewById(rootView, id);
      if (dialogStatus == null) {
        break missingId;
      }

      id = R.id.dialog_status_ll;
      LinearLayout dialogStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogStatusLl == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      TextView dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.dialog_total;
      EditText dialogTotal = ViewBindings.findChildViewById(rootView, id);
      if (dialogTotal == null) {
        break missingId;
      }

      id = R.id.dialog_total_ll;
      LinearLayout dialogTotalLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogTotalLl == null) {
        break missingId;
      }

      id = R.id.dialog_type;
      TextView dialogType = ViewBindings.findChildViewById(rootView, id);
      if (dialogType == null) {
        break missingId;
      }

      id = R.id.dialog_type_ll;
      LinearLayout dialogTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogTypeLl == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. Any other view type throws
      // ClassCastException here, after all child lookups have passed.
      return new DialogPickupCupboardBinding((LinearLayout) rootView, dialogCancel, dialogCode,
          dialogName, dialogScan, dialogScreen, dialogScreenLl, dialogStatus, dialogStatusLl,
          dialogSure, dialogTotal, dialogTotalLl, dialogType, dialogTypeLl);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing dialog_scan produces a name ending in :id/dialog_scan. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
