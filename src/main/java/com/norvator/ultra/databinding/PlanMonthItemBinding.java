/*
 * Wraps the plan_month_item layout in an object with typed references to its root LinearLayout and
 * six views beneath it. The root is also exposed as the public field vwPlanMomthItem. inflate
 * creates the tree, optionally attaches it to a parent, and calls bind. bind looks up the six
 * child IDs in order and throws with the first absent ID's name. Only the root is taken without a
 * lookup.
 */
package com.norvator.ultra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvator.ultra.R;

/**
 * Fields are final, so an instance refers to exactly one inflated tree.
 */
@SuppressWarnings("unused")
public final class PlanMonthItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnToggleSelect;

    @NonNull
    public final Button lbBestMark;

    @NonNull
    public final TextView lbNumOfMonth;

    @NonNull
    public final TextView lbPercentSaved;

    @NonNull
    public final TextView lbPricePerMo;

    @NonNull
    public final TextView lbTotalAmount;

    /**
     * Holds the same object as rootView, so reading this field or calling getRoot gives the same
     * view.
     */
    @NonNull
    public final LinearLayout vwPlanMomthItem;

    /**
     * Private, so bind is the only way to create an instance. The constructor stores its eight
     * arguments unchanged.
     */
    private PlanMonthItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnToggleSelect, @NonNull Button lbBestMark,
            @NonNull TextView lbNumOfMonth, @NonNull TextView lbPercentSaved,
            @NonNull TextView lbPricePerMo, @NonNull TextView lbTotalAmount,
            @NonNull LinearLayout vwPlanMomthItem) {
        this.rootView = rootView;
        this.btnToggleSelect = btnToggleSelect;
        this.lbBestMark = lbBestMark;
        this.lbNumOfMonth = lbNumOfMonth;
        this.lbPercentSaved = lbPercentSaved;
        this.lbPricePerMo = lbPricePerMo;
        this.lbTotalAmount = lbTotalAmount;
        this.vwPlanMomthItem = vwPlanMomthItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlanMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlanMonthItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so LayoutInflater returns the layout's own root. A
        // non-null parent still supplies its layout parameters.
        View root = inflater.inflate(R.layout.plan_month_item, parent, false);
        // Attachment is manual. Passing true with a null parent makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlanMonthItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so after a break it names the view that failed. For
            // example, if lbPercentSaved is absent, the message names it and the last two lookups
            // are skipped.
            id = R.id.btnToggleSelect;
            ImageButton btnToggleSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnToggleSelect == null) {
                break missingId;
            }

            id = R.id.lbBestMark;
            // Typed as Button, so the view under this ID must be a Button or a subclass of it, or
            // the assignment throws ClassCastException.
            Button lbBestMark = ViewBindings.findChildViewById(rootView, id);
            if (lbBestMark == null) {
                break missingId;
            }

            id = R.id.lbNumOfMonth;
            TextView lbNumOfMonth = ViewBindings.findChildViewById(rootView, id);
            if (lbNumOfMonth == null) {
                break missingId;
            }

            id = R.id.lbPercentSaved;
            TextView lbPercentSaved = ViewBindings.findChildViewById(rootView, id);
            if (lbPercentSaved == null) {
                break missingId;
            }

            id = R.id.lbPricePerMo;
            TextView lbPricePerMo = ViewBindings.findChildViewById(rootView, id);
            if (lbPricePerMo == null) {
                break missingId;
            }

            id = R.id.lbTotalAmount;
            TextView lbTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (lbTotalAmount == null) {
                break missingId;
            }

            // The root view itself is the plan month item.
            LinearLayout vwPlanMomthItem = (LinearLayout) rootView;

            // findChildViewById searches only below rootView, so the root cannot be found by ID.
            // It is cast instead, which throws ClassCastException if it is not a LinearLayout. The
            // same object is passed as both the first and the last argument.
            return new PlanMonthItemBinding((LinearLayout) rootView, btnToggleSelect, lbBestMark,
                    lbNumOfMonth, lbPercentSaved, lbPricePerMo, lbTotalAmount, vwPlanMomthItem);
        }
        // Reached only when one of the six ID lookups fails. It resolves that ID to its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
