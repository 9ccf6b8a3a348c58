/*
 * Turns two Boolean LiveData values of the model into view visibility for the password-edit
 * layout. The constructor collects the views through mapBindings, and invalidateAll then marks
 * everything dirty and requests the first pass. After that, setModel and the LiveData observers
 * registered in executeBindings set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits and updates only the views whose inputs changed. The progress bar
 * follows isSaving, the image follows isSaved, and confirmationLayout is visible when either one
 * is true.
 */
package com.norvator.ultra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;

public class FragmentEditPasswordBindingImpl extends FragmentEditPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array filled by mapBindings; slots 0 to 3 hold the
     * tagged views whose tags the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarSettings, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.passwordLayout, 6);
        sViewsWithIds.put(R.id.passwordText, 7);
        sViewsWithIds.put(R.id.repeatPasswordLayout, 8);
        sViewsWithIds.put(R.id.repeatPasswordText, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FragmentEditPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9: the root, the three tagged views and the six views with
        // ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEditPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 is isSaved and slot 1 is isSaving, the
        // same numbers used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.confirmationLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // The first pass then sets all three visibilities, because no flag check in
        // executeBindings can skip bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value; 0x8 matches masks
                // 0xf, 0xd and 0xe, so every bound view is refreshed.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than 1, telling the caller that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 1: id of the "model" variable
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
        // The model is stored before bit 0x4 is set, so the next pass reads the new model; a null
        // model makes every read null and every bound view GONE.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for isSaved and 1 for
        // isSaving; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsSaved((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsSaving((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsSaved(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsSaved, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsSaving(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies inside masks 0xf and 0xe but not 0xd, so the progress bar and
                    // confirmationLayout are recomputed and the image is left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsSavingViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSavedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSavingGetValue = null;
        int viewVISIBLEViewGONEViewGONEViewVISIBLE = 0;
        int modelIsSavedViewGONEViewVISIBLE = 0;
        java.lang.Boolean modelIsSavingValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSaving = null;
        boolean modelIsSavedBoolean0 = false;
        java.lang.Boolean modelIsSavedValue = null;
        boolean modelIsSavingBoolean0 = false;
        com.norvator.ultra.viewmodels.settings.SettingsViewModel model = mModel;
        boolean modelIsSavingBoolean = false;

        // Any change at all rereads isSaved, because confirmationLayout needs it even when only
        // isSaving changed.
        if ((dirtyFlags & 0xf) != 0) {


                if (model != null) {
                    // read model.isSaved
                    modelIsSavedGetValue = model.isSaved();
                }
                // Registering on each pass moves the slot 0 observer to the current model's
                // LiveData, or drops it when that LiveData is null.
                updateLiveDataRegistration(0, modelIsSavedGetValue);


                // A missing LiveData or a null value becomes false through safeUnbox, so the image
                // and confirmationLayout default to GONE.
                if (modelIsSavedGetValue != null) {
                    // read model.isSaved.getValue()
                    modelIsSavedValue = modelIsSavedGetValue.getValue();
                }


                // read ViewDataBinding.safeUnbox(model.isSaved.getValue())
                modelIsSavedBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSavedValue);
            if((dirtyFlags & 0xf) != 0) {
                if(modelIsSavedBoolean0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Mask 0xd is isSaved, model and invalidateAll, the only inputs to the image's
            // visibility.
            if((dirtyFlags & 0xd) != 0) {
                if(modelIsSavedBoolean0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read model.isSaved ? View.VISIBLE : View.GONE
                modelIsSavedViewGONEViewVISIBLE = (modelIsSavedBoolean0) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xe) != 0) {


                if (model != null) {
                    // read model.isSaving
                    modelIsSaving = model.isSaving();
                }
                updateLiveDataRegistration(1, modelIsSaving);


                if (modelIsSaving != null) {
                    // read model.isSaving.getValue()
                    modelIsSavingValue = modelIsSaving.getValue();
                }


                // read ViewDataBinding.safeUnbox(model.isSaving.getValue())
                modelIsSavingBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSavingValue);
                // read model.isSaving ? View.VISIBLE : View.GONE
                modelIsSavingViewGONEViewVISIBLE = (modelIsSavingBoolean0) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // Bit 0x10 means isSaved is false, so the OR below needs isSaving even when the 0xe block
        // was skipped. Example: dirtyFlags 0x1 with isSaved false and isSaving true skips that
        // block, and this read keeps confirmationLayout VISIBLE.
        if ((dirtyFlags & 0x10L) != 0) {



                if (model != null) {
                    // read model.isSaving
                    modelIsSavingGetValue = model.isSaving();
                }
                updateLiveDataRegistration(1, modelIsSavingGetValue);


                if (modelIsSavingGetValue != null) {
                    // read model.isSaving.getValue()
                    modelIsSavingValue = modelIsSavingGetValue.getValue();
                }


                // read ViewDataBinding.safeUnbox(model.isSaving.getValue())
                modelIsSavingBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSavingValue);
        }
        if ((dirtyFlags & 0xf) != 0) {

                // The OR short-circuits: with isSaved true, isSaving is neither read nor needed.
                if (modelIsSavedBoolean0) {
                    modelIsSavingBoolean = true;
                } else {
                    modelIsSavingBoolean = modelIsSavingBoolean0;
                }
            if((dirtyFlags & 0xf) != 0) {
                if(modelIsSavingBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (model.isSaved || model.isSaving) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONEViewGONEViewVISIBLE = (modelIsSavingBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xf) != 0) {

            this.confirmationLayout.setVisibility(viewVISIBLEViewGONEViewGONEViewVISIBLE);
        }
        // Each setter runs only when its mask matches; with dirtyFlags 0x2, for example, the image
        // at mboundView3 is not touched.
        if ((dirtyFlags & 0xd) != 0) {

            this.mboundView3.setVisibility(modelIsSavedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe) != 0) {

            this.progressBar.setVisibility(modelIsSavingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model.isSaved
        0x2L: model.isSaving
        0x4L: model
        0x8L: invalidateAll
    */
}
