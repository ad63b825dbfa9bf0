/*
 * Holds typed references to the thirteen children of an inflated item_report_invite_bucket layout
 * under a LinearLayout root. The children are seven EditTexts, three TextViews, two ImageViews, a
 * LinearLayout and an ExpandableLayout. inflate creates the tree and passes its root to bind, and
 * bind can equally wrap a view that already exists. bind searches for each child in a fixed order
 * and constructs the binding only when all thirteen are present. Otherwise it throws with the
 * resource name of the first one missing. All fields are final, so one binding always refers to
 * the same views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

import net.cachapa.expandablelayout.ExpandableLayout;

@SuppressWarnings({"unchecked", "unused", "RedundantSuppression"})
public final class ItemReportInviteBucketBinding implements ViewBinding {
    // Exposed by getRoot typed as LinearLayout, which is also the type bind casts to.
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemBucketBarrel;

    @NonNull
    public final TextView itemBucketChange;

    @NonNull
    public final ImageView itemBucketChangeArrow;

    // A LinearLayout found under its own ID, distinct from the itemBucketChange TextView and the
    // itemBucketChangeArrow ImageView; each of the three is checked separately.
    @NonNull
    public final LinearLayout itemBucketChangeLl;

    @NonNull
    public final ImageView itemBucketDel;

    // Typed as ExpandableLayout, so expand and collapse calls can be made directly on this
    // reference without a cast.
    @NonNull
    public final ExpandableLayout itemBucketExpand;

    // One of seven EditText children in this layout; each can be read or written through its field
    // without further lookups.
    @NonNull
    public final EditText itemBucketFill;

    @NonNull
    public final EditText itemBucketIn;

    @NonNull
    public final EditText itemBucketMoney;

    @NonNull
    public final EditText itemBucketOne;

    @NonNull
    public final EditText itemBucketThree;

    @NonNull
    public final TextView itemBucketTotal;

    @NonNull
    public final EditText itemBucketTwo;

    // Private, taking the root plus thirteen children in field order. It is called only from bind
    // once every lookup has succeeded.
    private ItemReportInviteBucketBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView itemBucketBarrel,
                                          @NonNull TextView itemBucketChange,
                                          @NonNull ImageView itemBucketChangeArrow,
                                          @NonNull LinearLayout itemBucketChangeLl,
                                          @NonNull ImageView itemBucketDel,
                                          @NonNull ExpandableLayout itemBucketExpand,
                                          @NonNull EditText itemBucketFill,
                                          @NonNull EditText itemBucketIn,
                                          @NonNull EditText itemBucketMoney,
                                          @NonNull EditText itemBucketOne,
                                          @NonNull EditText itemBucketThree,
                                          @NonNull TextView itemBucketTotal,
                                          @NonNull EditText itemBucketTwo) {
        this.rootView = rootView;
        this.itemBucketBarrel = itemBucketBarrel;
        this.itemBucketChange = itemBucketChange;
        this.itemBucketChangeArrow = itemBucketChangeArrow;
        this.itemBucketChangeLl = itemBucketChangeLl;
        this.itemBucketDel = itemBucketDel;
        this.itemBucketExpand = itemBucketExpand;
        this.itemBucketFill = itemBucketFill;
        this.itemBucketIn = itemBucketIn;
        this.itemBucketMoney = itemBucketMoney;
        this.itemBucketOne = itemBucketOne;
        this.itemBucketThree = itemBucketThree;
        this.itemBucketTotal = itemBucketTotal;
        this.itemBucketTwo = itemBucketTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportInviteBucketBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, leaving the caller to place getRoot into a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportInviteBucketBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent, when given, only shapes the root's layout parameters here, because attaching
        // is passed as false.
        View root = inflater.inflate(R.layout.item_report_invite_bucket, parent, false);
        if (attachToParent) {
            // Precondition: parent is non-null when attachToParent is true; otherwise this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportInviteBucketBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its ID.
        int id;
        // With thirteen checks in sequence, id always holds the ID of the most recent lookup. A
        // break therefore leaves it naming the child that failed, and the return is reached only
        // if none failed.
        missingId:
        {
            id = R.id.item_bucket_barrel;
            TextView itemBucketBarrel = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketBarrel == null) {
                break missingId;
            }

            id = R.id.item_bucket_change;
            TextView itemBucketChange = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketChange == null) {
                break missingId;
            }

            id = R.id.item_bucket_change_arrow;
            ImageView itemBucketChangeArrow = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketChangeArrow == null) {
                break missingId;
            }

            id = R.id.item_bucket_change_ll;
            LinearLayout itemBucketChangeLl = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketChangeLl == null) {
                break missingId;
            }

            id = R.id.item_bucket_del;
            ImageView itemBucketDel = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketDel == null) {
                break missingId;
            }

            // The lookup is by ID only. A child with this ID but a type other than
            // ExpandableLayout would fail with a ClassCastException rather than take the
            // missing-view path.
            id = R.id.item_bucket_expand;
            ExpandableLayout itemBucketExpand = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketExpand == null) {
                break missingId;
            }

            id = R.id.item_bucket_fill;
            EditText itemBucketFill = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketFill == null) {
                break missingId;
            }

            id = R.id.item_bucket_in;
            EditText itemBucketIn = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketIn == null) {
                break missingId;
            }

            id = R.id.item_bucket_money;
            EditText itemBucketMoney = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketMoney == null) {
                break missingId;
            }

            id = R.id.item_bucket_one;
            EditText itemBucketOne = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketOne == null) {
                break missingId;
            }

            id = R.id.item_bucket_three;
            EditText itemBucketThree = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketThree == null) {
                break missingId;
            }

            id = R.id.item_bucket_total;
            TextView itemBucketTotal = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketTotal == null) {
                break missingId;
            }

            id = R.id.item_bucket_two;
            EditText itemBucketTwo = ViewBindings.findChildViewById(rootView, id);
            if (itemBucketTwo == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if bind is handed a root of another
            // type.
            return new ItemReportInviteBucketBinding((LinearLayout) rootView, itemBucketBarrel,
                    itemBucketChange, itemBucketChangeArrow, itemBucketChangeLl, itemBucketDel,
                    itemBucketExpand, itemBucketFill, itemBucketIn, itemBucketMoney, itemBucketOne,
                    itemBucketThree, itemBucketTotal, itemBucketTwo);
        }
        // Only the first gap is reported. If item_bucket_money and item_bucket_two are both
        // absent, the checks stop at item_bucket_money, and item_bucket_two is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed text and the resource name from the line above into one
        // string.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
