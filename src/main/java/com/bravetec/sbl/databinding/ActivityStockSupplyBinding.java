/*
 * Holds typed references to the activity_stock_supply layout: a button, an included list section
 * bound through its own LayoutListBinding, and a bottom container. inflate builds the tree and
 * passes its root to bind. bind finds each child by ID, wraps the included view, and throws naming
 * the first ID not found.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;
import com.zenmevel.common_ui.view.InterceptLinearLayout;

public final class ActivityStockSupplyBinding implements ViewBinding {

    @NonNull private final ConstraintLayout root;

    @NonNull public final Button btAdd;

    /**
     * A nested holder rather than a view; its own views are reached through it, and its root is
     * the view found under list_layout.
     */
    @NonNull public final LayoutListBinding listLayout;

    @NonNull public final InterceptLinearLayout supplyBottom;

    private ActivityStockSupplyBinding(@NonNull ConstraintLayout root, @NonNull Button btAdd,
            @NonNull LayoutListBinding listLayout, @NonNull InterceptLinearLayout supplyBottom) {
        this.root = root;
        this.btAdd = btAdd;
        this.listLayout = listLayout;
        this.supplyBottom = supplyBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityStockSupplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStockSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root; a true attachToParent then
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_stock_supply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStockSupplyBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves the block with id holding the ID that was not found and goes on to the
        // exception below.
        missingId: {
            id = R.id.bt_add;
            Button btAdd = ViewBindings.findChildViewById(rootView, id);
            if (btAdd == null) {
                break missingId;
            }

            id = R.id.list_layout;
            View listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }
            // Binds the included view's children at once; if one of them is missing, that call
            // throws before supply_bottom is looked up.
            LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

            id = R.id.supply_bottom;
            InterceptLinearLayout supplyBottom = ViewBindings.findChildViewById(rootView, id);
            if (supplyBottom == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws.
            return new ActivityStockSupplyBinding((ConstraintLayout) rootView, btAdd,
                    binding_listLayout, supplyBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
