/*
 * Binds the activity_report_end_bucket layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up 25 child views by id and hands them to the private
 * constructor. The lookups run in a fixed order, and the first one that finds nothing stops the
 * process with a NullPointerException naming that id, so a binding object exists only when every
 * view was found. The root is cast to ConstraintLayout, so the layout's top element must be one.
 * After construction the fields only hold references; nothing here reads or changes what the views
 * show.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Every field is final and set once in the constructor, so each keeps pointing at the view found
 * at bind time, even if the tree is changed later.
 */
public final class ActivityReportEndBucketBinding implements ViewBinding {
    /**
     * Top view of the inflated tree; it is private and exposed through getRoot, which the
     * ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under bt_save; this field, like every public field here, is non-null because bind
     * refuses to build the object otherwise.
     */
    @NonNull
    public final Button btSave;

    @NonNull
    public final FrameLayout bucketBottom;

    @NonNull
    public final TextView bucketChange;

    @NonNull
    public final ImageView bucketChangeArrow;

    @NonNull
    public final LinearLayout bucketChangeLl;

    /**
     * One of eight EditText fields, along with bucketIn, bucketMemo, bucketOld, bucketOne,
     * bucketOut, bucketThree and bucketTwo; the binding exposes them but reads no text from them.
     */
    @NonNull
    public final EditText bucketDriver;

    /**
     * The only public field whose class comes from an outside library rather than android.widget.
     */
    @NonNull
    public final ExpandableLayout bucketExpand;

    @NonNull
    public final TextView bucketFill;

    @NonNull
    public final TextView bucketHuan;

    @NonNull
    public final EditText bucketIn;

    @NonNull
    public final TextView bucketMai;

    @NonNull
    public final EditText bucketMemo;

    /**
     * bucketMoney1 to bucketMoney4 are four separate fields, not an array, so a caller that loops
     * over them must gather the four itself.
     */
    @NonNull
    public final TextView bucketMoney1;

    @NonNull
    public final TextView bucketMoney2;

    @NonNull
    public final TextView bucketMoney3;

    @NonNull
    public final TextView bucketMoney4;

    @NonNull
    public final EditText bucketOld;

    @NonNull
    public final EditText bucketOne;

    @NonNull
    public final LinearLayout bucketOther;

    @NonNull
    public final EditText bucketOut;

    @NonNull
    public final TextView bucketQian;

    @NonNull
    public final EditText bucketThree;

    @NonNull
    public final TextView bucketTui;

    @NonNull
    public final EditText bucketTwo;

    @NonNull
    public final TextView bucketYa;

