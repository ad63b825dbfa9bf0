/*
 * Binds item_manual_call_large, which has the same five ids and view types as item_manual_call
 * plus a LinearLayout with the id layout, all under a ConstraintLayout root. inflate creates the
 * tree and defers to bind, which checks the six ids in order and throws on the first one not
 * found. getRoot returns a ConstraintLayout here, so code that handles both manual call bindings
 * must treat their roots as different types.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemManualCallLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemManualFrom;

  @NonNull
  public final ImageView itemManualNew;

  @NonNull
  public final TextView itemManualNext;

  @NonNull
  public final TextView itemManualTel;

  @NonNull
  public final TextView itemManualTime;

  /**
   * R.id.layout is a LinearLayout here but a ShadowView in ItemHomeListBinding. Each bind casts to
   * its own type, so the id alone does not fix the class.
   */
  @NonNull
  public final LinearLayout layout;

  private ItemManualCallLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemManualFrom, @NonNull ImageView itemManualNew,
      @NonNull TextView itemManualNext, @NonNull TextView itemManualTel,
      @NonNull TextView itemManualTime, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.itemManualFrom = itemManualFrom;
    this.itemManualNew = itemManualNew;
    this.itemManualNext = itemManualNext;
    this.itemManualTel = itemManualTel;
    this.itemManualTime = itemManualTime;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManualCallLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it; false leaves
   * attaching to the caller.
   */
  @NonNull
  public static ItemManualCallLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manual_call_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManualCallLargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Six lookups run. If only layout is absent, the five item_manual_* lookups succeed and the
    // exception names the resource of R.id.layout.
    missingId: {
      id = R.id.item_manual_from;
      ImageView itemManualFrom = ViewBindings.findChildViewById(rootView, id);
      if (itemManualFrom == null) {
        break missingId;
      }

      id = R.id.item_manual_new;
      ImageView itemManualNew = ViewBindings.findChildViewById(rootView, id);
      if (itemManualNew == null) {
        break missingId;
      }

      id = R.id.item_manual_next;
      TextView itemManualNext = ViewBindings.findChildViewById(rootView, id);
      if (itemManualNext == null) {
        break missingId;
      }

      id = R.id.item_manual_tel;
      TextView itemManualTel = ViewBindings.findChildViewById(rootView, id);
      if (itemManualTel == null) {
        break missingId;
      }

      id = R.id.item_manual_time;
      TextView itemManualTime = ViewBindings.findChildViewById(rootView, id);
      if (itemManualTime == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. A LinearLayout root, like
      // the one ItemManualCallBinding casts to, would throw ClassCastException.
      return new ItemManualCallLargeBinding((ConstraintLayout) rootView, itemManualFrom,
          itemManualNew, itemManualNext, itemManualTel, itemManualTime, layout);
    }
    // The absent view is reported by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
