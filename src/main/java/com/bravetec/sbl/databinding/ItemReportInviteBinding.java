/*
 * Binds the six children of an inflated item_report_invite layout, a LinearLayout root holding
 * five TextViews and one nested LinearLayout. Control runs from either inflate overload into bind,
 * or straight into bind for a view inflated elsewhere. bind checks each child by ID and only then
 * calls the private constructor. A missing child ends in an exception naming that ID, so a
 * returned binding never holds a null reference.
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

@SuppressWarnings({"unchecked", "unused", "RedundantSuppression"})
public final class ItemReportInviteBinding implements ViewBinding {
    // Exposed through getRoot with its concrete LinearLayout type.
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemInviteCount;

    @NonNull
    public final TextView itemInviteMemo;

    // A LinearLayout container found by its own ID. It is separate from the itemInviteMemo
    // TextView, and both must exist for bind to return.
    @NonNull
    public final LinearLayout itemInviteMemoLl;

    @NonNull
    public final TextView itemInviteName;

    @NonNull
    public final TextView itemInviteTime;

    @NonNull
    public final TextView itemInviteTitle;

    // Only bind calls this, so every argument has already passed a null check.
    private ItemReportInviteBinding(@NonNull LinearLayout rootView,
                                    @NonNull TextView itemInviteCount,
                                    @NonNull TextView itemInviteMemo,
                                    @NonNull LinearLayout itemInviteMemoLl,
                                    @NonNull TextView itemInviteName,
                                    @NonNull TextView itemInviteTime,
                                    @NonNull TextView itemInviteTitle) {
        this.rootView = rootView;
        this.itemInviteCount = itemInviteCount;
        this.itemInviteMemo = itemInviteMemo;
        this.itemInviteMemoLl = itemInviteMemoLl;
        this.itemInviteName = itemInviteName;
        this.itemInviteTime = itemInviteTime;
        this.itemInviteTitle = itemInviteTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent; the returned root is detached and must be added
        // by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportInviteBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater is told not to attach, so it returns this layout's root instead of parent;
        // attaching, if asked for, happens next.
        View root = inflater.inflate(R.layout.item_report_invite, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent throws a NullPointerException at
            // this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportInviteBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its ID.
        int id;
        // A break from any check skips the return and falls through to the error path with id
        // still set to the ID that failed.
        missingId:
        {
            id = R.id.item_invite_count;
            TextView itemInviteCount = ViewBindings.findChildViewById(rootView, id);
            if (itemInviteCount == null) {
                break missingId;
            }

            id = R.id.item_invite_memo;
            TextView itemInviteMemo = ViewBindings.findChildViewById(rootView, id);
            if (itemInviteMemo == null) {
                break missingId;
            }

            id = R.id.item_invite_memo_ll;
            LinearLayout itemInviteMemoLl = ViewBindings.findChildViewById(rootView, id);
            if (itemInviteMemoLl == null) {
                break missingId;
            }

            id = R.id.item_invite_name;
            TextView itemInviteName = ViewBindings.findChildViewById(rootView, id);
            if (itemInviteName == null) {
                break missingId;
            }

            id = R.id.item_invite_time;
            TextView itemInviteTime = ViewBindings.findChildViewById(rootView, id);
            if (itemInviteTime == null) {
                break missingId;
            }

            id = R.id.item_invite_title;
            TextView itemInviteTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemInviteTitle == null) {
                break missingId;
            }

            // The cast needs rootView to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemReportInviteBinding((LinearLayout) rootView, itemInviteCount,
                    itemInviteMemo, itemInviteMemoLl, itemInviteName, itemInviteTime,
                    itemInviteTitle);
        }
        // For example, if item_invite_memo is missing but item_invite_memo_ll is present, the
        // second check breaks and the message names item_invite_memo. The later checks never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
