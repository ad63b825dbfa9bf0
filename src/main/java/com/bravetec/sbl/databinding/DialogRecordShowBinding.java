/*
 * Gives typed access to the dialog_record_show layout: two TextViews and a RecyclerView under a
 * LinearLayout root. inflate creates the tree from the layout resource, and bind resolves the
 * three children by id before constructing the binding. The binding only stores references, so
 * setting an adapter or layout manager on dialogList is left to the caller.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class DialogRecordShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id dialog_cancle, spelled as in the layout; the field and that id must stay in
   * step.
   */
  @NonNull
  public final TextView dialogCancle;

  @NonNull
  public final RecyclerView dialogList;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Reached only from bind, so all three children are already known to be non-null here.
   */
  private DialogRecordShowBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancle,
      @NonNull RecyclerView dialogList, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancle = dialogCancle;
    this.dialogList = dialogList;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only shapes the layout params. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_record_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go dialog_cancle, dialog_list, dialog_title in that order. id always holds the one
    // being searched, so a break leaves it pointing at the first absent view.
    missingId: {
      id = R.id.dialog_cancle;
      TextView dialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancle == null) {
        break missingId;
      }

      id = R.id.dialog_list;
      RecyclerView dialogList = ViewBindings.findChildViewById(rootView, id);
      if (dialogList == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogRecordShowBinding((LinearLayout) rootView, dialogCancle, dialogList,
          dialogTitle);
    }
    // Turns the int id into its resource name for the message, for example a name ending in
    // :id/dialog_list when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
