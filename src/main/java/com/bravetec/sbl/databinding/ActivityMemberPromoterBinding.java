/*
 * Binds the activity_member_promoter layout, whose two required children are both included
 * sub-layouts exposed as nested bindings: a list and a title search bar. inflate produces the tree
 * and calls bind. bind finds each host view, wraps it with its own binding class, and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityMemberPromoterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutListBinding listLayout;

  /**
   * The search bar's own views are reached through LayoutTitleSearchBinding rather than through
   * this class.
   */
  @NonNull
  public final LayoutTitleSearchBinding promoterSearch;

  private ActivityMemberPromoterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutListBinding listLayout, @NonNull LayoutTitleSearchBinding promoterSearch) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.promoterSearch = promoterSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberPromoterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberPromoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a given parent only provides LayoutParams, and attachment depends
    // on the flag below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_member_promoter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberPromoterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.list_layout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

      id = R.id.promoter_search;
      View promoterSearch = ViewBindings.findChildViewById(rootView, id);
      if (promoterSearch == null) {
        break missingId;
      }
      // Only promoter_search is checked after the list is wrapped, so if it is absent the message
      // names promoter_search and the list binding already built is discarded.
      LayoutTitleSearchBinding binding_promoterSearch = LayoutTitleSearchBinding.bind(promoterSearch);

      // The cast expects the layout's root element to be a ConstraintLayout.
      return new ActivityMemberPromoterBinding((ConstraintLayout) rootView, binding_listLayout,
          binding_promoterSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
