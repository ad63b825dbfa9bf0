/*
 * Binds the activity_report_goods layout to typed fields. inflate builds the tree, and bind looks
 * up six views and two included layouts in alphabetical id order, stopping with a
 * NullPointerException at the first id it cannot find. The included goods_search and list_layout
 * roots are each passed to their own binding class as soon as they are found, so those bindings
 * sit nested inside this one. The root must be a ConstraintLayout, or the final cast fails.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bravetec.sbl.R;
import com.zenmevel.common_ui.view.BadgeTextView;

public final class ActivityReportGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout goodsBottom;

    @NonNull
    public final TextView goodsClear;

    @NonNull
    public final TextView goodsLook;

    /**
     * Declared as BadgeTextView, so if the view under goods_num is a plain TextView, bind throws
     * ClassCastException.
     */
    @NonNull
    public final BadgeTextView goodsNum;

    /**
     * Nested binding for the layout included under goods_search; its views are reached through
     * this object, not as fields here.
     */
    @NonNull
    public final LayoutTitleSearchBinding goodsSearch;

    @NonNull
    public final TabLayout goodsTab;

    /**
     * Named after its id, layout; it is a FrameLayout separate from the ConstraintLayout root.
     */
    @NonNull
    public final FrameLayout layout;

    @NonNull
    public final LayoutListBinding listLayout;

    private ActivityReportGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout goodsBottom,
                                       @NonNull TextView goodsClear, @NonNull TextView goodsLook,
                                       @NonNull BadgeTextView goodsNum, @NonNull LayoutTitleSearchBinding goodsSearch,
                                       @NonNull TabLayout goodsTab, @NonNull FrameLayout layout,
                                       @NonNull LayoutListBinding listLayout) {
        this.rootView = rootView;
        this.goodsBottom = goodsBottom;
        this.goodsClear = goodsClear;
        this.goodsLook = goodsLook;
        this.goodsNum = goodsNum;
        this.goodsSearch = goodsSearch;
        this.goodsTab = goodsTab;
        this.layout = layout;
        this.listLayout = listLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the inflater returns the layout root; a non-null parent
        // only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_report_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportGoodsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, which is reported below.
        int id;
        missingId: {
            id = R.id.goods_bottom;
            LinearLayout goodsBottom = ViewBindings.findChildViewById(rootView, id);
            if (goodsBottom == null) {
                break missingId;
            }

            id = R.id.goods_clear;
            TextView goodsClear = ViewBindings.findChildViewById(rootView, id);
            if (goodsClear == null) {
                break missingId;
            }

            id = R.id.goods_look;
            TextView goodsLook = ViewBindings.findChildViewById(rootView, id);
            if (goodsLook == null) {
                break missingId;
            }

            id = R.id.goods_num;
            BadgeTextView goodsNum = ViewBindings.findChildViewById(rootView, id);
            if (goodsNum == null) {
                break missingId;
            }

            id = R.id.goods_search;
            View goodsSearch = ViewBindings.findChildViewById(rootView, id);
            if (goodsSearch == null) {
                break missingId;
            }
            // Bound right after its lookup, before goods_tab is checked, so
            // LayoutTitleSearchBinding.bind has already run when a later view turns out to be
            // missing.
            LayoutTitleSearchBinding binding_goodsSearch = LayoutTitleSearchBinding.bind(goodsSearch);

            id = R.id.goods_tab;
            TabLayout goodsTab = ViewBindings.findChildViewById(rootView, id);
            if (goodsTab == null) {
                break missingId;
            }

            id = R.id.layout;
            FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.list_layout;
            View listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }
            LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

            // The constructor receives the nested bindings, not their root views, and the cast to
            // ConstraintLayout happens only after all eight lookups succeed.
            return new ActivityReportGoodsBinding((ConstraintLayout) rootView, goodsBottom, goodsClear,
                    goodsLook, goodsNum, binding_goodsSearch, goodsTab, layout, binding_listLayout);
        }
        // getResourceName turns the stored id into a readable name for the message, and it throws
        // Resources.NotFoundException if the id is not in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
