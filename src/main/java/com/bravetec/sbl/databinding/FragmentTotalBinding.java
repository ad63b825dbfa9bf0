/*
 * Gives typed access to the fourteen child views of the fragment_total layout, so callers do not
 * need their own findViewById calls. A caller either inflates the layout through one of the two
 * inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up every child id in a fixed order and builds the object only when all of them
 * are found. The first id it cannot find stops the lookups and raises a NullPointerException that
 * names that id. The fields are final and are set once in the private constructor, so the
 * references stay tied to the view tree given to bind.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentTotalBinding implements ViewBinding {
  /**
   * The root view returned by getRoot. bind casts the view it is given to FrameLayout, so the top
   * element of fragment_total must be a FrameLayout or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView totalAmonut;

  @NonNull
  public final TextView totalAmonutHint;

  @NonNull
  public final TextView totalFirst;

  @NonNull
  public final TextView totalFirstHint;

  /**
   * Declared as LinearLayout, so the view with this id must be of that class. Otherwise the typed
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout totalFirstLl;

  @NonNull
  public final TextView totalSecond;

  @NonNull
  public final TextView totalSecondHint;

  @NonNull
  public final LinearLayout totalSecondLl;

  @NonNull
  public final TextView totalThird;

  @NonNull
  public final TextView totalThirdHint;

  @NonNull
  public final LinearLayout totalThirdLl;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final ImageView totalTimeArrow;

  /**
   * This view must be an androidx ConstraintLayout or a subclass of it, for the same reason as the
   * LinearLayout fields.
   */
  @NonNull
  public final ConstraintLayout totalTimeLl;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentTotalBinding(@NonNull FrameLayout rootView, @NonNull TextView totalAmonut,
      @NonNull TextView totalAmonutHint, @NonNull TextView totalFirst,
      @NonNull TextView totalFirstHint, @NonNull LinearLayout totalFirstLl,
      @NonNull TextView totalSecond, @NonNull TextView totalSecondHint,
      @NonNull LinearLayout totalSecondLl, @NonNull TextView totalThird,
      @NonNull TextView totalThirdHint, @NonNull LinearLayout totalThirdLl,
      @NonNull TextView totalTime, @NonNull ImageView totalTimeArrow,
      @NonNull ConstraintLayout totalTimeLl) {
    this.rootView = rootView;
    this.totalAmonut = totalAmonut;
    this.totalAmonutHint = totalAmonutHint;
    this.totalFirst = totalFirst;
    this.totalFirstHint = totalFirstHint;
    this.totalFirstLl = totalFirstLl;
    this.totalSecond = totalSecond;
    this.totalSecondHint = totalSecondHint;
    this.totalSecondLl = totalSecondLl;
    this.totalThird = totalThird;
    this.totalThirdHint = totalThirdHint;
    this.totalThirdLl = totalThirdLl;
    this.totalTime = totalTime;
    this.totalTimeArrow = totalTimeArrow;
    this.totalTimeLl = totalTimeLl;
  }

  /**
   * Returns the view passed to bind; for the inflate overloads, that is the root newly created
   * from fragment_total, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With no container, the inflater cannot turn the root's layout_
   * attributes into LayoutParams, so the root carries no LayoutParams from the layout until
   * something adds it and supplies them.
   */
  @NonNull
  public static FragmentTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build layout parameters, and attaching
   * happens afterwards. Passing attachToParent to the inflater would make it return the parent
   * instead of the new root, and bind needs the new root. parent must be non-null whenever
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Child lookups search below rootView, so rootView itself never matches one of the ids. The
   * final cast requires rootView to be a FrameLayout.
   */
  @NonNull
  public static FragmentTotalBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if total_second_hint
    // were absent, the six ids before it would resolve, id would still hold
    // R.id.total_second_hint, and the message would name only that entry even if later ids were
    // missing too.
    missingId: {
      id = R.id.total_amonut;
      TextView totalAmonut = ViewBindings.findChildViewById(rootView, id);
      if (totalAmonut == null) {
        break missingId;
      }

      id = R.id.total_amonut_hint;
      TextView totalAmonutHint = ViewBindings.findChildViewById(rootView, id);
      if (totalAmonutHint == null) {
        break missingId;
      }

      id = R.id.total_first;
      TextView totalFirst = ViewBindings.findChildViewById(rootView, id);
      if (totalFirst == null) {
        break missingId;
      }

      id = R.id.total_first_hint;
      TextView totalFirstHint = ViewBindings.findChildViewById(rootView, id);
      if (totalFirstHint == null) {
        break missingId;
      }

      id = R.id.total_first_ll;
      LinearLayout totalFirstLl = ViewBindings.findChildViewById(rootView, id);
      if (totalFirstLl == null) {
        break missingId;
      }

      id = R.id.total_second;
      TextView totalSecond = ViewBindings.findChildViewById(rootView, id);
      if (totalSecond == null) {
        break missingId;
      }

      id = R.id.total_second_hint;
      TextView totalSecondHint = ViewBindings.findChildViewById(rootView, id);
      if (totalSecondHint == null) {
        break missingId;
      }

      id = R.id.total_second_ll;
      LinearLayout totalSecondLl = ViewBindings.findChildViewById(rootView, id);
      if (totalSecondLl == null) {
        break missingId;
      }

      id = R.id.total_third;
      TextView totalThird = ViewBindings.findChildViewById(rootView, id);
      if (totalThird == null) {
        break missingId;
      }

      id = R.id.total_third_hint;
      TextView totalThirdHint = ViewBindings.findChildViewById(rootView, id);
      if (totalThirdHint == null) {
        break missingId;
      }

      id = R.id.total_third_ll;
      LinearLayout totalThirdLl = ViewBindings.findChildViewById(rootView, id);
      if (totalThirdLl == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.total_time_arrow;
      ImageView totalTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeArrow == null) {
        break missingId;
      }

      id = R.id.total_time_ll;
      ConstraintLayout totalTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeLl == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, which is what allows every field
      // to be marked NonNull.
      return new FragmentTotalBinding((FrameLayout) rootView, totalAmonut, totalAmonutHint,
          totalFirst, totalFirstHint, totalFirstLl, totalSecond, totalSecondHint, totalSecondLl,
          totalThird, totalThirdHint, totalThirdLl, totalTime, totalTimeArrow, totalTimeLl);
    }
    // getResourceName gives the name in package:type/entry form, so the message shows a readable
    // id instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so callers of either inflate overload receive it as
    // well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
