/*
 * Holds typed references to the twenty-three required child views of the activity_tax_detail
 * layout under its ConstraintLayout root. inflate builds the tree and passes its root to bind.
 * bind looks up each child by ID in a fixed order. If all are found, it calls the private
 * constructor; otherwise it throws a NullPointerException naming the first missing ID. Many fields
 * come in pairs, a TextView and a LinearLayout, and each is looked up separately from rootView.
 */
package com.bravetec.sbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravetec.sbl.R;

/**
 * An instance is created only by bind after every lookup succeeded, so no field is ever null.
 */
public final class ActivityTaxDetailBinding implements ViewBinding {

    /**
     * Top-level view returned by getRoot; bind fills it by casting the view it was given to
     * ConstraintLayout.
     */
    @NonNull private final ConstraintLayout root;

    /**
     * Each TextView and its matching LinearLayout field are found independently by ID in the whole
     * subtree. Holding the container does not change how the inner view is looked up, and both
     * must exist for bind to succeed.
     */
    @NonNull public final TextView riseAccount;

    @NonNull public final LinearLayout riseAccountLl;

    @NonNull public final TextView riseAdress;

    @NonNull public final LinearLayout riseAdressLl;

    @NonNull public final TextView riseBank;

    @NonNull public final LinearLayout riseBankLl;

    /**
     * Another required LinearLayout with no paired TextView field; its absence fails bind like any
     * other view.
     */
    @NonNull public final LinearLayout riseLayout;

    @NonNull public final TextView risePhone;

    @NonNull public final LinearLayout risePhoneLl;

    @NonNull public final TextView taxAgree;

    @NonNull public final TextView taxAmount;

    @NonNull public final LinearLayout taxAmountLl;

    @NonNull public final TextView taxBack;

    @NonNull public final TextView taxCode;

    @NonNull public final LinearLayout taxCodeLl;

    @NonNull public final TextView taxCompany;

    @NonNull public final LinearLayout taxCompanyLl;

    @NonNull public final TextView taxMemo;

    @NonNull public final LinearLayout taxMemoLl;

    @NonNull public final TextView taxName;

    @NonNull public final LinearLayout taxNameLl;

    @NonNull public final TextView taxTime;

    @NonNull public final LinearLayout taxTimeLl;

