/*
 * Holds typed references to the seven child views of the item_statistic_handle_record layout,
 * whose LinearLayout root holds one ImageView and six TextViews. Each inflate overload inflates
 * the layout, attaches it to a parent only when asked, and passes the root to bind. bind looks the
 * children up by ID in a fixed sequence and returns a binding only if all seven are found; at the
 * first miss it throws, naming that ID. The fields are final and set once in the private
 * constructor.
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

/**
 * 统计页 handle 记录列表项
 */
public final class ItemStatisticHandleRecordBinding implements ViewBinding {
    /**
     * Kept private and exposed by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemRecordCount;

    @NonNull
    public final ImageView itemRecordImg;

    @NonNull
    public final TextView itemRecordName;

    @NonNull
    public final TextView itemRecordPhone;

    @NonNull
    public final TextView itemRecordPrice;

    @NonNull
    public final TextView itemRecordTitle;

    @NonNull
    public final TextView itemRecordType;

    /**
     * Private; bind calls it only after all seven views have been found.
     */
    private ItemStatisticHandleRecordBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView itemRecordCount, @NonNull ImageView itemRecordImg,
                                             @NonNull TextView itemRecordName, @NonNull TextView itemRecordPhone,
                                             @NonNull TextView itemRecordPrice, @NonNull TextView itemRecordTitle,
                                             @NonNull TextView itemRecordType) {
        this.rootView = rootView;
        this.itemRecordCount = itemRecordCount;
        this.itemRecordImg = itemRecordImg;
        this.itemRecordName = itemRecordName;
        this.itemRecordPhone = itemRecordPhone;
        this.itemRecordPrice = itemRecordPrice;
        this.itemRecordTitle = itemRecordTitle;
        this.itemRecordType = itemRecordType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStatisticHandleRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Using a null parent means the root is not attached and has no parent from which to take
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStatisticHandleRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; parent only supplies layout parameters for the
        // root.
        View root = inflater.inflate(R.layout.item_statistic_handle_record, parent, false);
        // Passing true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStatisticHandleRecordBinding bind(@NonNull View rootView) {
        // Breaks out on the first missing view; its ID is reported below.
        int id;
        missingId: {
            // id is reassigned before every lookup so a break leaves it on the view that failed.
            // If item_record_phone and item_record_type are both absent, the exception names
            // item_record_phone, the earlier of the two.
            id = R.id.item_record_count;
            TextView itemRecordCount = ViewBindings.findChildViewById(rootView, id);
            if (itemRecordCount == null) {
                break missingId;
            }

            id = R.id.item_record_img;
            // Only this lookup expects an ImageView; the six others expect a TextView, and a view
            // of another type would fail its assignment with a ClassCastException.
            ImageView itemRecordImg = ViewBindings.findChildViewById(rootView, id);
            if (itemRecordImg == null) {
                break missingId;
            }

            id = R.id.item_record_name;
            TextView itemRecordName = ViewBindings.findChildViewById(rootView, id);
            if (itemRecordName == null) {
                break missingId;
            }

            id = R.id.item_record_phone;
            TextView itemRecordPhone = ViewBindings.findChildViewById(rootView, id);
            if (itemRecordPhone == null) {
                break missingId;
            }

            id = R.id.item_record_price;
            TextView itemRecordPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemRecordPrice == null) {
                break missingId;
            }

            id = R.id.item_record_title;
            TextView itemRecordTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemRecordTitle == null) {
                break missingId;
            }

            id = R.id.item_record_type;
            // Final lookup; getting past this check means all seven children exist.
            TextView itemRecordType = ViewBindings.findChildViewById(rootView, id);
            if (itemRecordType == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout for this cast to succeed.
            return new ItemStatisticHandleRecordBinding((LinearLayout) rootView, itemRecordCount,
                    itemRecordImg, itemRecordName, itemRecordPhone, itemRecordPrice,
                    itemRecordTitle, itemRecordType);
        }
        // Reached only through a break; getResourceName turns id into the name shown in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
