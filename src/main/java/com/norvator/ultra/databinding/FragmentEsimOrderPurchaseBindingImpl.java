package com.norvator.ultra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;

public class FragmentEsimOrderPurchaseBindingImpl extends FragmentEsimOrderPurchaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is the root, so these ids
        // take slots 1 to 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarManagePlan, 1);
        sViewsWithIds.put(R.id.purchaseProductSubtitle, 2);
        sViewsWithIds.put(R.id.productTitleTextView, 3);
        sViewsWithIds.put(R.id.purchaseProductOverview, 4);
        sViewsWithIds.put(R.id.purchaseProductOverviewTitle, 5);
        sViewsWithIds.put(R.id.purchaseProductOverviewMinutes, 6);
        sViewsWithIds.put(R.id.purchaseProductOverviewSms, 7);
        sViewsWithIds.put(R.id.purchaseProductOverviewData, 8);
        sViewsWithIds.put(R.id.purchasePaymentTitle, 9);
        sViewsWithIds.put(R.id.editPaymentButton, 10);
        sViewsWithIds.put(R.id.vwPaymentMethods, 11);
        sViewsWithIds.put(R.id.creditCardLayout, 12);
        sViewsWithIds.put(R.id.creditCardImage, 13);
        sViewsWithIds.put(R.id.creditCardText, 14);
        sViewsWithIds.put(R.id.purchaseSummaryOverviewLoader, 15);
        sViewsWithIds.put(R.id.purchaseSummaryOverview, 16);
        sViewsWithIds.put(R.id.purchaseSummaryOverviewPlanCost, 17);
        sViewsWithIds.put(R.id.productNameLabel, 18);
        sViewsWithIds.put(R.id.purchaseSummaryOverviewStarterKitValue, 19);
        sViewsWithIds.put(R.id.purchaseSummaryOverviewRecovery, 20);
        sViewsWithIds.put(R.id.purchaseSummaryOverviewShippingTitle, 21);
        sViewsWithIds.put(R.id.purchaseSummaryOverviewShippingValue, 22);
        sViewsWithIds.put(R.id.purchaseSummaryOverviewTotal, 23);
        sViewsWithIds.put(R.id.purchaseSummaryOverviewTotalValue, 24);
        sViewsWithIds.put(R.id.buttonContinue, 25);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentEsimOrderPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root plus the 25 ids above. This count must grow with every id added to
        // the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentEsimOrderPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // buttonContinue comes first but reads slot 25. Each cast must match the view's type in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag.
        this.mboundView0.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // The field initializer set all flag bits after the super constructor returned. This
        // narrows the flags to 0x2, which stays pending until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        boolean variableSet = true;
        // 1 is the binding variable id of the model
        if (1 == variableId) {
            // A variable of the wrong type throws ClassCastException. An unknown id returns false
            // instead.
            setModel((com.norvator.ultra.fragments.settings.replacementsim.ReplacementSimActivateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvator.ultra.fragments.settings.replacementsim.ReplacementSimActivateViewModel Model) {
        // Stores the reference only. No flag is set, so no rebind follows.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads the model here, so a rebind just clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
