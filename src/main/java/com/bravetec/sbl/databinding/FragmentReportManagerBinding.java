/*
 * Gives typed access to seven child views of the fragment_report_manager layout and its
 * FrameLayout root. inflate builds the view tree and passes it to bind, which finds each child by
 * ID in field order. bind either builds an instance holding all seven views or throws, naming the
 * first ID it could not find.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bravetec.sbl.R;

public final class FragmentReportManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView managerList;

  @NonNull
  public final ImageView managerMsg;

  @NonNull
  public final FrameLayout managerMsgFl;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View managerMsgHint;

  @NonNull
  public final TabLayout managerTab;

  @NonNull
  public final TextView managerTitle;

  @NonNull
  public final ViewPager2 managerVp;

  /**
   * Private, so bind is the only caller, and only after all seven lookups succeeded.
   */
  private FragmentReportManagerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView managerList, @NonNull ImageView managerMsg,
      @NonNull FrameLayout managerMsgFl, @NonNull View managerMsgHint,
      @NonNull TabLayout managerTab, @NonNull TextView managerTitle,
      @NonNull ViewPager2 managerVp) {
    this.rootView = rootView;
    this.managerList = managerList;
    this.managerMsg = managerMsg;
    this.managerMsgFl = managerMsgFl;
    this.managerMsgHint = managerMsgHint;
    this.managerTab = managerTab;
    this.managerTitle = managerTitle;
    this.managerVp = managerVp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the result is the layout root. The flag is honoured by the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportManagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If manager_tab and manager_vp were both missing, only
    // manager_tab would be reported, because it is checked first.
    missingId: {
      id = R.id.manager_list;
      RecyclerView managerList = ViewBindings.findChildViewById(rootView, id);
      if (managerList == null) {
        break missingId;
      }

      id = R.id.manager_msg;
      ImageView managerMsg = ViewBindings.findChildViewById(rootView, id);
      if (managerMsg == null) {
        break missingId;
      }

      id = R.id.manager_msg_fl;
      FrameLayout managerMsgFl = ViewBindings.findChildViewById(rootView, id);
      if (managerMsgFl == null) {
        break missingId;
      }

      id = R.id.manager_msg_hint;
      View managerMsgHint = ViewBindings.findChildViewById(rootView, id);
      if (managerMsgHint == null) {
        break missingId;
      }

      id = R.id.manager_tab;
      TabLayout managerTab = ViewBindings.findChildViewById(rootView, id);
      if (managerTab == null) {
        break missingId;
      }

      id = R.id.manager_title;
      TextView managerTitle = ViewBindings.findChildViewById(rootView, id);
      if (managerTitle == null) {
        break missingId;
      }

      id = R.id.manager_vp;
      ViewPager2 managerVp = ViewBindings.findChildViewById(rootView, id);
      if (managerVp == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a FrameLayout.
      return new FragmentReportManagerBinding((FrameLayout) rootView, managerList, managerMsg,
          managerMsgFl, managerMsgHint, managerTab, managerTitle, managerVp);
    }
    // Resolves the failed ID, still held in id, to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
