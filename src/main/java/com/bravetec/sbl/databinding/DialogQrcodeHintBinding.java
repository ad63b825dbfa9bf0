/*
 * Binds the dialog_qrcode_hint layout, a LinearLayout root with two ImageView children and one
 * TextView, to typed fields. Both inflate overloads inflate the layout and pass the result to
 * bind. bind looks up each child by id in a fixed order and either returns a binding or throws,
 * naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class DialogQrcodeHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final TextView dialogName;

  @NonNull
  public final ImageView dialogQrcode;

  /**
   * Only bind calls this, after confirming that all three children are non-null.
   */
  private DialogQrcodeHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogImg,
      @NonNull TextView dialogName, @NonNull ImageView dialogQrcode) {
    this.rootView = rootView;
    this.dialogImg = dialogImg;
    this.dialogName = dialogName;
    this.dialogQrcode = dialogQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here; adding happens below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_qrcode_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it identifies the missing view reported in
    // the exception message.
    missingId: {
      id = R.id.dialog_img;
      ImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.dialog_name;
      TextView dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      id = R.id.dialog_qrcode;
      ImageView dialogQrcode = ViewBindings.findChildViewById(rootView, id);
      if (dialogQrcode == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout, even when all
      // three children were found.
      return new DialogQrcodeHintBinding((LinearLayout) rootView, dialogImg, dialogName,
          dialogQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
