/*
 * Binds the pop_member_filter layout: a LinearLayout root holding seven RecyclerViews, two
 * TextViews, an ImageView, a nested LinearLayout and a FrameLayout, all found by id. inflate
 * builds the tree and hands it to bind, which resolves the ids one by one and fills the final
 * fields through the constructor. The first id not found ends the search with a
 * NullPointerException naming it, so a returned binding has no null field. popRoot is not looked
 * up by id; it is the root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class PopMemberFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView popBarrel;

  @NonNull
  public final ImageView popClose;

  /**
   * Bound as a LinearLayout here, while PopLayoutFilterBinding binds an id of the same name as a
   * RecyclerView in its own layout.
   */
  @NonNull
  public final LinearLayout popContainer;

  @NonNull
  public final TextView popDone;

  @NonNull
  public final RecyclerView popJian;

  @NonNull
  public final RecyclerView popLevel;

  @NonNull
  public final RecyclerView popOther;

  @NonNull
  public final TextView popReset;

  /**
   * Same object as rootView; no id lookup backs it.
   */
  @NonNull
  public final LinearLayout popRoot;

  @NonNull
  public final FrameLayout popRootBg;

  @NonNull
  public final RecyclerView popSource;

  @NonNull
  public final RecyclerView popTrade;

  @NonNull
  public final RecyclerView popType;

  /**
   * rootView and popRoot receive the same LinearLayout. Argument order must match the call at the
   * end of bind, since swapping two RecyclerView arguments would still compile but assign the
   * wrong fields.
   */
  private PopMemberFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView popBarrel, @NonNull ImageView popClose,
      @NonNull LinearLayout popContainer, @NonNull TextView popDone,
      @NonNull RecyclerView popJian, @NonNull RecyclerView popLevel,
      @NonNull RecyclerView popOther, @NonNull TextView popReset, @NonNull LinearLayout popRoot,
      @NonNull FrameLayout popRootBg, @NonNull RecyclerView popSource,
      @NonNull RecyclerView popTrade, @NonNull RecyclerView popType) {
    this.rootView = rootView;
    this.popBarrel = popBarrel;
    this.popClose = popClose;
    this.popContainer = popContainer;
    this.popDone = popDone;
    this.popJian = popJian;
    this.popLevel = popLevel;
    this.popOther = popOther;
    this.popReset = popReset;
    this.popRoot = popRoot;
    this.popRootBg = popRootBg;
    this.popSource = popSource;
    this.popTrade = popTrade;
    this.popType = popType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMemberFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMemberFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater. Attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_member_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMemberFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Twelve lookups run in the order the fields are declared, pop_barrel through pop_type. The
    // first null breaks out with id set to that view; e.g. a missing pop_level leaves id at
    // R.id.pop_level, and pop_other onward are not checked.
    missingId: {
      id = R.id.pop_barrel;
      RecyclerView popBarrel = ViewBindings.findChildViewById(rootView, id);
      if (popBarrel == null) {
        break missingId;
      }

      id = R.id.pop_close;
      ImageView popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.pop_container;
      LinearLayout popContainer = ViewBindings.findChildViewById(rootView, id);
      if (popContainer == null) {
        break missingId;
      }

      id = R.id.pop_done;
      TextView popDone = ViewBindings.findChildViewById(rootView, id);
      if (popDone == null) {
        break missingId;
      }

      id = R.id.pop_jian;
      RecyclerView popJian = ViewBindings.findChildViewById(rootView, id);
      if (popJian == null) {
        break missingId;
      }

      id = R.id.pop_level;
      RecyclerView popLevel = ViewBindings.findChildViewById(rootView, id);
      if (popLevel == null) {
        break missingId;
      }

      id = R.id.pop_other;
      RecyclerView popOther = ViewBindings.findChildViewById(rootView, id);
      if (popOther == null) {
        break missingId;
      }

      id = R.id.pop_reset;
      TextView popReset = ViewBindings.findChildViewById(rootView, id);
      if (popReset == null) {
        break missingId;
      }

      // Taken by cast partway through, so a root of another class raises ClassCastException only
      // after the first eight lookups succeed.
      LinearLayout popRoot = (LinearLayout) rootView;

      id = R.id.pop_root_bg;
      FrameLayout popRootBg = ViewBindings.findChildViewById(rootView, id);
      if (popRootBg == null) {
        break missingId;
      }

      id = R.id.pop_source;
      RecyclerView popSource = ViewBindings.findChildViewById(rootView, id);
      if (popSource == null) {
        break missingId;
      }

      id = R.id.pop_trade;
      RecyclerView popTrade = ViewBindings.findChildViewById(rootView, id);
      if (popTrade == null) {
        break missingId;
      }

      id = R.id.pop_type;
      RecyclerView popType = ViewBindings.findChildViewById(rootView, id);
      if (popType == null) {
        break missingId;
      }

      return new PopMemberFilterBinding((LinearLayout) rootView, popBarrel, popClose, popContainer,
          popDone, popJian, popLevel, popOther, popReset, popRoot, popRootBg, popSource, popTrade,
          popType);
    }
    // getResourceName gives the full package:id/name form, so the message names the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
