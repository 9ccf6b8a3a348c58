/*
 * Wraps the multiline_plan_item layout in an object that holds typed references to its root
 * LinearLayout and to eighteen views beneath it. Both inflate overloads lead to the three-argument
 * one, which inflates the layout and passes the root to bind. bind looks up each child by ID in a
 * fixed order and builds the instance only when every lookup succeeds. Otherwise it throws, naming
 * the first ID it could not find. A caller can also pass an already inflated view straight to
 * bind, and the same checks apply.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvator.ultra.R;

/**
 * All references are final, so an instance stays tied to the one view tree it was bound from.
 * Binding another tree takes a new call to bind or inflate.
 */
@SuppressWarnings("unused")
public final class MultilinePlanItemBinding implements ViewBinding {
    /**
     * Kept private and typed as the concrete layout class. getRoot is the only way to read it, and
     * it returns the view without a further cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field is non-null once construction finishes, because bind refuses to
     * construct the object when any lookup returns null.
     */
    @NonNull
    public final ImageButton btnToggleExpandedSection;

    @NonNull
    public final TextView lbAalDiscount;

    @NonNull
    public final TextView lbAdjustedPlanCost;

    @NonNull
    public final TextView lbFirstMonthCredit;

    @NonNull
    public final TextView lbMonthlyPlanCost;

    @NonNull
    public final TextView lbMyPlanTitle;

    @NonNull
    public final LinearLayout llAalDiscount;

    @NonNull
    public final LinearLayout llAdjustedPlanCost;

    @NonNull
    public final LinearLayout llExpandedSection;

    @NonNull
    public final LinearLayout llFirstMonthCredit;

    @NonNull
    public final LinearLayout llMMonthlyPlanCost;

    @NonNull
    public final LinearLayout llSecondarySection;

    @NonNull
    public final TextView tvAalDiscount;

    @NonNull
    public final TextView tvAdjustedPlanCost;

    @NonNull
    public final TextView tvFirstMonthCredit;

    @NonNull
    public final TextView tvMonthlyPlanCost;

    @NonNull
    public final TextView tvMyPlanAmount;

    @NonNull
    public final View vwDivider;

