/*
 * Binds the views of the activity_member_offline layout to typed fields, including three included
 * sub-layouts that are exposed as their own binding objects. inflate builds the tree and passes
 * its root to bind. bind finds each child in a fixed order and wraps the list, search and
 * time-filter hosts with LayoutListBinding, LayoutTitleSearchBinding and
 * ContentStatisticFilterTimeBinding. It stops at the first absent id with a NullPointerException
 * naming it. The root is kept as a LinearLayout and returned by getRoot.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityMemberOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View, so the included layout's own children are reached through
   * it.
   */
  @NonNull
  public final LayoutListBinding listLayout;

  @NonNull
  public final CheckBox offlineAll;

  @NonNull
  public final LinearLayout offlineBottom;

  @NonNull
  public final TextView offlineCancel;

  @NonNull
  public final TextView offlinePiliang;

  @NonNull
  public final TextView offlineSure;

  @NonNull
  public final LayoutTitleSearchBinding searchLayout;

  @NonNull
  public final ContentStatisticFilterTimeBinding shareTime;

  private ActivityMemberOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull CheckBox offlineAll,
      @NonNull LinearLayout offlineBottom, @NonNull TextView offlineCancel,
      @NonNull TextView offlinePiliang, @NonNull TextView offlineSure,
      @NonNull LayoutTitleSearchBinding searchLayout,
      @NonNull ContentStatisticFilterTimeBinding shareTime) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.offlineAll = offlineAll;
    this.offlineBottom = offlineBottom;
    this.offlineCancel = offlineCancel;
    this.offlinePiliang = offlinePiliang;
    this.offlineSure = offlineSure;
    this.searchLayout = searchLayout;
    this.shareTime = shareTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, while a
    // non-null parent still sets its LayoutParams; attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_member_offline, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberOfflineBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.list_layout;
      // Looked up as a plain View because it only hosts the nested binding built next.
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if offline_all or a later id is
      // missing, this binding has already been built and is dropped along with the failure.
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.offline_all;
      CheckBox offlineAll = ViewBindings.findChildViewById(rootView, id);
      if (offlineAll == null) {
        break missingId;
      }

      id = R.id.offline_bottom;
      LinearLayout offlineBottom = ViewBindings.findChildViewById(rootView, id);
      if (offlineBottom == null) {
        break missingId;
      }

      id = R.id.offline_cancel;
      TextView offlineCancel = ViewBindings.findChildViewById(rootView, id);
      if (offlineCancel == null) {
        break missingId;
      }

      id = R.id.offline_piliang;
      TextView offlinePiliang = ViewBindings.findChildViewById(rootView, id);
      if (offlinePiliang == null) {
        break missingId;
      }

      id = R.id.offline_sure;
      TextView offlineSure = ViewBindings.findChildViewById(rootView, id);
      if (offlineSure == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      LayoutTitleSearchBinding binding_searchLayout = LayoutTitleSearchBinding.bind(searchLayout);

      id = R.id.share_time;
      View shareTime = ViewBindings.findChildViewById(rootView, id);
      if (shareTime == null) {
        break missingId;
      }
      ContentStatisticFilterTimeBinding binding_shareTime = ContentStatisticFilterTimeBinding.bind(shareTime);

      // The cast requires the layout's root element to be a LinearLayout; a different root class
      // fails here with ClassCastException after every lookup has passed.
      return new ActivityMemberOfflineBinding((LinearLayout) rootView, binding_listLayout,
          offlineAll, offlineBottom, offlineCancel, offlinePiliang, offlineSure,
          binding_searchLayout, binding_shareTime);
    }
    // Resolves the stored id to its resource name, for example package:id/offline_sure, so the
    // message identifies the first view found missing; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
