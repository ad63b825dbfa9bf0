/*
 * Holds direct references to seventeen child views of an inflated item_master_transfer_record
 * layout and to its ConstraintLayout root. Both inflate methods end in bind, and bind can also
 * take a view inflated elsewhere. bind looks up every required child by id and throws on the first
 * one that is absent. The private constructor only stores what bind found, so every public field
 * is non-null and fixed once the object exists.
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

public final class ItemMasterTransferRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout only after all lookups
   * succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemRecordArr;

  @NonNull
  public final TextView itemRecordBack;

  @NonNull
  public final TextView itemRecordFphone;

  @NonNull
  public final TextView itemRecordFrom;

  @NonNull
  public final TextView itemRecordIn;

  @NonNull
  public final LinearLayout itemRecordInLl;

  @NonNull
  public final TextView itemRecordMemo;

  @NonNull
  public final LinearLayout itemRecordMemoLl;

  @NonNull
  public final TextView itemRecordName;

  @NonNull
  public final TextView itemRecordOut;

  @NonNull
  public final LinearLayout itemRecordOutLl;

  @NonNull
  public final TextView itemRecordPeople;

  @NonNull
  public final TextView itemRecordTo;

  @NonNull
  public final TextView itemRecordTphone;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final ImageView view1;

  /**
   * Only bind calls this, and only after checking every argument for null, so no checks are
   * repeated here.
   */
  private ItemMasterTransferRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemRecordArr, @NonNull TextView itemRecordBack,
      @NonNull TextView itemRecordFphone, @NonNull TextView itemRecordFrom,
      @NonNull TextView itemRecordIn, @NonNull LinearLayout itemRecordInLl,
      @NonNull TextView itemRecordMemo, @NonNull LinearLayout itemRecordMemoLl,
      @NonNull TextView itemRecordName, @NonNull TextView itemRecordOut,
      @NonNull LinearLayout itemRecordOutLl, @NonNull TextView itemRecordPeople,
      @NonNull TextView itemRecordTo, @NonNull TextView itemRecordTphone,
      @NonNull LinearLayout layout, @NonNull LinearLayout layout2, @NonNull ImageView view1) {
    this.rootView = rootView;
    this.itemRecordArr = itemRecordArr;
    this.itemRecordBack = itemRecordBack;
    this.itemRecordFphone = itemRecordFphone;
    this.itemRecordFrom = itemRecordFrom;
    this.itemRecordIn = itemRecordIn;
    this.itemRecordInLl = itemRecordInLl;
    this.itemRecordMemo = itemRecordMemo;
    this.itemRecordMemoLl = itemRecordMemoLl;
    this.itemRecordName = itemRecordName;
    this.itemRecordOut = itemRecordOut;
    this.itemRecordOutLl = itemRecordOutLl;
    this.itemRecordPeople = itemRecordPeople;
    this.itemRecordTo = itemRecordTo;
    this.itemRecordTphone = itemRecordTphone;
    this.layout = layout;
    this.layout2 = layout2;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout parameters from,
   * so layout attributes on the layout file's root element are not applied and nothing is
   * attached.
   */
  @NonNull
  public static ItemMasterTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root itself, which bind
    // needs, rather than the parent it would return when attaching. A non-null parent is still
    // used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.item_master_transfer_record, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterTransferRecordBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in alphabetical order of resource name, and the first miss wins: if both
      // item_record_memo and view1 are absent, the message names item_record_memo.
      id = R.id.item_record_arr;
      // findChildViewById yields null when nothing under the root has this id. The result is cast
      // to the declared type, so a view of another class with this id throws ClassCastException
      // instead.
      ImageView itemRecordArr = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordArr == null) {
        break missingId;
      }

      id = R.id.item_record_back;
      TextView itemRecordBack = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordBack == null) {
        break missingId;
      }

      id = R.id.item_record_fphone;
      TextView itemRecordFphone = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordFphone == null) {
        break missingId;
      }

      id = R.id.item_record_from;
      TextView itemRecordFrom = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordFrom == null) {
        break missingId;
      }

      id = R.id.item_record_in;
      TextView itemRecordIn = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordIn == null) {
        break missingId;
      }

      id = R.id.item_record_in_ll;
      LinearLayout itemRecordInLl = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordInLl == null) {
        break missingId;
      }

      id = R.id.item_record_memo;
      TextView itemRecordMemo = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordMemo == null) {
        break missingId;
      }

      id = R.id.item_record_memo_ll;
      LinearLayout itemRecordMemoLl = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordMemoLl == null) {
        break missingId;
      }

      id = R.id.item_record_name;
      TextView itemRecordName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordName == null) {
        break missingId;
      }

      id = R.id.item_record_out;
      TextView itemRecordOut = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordOut == null) {
        break missingId;
      }

      id = R.id.item_record_out_ll;
      LinearLayout itemRecordOutLl = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordOutLl == null) {
        break missingId;
      }

      id = R.id.item_record_people;
      TextView itemRecordPeople = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordPeople == null) {
        break missingId;
      }

      id = R.id.item_record_to;
      TextView itemRecordTo = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordTo == null) {
        break missingId;
      }

      id = R.id.item_record_tphone;
      TextView itemRecordTphone = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordTphone == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only if no lookup broke out of the block; this is the sole success path.
      return new ItemMasterTransferRecordBinding((ConstraintLayout) rootView, itemRecordArr,
          itemRecordBack, itemRecordFphone, itemRecordFrom, itemRecordIn, itemRecordInLl,
          itemRecordMemo, itemRecordMemoLl, itemRecordName, itemRecordOut, itemRecordOutLl,
          itemRecordPeople, itemRecordTo, itemRecordTphone, layout, layout2, view1);
    }
    // The String missingId and the label missingId do not clash because Java keeps labels and
    // variables in separate namespaces. getResourceName gives the id as package:id/entry text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so code recovering from a layout mismatch
    // has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
