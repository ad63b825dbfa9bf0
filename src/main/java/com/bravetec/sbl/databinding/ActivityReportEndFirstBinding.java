/*
 * Binds the activity_report_end_first layout. inflate creates the view tree, and bind finds a
 * Button, a FrameLayout and the root of the view included under list_layout, which it wraps in its
 * own LayoutListBinding. Any view that cannot be found ends bind with a NullPointerException
 * naming its id.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

public final class ActivityReportEndFirstBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btNext;

    @NonNull
    public final FrameLayout firstBottom;

    /**
     * A nested binding rather than a view; it is built from the view found under list_layout, and
     * the views inside that included layout are reached through it.
     */
    @NonNull
    public final LayoutListBinding listLayout;

    private ActivityReportEndFirstBinding(@NonNull ConstraintLayout rootView, @NonNull Button btNext,
                                          @NonNull FrameLayout firstBottom, @NonNull LayoutListBinding listLayout) {
        this.rootView = rootView;
        this.btNext = btNext;
        this.firstBottom = firstBottom;
        this.listLayout = listLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportEndFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportEndFirstBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root rather than parent; the next lines
        // attach it, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_report_end_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportEndFirstBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, which is reported below.
        int id;
        // Checks run in the order bt_next, first_bottom, list_layout, so if all three are missing,
        // only bt_next is named.
        missingId: {
            id = R.id.bt_next;
            Button btNext = ViewBindings.findChildViewById(rootView, id);
            if (btNext == null) {
                break missingId;
            }

            id = R.id.first_bottom;
            FrameLayout firstBottom = ViewBindings.findChildViewById(rootView, id);
            if (firstBottom == null) {
                break missingId;
            }

            id = R.id.list_layout;
            View listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }
            // The included root is bound before the constructor runs, so any exception from
            // LayoutListBinding.bind leaves this method without creating an instance.
            LayoutListBinding binding_listLayout = LayoutListBinding.bind(listLayout);

            return new ActivityReportEndFirstBinding((ConstraintLayout) rootView, btNext, firstBottom,
                    binding_listLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
