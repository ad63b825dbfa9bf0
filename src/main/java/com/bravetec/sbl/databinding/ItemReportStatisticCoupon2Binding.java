/*
 * Binds the item_report_statistic_coupon_2 layout, whose root is a LinearLayout, to typed
 * references for its five TextView children. Both inflate overloads end in bind, and callers
 * holding an already inflated view can call bind directly. bind is the only caller of the private
 * constructor and throws before calling it if any child is absent, so a returned binding never
 * holds a null field.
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

public final class ItemReportStatisticCoupon2Binding implements ViewBinding {
    /**
     * The same view object passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemCouponNum1;

    @NonNull
    public final TextView itemCouponNum2;

    @NonNull
    public final TextView itemCouponNum3;

    @NonNull
    public final TextView itemCouponSn;

    @NonNull
    public final TextView itemCouponTime;

    /**
     * Reached only from bind after every lookup has returned a non-null view.
     */
    private ItemReportStatisticCoupon2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView itemCouponNum1, @NonNull TextView itemCouponNum2,
            @NonNull TextView itemCouponNum3, @NonNull TextView itemCouponSn,
            @NonNull TextView itemCouponTime) {
        this.rootView = rootView;
        this.itemCouponNum1 = itemCouponNum1;
        this.itemCouponNum2 = itemCouponNum2;
        this.itemCouponNum3 = itemCouponNum3;
        this.itemCouponSn = itemCouponSn;
        this.itemCouponTime = itemCouponTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportStatisticCoupon2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportStatisticCoupon2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attach is always false here because attaching is done by the explicit addView below; a
        // null parent with attachToParent true fails at that addView call.
        View root = inflater.inflate(R.layout.item_report_statistic_coupon_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportStatisticCoupon2Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks out of this labeled block past the constructor, leaving id set
        // to the view that was not found; for example, if item_coupon_num3 is absent, id equals
        // R.id.item_coupon_num3 when the throw below runs.
        missingId: {
            id = R.id.item_coupon_num1;
            TextView itemCouponNum1 = ViewBindings.findChildViewById(rootView, id);
            if (itemCouponNum1 == null) {
                break missingId;
            }

            id = R.id.item_coupon_num2;
            TextView itemCouponNum2 = ViewBindings.findChildViewById(rootView, id);
            if (itemCouponNum2 == null) {
                break missingId;
            }

            id = R.id.item_coupon_num3;
            TextView itemCouponNum3 = ViewBindings.findChildViewById(rootView, id);
            if (itemCouponNum3 == null) {
                break missingId;
            }

            id = R.id.item_coupon_sn;
            TextView itemCouponSn = ViewBindings.findChildViewById(rootView, id);
            if (itemCouponSn == null) {
                break missingId;
            }

            id = R.id.item_coupon_time;
            TextView itemCouponTime = ViewBindings.findChildViewById(rootView, id);
            if (itemCouponTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
            return new ItemReportStatisticCoupon2Binding((LinearLayout) rootView, itemCouponNum1,
                    itemCouponNum2, itemCouponNum3, itemCouponSn, itemCouponTime);
        }
        // Turns the numeric ID into its package:type/entry name so the message names the view
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
