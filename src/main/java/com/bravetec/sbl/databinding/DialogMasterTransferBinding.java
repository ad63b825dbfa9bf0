/*
 * Holds the views of the dialog_master_transfer layout: a LoopView list, an EditText memo, and
 * cancle and ok labels inside a LinearLayout root. Inflating goes through inflate, which always
 * routes the root into bind. bind looks up the four ids in order and returns a binding only when
 * all exist; otherwise it throws, naming the first absent id.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;
import com.zenmevel.loopview.LoopView;

public final class DialogMasterTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancle;

  /**
   * The same dialog_list id names a RecyclerView in DialogDeliverDetailBinding. Each binding
   * checks the type only within its own layout, so here that id must resolve to a LoopView.
   */
  @NonNull
  public final LoopView dialogList;

  @NonNull
  public final EditText dialogMemo;

  @NonNull
  public final TextView dialogOk;

  private DialogMasterTransferBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancle, @NonNull LoopView dialogList, @NonNull EditText dialogMemo,
      @NonNull TextView dialogOk) {
    this.rootView = rootView;
    this.dialogCancle = dialogCancle;
    this.dialogList = dialogList;
    this.dialogMemo = dialogMemo;
    this.dialogOk = dialogOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this step. Any requested attachment happens
    // after inflation, so the root is what bind receives.
    View root = inflater.inflate(R.layout.dialog_master_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dialog_cancle;
      TextView dialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancle == null) {
        break missingId;
      }

      id = R.id.dialog_list;
      LoopView dialogList = ViewBindings.findChildViewById(rootView, id);
      if (dialogList == null) {
        break missingId;
      }

      id = R.id.dialog_memo;
      EditText dialogMemo = ViewBindings.findChildViewById(rootView, id);
      if (dialogMemo == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      return new DialogMasterTransferBinding((LinearLayout) rootView, dialogCancle, dialogList,
          dialogMemo, dialogOk);
    }
    // Reached only through a break, with id holding the failed lookup; for instance, a missing
    // dialog_memo yields a message naming dialog_memo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
