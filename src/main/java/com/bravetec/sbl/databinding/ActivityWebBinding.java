package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravetec.sbl.R;

/**
 * A view binding class for the layout file activity_web.xml.
 *
 * <p>From this class you can access references to every view that has an ID in
 * the associated layout file, including a reference to the root view itself
 * through the {@link #getRoot} method.
 */
public final class ActivityWebBinding implements ViewBinding {
  /**
   * The root of activity_web is itself the WebView, so there are no child lookups and no
   * missing-view exception.
   */
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webContent;

  /**
   * Both fields receive the same object, so getRoot() and webContent always refer to one WebView.
   */
  private ActivityWebBinding(@NonNull WebView rootView, @NonNull WebView webContent) {
    this.rootView = rootView;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than later inside the cast or
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied root is not a WebView.
    WebView webView = (WebView) rootView;

    return new ActivityWebBinding(webView, webView);
  }
}
