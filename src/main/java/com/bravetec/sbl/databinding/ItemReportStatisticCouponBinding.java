/*
 * Binds the item_report_statistic_coupon layout, whose root is a LinearLayout, to typed references
 * for ten children: one ImageView, six TextViews and three LinearLayouts. The inflate overloads
 * inflate the layout and hand the root to bind; bind can also be called on a view inflated
 * elsewhere. bind checks the children one by one, so the private constructor only ever receives
 * non-null views, and a layout that lacks any of the ten IDs makes bind throw instead of returning
 * a partial binding.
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

public final class ItemReportStatisticCouponBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout, and the value getRoot returns.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemCouponImg;

    @NonNull
    public final TextView itemCouponName;

    @NonNull
    public final TextView itemCouponNum1;

    @NonNull
    public final LinearLayout itemCouponNum1Ll;

    @NonNull
    public final TextView itemCouponNum2;

    @NonNull
    public final LinearLayout itemCouponNum2Ll;

    @NonNull
    public final TextView itemCouponNum3;

    @NonNull
    public final LinearLayout itemCouponNum3Ll;

    @NonNull
    public final TextView itemCouponPhone;

    @NonNull
    public final TextView itemCouponTitle;

    private ItemReportStatisticCouponBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView itemCouponImg, @NonNull TextView itemCouponName,
            @NonNull TextView itemCouponNum1, @NonNull LinearLayout itemCouponNum1Ll,
            @NonNull TextView itemCouponNum2, @NonNull LinearLayout itemCouponNum2Ll,
            @NonNull TextView itemCouponNum3, @NonNull LinearLayout itemCouponNum3Ll,
            @NonNull TextView itemCouponPhone, @NonNull TextView itemCouponTitle) {
        this.rootView = rootView;
        this.itemCouponImg = itemCouponImg;
        this.itemCouponName = itemCouponName;
        this.itemCouponNum1 = itemCouponNum1;
        this.itemCouponNum1Ll = itemCouponNum1Ll;
        this.itemCouponNum2 = itemCouponNum2;
        this.itemCouponNum2Ll = itemCouponNum2Ll;
        this.itemCouponNum3 = itemCouponNum3;
        this.itemCouponNum3Ll = itemCouponNum3Ll;
        this.itemCouponPhone = itemCouponPhone;
        this.itemCouponTitle = itemCouponTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportStatisticCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportStatisticCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create layout params for the root, while attach stays
        // false so adding to the parent happens only through the addView below; with
        // attachToParent true the parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.item_report_statistic_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportStatisticCouponBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Ten lookups run in a fixed order, and the first null breaks out of this block with id
        // still holding that view's ID. For example, if the layout has item_coupon_img and
        // item_coupon_name but not item_coupon_num1, the third check breaks and the message
        // reports item_coupon_num1, even if views later in the order are also absent.
        missingId: {
            id = R.id.item_coupon_img;
            ImageView itemCouponImg = ViewBindings.findChildViewById(rootView, id);
            if (itemCouponImg == null) {
                break missingId;
            }

            id = R.id.item_coupon_name;
            TextView itemCouponName = ViewBindings.findChildViewById(rootView, id);
            if (itemCouponName == null) {
                break missingId;
            }

            id = R.id.item_coupon_num1;
            TextView itemCouponNum1 = ViewBindings.findChildViewById(rootView, id);
            if (itemCouponNum1 == null) {
                break missingId;
            }

            // The three LinearLayout children are looked up by their own IDs, separately from the
            // TextViews they sit beside in this order, and each can independently be the one
            // reported as missing.
            id = R.id.item_coupon_num1_ll;
            LinearLayout itemCouponNum1Ll = ViewBindings.findChildViewById(rootView, id);
            if (itemCouponNum1Ll == null) {
                break missingId;
            }

            id = R.id.item_coupon_num2;
            TextView itemCouponNum2 = ViewBindings.findChildViewById(rootView, id);
            if (itemCouponNum2 == null) {
                break missingId;
            }

            id = R.id.item_coupon_num2_ll;
            LinearLayout itemCouponNum2Ll = ViewBindings.findChildViewById(rootView, id);
            if (itemCouponNum2Ll == null) {
                break missingId;
            }

            id = R.id.item_coupon_num3;
            TextView itemCouponNum3 = ViewBindings.findChildViewById(rootView, id);
            if (itemCouponNum3 == null) {
                break missingId;
            }

            id = R.id.item_coupon_num3_ll;
            LinearLayout itemCouponNum3Ll = ViewBindings.findChildViewById(rootView, id);
            if (itemCouponNum3Ll == null) {
                break missingId;
            }

            id = R.id.item_coupon_phone;
            TextView itemCouponPhone = ViewBindings.findChildViewById(rootView, id);
            if (itemCouponPhone == null) {
                break missingId;
            }

            id = R.id.item_coupon_title;
            TextView itemCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemCouponTitle == null) {
                break missingId;
            }

            // Runs only when all ten views were found; the cast throws ClassCastException if the
            // view given to bind is not a LinearLayout.
            return new ItemReportStatisticCouponBinding((LinearLayout) rootView, itemCouponImg,
                    itemCouponName, itemCouponNum1, itemCouponNum1Ll, itemCouponNum2,
                    itemCouponNum2Ll, itemCouponNum3, itemCouponNum3Ll, itemCouponPhone,
                    itemCouponTitle);
        }
        // getResourceName turns the stored integer ID into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
