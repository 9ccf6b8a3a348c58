/*
 * Shows or hides four views on the language layout from a SettingsViewModel's three Boolean
 * LiveData values: isSaved, isSaving and expandedLanguageDescription. setModel, invalidateAll and
 * the LiveData change handlers each OR a bit into mDirtyFlags under the object lock and then ask
 * for a rebind. executeBindings takes and clears those bits, re-reads only the LiveData whose
 * masks overlap them, and re-registers observers on what it read. It then sets visibility only on
 * views whose inputs were dirty. The confirmation layout depends on both isSaved and isSaving, so
 * its mask covers both bits.
 */
package com.norvator.ultra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;

/**
 * Concrete language binding: the superclass supplies the view fields and mModel, and this class
 * fills them from a slot array and runs the dirty-bit rebind cycle.
 */
public class FragmentEditLanguageBindingImpl extends FragmentEditLanguageBinding {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 5 to 10 are views found by id, and slots
     * 0 to 4 are the bound views, which have no id entry here. mapBindings builds an 11-slot
     * array, one slot for each index 0 through 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarSettings, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.buttonDescription, 7);
        sViewsWithIds.put(R.id.buttonEn, 8);
        sViewsWithIds.put(R.id.buttonEs, 9);
        sViewsWithIds.put(R.id.buttonZh, 10);
    }
    /**
     * Root layout from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1: VISIBLE while expandedLanguageDescription is true, GONE when it is false or null.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 4: VISIBLE when isSaved is true, GONE when it is false.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    public FragmentEditLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 11 slots into an array first, so the private constructor can cast each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEditLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching registration indices 0, 1 and 2 in
        // executeBindings. The cast slots must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the tags that mapBindings used to locate the bound views in slots 0 to 4.
        this.confirmationLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        // Links the root to this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is the invalidate-all bit. Every mask in executeBindings includes it, so the next
        // pass re-reads all three LiveData values and sets all four visibilities. It replaces the
        // all-ones start value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether it came from setModel, invalidateAll or a LiveData change, means
        // executeBindings still has work.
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
        // Id 1 is the only variable accepted here; any other id returns false and changes nothing.
        // The argument is cast unchecked, so a value of another type under id 1 throws
        // ClassCastException, while null is allowed.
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
        // Bit 0x8 is in every view mask, so a new model rebinds all four views. With a null model
        // every LiveData read is skipped and safeUnbox yields false, which turns all four views
        // GONE.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is isSaved, 1 is
        // expandedLanguageDescription and 2 is isSaving. Each handler turns its slot into dirty
        // bit 0x1, 0x2 or 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsSaved((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelExpandedLanguageDescription((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelIsSaving((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeModelIsSaved(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsSaved, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the LiveData value itself, marks the bit; returning true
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
    private boolean onChangeModelExpandedLanguageDescription(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelExpandedLanguageDescription, int fieldId) {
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
    private boolean onChangeModelIsSaving(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsSaving, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a change made during this pass sets
        // fresh bits and starts another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsSavedGetValue = false;
        com.norvator.ultra.viewmodels.settings.SettingsViewModel model = mModel;
        int modelExpandedLanguageDescriptionMboundView1AndroidViewViewGONEMboundView1AndroidViewViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSaving = null;
        int modelIsSavingGetValueProgressBarAndroidViewViewVISIBLEProgressBarAndroidViewViewGONE = 0;
        int ModelIsSavedGetValueConfirmationLayoutAndroidViewViewVISIBLEConfirmationLayoutAndroidViewViewGONE = 0;
        boolean modelExpandedLanguageDescriptionGetValue = false;
        boolean modelIsSavedModelIsSavingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSaved = null;
        boolean modelIsSavingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelExpandedLanguageDescription = null;
        int mboundView4AndroidViewViewGONEMboundView4AndroidViewViewVISIBLE = 0;

        // 0x1f spans all five input bits. Each sub-mask below selects the inputs one view needs;
        // for example, 0x1d is isSaved, isSaving, model and invalidate-all, which feed the
        // confirmation layout.
        if ((dirtyFlags & 0x1fL) != 0) {


            // isSaved is read under 0x1d, not just 0x19, because the confirmation layout needs its
            // value even when only isSaving changed.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (model != null) {
                        // read model.isSaved
                        modelIsSaved = model.isSaved();
                    }
                // Points the slot 0 observer at the LiveData just read, so later changes to that
                // object reach onChangeModelIsSaved.
                updateLiveDataRegistration(0, modelIsSaved);


                    // read model.isSaved.getValue()
                    modelIsSavedGetValue = ViewDataBinding.safeUnbox((modelIsSaved != null) ? modelIsSaved.getValue() : null);
                // These marker bits live only in the local copy. 0x20 records isSaved as false and
                // is tested below to decide whether isSaving must be read again.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(modelIsSavedGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Trace for mboundView4: with 0x19 set, isSaved true gives VISIBLE and false gives
                // GONE. If only isSaving changed (0x4), 0x19 is clear, so a value is computed but
                // never applied.
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelIsSavedGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read model.isSaved.getValue() ? View.VISIBLE : View.GONE
                    mboundView4AndroidViewViewGONEMboundView4AndroidViewViewVISIBLE = (((dirtyFlags & 0x19L) != 0) && !(modelIsSavedGetValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // expandedLanguageDescription feeds only mboundView1, so its mask 0x1a leaves out the
            // isSaved and isSaving bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.expandedLanguageDescription
                        modelExpandedLanguageDescription = model.getExpandedLanguageDescription();
                    }
                updateLiveDataRegistration(1, modelExpandedLanguageDescription);


                    // read model.expandedLanguageDescription.getValue()
                    modelExpandedLanguageDescriptionGetValue = ViewDataBinding.safeUnbox((modelExpandedLanguageDescription != null) ? modelExpandedLanguageDescription.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelExpandedLanguageDescriptionGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read model.expandedLanguageDescription.getValue() ? View.VISIBLE : View.GONE
                    modelExpandedLanguageDescriptionMboundView1AndroidViewViewGONEMboundView1AndroidViewViewVISIBLE = ((modelExpandedLanguageDescriptionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isSaving under 0x1c sets the progress bar, VISIBLE while it is true, and its value
            // is kept for the combined confirmation check below.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.isSaving
                        modelIsSaving = model.isSaving();
                    }
                updateLiveDataRegistration(2, modelIsSaving);


                    // read model.isSaving.getValue()
                    modelIsSavingGetValue = ViewDataBinding.safeUnbox((modelIsSaving != null) ? modelIsSaving.getValue() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(modelIsSavingGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read model.isSaving.getValue() ? View.VISIBLE : View.GONE
                    modelIsSavingGetValueProgressBarAndroidViewViewVISIBLEProgressBarAndroidViewViewGONE = ((modelIsSavingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // isSaving is only needed for the confirmation layout when isSaved is false
        if ((dirtyFlags & 0x20L) != 0) {

                // When only isSaved changed (0x1), the 0x1c block was skipped and
                // modelIsSavingGetValue would still be false. This re-read supplies the real value
                // and keeps slot 2 registered.
                if (model != null) {
                    // read model.isSaving
                    modelIsSaving = model.isSaving();
                }
            updateLiveDataRegistration(2, modelIsSaving);


                // read model.isSaving.getValue()
                modelIsSavingGetValue = ViewDataBinding.safeUnbox((modelIsSaving != null) ? modelIsSaving.getValue() : null);
            if((dirtyFlags & 0x1cL) != 0) {
                if(modelIsSavingGetValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // Worked case: isSaved false and isSaving true gives true, so the confirmation layout is
        // VISIBLE. Both false gives GONE. isSaved true gives VISIBLE whatever isSaving holds.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read model.isSaved.getValue() ? true : model.isSaving.getValue()
                modelIsSavedModelIsSavingGetValue = ((modelIsSavedGetValue) ? (true) : (modelIsSavingGetValue));
            if((dirtyFlags & 0x1dL) != 0) {
                if(modelIsSavedModelIsSavingGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (model.isSaved.getValue() ? true : model.isSaving.getValue()) ? View.VISIBLE : View.GONE
                ModelIsSavedGetValueConfirmationLayoutAndroidViewViewVISIBLEConfirmationLayoutAndroidViewViewGONE = ((modelIsSavedModelIsSavingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each view is set only when its mask overlaps dirtyFlags, so a change to
        // expandedLanguageDescription leaves the save-related views untouched.
        if ((dirtyFlags & 0x1dL) != 0) {

            this.confirmationLayout.setVisibility(ModelIsSavedGetValueConfirmationLayoutAndroidViewViewVISIBLEConfirmationLayoutAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setVisibility(modelExpandedLanguageDescriptionMboundView1AndroidViewViewGONEMboundView1AndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setVisibility(mboundView4AndroidViewViewGONEMboundView4AndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progressBar.setVisibility(modelIsSavingGetValueProgressBarAndroidViewViewVISIBLEProgressBarAndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isSaved
        flag 1 (0x2L): model.expandedLanguageDescription
        flag 2 (0x4L): model.isSaving
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.isSaved.getValue() ? true : model.isSaving.getValue()
        flag 6 (0x40L): model.isSaved.getValue() ? true : model.isSaving.getValue()
        flag 7 (0x80L): (model.isSaved.getValue() ? true : model.isSaving.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): (model.isSaved.getValue() ? true : model.isSaving.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): model.isSaved.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): model.isSaved.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): model.expandedLanguageDescription.getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): model.expandedLanguageDescription.getValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): model.isSaving.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): model.isSaving.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
