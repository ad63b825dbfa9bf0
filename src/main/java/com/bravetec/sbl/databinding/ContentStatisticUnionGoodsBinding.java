/*
 * Binds the content_statistic_union_goods layout, a LinearLayout root with the text views
 * content_money, content_name and content_num, to typed fields. inflate builds the tree and
 * delegates to bind, which requires all three children to be present and otherwise throws a
 * NullPointerException naming the first one it could not find.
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

public final class ContentStatisticUnionGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentMoney;

  @NonNull
  public final TextView contentName;

  @NonNull
  public final TextView contentNum;

  private ContentStatisticUnionGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentMoney, @NonNull TextView contentName,
      @NonNull TextView contentNum) {
    this.rootView = rootView;
    this.contentMoney = contentMoney;
    this.contentName = contentName;
    this.contentNum = contentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStatisticUnionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStatisticUnionGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached so that addView below runs only when attachToParent is true;
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.content_statistic_union_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStatisticUnionGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go money, name, num; the block is left at the first null result, e.g. if only
        // content_num is absent the first two succeed and the exception names content_num.
        missingId: {
            id = R.id.content_money;
            TextView contentMoney = ViewBindings.findChildViewById(rootView, id);
            if (contentMoney == null) {
                break missingId;
            }

            id = R.id.content_name;
            TextView contentName = ViewBindings.findChildViewById(rootView, id);
            if (contentName == null) {
                break missingId;
            }

            id = R.id.content_num;
            TextView contentNum = ViewBindings.findChildViewById(rootView, id);
            if (contentNum == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type fails here with
            // ClassCastException after all three lookups succeeded.
            return new ContentStatisticUnionGoodsBinding((LinearLayout) rootView, contentMoney, contentName,
                    contentNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
