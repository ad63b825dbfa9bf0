/*
 * Binds the fragment_manager layout, whose LinearLayout root holds two included views. Each
 * included view is exposed only through its own binding, LayoutListBinding for the content and
 * LayoutTitleManagerBinding for the header. inflate creates the tree and passes the root to bind.
 * bind looks up both includes and wraps them, and a missing id ends in a NullPointerException that
 * names it.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class FragmentManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutListBinding managerContent;

  @NonNull
  public final LayoutTitleManagerBinding managerHeader;

  private FragmentManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListBinding managerContent,
      @NonNull LayoutTitleManagerBinding managerHeader) {
    this.rootView = rootView;
    this.managerContent = managerContent;
    this.managerHeader = managerHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; with attachToParent true the root is added to the
    // non-null parent afterwards, so a single bind path serves both cases.
    View root = inflater.inflate(R.layout.fragment_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.manager_content;
      View managerContent = ViewBindings.findChildViewById(rootView, id);
      if (managerContent == null) {
        break missingId;
      }
      // manager_content is found and wrapped before manager_header is looked up. If both are
      // missing, the message names manager_content.
      LayoutListBinding binding_managerContent = LayoutListBinding.bind(managerContent);

      id = R.id.manager_header;
      View managerHeader = ViewBindings.findChildViewById(rootView, id);
      if (managerHeader == null) {
        break missingId;
      }
      LayoutTitleManagerBinding binding_managerHeader = LayoutTitleManagerBinding.bind(managerHeader);

      // The cast requires the layout root to be a LinearLayout; a root of another class throws
      // ClassCastException instead of the NullPointerException used for missing ids.
      return new FragmentManagerBinding((LinearLayout) rootView, binding_managerContent,
          binding_managerHeader);
    }
    // getResourceName gives the full name, for example "com.bravetec.sbl:id/manager_header", so the
    // message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