    /**
     * Private, so bind is the only way to get an instance and its null checks cannot be skipped.
     * The constructor only copies its nineteen arguments into the matching fields.
     */
    private MultilinePlanItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnToggleExpandedSection, @NonNull TextView lbAalDiscount,
            @NonNull TextView lbAdjustedPlanCost, @NonNull TextView lbFirstMonthCredit,
            @NonNull TextView lbMonthlyPlanCost, @NonNull TextView lbMyPlanTitle,
            @NonNull LinearLayout llAalDiscount, @NonNull LinearLayout llAdjustedPlanCost,
            @NonNull LinearLayout llExpandedSection, @NonNull LinearLayout llFirstMonthCredit,
            @NonNull LinearLayout llMMonthlyPlanCost, @NonNull LinearLayout llSecondarySection,
            @NonNull TextView tvAalDiscount, @NonNull TextView tvAdjustedPlanCost,
            @NonNull TextView tvFirstMonthCredit, @NonNull TextView tvMonthlyPlanCost,
            @NonNull TextView tvMyPlanAmount, @NonNull View vwDivider) {
        this.rootView = rootView;
        this.btnToggleExpandedSection = btnToggleExpandedSection;
        this.lbAalDiscount = lbAalDiscount;
        this.lbAdjustedPlanCost = lbAdjustedPlanCost;
        this.lbFirstMonthCredit = lbFirstMonthCredit;
        this.lbMonthlyPlanCost = lbMonthlyPlanCost;
        this.lbMyPlanTitle = lbMyPlanTitle;
        this.llAalDiscount = llAalDiscount;
        this.llAdjustedPlanCost = llAdjustedPlanCost;
        this.llExpandedSection = llExpandedSection;
        this.llFirstMonthCredit = llFirstMonthCredit;
        this.llMMonthlyPlanCost = llMMonthlyPlanCost;
        this.llSecondarySection = llSecondarySection;
        this.tvAalDiscount = tvAalDiscount;
        this.tvAdjustedPlanCost = tvAdjustedPlanCost;
        this.tvFirstMonthCredit = tvFirstMonthCredit;
        this.tvMonthlyPlanCost = tvMonthlyPlanCost;
        this.tvMyPlanAmount = tvMyPlanAmount;
        this.vwDivider = vwDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object bind received, already narrowed to LinearLayout by the cast made
        // before construction.
        return rootView;
    }

    @NonNull
    public static MultilinePlanItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent-derived layout parameters and
        // stays detached from any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultilinePlanItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
        // instead of the parent. When a parent is given, it still supplies the layout parameters
        // for that root.
        View root = inflater.inflate(R.layout.multiline_plan_item, parent, false);
        // Attaching is done here by hand, after inflation. If attachToParent is true and parent is
        // null, this addView call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the same lookups as a direct bind call, so a layout that lacks any required ID
        // fails here with the exception built at the end of bind.
        return bind(root);
    }

    @NonNull
    public static MultilinePlanItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor to the error path,
        // with id still holding the ID that failed.
        missingId: {
            // id is written before each lookup, so after a break it names the first absent view in
            // this order. For example, if lbAalDiscount is absent, id still holds
            // R.id.lbAalDiscount and none of the later lookups run.
            id = R.id.btnToggleExpandedSection;
            // findChildViewById searches the views under rootView, and the assignment casts the
            // result to the local variable's type. A view of another class under this ID fails
            // with ClassCastException rather than returning null.
            ImageButton btnToggleExpandedSection = ViewBindings.findChildViewById(rootView, id);
            if (btnToggleExpandedSection == null) {
                break missingId;
            }

            id = R.id.lbAalDiscount;
            TextView lbAalDiscount = ViewBindings.findChildViewById(rootView, id);
            if (lbAalDiscount == null) {
                break missingId;
            }

            id = R.id.lbAdjustedPlanCost;
            TextView lbAdjustedPlanCost = ViewBindings.findChildViewById(rootView, id);
            if (lbAdjustedPlanCost == null) {
                break missingId;
            }

            id = R.id.lbFirstMonthCredit;
            TextView lbFirstMonthCredit = ViewBindings.findChildViewById(rootView, id);
            if (lbFirstMonthCredit == null) {
                break missingId;
            }

            id = R.id.lbMonthlyPlanCost;
            TextView lbMonthlyPlanCost = ViewBindings.findChildViewById(rootView, id);
            if (lbMonthlyPlanCost == null) {
                break missingId;
            }

            id = R.id.lbMyPlanTitle;
            TextView lbMyPlanTitle = ViewBindings.findChildViewById(rootView, id);
            if (lbMyPlanTitle == null) {
                break missingId;
            }

            id = R.id.llAalDiscount;
            LinearLayout llAalDiscount = ViewBindings.findChildViewById(rootView, id);
            if (llAalDiscount == null) {
                break missingId;
            }

            id = R.id.llAdjustedPlanCost;
            LinearLayout llAdjustedPlanCost = ViewBindings.findChildViewById(rootView, id);
            if (llAdjustedPlanCost == null) {
                break missingId;
            }

            id = R.id.llExpandedSection;
            LinearLayout llExpandedSection = ViewBindings.findChildViewById(rootView, id);
            if (llExpandedSection == null) {
                break missingId;
            }

            id = R.id.llFirstMonthCredit;
            LinearLayout llFirstMonthCredit = ViewBindings.findChildViewById(rootView, id);
            if (llFirstMonthCredit == null) {
                break missingId;
            }

            id = R.id.llMMonthlyPlanCost;
            LinearLayout llMMonthlyPlanCost = ViewBindings.findChildViewById(rootView, id);
            if (llMMonthlyPlanCost == null) {
                break missingId;
            }

            id = R.id.llSecondarySection;
            LinearLayout llSecondarySection = ViewBindings.findChildViewById(rootView, id);
            if (llSecondarySection == null) {
                break missingId;
            }

            id = R.id.tvAalDiscount;
            TextView tvAalDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvAalDiscount == null) {
                break missingId;
            }

            id = R.id.tvAdjustedPlanCost;
            TextView tvAdjustedPlanCost = ViewBindings.findChildViewById(rootView, id);
            if (tvAdjustedPlanCost == null) {
                break missingId;
            }

            id = R.id.tvFirstMonthCredit;
            TextView tvFirstMonthCredit = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstMonthCredit == null) {
                break missingId;
            }

            id = R.id.tvMonthlyPlanCost;
            TextView tvMonthlyPlanCost = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyPlanCost == null) {
                break missingId;
            }

            id = R.id.tvMyPlanAmount;
            TextView tvMyPlanAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvMyPlanAmount == null) {
                break missingId;
            }

            id = R.id.vwDivider;
            View vwDivider = ViewBindings.findChildViewById(rootView, id);
            if (vwDivider == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed. The cast assumes rootView is a
            // LinearLayout and throws ClassCastException otherwise.
            return new MultilinePlanItemBinding((LinearLayout) rootView, btnToggleExpandedSection,
                    lbAalDiscount, lbAdjustedPlanCost, lbFirstMonthCredit, lbMonthlyPlanCost,
                    lbMyPlanTitle, llAalDiscount, llAdjustedPlanCost, llExpandedSection,
                    llFirstMonthCredit, llMMonthlyPlanCost, llSecondarySection, tvAalDiscount,
                    tvAdjustedPlanCost, tvFirstMonthCredit, tvMonthlyPlanCost, tvMyPlanAmount,
                    vwDivider);
        }
        // getResourceName turns the failing integer ID into its package:type/entry name, so the
        // message shows a readable identifier instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name appended, so the failure names
        // which required view the inflated layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
