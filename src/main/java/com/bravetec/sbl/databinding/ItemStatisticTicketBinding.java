/*
 * Holds typed references to one inflated item_statistic_ticket layout: its root LinearLayout and
 * eleven child views, so callers avoid repeated id lookups. Callers either call inflate, which
 * builds the view tree and passes it to bind, or call bind directly on a tree they already have.
 * bind resolves the child ids in a fixed order and constructs the object only once every one is
 * found; otherwise it throws, naming the first id that was absent. All fields are final, so an
 * instance stays tied to the single view tree it was bound to.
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

public final class ItemStatisticTicketBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is typed as LinearLayout because bind
     * casts the root view to that type before storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field can be marked NonNull because the private constructor is reached
     * only after bind has found each of these views.
     */
    @NonNull
    public final TextView itemTicketGive;

    @NonNull
    public final LinearLayout itemTicketGiveLl;

    @NonNull
    public final ImageView itemTicketImg;

    @NonNull
    public final TextView itemTicketName;

    @NonNull
    public final TextView itemTicketNum;

    @NonNull
    public final TextView itemTicketSell;

    @NonNull
    public final LinearLayout itemTicketSellLl;

    @NonNull
    public final TextView itemTicketUse;

    @NonNull
    public final LinearLayout itemTicketUseLl;

    @NonNull
    public final TextView typename1;

    @NonNull
    public final TextView typename2;

    /**
     * Arguments are stored in the same order bind looks them up; adding a view to this binding
     * means adding a field, a constructor parameter here, and a lookup in bind.
     */
    private ItemStatisticTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTicketGive,
            @NonNull LinearLayout itemTicketGiveLl, @NonNull ImageView itemTicketImg,
            @NonNull TextView itemTicketName, @NonNull TextView itemTicketNum, @NonNull TextView itemTicketSell,
            @NonNull LinearLayout itemTicketSellLl, @NonNull TextView itemTicketUse,
            @NonNull LinearLayout itemTicketUseLl, @NonNull TextView typename1, @NonNull TextView typename2) {
        this.rootView = rootView;
        this.itemTicketGive = itemTicketGive;
        this.itemTicketGiveLl = itemTicketGiveLl;
        this.itemTicketImg = itemTicketImg;
        this.itemTicketName = itemTicketName;
        this.itemTicketNum = itemTicketNum;
        this.itemTicketSell = itemTicketSell;
        this.itemTicketSellLl = itemTicketSellLl;
        this.itemTicketUse = itemTicketUse;
        this.itemTicketUseLl = itemTicketUseLl;
        this.typename1 = typename1;
        this.typename2 = typename2;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes from the XML are not resolved
     * against any container and nothing is attached.
     */
    @NonNull
    public static ItemStatisticTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStatisticTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's own root rather than the
        // parent; parent is still passed so the root receives layout params suited to that parent.
        View root = inflater.inflate(R.layout.item_statistic_ticket, parent, false);
        // Attaching is done by hand after inflation; a true attachToParent needs a non-null
        // parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStatisticTicketBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so when a lookup fails and control leaves the
        // block, the error path below knows which view was missing.
        int id;
        // Each failed lookup breaks to the error path and skips the rest; reaching the end of the
        // block means all eleven views were found. For example, if item_ticket_give is found but
        // item_ticket_give_ll is not, id stays at R.id.item_ticket_give_ll and typename1 and
        // typename2 are never looked up.
        missingId: {
            id = R.id.item_ticket_give;
            TextView itemTicketGive = ViewBindings.findChildViewById(rootView, id);
            if (itemTicketGive == null) {
                break missingId;
            }

            id = R.id.item_ticket_give_ll;
            LinearLayout itemTicketGiveLl = ViewBindings.findChildViewById(rootView, id);
            if (itemTicketGiveLl == null) {
                break missingId;
            }

            id = R.id.item_ticket_img;
            ImageView itemTicketImg = ViewBindings.findChildViewById(rootView, id);
            if (itemTicketImg == null) {
                break missingId;
            }

            id = R.id.item_ticket_name;
            TextView itemTicketName = ViewBindings.findChildViewById(rootView, id);
            if (itemTicketName == null) {
                break missingId;
            }

            id = R.id.item_ticket_num;
            TextView itemTicketNum = ViewBindings.findChildViewById(rootView, id);
            if (itemTicketNum == null) {
                break missingId;
            }

            id = R.id.item_ticket_sell;
            TextView itemTicketSell = ViewBindings.findChildViewById(rootView, id);
            if (itemTicketSell == null) {
                break missingId;
            }

            id = R.id.item_ticket_sell_ll;
            LinearLayout itemTicketSellLl = ViewBindings.findChildViewById(rootView, id);
            if (itemTicketSellLl == null) {
                break missingId;
            }

            id = R.id.item_ticket_use;
            TextView itemTicketUse = ViewBindings.findChildViewById(rootView, id);
            if (itemTicketUse == null) {
                break missingId;
            }

            id = R.id.item_ticket_use_ll;
            LinearLayout itemTicketUseLl = ViewBindings.findChildViewById(rootView, id);
            if (itemTicketUseLl == null) {
                break missingId;
            }

            id = R.id.typename1;
            TextView typename1 = ViewBindings.findChildViewById(rootView, id);
            if (typename1 == null) {
                break missingId;
            }

            id = R.id.typename2;
            TextView typename2 = ViewBindings.findChildViewById(rootView, id);
            if (typename2 == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type fails here
            // with a ClassCastException.
            return new ItemStatisticTicketBinding((LinearLayout) rootView, itemTicketGive, itemTicketGiveLl,
                    itemTicketImg, itemTicketName, itemTicketNum, itemTicketSell, itemTicketSellLl, itemTicketUse,
                    itemTicketUseLl, typename1, typename2);
        }
        // Turns the numeric id into its resource name so the message is readable; for example, it
        // names typename2 when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here with a NullPointerException makes a layout that lacks a required id fail at
        // bind time instead of later on a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