    /**
     * Private so that callers cannot build a holder with missing views; argument order must match
     * the order in which bind passes the found views.
     */
    private ActivityTaxDetailBinding(@NonNull ConstraintLayout root, @NonNull TextView riseAccount,
            @NonNull LinearLayout riseAccountLl, @NonNull TextView riseAdress,
            @NonNull LinearLayout riseAdressLl, @NonNull TextView riseBank,
            @NonNull LinearLayout riseBankLl, @NonNull LinearLayout riseLayout,
            @NonNull TextView risePhone, @NonNull LinearLayout risePhoneLl, @NonNull TextView taxAgree,
            @NonNull TextView taxAmount, @NonNull LinearLayout taxAmountLl, @NonNull TextView taxBack,
            @NonNull TextView taxCode, @NonNull LinearLayout taxCodeLl, @NonNull TextView taxCompany,
            @NonNull LinearLayout taxCompanyLl, @NonNull TextView taxMemo,
            @NonNull LinearLayout taxMemoLl, @NonNull TextView taxName, @NonNull LinearLayout taxNameLl,
            @NonNull TextView taxTime, @NonNull LinearLayout taxTimeLl) {
        this.root = root;
        this.riseAccount = riseAccount;
        this.riseAccountLl = riseAccountLl;
        this.riseAdress = riseAdress;
        this.riseAdressLl = riseAdressLl;
        this.riseBank = riseBank;
        this.riseBankLl = riseBankLl;
        this.riseLayout = riseLayout;
        this.risePhone = risePhone;
        this.risePhoneLl = risePhoneLl;
        this.taxAgree = taxAgree;
        this.taxAmount = taxAmount;
        this.taxAmountLl = taxAmountLl;
        this.taxBack = taxBack;
        this.taxCode = taxCode;
        this.taxCodeLl = taxCodeLl;
        this.taxCompany = taxCompany;
        this.taxCompanyLl = taxCompanyLl;
        this.taxMemo = taxMemo;
        this.taxMemoLl = taxMemoLl;
        this.taxName = taxName;
        this.taxNameLl = taxNameLl;
        this.taxTime = taxTime;
        this.taxTimeLl = taxTimeLl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityTaxDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so inflate returns the layout root instead of parent,
        // which bind needs; the parent, when given, only determines the root's layout params.
        View root = inflater.inflate(R.layout.activity_tax_detail, parent, false);
        // With attachToParent true, parent must be non-null, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaxDetailBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup so that, when one fails and the block is left, id still
        // holds the ID that was not found.
        int id;
        // Labeled block: finishing all lookups returns from inside it, while any break skips to
        // the exception after it.
        missingId: {
            id = R.id.rise_account;
            // findChildViewById searches the views under rootView; null means the layout has no
            // view with this ID there.
            TextView riseAccount = ViewBindings.findChildViewById(rootView, id);
            if (riseAccount == null) {
                break missingId;
            }

            id = R.id.rise_account_ll;
            LinearLayout riseAccountLl = ViewBindings.findChildViewById(rootView, id);
            if (riseAccountLl == null) {
                break missingId;
            }

            id = R.id.rise_adress;
            TextView riseAdress = ViewBindings.findChildViewById(rootView, id);
            if (riseAdress == null) {
                break missingId;
            }

            id = R.id.rise_adress_ll;
            LinearLayout riseAdressLl = ViewBindings.findChildViewById(rootView, id);
            if (riseAdressLl == null) {
                break missingId;
            }

            id = R.id.rise_bank;
            TextView riseBank = ViewBindings.findChildViewById(rootView, id);
            if (riseBank == null) {
                break missingId;
            }

            id = R.id.rise_bank_ll;
            LinearLayout riseBankLl = ViewBindings.findChildViewById(rootView, id);
            if (riseBankLl == null) {
                break missingId;
            }

            // Like every lookup here, a null result stops bind at once, so views after this one
            // are not checked.
            id = R.id.rise_layout;
            LinearLayout riseLayout = ViewBindings.findChildViewById(rootView, id);
            if (riseLayout == null) {
                break missingId;
            }

            id = R.id.rise_phone;
            TextView risePhone = ViewBindings.findChildViewById(rootView, id);
            if (risePhone == null) {
                break missingId;
            }

            id = R.id.rise_phone_ll;
            LinearLayout risePhoneLl = ViewBindings.findChildViewById(rootView, id);
            if (risePhoneLl == null) {
                break missingId;
            }

            id = R.id.tax_agree;
            TextView taxAgree = ViewBindings.findChildViewById(rootView, id);
            if (taxAgree == null) {
                break missingId;
            }

            id = R.id.tax_amount;
            TextView taxAmount = ViewBindings.findChildViewById(rootView, id);
            if (taxAmount == null) {
                break missingId;
            }

            id = R.id.tax_amount_ll;
            LinearLayout taxAmountLl = ViewBindings.findChildViewById(rootView, id);
            if (taxAmountLl == null) {
                break missingId;
            }

            id = R.id.tax_back;
            TextView taxBack = ViewBindings.findChildViewById(rootView, id);
            if (taxBack == null) {
                break missingId;
            }

            id = R.id.tax_code;
            TextView taxCode = ViewBindings.findChildViewById(rootView, id);
            if (taxCode == null) {
                break missingId;
            }

            id = R.id.tax_code_ll;
            LinearLayout taxCodeLl = ViewBindings.findChildViewById(rootView, id);
            if (taxCodeLl == null) {
                break missingId;
            }

            id = R.id.tax_company;
            TextView taxCompany = ViewBindings.findChildViewById(rootView, id);
            if (taxCompany == null) {
                break missingId;
            }

            id = R.id.tax_company_ll;
            LinearLayout taxCompanyLl = ViewBindings.findChildViewById(rootView, id);
            if (taxCompanyLl == null) {
                break missingId;
            }

            id = R.id.tax_memo;
            TextView taxMemo = ViewBindings.findChildViewById(rootView, id);
            if (taxMemo == null) {
                break missingId;
            }

            id = R.id.tax_memo_ll;
            LinearLayout taxMemoLl = ViewBindings.findChildViewById(rootView, id);
            if (taxMemoLl == null) {
                break missingId;
            }

            id = R.id.tax_name;
            TextView taxName = ViewBindings.findChildViewById(rootView, id);
            if (taxName == null) {
                break missingId;
            }

            id = R.id.tax_name_ll;
            LinearLayout taxNameLl = ViewBindings.findChildViewById(rootView, id);
            if (taxNameLl == null) {
                break missingId;
            }

            id = R.id.tax_time;
            TextView taxTime = ViewBindings.findChildViewById(rootView, id);
            if (taxTime == null) {
                break missingId;
            }

            id = R.id.tax_time_ll;
            LinearLayout taxTimeLl = ViewBindings.findChildViewById(rootView, id);
            if (taxTimeLl == null) {
                break missingId;
            }

            // Cast requires the root of the tree to be a ConstraintLayout; any other root type
            // throws ClassCastException even when all children exist.
            return new ActivityTaxDetailBinding((ConstraintLayout) rootView, riseAccount,
                    riseAccountLl, riseAdress, riseAdressLl, riseBank, riseBankLl, riseLayout,
                    risePhone, risePhoneLl, taxAgree, taxAmount, taxAmountLl, taxBack, taxCode,
                    taxCodeLl, taxCompany, taxCompanyLl, taxMemo, taxMemoLl, taxName, taxNameLl,
                    taxTime, taxTimeLl);
        }
        // Reached only through a break. For example, if the nine rise_ lookups and tax_agree
        // succeed but tax_amount returns null, id is R.id.tax_amount, and getResourceName gives a
        // full name ending in id/tax_amount.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is named; a layout lacking several would show them one per
        // failed bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
