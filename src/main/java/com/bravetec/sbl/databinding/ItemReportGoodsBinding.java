/*
 * Holds typed references to the ten child views of an inflated item_report_goods layout, whose
 * root is a ConstraintLayout. The children mix plain TextViews and an ImageView with an EditText,
 * a LinearLayout, a LabelView and a ShadowView. inflate creates the view tree and passes its root
 * to bind. bind resolves each child by ID in a fixed order and builds the object only when all ten
 * exist; otherwise it throws and names the first ID it could not find. Fields are final and
 * assigned once, so a binding stays tied to the one view tree it was built from.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loopeer.shadow.ShadowView;
import com.bravetec.sbl.R;
import com.zenmevel.labelview.LabelView;

@SuppressWarnings({"unchecked", "unused", "RedundantSuppression"})
public final class ItemReportGoodsBinding implements ViewBinding {
    // Typed as ConstraintLayout, matching the cast in bind, and returned with that type by
    // getRoot.
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemGoodsAdd;

    @NonNull
    public final ImageView itemGoodsImg;

    // Typed as EditText, so text the user types into this row can be read back through this
    // reference.
    @NonNull
    public final EditText itemGoodsInput;

    @NonNull
    public final LabelView itemGoodsLabel;

    @NonNull
    public final TextView itemGoodsName;

    @NonNull
    public final TextView itemGoodsPrice;

    @NonNull
    public final TextView itemGoodsStock;

    // A LinearLayout found under its own ID, separate from the itemGoodsStock TextView; each must
    // be present for bind to succeed.
    @NonNull
    public final LinearLayout itemGoodsStockLl;

    @NonNull
    public final TextView itemGoodsTop;

    // Named after its resource ID, R.id.layout, as it stands. It is the last child that bind looks
    // up.
    @NonNull
    public final ShadowView layout;

    // Reachable only from bind, which passes the ten children in the same order as the fields.
    private ItemReportGoodsBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TextView itemGoodsAdd,
                                   @NonNull ImageView itemGoodsImg,
                                   @NonNull EditText itemGoodsInput,
                                   @NonNull LabelView itemGoodsLabel,
                                   @NonNull TextView itemGoodsName,
                                   @NonNull TextView itemGoodsPrice,
                                   @NonNull TextView itemGoodsStock,
                                   @NonNull LinearLayout itemGoodsStockLl,
                                   @NonNull TextView itemGoodsTop,
                                   @NonNull ShadowView layout) {
        this.rootView = rootView;
        this.itemGoodsAdd = itemGoodsAdd;
        this.itemGoodsImg = itemGoodsImg;
        this.itemGoodsInput = itemGoodsInput;
        this.itemGoodsLabel = itemGoodsLabel;
        this.itemGoodsName = itemGoodsName;
        this.itemGoodsPrice = itemGoodsPrice;
        this.itemGoodsStock = itemGoodsStock;
        this.itemGoodsStockLl = itemGoodsStockLl;
        this.itemGoodsTop = itemGoodsTop;
        this.layout = layout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the caller must add getRoot to a container
        // itself if the row is to be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout parameters while
        // leaving the decision to attach to the check below.
        View root = inflater.inflate(R.layout.item_report_goods, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportGoodsBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its ID.
        int id;
        // The block exits either through the return at its end or through a break that leaves id
        // set to the child that was not found.
        missingId:
        {
            id = R.id.item_goods_add;
            TextView itemGoodsAdd = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsAdd == null) {
                break missingId;
            }

            id = R.id.item_goods_img;
            ImageView itemGoodsImg = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsImg == null) {
                break missingId;
            }

            id = R.id.item_goods_input;
            EditText itemGoodsInput = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsInput == null) {
                break missingId;
            }

            id = R.id.item_goods_label;
            LabelView itemGoodsLabel = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsLabel == null) {
                break missingId;
            }

            id = R.id.item_goods_name;
            TextView itemGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsName == null) {
                break missingId;
            }

            id = R.id.item_goods_price;
            TextView itemGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsPrice == null) {
                break missingId;
            }

            id = R.id.item_goods_stock;
            TextView itemGoodsStock = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsStock == null) {
                break missingId;
            }

            id = R.id.item_goods_stock_ll;
            LinearLayout itemGoodsStockLl = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsStockLl == null) {
                break missingId;
            }

            id = R.id.item_goods_top;
            TextView itemGoodsTop = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsTop == null) {
                break missingId;
            }

            // This is a search for a child with ID R.id.layout, not for the root itself, so a
            // missing ShadowView child fails here like any other.
            id = R.id.layout;
            ShadowView layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            // Casting to ConstraintLayout fails with ClassCastException if bind is given a root of
            // another type, for example the LinearLayout root of a different item layout.
            return new ItemReportGoodsBinding((ConstraintLayout) rootView, itemGoodsAdd,
                    itemGoodsImg, itemGoodsInput, itemGoodsLabel, itemGoodsName, itemGoodsPrice,
                    itemGoodsStock, itemGoodsStockLl, itemGoodsTop, layout);
        }
        // Only reached through a break, so id is the first missing child. With item_goods_price
        // and layout both absent, the message names item_goods_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
