/*
 * Binds the activity_member_offline_record layout under a ConstraintLayout root: a list sub-layout
 * wrapped as LayoutListBinding, an add Button and an InterceptLinearLayout bottom bar. inflate
 * builds the tree and hands the root to bind. bind checks the three children in order and throws
 * NullPointerException naming the first one that is absent.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;
import com.zenmevel.common_ui.view.InterceptLinearLayout;

public final class ActivityMemberOfflineRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final Button recordAdd;

  @NonNull
  public final InterceptLinearLayout recordBottom;

  private ActivityMemberOfflineRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull Button recordAdd,
      @NonNull InterceptLinearLayout recordBottom) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.recordAdd = recordAdd;
    this.recordBottom = recordBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberOfflineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberOfflineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root itself; the parent, when given, only
    // supplies LayoutParams until the addView below.
    View root = inflater.inflate(R.layout.activity_member_offline_record, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberOfflineRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // Built before record_add is checked, so a later missing view discards this nested binding
      // along with the thrown error.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.record_add;
      Button recordAdd = ViewBindings.findChildViewById(rootView, id);
      if (recordAdd == null) {
        break missingId;
      }

      id = R.id.record_bottom;
      InterceptLinearLayout recordBottom = ViewBindings.findChildViewById(rootView, id);
      if (recordBottom == null) {
        break missingId;
      }

      // Every lookup has passed by this point; the cast still requires a ConstraintLayout root.
      return new ActivityMemberOfflineRecordBinding((ConstraintLayout) rootView, binding_listLayout,
          recordAdd, recordBottom);
    }
    // For example, a missing record_bottom yields a name like package:id/record_bottom in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
