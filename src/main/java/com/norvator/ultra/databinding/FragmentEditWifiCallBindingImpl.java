/*
 * Keeps the on and off layouts, switch, progress bar, confirmation layout and an image view in
 * step with three Boolean LiveData values read from the model: wifiEnabled, isSaved and isSaving.
 * Each source of change sets a bit in mDirtyFlags and then requests a rebind. LiveData changes
 * arrive through onFieldChange, a new model arrives through setModel, and a full reset comes from
 * invalidateAll. executeBindings takes and clears those bits under the object lock. It rereads
 * only the LiveData whose bits, or whose dependent views, are dirty, re-registers observers on
 * them, and sets just the affected views. Every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.norvator.ultra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.norvator.ultra.R;
import com.norvator.ultra.fragments.settings.EditWiFiCallFragmentViewModel;

public class FragmentEditWifiCallBindingImpl extends FragmentEditWifiCallBinding  {

    /**
     * Null means the layout binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps plain view ids to slots 7 to 26 of the bindings array that mapBindings fills. Slots
        // 0 to 6 are the views that carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarSettings, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.purchaseOptions, 9);
        sViewsWithIds.put(R.id.addonFutureText, 10);
        sViewsWithIds.put(R.id.textView6, 11);
        sViewsWithIds.put(R.id.addonFutureText2, 12);
        sViewsWithIds.put(R.id.learnMoreButton, 13);
        sViewsWithIds.put(R.id.textView7, 14);
        sViewsWithIds.put(R.id.textView8, 15);
        sViewsWithIds.put(R.id.learnMoreButton2, 16);
        sViewsWithIds.put(R.id.addressLayout, 17);
        sViewsWithIds.put(R.id.addressText, 18);
        sViewsWithIds.put(R.id.apptLayout, 19);
        sViewsWithIds.put(R.id.apptText, 20);
        sViewsWithIds.put(R.id.cityLayout, 21);
        sViewsWithIds.put(R.id.cityText, 22);
        sViewsWithIds.put(R.id.stateLayout, 23);
        sViewsWithIds.put(R.id.stateText, 24);
        sViewsWithIds.put(R.id.zipLayout, 25);
        sViewsWithIds.put(R.id.zipText, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This image has no public field. executeBindings shows it only while isSaved is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * mapBindings walks the view tree under root and fills an array of 27 slots, one for each view
     * index from 0 to 26.
     */
    public FragmentEditWifiCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the local field count, matching the LiveData registration slots 0, 1 and 2 used
     * in executeBindings. It then casts each slot to its field type.
     */
    private FragmentEditWifiCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            );
        // Clears the tags on the bound views in slots 0 to 6 once they have been found.
        this.confirmationLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.offLayout.setTag(null);
        this.onLayout.setTag(null);
        this.progressBar.setTag(null);
        this.switch1.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Schedules the first full pass. With no model set, that pass leaves the switch unchecked,
        // shows offLayout, and hides onLayout, the progress bar, the image and the confirmation
        // layout.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing it in. Dropping the older bits loses nothing, because 0x10 is
     * part of every mask that executeBindings tests: 0x1f, 0x19, 0x1e, 0x1a and 0x1c.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true from any change until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the model's, so the caller learns that this layout has
     * no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "model" variable
        if (1 == variableId) {
            setModel((com.norvator.ultra.fragments.settings.EditWiFiCallFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is inside every view mask, so the next pass rereads all three LiveData from the new
     * model and moves the observers onto them. mModel is assigned outside the lock, and
     * notifyPropertyChanged(1) reports the change of the model property.
     */
    public void setModel(@Nullable com.norvator.ultra.fragments.settings.EditWiFiCallFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0 is
     * wifiEnabled, 1 is isSaved and 2 is isSaving. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelWifiEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsSaved((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelIsSaving((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change of the LiveData value. It sets bit 0x1, and a true result
     * reports that the binding must be refreshed.
     */
    private boolean onChangeModelWifiEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelWifiEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above, for isSaved on bit 0x2.
     */
    private boolean onChangeModelIsSaved(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsSaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern again, for isSaving on bit 0x4.
     */
    private boolean onChangeModelIsSaving(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before any work starts. A change that arrives
     * during this pass therefore sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditWiFiCallFragmentViewModel model = mModel;
        MutableLiveData<Boolean> modelWifiEnabled = null;
        boolean wifiEnabled = false;
        int offLayoutVisibility = 0;
        int onLayoutVisibility = 0;
        MutableLiveData<Boolean> modelIsSaved = null;
        boolean isSaved = false;
        int savedImageVisibility = 0;
        MutableLiveData<Boolean> modelIsSaving = null;
        Boolean modelIsSavingValue = null;
        boolean isSaving = false;
        int progressBarVisibility = 0;
        int confirmationVisibility = 0;

        // Suppose only isSaving changed, so the flags are 0x4. The wifiEnabled block (0x19) and
        // the image (0x1a) are skipped. isSaved (0x1e) is still reread because the confirmation
        // layout needs it, and isSaving (0x1c) is reread too.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                // read model.wifiEnabled
                modelWifiEnabled = (model != null) ? model.getWifiEnabled() : null;
                // Registers slot 0 on the current LiveData, so swapping in a new model moves the
                // observer to the new object.
                updateLiveDataRegistration(0, modelWifiEnabled);

                // safeUnbox turns a missing LiveData or a null value into false.
                wifiEnabled = ViewDataBinding.safeUnbox((modelWifiEnabled != null) ? modelWifiEnabled.getValue() : null);
                if(wifiEnabled) {
                        // The branch bits from 0x20 upward live only in this local copy and never
                        // reach mDirtyFlags.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                // When wifiEnabled is true, offLayout is GONE, onLayout is VISIBLE and the switch
                // is checked; when it is false, the reverse.
                offLayoutVisibility = ((wifiEnabled) ? (View.GONE) : (View.VISIBLE));
                onLayoutVisibility = ((wifiEnabled) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                // read model.isSaved
                modelIsSaved = (model != null) ? model.isSaved() : null;
                updateLiveDataRegistration(1, modelIsSaved);

                isSaved = ViewDataBinding.safeUnbox((modelIsSaved != null) ? modelIsSaved.getValue() : null);
                if(isSaved) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        // Bit 0x20 records that isSaved is false. The block further down tests
                        // this bit to decide whether it must read isSaving.
                        dirtyFlags |= 0x20L;
                }
                // Mask 0x1a leaves out the isSaving bit, so the image visibility is recomputed
                // only when isSaved, the model or a full reset changed.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(isSaved) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                    savedImageVisibility = ((isSaved) ? (View.VISIBLE) : (View.GONE));
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read model.isSaving
                modelIsSaving = (model != null) ? model.isSaving() : null;
                updateLiveDataRegistration(2, modelIsSaving);

                if (modelIsSaving != null) {
                    modelIsSavingValue = modelIsSaving.getValue();
                }

                isSaving = ViewDataBinding.safeUnbox(modelIsSavingValue);
                if(isSaving) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                progressBarVisibility = ((isSaving) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Suppose only isSaved changed to false, so the flags are 0x2. The 0x1c block was skipped
        // and isSaving still holds its default of false. This block reads the real value before
        // the confirmation visibility is computed.
        if ((dirtyFlags & 0x20L) != 0) {
            // model.isSaved is false, so the confirmation layout depends on model.isSaving
            if (model != null) {
                modelIsSaving = model.isSaving();
            }
            // Registers slot 2 here as well, so isSaving is observed even when the pass was
            // started only by isSaved.
            updateLiveDataRegistration(2, modelIsSaving);

            if (modelIsSaving != null) {
                modelIsSavingValue = modelIsSaving.getValue();
            }

            isSaving = ViewDataBinding.safeUnbox(modelIsSavingValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(isSaving) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // read model.isSaved ? true : model.isSaving
            boolean showConfirmation = isSaved ? true : isSaving;
            if(showConfirmation) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            confirmationVisibility = ((showConfirmation) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x1eL) != 0) {
            // Each view is set only when its own mask hits, so views whose inputs did not change
            // are left untouched.
            this.confirmationLayout.setVisibility(confirmationVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView6.setVisibility(savedImageVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.offLayout.setVisibility(offLayoutVisibility);
            this.onLayout.setVisibility(onLayoutVisibility);
            // Keeps the switch's checked state equal to wifiEnabled in the same step that swaps
            // the on and off layouts.
            CompoundButtonBindingAdapter.setChecked(this.switch1, wifiEnabled);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The progress bar is VISIBLE only while isSaving is true.
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.wifiEnabled
        flag 1 (0x2L): model.isSaved
        flag 2 (0x4L): model.isSaving
        flag 3 (0x8L): model
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
