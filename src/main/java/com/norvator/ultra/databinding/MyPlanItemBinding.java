/*
 * Wraps the my_plan_item layout in an object that holds typed references to its root
 * ConstraintLayout and to nineteen views beneath it. The two inflate overloads both reach the
 * three-argument form, which inflates the layout without attaching it, optionally adds it to the
 * parent, and then calls bind. bind checks each required ID in a fixed order and creates the
 * instance only when all of them resolve. Otherwise it throws, naming the first ID that failed.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvator.ultra.R;

/**
 * Each field is final, so one instance describes exactly one inflated tree. A new tree needs its
 * own bind or inflate call.
 */
@SuppressWarnings("unused")
public final class MyPlanItemBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout, so getRoot can hand it back already narrowed. bind's
     * cast guarantees the type before this field is set.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is guaranteed non-null, because the constructor is reachable only
     * after bind has checked every lookup.
     */
    @NonNull
    public final LinearLayout activeAddOnsLayout;

    @NonNull
    public final TextView activeAddOnsText;

    /**
     * Declared as a TextView, so the view under this ID may be a TextView or any subclass of it.
     * Anything else fails the cast in bind.
     */
    @NonNull
    public final TextView buttonDisclaimer;

    @NonNull
    public final LinearLayout descriptionLayout;

    /**
     * Typed as Button, so the view under this ID must be a Button or a subclass of it for bind to
     * succeed.
     */
    @NonNull
    public final Button detailsButton;

    @NonNull
    public final LinearLayout disclaimerView;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView longDescriptionText;

    @NonNull
    public final TextView pausePlanDescriptionText;

    @NonNull
    public final LinearLayout plan;

    @NonNull
    public final TextView planCostText;

    @NonNull
    public final TextView planNameSmallText;

    @NonNull
    public final TextView planNameText;

    @NonNull
    public final TextView planRechargeText;

    @NonNull
    public final TextView tvNumOfMonth;

    @NonNull
    public final TextView tvPricePerMo;

    @NonNull
    public final TextView tvSpecialMarker;

    @NonNull
    public final TextView txtDisclaimerText;

    @NonNull
    public final TextView valueText;

    /**
     * Private, so bind is the only way to create an instance. The constructor only copies its
     * twenty arguments into the matching fields.
     */
    private MyPlanItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout activeAddOnsLayout, @NonNull TextView activeAddOnsText,
            @NonNull TextView buttonDisclaimer, @NonNull LinearLayout descriptionLayout,
            @NonNull Button detailsButton, @NonNull LinearLayout disclaimerView,
            @NonNull LinearLayout itemLayout, @NonNull TextView longDescriptionText,
            @NonNull TextView pausePlanDescriptionText, @NonNull LinearLayout plan,
            @NonNull TextView planCostText, @NonNull TextView planNameSmallText,
            @NonNull TextView planNameText, @NonNull TextView planRechargeText,
            @NonNull TextView tvNumOfMonth, @NonNull TextView tvPricePerMo,
            @NonNull TextView tvSpecialMarker, @NonNull TextView txtDisclaimerText,
            @NonNull TextView valueText) {
        this.rootView = rootView;
        this.activeAddOnsLayout = activeAddOnsLayout;
        this.activeAddOnsText = activeAddOnsText;
        this.buttonDisclaimer = buttonDisclaimer;
        this.descriptionLayout = descriptionLayout;
        this.detailsButton = detailsButton;
        this.disclaimerView = disclaimerView;
        this.itemLayout = itemLayout;
        this.longDescriptionText = longDescriptionText;
        this.pausePlanDescriptionText = pausePlanDescriptionText;
        this.plan = plan;
        this.planCostText = planCostText;
        this.planNameSmallText = planNameSmallText;
        this.planNameText = planNameText;
        this.planRechargeText = planRechargeText;
        this.tvNumOfMonth = tvNumOfMonth;
        this.tvPricePerMo = tvPricePerMo;
        this.tvSpecialMarker = tvSpecialMarker;
        this.txtDisclaimerText = txtDisclaimerText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the object passed to bind, narrowed to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static MyPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the root is inflated without parent-derived
        // layout parameters and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyPlanItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the return value is the layout's own root and not
        // the parent. A non-null parent still provides the layout parameters.
        View root = inflater.inflate(R.layout.my_plan_item, parent, false);
        // The view is added by hand once it is inflated. Passing true with a null parent makes
        // this addView call throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegates to bind, so inflation fails with the same exception whenever the layout lacks
        // a required ID.
        return bind(root);
    }

    @NonNull
    public static MyPlanItemBinding bind(@NonNull View rootView) {
        int id;
        // Any lookup that returns null breaks out of this labeled block and skips the constructor.
        // Control then falls through to the error path below.
        missingId: {
            // id is set before every lookup, so on a break it holds the ID that just failed. For
            // example, if descriptionLayout is absent, id equals R.id.descriptionLayout and the
            // later fifteen lookups never run.
            id = R.id.activeAddOnsLayout;
            // findChildViewById looks only at views under rootView. Its generic result is cast to
            // the declared type on assignment, so a mismatched class throws ClassCastException
            // instead of returning null.
            LinearLayout activeAddOnsLayout = ViewBindings.findChildViewById(rootView, id);
            if (activeAddOnsLayout == null) {
                break missingId;
            }

            id = R.id.activeAddOnsText;
            TextView activeAddOnsText = ViewBindings.findChildViewById(rootView, id);
            if (activeAddOnsText == null) {
                break missingId;
            }

            id = R.id.buttonDisclaimer;
            TextView buttonDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (buttonDisclaimer == null) {
                break missingId;
            }

            id = R.id.descriptionLayout;
            LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLayout == null) {
                break missingId;
            }

            id = R.id.detailsButton;
            Button detailsButton = ViewBindings.findChildViewById(rootView, id);
            if (detailsButton == null) {
                break missingId;
            }

            id = R.id.disclaimerView;
            LinearLayout disclaimerView = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerView == null) {
                break missingId;
            }

            id = R.id.itemLayout;
            LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.longDescriptionText;
            TextView longDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (longDescriptionText == null) {
                break missingId;
            }

            id = R.id.pausePlanDescriptionText;
            TextView pausePlanDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (pausePlanDescriptionText == null) {
                break missingId;
            }

            id = R.id.plan;
            LinearLayout plan = ViewBindings.findChildViewById(rootView, id);
            if (plan == null) {
                break missingId;
            }

            id = R.id.planCostText;
            TextView planCostText = ViewBindings.findChildViewById(rootView, id);
            if (planCostText == null) {
                break missingId;
            }

            id = R.id.planNameSmallText;
            TextView planNameSmallText = ViewBindings.findChildViewById(rootView, id);
            if (planNameSmallText == null) {
                break missingId;
            }

            id = R.id.planNameText;
            TextView planNameText = ViewBindings.findChildViewById(rootView, id);
            if (planNameText == null) {
                break missingId;
            }

            id = R.id.planRechargeText;
            TextView planRechargeText = ViewBindings.findChildViewById(rootView, id);
            if (planRechargeText == null) {
                break missingId;
            }

            id = R.id.tvNumOfMonth;
            TextView tvNumOfMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvNumOfMonth == null) {
                break missingId;
            }

            id = R.id.tvPricePerMo;
            TextView tvPricePerMo = ViewBindings.findChildViewById(rootView, id);
            if (tvPricePerMo == null) {
                break missingId;
            }

            id = R.id.tvSpecialMarker;
            TextView tvSpecialMarker = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialMarker == null) {
                break missingId;
            }

            id = R.id.txtDisclaimerText;
            TextView txtDisclaimerText = ViewBindings.findChildViewById(rootView, id);
            if (txtDisclaimerText == null) {
                break missingId;
            }

            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed. The cast throws ClassCastException
            // if rootView is not a ConstraintLayout.
            return new MyPlanItemBinding((ConstraintLayout) rootView, activeAddOnsLayout,
                    activeAddOnsText, buttonDisclaimer, descriptionLayout, detailsButton,
                    disclaimerView, itemLayout, longDescriptionText, pausePlanDescriptionText, plan,
                    planCostText, planNameSmallText, planNameText, planRechargeText, tvNumOfMonth,
                    tvPricePerMo, tvSpecialMarker, txtDisclaimerText, valueText);
        }
        // getResourceName converts the failing integer ID into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the first absent view by name through a NullPointerException, so the layout
        // entry to check is visible in the stack trace.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
