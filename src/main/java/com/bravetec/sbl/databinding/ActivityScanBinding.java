/*
 * Gives typed access to a scanning screen's views: a ZXingView scanner, two LinearLayouts and a
 * hint TextView under a ConstraintLayout root. Both inflate overloads build the tree and pass its
 * root to bind. bind resolves all four children by id in a fixed order and throws on the first one
 * that is missing. The class only stores references and does not drive the scanner.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.bravetec.sbl.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout scanImg;

  @NonNull
  public final LinearLayout scanLight;

  @NonNull
  public final TextView scanLightHint;

  /**
   * Scanner view from the cn.bingoogolapple.qrcode ZXing package; this class neither starts nor
   * stops it, which is left to whatever code holds the binding.
   */
  @NonNull
  public final ZXingView scanZxing;

  private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout scanImg,
      @NonNull LinearLayout scanLight, @NonNull TextView scanLightHint,
      @NonNull ZXingView scanZxing) {
    this.rootView = rootView;
    this.scanImg = scanImg;
    this.scanLight = scanLight;
    this.scanLightHint = scanLightHint;
    this.scanZxing = scanZxing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root still has to be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false; attaching happens through addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.scan_img;
      LinearLayout scanImg = ViewBindings.findChildViewById(rootView, id);
      if (scanImg == null) {
        break missingId;
      }

      id = R.id.scan_light;
      LinearLayout scanLight = ViewBindings.findChildViewById(rootView, id);
      if (scanLight == null) {
        break missingId;
      }

      id = R.id.scan_light_hint;
      TextView scanLightHint = ViewBindings.findChildViewById(rootView, id);
      if (scanLightHint == null) {
        break missingId;
      }

      id = R.id.scan_zxing;
      ZXingView scanZxing = ViewBindings.findChildViewById(rootView, id);
      if (scanZxing == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast needs the root to be a
      // ConstraintLayout.
      return new ActivityScanBinding((ConstraintLayout) rootView, scanImg, scanLight, scanLightHint,
          scanZxing);
    }
    // Example: if scan_light_hint is the first missing view in lookup order, the exception message
    // ends with its resource name, such as com.bravetec.sbl:id/scan_light_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