    /**
     * Private, so bind is the only way to create an instance. It stores the references it is given
     * and relies on bind having checked each one for null. To add a view, change the fields, this
     * parameter list, these assignments and the call in bind together.
     */
    private ActivityReportEndBucketBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
                                           @NonNull FrameLayout bucketBottom, @NonNull TextView bucketChange,
                                           @NonNull ImageView bucketChangeArrow, @NonNull LinearLayout bucketChangeLl,
                                           @NonNull EditText bucketDriver, @NonNull ExpandableLayout bucketExpand,
                                           @NonNull TextView bucketFill, @NonNull TextView bucketHuan,
                                           @NonNull EditText bucketIn, @NonNull TextView bucketMai,
                                           @NonNull EditText bucketMemo, @NonNull TextView bucketMoney1,
                                           @NonNull TextView bucketMoney2, @NonNull TextView bucketMoney3,
                                           @NonNull TextView bucketMoney4, @NonNull EditText bucketOld,
                                           @NonNull EditText bucketOne, @NonNull LinearLayout bucketOther,
                                           @NonNull EditText bucketOut, @NonNull TextView bucketQian,
                                           @NonNull EditText bucketThree, @NonNull TextView bucketTui,
                                           @NonNull EditText bucketTwo, @NonNull TextView bucketYa) {
        this.rootView = rootView;
        this.btSave = btSave;
        this.bucketBottom = bucketBottom;
        this.bucketChange = bucketChange;
        this.bucketChangeArrow = bucketChangeArrow;
        this.bucketChangeLl = bucketChangeLl;
        this.bucketDriver = bucketDriver;
        this.bucketExpand = bucketExpand;
        this.bucketFill = bucketFill;
        this.bucketHuan = bucketHuan;
        this.bucketIn = bucketIn;
        this.bucketMai = bucketMai;
        this.bucketMemo = bucketMemo;
        this.bucketMoney1 = bucketMoney1;
        this.bucketMoney2 = bucketMoney2;
        this.bucketMoney3 = bucketMoney3;
        this.bucketMoney4 = bucketMoney4;
        this.bucketOld = bucketOld;
        this.bucketOne = bucketOne;
        this.bucketOther = bucketOther;
        this.bucketOut = bucketOut;
        this.bucketQian = bucketQian;
        this.bucketThree = bucketThree;
        this.bucketTui = bucketTui;
        this.bucketTwo = bucketTwo;
        this.bucketYa = bucketYa;
    }

    /**
     * Returns the same ConstraintLayout that bind received, typed more narrowly than View so
     * callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout parameters from, so the root's
     * layout_ attributes from the XML are not applied.
     */
    @NonNull
    public static ActivityReportEndBucketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is used only to build the root's layout parameters during inflation; the
     * root is added to parent afterwards, and only when attachToParent is true.
     */
    @NonNull
    public static ActivityReportEndBucketBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the inflater returns the layout root instead of
        // parent, and bind needs that root as its starting point.
        View root = inflater.inflate(R.layout.activity_report_end_bucket, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException, so
        // a caller that attaches must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Can be called on any view already inflated from this layout, not only from inflate; rootView
     * itself must be a ConstraintLayout.
     */
    @NonNull
    public static ActivityReportEndBucketBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, which is reported below.
        int id;
        missingId: {
            // The checks follow the alphabetical order of the id names, and that order decides
            // which id is reported. For example, if bucket_out and bucket_ya are both absent, the
            // search stops at bucket_out, bucket_ya is never looked up, and only bucket_out
            // appears in the message.
            id = R.id.bt_save;
            Button btSave = ViewBindings.findChildViewById(rootView, id);
            if (btSave == null) {
                break missingId;
            }

            id = R.id.bucket_bottom;
            FrameLayout bucketBottom = ViewBindings.findChildViewById(rootView, id);
            if (bucketBottom == null) {
                break missingId;
            }

            id = R.id.bucket_change;
            TextView bucketChange = ViewBindings.findChildViewById(rootView, id);
            if (bucketChange == null) {
                break missingId;
            }

            id = R.id.bucket_change_arrow;
            ImageView bucketChangeArrow = ViewBindings.findChildViewById(rootView, id);
            if (bucketChangeArrow == null) {
                break missingId;
            }

            id = R.id.bucket_change_ll;
            LinearLayout bucketChangeLl = ViewBindings.findChildViewById(rootView, id);
            if (bucketChangeLl == null) {
                break missingId;
            }

            id = R.id.bucket_driver;
            EditText bucketDriver = ViewBindings.findChildViewById(rootView, id);
            if (bucketDriver == null) {
                break missingId;
            }

            id = R.id.bucket_expand;
            // The target type comes from the variable, so a view with this id that is not an
            // ExpandableLayout throws ClassCastException here rather than the missing-view error.
            ExpandableLayout bucketExpand = ViewBindings.findChildViewById(rootView, id);
            if (bucketExpand == null) {
                break missingId;
            }

            id = R.id.bucket_fill;
            TextView bucketFill = ViewBindings.findChildViewById(rootView, id);
            if (bucketFill == null) {
                break missingId;
            }

            id = R.id.bucket_huan;
            TextView bucketHuan = ViewBindings.findChildViewById(rootView, id);
            if (bucketHuan == null) {
                break missingId;
            }

            id = R.id.bucket_in;
            EditText bucketIn = ViewBindings.findChildViewById(rootView, id);
            if (bucketIn == null) {
                break missingId;
            }

            id = R.id.bucket_mai;
            TextView bucketMai = ViewBindings.findChildViewById(rootView, id);
            if (bucketMai == null) {
                break missingId;
            }

            id = R.id.bucket_memo;
            EditText bucketMemo = ViewBindings.findChildViewById(rootView, id);
            if (bucketMemo == null) {
                break missingId;
            }

            id = R.id.bucket_money1;
            TextView bucketMoney1 = ViewBindings.findChildViewById(rootView, id);
            if (bucketMoney1 == null) {
                break missingId;
            }

            id = R.id.bucket_money2;
            TextView bucketMoney2 = ViewBindings.findChildViewById(rootView, id);
            if (bucketMoney2 == null) {
                break missingId;
            }

            id = R.id.bucket_money3;
            TextView bucketMoney3 = ViewBindings.findChildViewById(rootView, id);
            if (bucketMoney3 == null) {
                break missingId;
            }

            id = R.id.bucket_money4;
            TextView bucketMoney4 = ViewBindings.findChildViewById(rootView, id);
            if (bucketMoney4 == null) {
                break missingId;
            }

            id = R.id.bucket_old;
            EditText bucketOld = ViewBindings.findChildViewById(rootView, id);
            if (bucketOld == null) {
                break missingId;
            }

            id = R.id.bucket_one;
            EditText bucketOne = ViewBindings.findChildViewById(rootView, id);
            if (bucketOne == null) {
                break missingId;
            }

            id = R.id.bucket_other;
            LinearLayout bucketOther = ViewBindings.findChildViewById(rootView, id);
            if (bucketOther == null) {
                break missingId;
            }

            id = R.id.bucket_out;
            EditText bucketOut = ViewBindings.findChildViewById(rootView, id);
            if (bucketOut == null) {
                break missingId;
            }

            id = R.id.bucket_qian;
            TextView bucketQian = ViewBindings.findChildViewById(rootView, id);
            if (bucketQian == null) {
                break missingId;
            }

            id = R.id.bucket_three;
            EditText bucketThree = ViewBindings.findChildViewById(rootView, id);
            if (bucketThree == null) {
                break missingId;
            }

            id = R.id.bucket_tui;
            TextView bucketTui = ViewBindings.findChildViewById(rootView, id);
            if (bucketTui == null) {
                break missingId;
            }

            id = R.id.bucket_two;
            EditText bucketTwo = ViewBindings.findChildViewById(rootView, id);
            if (bucketTwo == null) {
                break missingId;
            }

            id = R.id.bucket_ya;
            TextView bucketYa = ViewBindings.findChildViewById(rootView, id);
            if (bucketYa == null) {
                break missingId;
            }

            // Reached only after all 25 lookups succeed; the cast still throws ClassCastException
            // if the layout's top element is not a ConstraintLayout.
            return new ActivityReportEndBucketBinding((ConstraintLayout) rootView, btSave, bucketBottom,
                    bucketChange, bucketChangeArrow, bucketChangeLl, bucketDriver, bucketExpand,
                    bucketFill, bucketHuan, bucketIn, bucketMai, bucketMemo, bucketMoney1,
                    bucketMoney2, bucketMoney3, bucketMoney4, bucketOld, bucketOne, bucketOther,
                    bucketOut, bucketQian, bucketThree, bucketTui, bucketTwo, bucketYa);
        }
        // getResourceName gives the full package:type/entry form, e.g. com.bravetec.sbl:id/bucket_ya.
        // An id unknown to these resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name, and the method returns
        // nothing in this case, so a partly filled binding never escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
