/*
 * Concrete binding for the replacement-SIM order form. A static table maps 25 view ids to slots 1
 * to 25, and mapBindings fills a 26-entry array from the inflated tree with the ConstraintLayout
 * root in slot 0. The private constructor then hands the slots to the parent's view fields.
 * mDirtyFlags records pending work: invalidateAll sets it and requests a rebind, executeBindings
 * clears it without writing to any view, and hasPendingBindings reports whether it is nonzero. The
 * model is accepted through setVariable or setModel and only stored.
 */
package com.norvator.ultra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvator.ultra.R;

public class FragmentReplacementSimOrderBindingImpl extends FragmentReplacementSimOrderBinding {

    /**
     * Null because this layout is mapped without included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are indices into the bindings array; for example
     * R.id.btnContinue maps to 25, and the constructor casts bindings[25] to Button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarReplacementSim, 1);
        sViewsWithIds.put(R.id.vwContent, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.expandButton, 4);
        sViewsWithIds.put(R.id.titleDescription, 5);
        sViewsWithIds.put(R.id.orderSimInfoline1, 6);
        sViewsWithIds.put(R.id.orderSimInfoline2, 7);
        sViewsWithIds.put(R.id.firstNameLayout, 8);
        sViewsWithIds.put(R.id.firstNameText, 9);
        sViewsWithIds.put(R.id.lastNameLayout, 10);
        sViewsWithIds.put(R.id.lastNameText, 11);
        sViewsWithIds.put(R.id.emailLayout, 12);
        sViewsWithIds.put(R.id.emailText, 13);
        sViewsWithIds.put(R.id.titleShippingInfo, 14);
        sViewsWithIds.put(R.id.streetLayout, 15);
        sViewsWithIds.put(R.id.addressText, 16);
        sViewsWithIds.put(R.id.address2Layout, 17);
        sViewsWithIds.put(R.id.address2Text, 18);
        sViewsWithIds.put(R.id.cityLayout, 19);
        sViewsWithIds.put(R.id.cityText, 20);
        sViewsWithIds.put(R.id.stateLayout, 21);
        sViewsWithIds.put(R.id.stateText, 22);
        sViewsWithIds.put(R.id.zipLayout, 23);
        sViewsWithIds.put(R.id.zipText, 24);
        sViewsWithIds.put(R.id.btnContinue, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReplacementSimOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length, which is slot 0 plus the highest index in sViewsWithIds, 25, so
        // adding a view id to the table also means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentReplacementSimOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange. Arguments
        // follow the parent constructor's parameter order, not slot order, so address2Layout comes
        // first from slot 17 and zipText comes last from slot 24.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.Button) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view so a later
        // lookup on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings; this overwrites the
                // all-ones starting value of the field.
                mDirtyFlags = 0x2L;
        }
        // Called after the synchronized block, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 maps to the model, and any other id returns false so the caller
        // learns the variable is not part of this layout. A value of the wrong type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.norvator.ultra.fragments.settings.replacementsim.ReplacementSimOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvator.ultra.fragments.settings.replacementsim.ReplacementSimOrderViewModel Model) {
        // Stores the model only; it neither sets a dirty flag nor requests a rebind.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding was built with zero local fields and has no field to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; after it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
