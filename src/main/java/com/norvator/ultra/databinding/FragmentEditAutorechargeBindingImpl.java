/*
 * Connects the edit-autorecharge layout to a SettingsViewModel. The isSaved and isSaving LiveData
 * values set the visibility of the confirmation layout, an image view and the progress bar, and
 * the creditCardData LiveData supplies the card text. Setting the model, a LiveData change or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the instance lock, rereads only the values whose masks match, and
 * writes the results into the views. It also registers the LiveData observers in local slots 0 to
 * 2, so later value changes come back through onFieldChange.
 */
package com.norvator.ultra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;

/**
 * Source bits of mDirtyFlags are 0x1 for isSaved, 0x2 for creditCardData, 0x4 for isSaving, 0x8
 * for a new model and 0x10 for invalidateAll. Higher bits are only set on the local copy inside
 * executeBindings.
 */
public class FragmentEditAutorechargeBindingImpl extends FragmentEditAutorechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 5 to 23 are found by resource id and stored at these indexes of the bindings
        // array. Indexes 0 to 4 are absent here and are found through binding tags in the layout
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarSettings, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.activateArDesc, 7);
        sViewsWithIds.put(R.id.revamp_plan_promo_layout, 8);
        sViewsWithIds.put(R.id.revampPlanPromoText, 9);
        sViewsWithIds.put(R.id.textView5, 10);
        sViewsWithIds.put(R.id.autoRechargeSwitch, 11);
        sViewsWithIds.put(R.id.agreeDescriptionText, 12);
        sViewsWithIds.put(R.id.disAgreeDescription, 13);
        sViewsWithIds.put(R.id.enableArWarningLine1, 14);
        sViewsWithIds.put(R.id.enableArWarningLine2, 15);
        sViewsWithIds.put(R.id.payGoLayout, 16);
        sViewsWithIds.put(R.id.wallet5Button, 17);
        sViewsWithIds.put(R.id.wallet10Button, 18);
        sViewsWithIds.put(R.id.wallet20Button, 19);
        sViewsWithIds.put(R.id.setPayGoARButton, 20);
        sViewsWithIds.put(R.id.editBillingButton, 21);
        sViewsWithIds.put(R.id.creditCardLayout, 22);
        sViewsWithIds.put(R.id.cardIcon, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public FragmentEditAutorechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 24 is the highest index used, 23, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentEditAutorechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching LiveData slots 0, 1 and 2. Each
        // array entry is cast to the view type the layout declares, so a changed view type fails
        // here with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[17]
            );
        // The tag-located views at indexes 0 to 4 have their binding tags cleared once they are
        // mapped.
        this.confirmationLayout.setTag(null);
        this.creditCardText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        // Attaches this binding to the root view so that it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before a model is set.
        // With no model, the views take the null defaults: GONE and no text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x19, 0x1a, 0x1c, 0x1d,
                // 0x1f), so it forces a full recompute. Assigning rather than OR-ing also replaces
                // the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a model change, a LiveData
            // change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the model. Any other id changes nothing and reports false. A non-null
        // value of another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setModel((com.norvator.ultra.viewmodels.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvator.ultra.viewmodels.settings.SettingsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is in every view mask, so a new model, null included, rereads all three LiveData
            // and moves their observers to the new objects.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that bindable property 1 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is isSaved, 1 is
        // creditCardData and 2 is isSaving. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsSaved((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelCreditCardData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsSaving((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsSaved(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsSaved, int fieldId) {
        // Only field id 0, the whole-value change a LiveData reports, sets 0x1. Returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCreditCardData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCreditCardData, int fieldId) {
        // 0x2 appears only in mask 0x1a, so a card change updates the card text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsSaving(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsSaving, int fieldId) {
        // 0x4 appears in masks 0x1c and 0x1d, so it refreshes both the progress bar and the
        // confirmation layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means that a change arriving
            // mid-pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelIsSavedGetValue = null;
        int modelIsSavedModelIsSavingViewVISIBLEViewGONE = 0;
        int modelIsSavedMboundView4AndroidViewViewVISIBLEAndroi = 0;
        boolean modelIsSavedModelIsSaving = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSaving = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCreditCardData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSaved = null;
        java.lang.Boolean modelIsSavingGetValue = null;
        boolean modelIsSavingGetValueBooleanTypeValue = false;
        int progressBarVisibilityVISIBLEVISIBILITYGONE = 0;
        com.norvator.ultra.viewmodels.settings.SettingsViewModel model = mModel;
        java.lang.String modelCreditCardDataGetValue = null;
        boolean modelIsSavedGetValueBooleanTypeValue1 = false;

        // 0x1f is the union of the five source bits, so this skips all reads when only internal
        // branch bits are set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {
                    if (model != null) {
                        // read model.isSaved
                        modelIsSaved = model.isSaved();
                    }
                    // Slot 0 is registered even when the LiveData is null, which drops any
                    // observer left on a previous model's isSaved.
                    updateLiveDataRegistration(0, modelIsSaved);


                    if (modelIsSaved != null) {
                        // read model.isSaved.getValue()
                        modelIsSavedGetValue = modelIsSaved.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSaved.getValue())
                    modelIsSavedGetValueBooleanTypeValue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSavedGetValue);
                // 0x20 records that isSaved is false, and it later decides whether isSaving must
                // be read for the confirmation layout.
                if ((dirtyFlags & 0x1dL) != 0) {
                    if(modelIsSavedGetValueBooleanTypeValue1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(modelIsSavedGetValueBooleanTypeValue1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSaved.getValue()) ? View.VISIBLE : View.GONE
                    modelIsSavedMboundView4AndroidViewViewVISIBLEAndroi = ((modelIsSavedGetValueBooleanTypeValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The card text depends only on creditCardData, the model and invalidateAll (mask
            // 0x1a), so isSaved or isSaving changes skip this read.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (model != null) {
                        // read model.creditCardData
                        modelCreditCardData = model.getCreditCardData();
                    }
                    updateLiveDataRegistration(1, modelCreditCardData);


                    if (modelCreditCardData != null) {
                        // read model.creditCardData.getValue()
                        modelCreditCardDataGetValue = modelCreditCardData.getValue();
                    }
            }
            // isSaving is read here when its own bit, the model or invalidateAll is set. A null
            // model or value unboxes to false, which hides the progress bar.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (model != null) {
                        // read model.isSaving
                        modelIsSaving = model.isSaving();
                    }
                    updateLiveDataRegistration(2, modelIsSaving);


                    if (modelIsSaving != null) {
                        // read model.isSaving.getValue()
                        modelIsSavingGetValue = modelIsSaving.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSaving.getValue())
                    modelIsSavingGetValueBooleanTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSavingGetValue);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(modelIsSavingGetValueBooleanTypeValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSaving.getValue()) ? View.VISIBLE : View.GONE
                    progressBarVisibilityVISIBLEVISIBILITYGONE = ((modelIsSavingGetValueBooleanTypeValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // isSaving is only needed for the confirmation when isSaved is false
        if ((dirtyFlags & 0x20L) != 0) {

                // Example: isSaved alone changes to false, so dirtyFlags is 0x1. The 0x1d block
                // runs and sets 0x20, the 0x1c block is skipped, and this read supplies the
                // isSaving value the confirmation layout needs.
                if (model != null) {
                    // read model.isSaving
                    modelIsSaving = model.isSaving();
                }
                // Registering slot 2 here keeps the isSaving observer tied to the current model
                // even on passes where the 0x1c block did not run.
                updateLiveDataRegistration(2, modelIsSaving);


                if (modelIsSaving != null) {
                    // read model.isSaving.getValue()
                    modelIsSavingGetValue = modelIsSaving.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSaving.getValue())
                modelIsSavingGetValueBooleanTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSavingGetValue);
            if ((dirtyFlags & 0x1cL) != 0) {
                if(modelIsSavingGetValueBooleanTypeValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // isSaving is consulted only when isSaved is false. Example: isSaved false and isSaving
        // true gives VISIBLE; both false gives GONE; isSaved true gives VISIBLE whatever isSaving
        // holds.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read model.isSaved.getValue() ? true : model.isSaving.getValue()
                modelIsSavedModelIsSaving = ((modelIsSavedGetValueBooleanTypeValue1) ? (true) : (modelIsSavingGetValueBooleanTypeValue));
            if ((dirtyFlags & 0x1dL) != 0) {
                if(modelIsSavedModelIsSaving) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (model.isSaved.getValue() || model.isSaving.getValue()) ? View.VISIBLE : View.GONE
                modelIsSavedModelIsSavingViewVISIBLEViewGONE = ((modelIsSavedModelIsSaving) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x1d lets a change in either isSaved or isSaving refresh this layout.
        if ((dirtyFlags & 0x1dL) != 0) {

            this.confirmationLayout.setVisibility(modelIsSavedModelIsSavingViewVISIBLEViewGONE);
        }
        // A null model or a null LiveData value passes null as the text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditCardText, modelCreditCardDataGetValue);
        }
        // mboundView4 follows isSaved alone (mask 0x19), so changes to isSaving or the card leave
        // it untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setVisibility(modelIsSavedMboundView4AndroidViewViewVISIBLEAndroi);
        }
        // The progress bar follows isSaving alone: VISIBLE while it is true, GONE otherwise or
        // when null.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progressBar.setVisibility(progressBarVisibilityVISIBLEVISIBILITYGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
