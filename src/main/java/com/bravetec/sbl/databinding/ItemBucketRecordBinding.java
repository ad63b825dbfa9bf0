/*
 * Gives typed access to the sixteen child views of one item_bucket_record row: twelve TextViews
 * and four LinearLayouts, all under a LinearLayout root. inflate creates the row from its layout
 * and passes the root to bind. bind looks up each id in declaration order and either returns a
 * holder whose final fields are all non-null or throws for the first id it cannot find. Because
 * the holder never repeats the lookups, callers keep it with the row and write to its fields
 * directly.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ItemBucketRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMemo;

  @NonNull
  public final TextView itemRecordHang;

  @NonNull
  public final TextView itemRecordHuan;

  @NonNull
  public final TextView itemRecordHui;

  @NonNull
  public final TextView itemRecordJie;

  /**
   * itemRecordLayout1 to itemRecordLayout3 are LinearLayout groups inside the row, not text; their
   * type is fixed by the matching local variable in bind.
   */
  @NonNull
  public final LinearLayout itemRecordLayout1;

  @NonNull
  public final LinearLayout itemRecordLayout2;

  @NonNull
  public final LinearLayout itemRecordLayout3;

  @NonNull
  public final TextView itemRecordName;

  @NonNull
  public final TextView itemRecordSong;

  @NonNull
  public final TextView itemRecordTime;

  @NonNull
  public final TextView itemRecordTotal1;

  @NonNull
  public final TextView itemRecordTotal2;

  @NonNull
  public final TextView itemRecordTui;

  @NonNull
  public final TextView itemRecordYa;

  /**
   * llmemo is also a LinearLayout, and itemMemo is found separately, so both must exist for bind
   * to succeed.
   */
  @NonNull
  public final LinearLayout llmemo;

  /**
   * Takes the root plus all sixteen views in the order bind finds them; bind is the only caller,
   * since the constructor is private.
   */
  private ItemBucketRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView itemMemo,
      @NonNull TextView itemRecordHang, @NonNull TextView itemRecordHuan,
      @NonNull TextView itemRecordHui, @NonNull TextView itemRecordJie,
      @NonNull LinearLayout itemRecordLayout1, @NonNull LinearLayout itemRecordLayout2,
      @NonNull LinearLayout itemRecordLayout3, @NonNull TextView itemRecordName,
      @NonNull TextView itemRecordSong, @NonNull TextView itemRecordTime,
      @NonNull TextView itemRecordTotal1, @NonNull TextView itemRecordTotal2,
      @NonNull TextView itemRecordTui, @NonNull TextView itemRecordYa,
      @NonNull LinearLayout llmemo) {
    this.rootView = rootView;
    this.itemMemo = itemMemo;
    this.itemRecordHang = itemRecordHang;
    this.itemRecordHuan = itemRecordHuan;
    this.itemRecordHui = itemRecordHui;
    this.itemRecordJie = itemRecordJie;
    this.itemRecordLayout1 = itemRecordLayout1;
    this.itemRecordLayout2 = itemRecordLayout2;
    this.itemRecordLayout3 = itemRecordLayout3;
    this.itemRecordName = itemRecordName;
    this.itemRecordSong = itemRecordSong;
    this.itemRecordTime = itemRecordTime;
    this.itemRecordTotal1 = itemRecordTotal1;
    this.itemRecordTotal2 = itemRecordTotal2;
    this.itemRecordTui = itemRecordTui;
    this.itemRecordYa = itemRecordYa;
    this.llmemo = llmemo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBucketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached and the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBucketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the row root; if inflate did the attaching it
    // would return the parent instead. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bucket_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBucketRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // With sixteen checks the order matters for diagnosis: a row missing both item_record_song and
    // llmemo reports only item_record_song, since it comes first.
    missingId: {
      id = R.id.item_memo;
      TextView itemMemo = ViewBindings.findChildViewById(rootView, id);
      if (itemMemo == null) {
        break missingId;
      }

      id = R.id.item_record_hang;
      TextView itemRecordHang = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordHang == null) {
        break missingId;
      }

      id = R.id.item_record_huan;
      TextView itemRecordHuan = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordHuan == null) {
        break missingId;
      }

      id = R.id.item_record_hui;
      TextView itemRecordHui = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordHui == null) {
        break missingId;
      }

      id = R.id.item_record_jie;
      TextView itemRecordJie = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordJie == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the local expects, so a view with this id that is
      // not a LinearLayout throws ClassCastException here instead of breaking out.
      id = R.id.item_record_layout1;
      LinearLayout itemRecordLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordLayout1 == null) {
        break missingId;
      }

      id = R.id.item_record_layout2;
      LinearLayout itemRecordLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordLayout2 == null) {
        break missingId;
      }

      id = R.id.item_record_layout3;
      LinearLayout itemRecordLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordLayout3 == null) {
        break missingId;
      }

      id = R.id.item_record_name;
      TextView itemRecordName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordName == null) {
        break missingId;
      }

      id = R.id.item_record_song;
      TextView itemRecordSong = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordSong == null) {
        break missingId;
      }

      id = R.id.item_record_time;
      TextView itemRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordTime == null) {
        break missingId;
      }

      id = R.id.item_record_total1;
      TextView itemRecordTotal1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordTotal1 == null) {
        break missingId;
      }

      id = R.id.item_record_total2;
      TextView itemRecordTotal2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordTotal2 == null) {
        break missingId;
      }

      id = R.id.item_record_tui;
      TextView itemRecordTui = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordTui == null) {
        break missingId;
      }

      id = R.id.item_record_ya;
      TextView itemRecordYa = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordYa == null) {
        break missingId;
      }

      // llmemo is the last lookup; reaching the constructor below means every one of the sixteen
      // was found.
      id = R.id.llmemo;
      LinearLayout llmemo = ViewBindings.findChildViewById(rootView, id);
      if (llmemo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast only after all sixteen lookups have
      // succeeded.
      return new ItemBucketRecordBinding((LinearLayout) rootView, itemMemo, itemRecordHang,
          itemRecordHuan, itemRecordHui, itemRecordJie, itemRecordLayout1, itemRecordLayout2,
          itemRecordLayout3, itemRecordName, itemRecordSong, itemRecordTime, itemRecordTotal1,
          itemRecordTotal2, itemRecordTui, itemRecordYa, llmemo);
    }
    // Gives the full resource name, such as com.bravetec.sbl:id/item_memo, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so code catching a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
