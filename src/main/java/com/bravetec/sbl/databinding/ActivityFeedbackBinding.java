/*
 * Wraps the activity_feedback layout: a ConstraintLayout root, a Button and an EditText. Both
 * inflate overloads load the layout and pass its root to bind. bind looks up each child by ID and
 * throws if one is absent, so every binding it returns holds all three views.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText feedbackInput;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText feedbackInput) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.feedbackInput = feedbackInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // params from the parent without adding it. The add happens below only when requested, and
    // requesting it with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the ID about to be searched, so a break from the labeled
    // block reaches the error path with exactly the ID that was not found.
    int id;
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.feedback_input;
      EditText feedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInput == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException even when both children were found.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btSubmit, feedbackInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
