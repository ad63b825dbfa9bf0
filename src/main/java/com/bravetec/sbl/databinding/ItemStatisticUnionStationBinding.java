/*
 * Holds typed references to one inflated item_statistic_union_station layout: the root
 * LinearLayout, seven TextViews, one ImageView and one nested LinearLayout. The inflate overloads
 * produce the view tree and hand it to bind, which may also be used directly on a tree the caller
 * already has. bind looks up all nine ids in a fixed order and constructs the binding only when
 * each is found; the first missing one stops binding with an exception naming its id. The fields
 * are final, so the binding always refers to the views of the tree it was bound to.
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

public final class ItemStatisticUnionStationBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; bind's cast guarantees it is a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemUnionAdress;

    @NonNull
    public final TextView itemUnionAmount;

    @NonNull
    public final TextView itemUnionCount;

    /**
     * The only ImageView here; if the view with this id is of another class, assigning the lookup
     * result throws a ClassCastException.
     */
    @NonNull
    public final ImageView itemUnionImg;

    @NonNull
    public final TextView itemUnionName;

    @NonNull
    public final TextView itemUnionPhone;

    @NonNull
    public final TextView itemUnionTitle;

    @NonNull
    public final TextView itemUnionTotal;

    /**
     * A LinearLayout rather than a TextView, so it is looked up and stored under that type.
     */
    @NonNull
    public final LinearLayout itemUnionTotalLl;

    /**
     * Only bind invokes this, after all nine lookups return non-null views, so none of the NonNull
     * fields can be null.
     */
    private ItemStatisticUnionStationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemUnionAdress, @NonNull TextView itemUnionAmount,
            @NonNull TextView itemUnionCount, @NonNull ImageView itemUnionImg,
            @NonNull TextView itemUnionName, @NonNull TextView itemUnionPhone,
            @NonNull TextView itemUnionTitle, @NonNull TextView itemUnionTotal,
            @NonNull LinearLayout itemUnionTotalLl) {
        this.rootView = rootView;
        this.itemUnionAdress = itemUnionAdress;
        this.itemUnionAmount = itemUnionAmount;
        this.itemUnionCount = itemUnionCount;
        this.itemUnionImg = itemUnionImg;
        this.itemUnionName = itemUnionName;
        this.itemUnionPhone = itemUnionPhone;
        this.itemUnionTitle = itemUnionTitle;
        this.itemUnionTotal = itemUnionTotal;
        this.itemUnionTotalLl = itemUnionTotalLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStatisticUnionStationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root layout attributes are not applied and the caller must
        // attach the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStatisticUnionStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns this layout's root; parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_statistic_union_station, parent, false);
        // Attachment is done here by hand; passing true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStatisticUnionStationBinding bind(@NonNull View rootView) {
        // Remembers the id currently being looked up, so the error path can name it after a break.
        int id;
        // The nine lookups run in a fixed order and the first null one breaks here. For example,
        // if item_union_phone is missing, five views have been found, title, total and total_ll
        // are never looked up, and the message names item_union_phone.
        missingId: {
            id = R.id.item_union_adress;
            TextView itemUnionAdress = ViewBindings.findChildViewById(rootView, id);
            if (itemUnionAdress == null) {
                break missingId;
            }

            id = R.id.item_union_amount;
            TextView itemUnionAmount = ViewBindings.findChildViewById(rootView, id);
            if (itemUnionAmount == null) {
                break missingId;
            }

            id = R.id.item_union_count;
            TextView itemUnionCount = ViewBindings.findChildViewById(rootView, id);
            if (itemUnionCount == null) {
                break missingId;
            }

            id = R.id.item_union_img;
            ImageView itemUnionImg = ViewBindings.findChildViewById(rootView, id);
            if (itemUnionImg == null) {
                break missingId;
            }

            id = R.id.item_union_name;
            TextView itemUnionName = ViewBindings.findChildViewById(rootView, id);
            if (itemUnionName == null) {
                break missingId;
            }

            id = R.id.item_union_phone;
            TextView itemUnionPhone = ViewBindings.findChildViewById(rootView, id);
            if (itemUnionPhone == null) {
                break missingId;
            }

            id = R.id.item_union_title;
            TextView itemUnionTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemUnionTitle == null) {
                break missingId;
            }

            id = R.id.item_union_total;
            TextView itemUnionTotal = ViewBindings.findChildViewById(rootView, id);
            if (itemUnionTotal == null) {
                break missingId;
            }

            id = R.id.item_union_total_ll;
            LinearLayout itemUnionTotalLl = ViewBindings.findChildViewById(rootView, id);
            if (itemUnionTotalLl == null) {
                break missingId;
            }

            // Throws a ClassCastException if the root view is not a LinearLayout.
            return new ItemStatisticUnionStationBinding((LinearLayout) rootView, itemUnionAdress,
                    itemUnionAmount, itemUnionCount, itemUnionImg, itemUnionName, itemUnionPhone,
                    itemUnionTitle, itemUnionTotal, itemUnionTotalLl);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing at bind time stops a layout without a required view from producing a binding
        // that has a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
