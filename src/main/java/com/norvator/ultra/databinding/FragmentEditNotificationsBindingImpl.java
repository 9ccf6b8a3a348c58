/*
 * Drives the visibility of five views on the notifications layout from four Boolean LiveData
 * values of a SettingsViewModel: expandedPartnerPromoDescription, expandedUltraPromoDescription,
 * isSaved and isSaving. Each input has one bit in mDirtyFlags (0x1, 0x4, 0x2 and 0x8), with 0x10
 * for a new model and 0x20 for invalidateAll. setModel, invalidateAll and the change handlers set
 * bits under the object lock and request a rebind. executeBindings swaps the bits out, reads and
 * re-registers only the LiveData whose masks are hit, and sets visibility only on affected views.
 * The confirmation layout combines isSaved and isSaving, so isSaving can be read in two places.
 */
package com.norvator.ultra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;

/**
 * Concrete notifications binding that fills the public view fields from a slot array and
 * implements setModel and the rebind cycle.
 */
public class FragmentEditNotificationsBindingImpl extends FragmentEditNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 17 are views reached by id, such as the toolbar and the eight promo buttons, and
     * slots 0 to 5 are the bound views. mapBindings sizes its array at 18 to cover indices 0
     * through 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarSettings, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.ultraDescriptionButton, 8);
        sViewsWithIds.put(R.id.ultraSmsButton, 9);
        sViewsWithIds.put(R.id.ultraEmailButton, 10);
        sViewsWithIds.put(R.id.ultraCallButton, 11);
        sViewsWithIds.put(R.id.addOnsTitleText, 12);
        sViewsWithIds.put(R.id.partnerDescriptionButton, 13);
        sViewsWithIds.put(R.id.itemTitle, 14);
        sViewsWithIds.put(R.id.partnerSmsButton, 15);
        sViewsWithIds.put(R.id.partnerEmailButton, 16);
        sViewsWithIds.put(R.id.partnerCallButton, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1: VISIBLE while expandedUltraPromoDescription is true, GONE when it is false or null.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 5: VISIBLE when isSaved is true, GONE when it is false.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    public FragmentEditNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentEditNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, 0 to 3. The casts must line up with the
        // superclass parameter order; for example, bindings[12] becomes addOnsTitleText and
        // bindings[9] becomes ultraSmsButton.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            );
        // Clears the tags that mapBindings used to find the bound views in slots 0 to 5.
        this.addonDescriptionText.setTag(null);
        this.confirmationLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBar.setTag(null);
        // Links the root to this binding, and invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask from 0x31 to 0x3f, so the next pass refreshes all
                // five views and replaces the all-ones start value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted variable; other ids return false and change nothing, and the
        // cast is unchecked.
        if (1 == variableId) {
            setModel((com.norvator.ultra.viewmodels.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvator.ultra.viewmodels.settings.SettingsViewModel Model) {
        // Bit 0x10 is in every mask. With a null model each LiveData read is skipped and safeUnbox
        // yields false, so all five views end up GONE.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registration order in executeBindings: 0 is partner description, 1 is
        // isSaved, 2 is ultra description and 3 is isSaving. An unknown slot falls out of the
        // switch and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelExpandedPartnerPromoDescription((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsSaved((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelExpandedUltraPromoDescription((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelIsSaving((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelExpandedPartnerPromoDescription(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelExpandedPartnerPromoDescription, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the LiveData value, is marked (bit 0x1); returning true
            // reports that this binding is affected.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelIsSaved(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsSaved, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelExpandedUltraPromoDescription(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelExpandedUltraPromoDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelIsSaving(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsSaving, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock lets a change made during this pass start
        // another pass rather than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsSavingModelIsSavingGetValue = false;
        com.norvator.ultra.viewmodels.settings.SettingsViewModel model = mModel;
        boolean modelIsSavedModelIsSavingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSaving = null;
        int modelIsSavingModelIsSavingGetValueConfirmationLayoutAndroidViewViewVISIBLEConfirmationLayoutAndroidViewViewGONE = 0;
        int ModelIsSavedGetValueConfirmationLayoutAndroidViewViewVISIBLEConfirmationLayoutAndroidViewViewGONE = 0;
        int ModelExpandedPartnerPromoDescriptionGetValueAddonDescriptionTextAndroidViewViewVISIBLEAddonDescriptionTextAndroidViewViewGONE = 0;
        boolean modelExpandedUltraPromoDescriptionGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelExpandedPartnerPromoDescription = null;
        boolean modelIsSavedGetValue = false;
        boolean modelExpandedPartnerPromoDescriptionGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelExpandedUltraPromoDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSaved = null;
        int mboundView1AndroidViewViewGONEMboundView1AndroidViewViewVISIBLE = 0;
        int mboundView5AndroidViewViewGONEMboundView5AndroidViewViewVISIBLE = 0;

        // 0x3f covers all six input bits, and each block tests its own subset; for example, 0x31
        // is partner description, model and invalidate-all.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The partner description flag drives addonDescriptionText only: true gives VISIBLE,
            // and false or null gives GONE.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.expandedPartnerPromoDescription
                        modelExpandedPartnerPromoDescription = model.getExpandedPartnerPromoDescription();
                    }
                // Points the slot 0 observer at the LiveData just read, so its later changes reach
                // onChangeModelExpandedPartnerPromoDescription.
                updateLiveDataRegistration(0, modelExpandedPartnerPromoDescription);


                    // read model.expandedPartnerPromoDescription.getValue()
                    modelExpandedPartnerPromoDescriptionGetValue = ViewDataBinding.safeUnbox((modelExpandedPartnerPromoDescription != null) ? modelExpandedPartnerPromoDescription.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(modelExpandedPartnerPromoDescriptionGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read model.expandedPartnerPromoDescription.getValue() ? View.VISIBLE : View.GONE
                    ModelExpandedPartnerPromoDescriptionGetValueAddonDescriptionTextAndroidViewViewVISIBLEAddonDescriptionTextAndroidViewViewGONE = ((modelExpandedPartnerPromoDescriptionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isSaved is read under 0x3a, which includes the isSaving bit 0x8, because the
            // confirmation layout needs it even when only isSaving changed.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (model != null) {
                        // read model.isSaved
                        modelIsSaved = model.isSaved();
                    }
                updateLiveDataRegistration(1, modelIsSaved);


                    // read model.isSaved.getValue()
                    modelIsSavedGetValue = ViewDataBinding.safeUnbox((modelIsSaved != null) ? modelIsSaved.getValue() : null);
                // These markers live only in the local copy. 0x40 records isSaved as false and is
                // tested later to decide whether isSaving must be read again.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(modelIsSavedGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Trace for mboundView5: with 0x32 set, isSaved true gives VISIBLE and false gives
                // GONE. If only isSaving changed (0x8), 0x32 is clear, so the value is computed
                // but not applied.
                if((dirtyFlags & 0x32L) != 0) {
                    if(modelIsSavedGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read model.isSaved.getValue() ? View.VISIBLE : View.GONE
                    mboundView5AndroidViewViewGONEMboundView5AndroidViewViewVISIBLE = (((dirtyFlags & 0x32L) != 0) && !(modelIsSavedGetValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // The ultra description flag feeds mboundView1 only, so 0x34 leaves out the save bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.expandedUltraPromoDescription
                        modelExpandedUltraPromoDescription = model.getExpandedUltraPromoDescription();
                    }
                updateLiveDataRegistration(2, modelExpandedUltraPromoDescription);


                    // read model.expandedUltraPromoDescription.getValue()
                    modelExpandedUltraPromoDescriptionGetValue = ViewDataBinding.safeUnbox((modelExpandedUltraPromoDescription != null) ? modelExpandedUltraPromoDescription.getValue() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(modelExpandedUltraPromoDescriptionGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read model.expandedUltraPromoDescription.getValue() ? View.VISIBLE : View.GONE
                    mboundView1AndroidViewViewGONEMboundView1AndroidViewViewVISIBLE = ((modelExpandedUltraPromoDescriptionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isSaving under 0x38 sets the progress bar, and its value is kept for the
            // confirmation check.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.isSaving
                        modelIsSaving = model.isSaving();
                    }
                updateLiveDataRegistration(3, modelIsSaving);


                    // read model.isSaving.getValue()
                    modelIsSavingModelIsSavingGetValue = ViewDataBinding.safeUnbox((modelIsSaving != null) ? modelIsSaving.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(modelIsSavingModelIsSavingGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read model.isSaving.getValue() ? View.VISIBLE : View.GONE
                    modelIsSavingModelIsSavingGetValueConfirmationLayoutAndroidViewViewVISIBLEConfirmationLayoutAndroidViewViewGONE = ((modelIsSavingModelIsSavingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // isSaving is only needed for the confirmation layout when isSaved is false
        if ((dirtyFlags & 0x40L) != 0) {

                // If only isSaved changed (0x2) and it is false, the 0x38 block was skipped and
                // the isSaving value would still be false. This reads it again and keeps slot 3
                // registered; when isSaved is true the result is already true.
                if (model != null) {
                    // read model.isSaving
                    modelIsSaving = model.isSaving();
                }
            updateLiveDataRegistration(3, modelIsSaving);


                // read model.isSaving.getValue()
                modelIsSavingModelIsSavingGetValue = ViewDataBinding.safeUnbox((modelIsSaving != null) ? modelIsSaving.getValue() : null);
            if((dirtyFlags & 0x38L) != 0) {
                if(modelIsSavingModelIsSavingGetValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        // Worked case: isSaved false and isSaving true gives true, so confirmationLayout shows
        // during a save. Both false gives GONE. isSaved true gives VISIBLE regardless of isSaving.
        if ((dirtyFlags & 0x3aL) != 0) {

                // read model.isSaved.getValue() ? true : model.isSaving.getValue()
                modelIsSavedModelIsSavingGetValue = ((modelIsSavedGetValue) ? (true) : (modelIsSavingModelIsSavingGetValue));
            if((dirtyFlags & 0x3aL) != 0) {
                if(modelIsSavedModelIsSavingGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (model.isSaved.getValue() ? true : model.isSaving.getValue()) ? View.VISIBLE : View.GONE
                ModelIsSavedGetValueConfirmationLayoutAndroidViewViewVISIBLEConfirmationLayoutAndroidViewViewGONE = ((modelIsSavedModelIsSavingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each setVisibility runs only when its mask overlaps dirtyFlags, so toggling one promo
        // flag leaves the other views alone.
        if ((dirtyFlags & 0x31L) != 0) {

            this.addonDescriptionText.setVisibility(ModelExpandedPartnerPromoDescriptionGetValueAddonDescriptionTextAndroidViewViewVISIBLEAddonDescriptionTextAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            this.confirmationLayout.setVisibility(ModelIsSavedGetValueConfirmationLayoutAndroidViewViewVISIBLEConfirmationLayoutAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView1.setVisibility(mboundView1AndroidViewViewGONEMboundView1AndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView5.setVisibility(mboundView5AndroidViewViewGONEMboundView5AndroidViewViewVISIBLE);
        }
        // The progress bar uses the same 0x38 mask that produced its value, so it is VISIBLE
        // exactly while isSaving is true.
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressBar.setVisibility(modelIsSavingModelIsSavingGetValueConfirmationLayoutAndroidViewViewVISIBLEConfirmationLayoutAndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.expandedPartnerPromoDescription
        flag 1 (0x2L): model.isSaved
        flag 2 (0x4L): model.expandedUltraPromoDescription
        flag 3 (0x8L): model.isSaving
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): model.isSaved.getValue() ? true : model.isSaving.getValue()
        flag 7 (0x80L): model.isSaved.getValue() ? true : model.isSaving.getValue()
        flag 8 (0x100L): model.expandedPartnerPromoDescription.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): model.expandedPartnerPromoDescription.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): model.expandedUltraPromoDescription.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): model.expandedUltraPromoDescription.getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): (model.isSaved.getValue() ? true : model.isSaving.getValue()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): (model.isSaved.getValue() ? true : model.isSaving.getValue()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): model.isSaved.getValue() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): model.isSaved.getValue() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): model.isSaving.getValue() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): model.isSaving.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
