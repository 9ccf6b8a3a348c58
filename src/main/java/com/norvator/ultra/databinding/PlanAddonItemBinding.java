/*
 * Wraps the plan_addon_item layout in an object with typed references to its root LinearLayout,
 * one ImageButton and two TextViews. inflate creates the tree, optionally attaches it to a parent,
 * and then calls bind, which looks up the three child IDs in order and throws, naming the first
 * one it cannot find.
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
 * Fields are final, so an instance stays bound to the single tree passed to bind.
 */
@SuppressWarnings("unused")
public final class PlanAddonItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton itemButton;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView itemTitle;

    /**
     * Private, so bind, with its null checks, is the only way to create an instance.
     */
    private PlanAddonItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton itemButton,
            @NonNull TextView itemPrice, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.itemButton = itemButton;
        this.itemPrice = itemPrice;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlanAddonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlanAddonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the layout's own root is returned while a non-null
        // parent still supplies its layout parameters.
        View root = inflater.inflate(R.layout.plan_addon_item, parent, false);
        // Attaching happens here by hand. Passing true with a null parent makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlanAddonItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup, so a break leaves it naming the failed one. For
            // example, if itemPrice is absent, the message names itemPrice and itemTitle is never
            // looked up.
            id = R.id.itemButton;
            ImageButton itemButton = ViewBindings.findChildViewById(rootView, id);
            if (itemButton == null) {
                break missingId;
            }

            id = R.id.itemPrice;
            TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemPrice == null) {
                break missingId;
            }

            id = R.id.itemTitle;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new PlanAddonItemBinding((LinearLayout) rootView, itemButton, itemPrice,
                    itemTitle);
        }
        // Converts the failing integer ID into its package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
