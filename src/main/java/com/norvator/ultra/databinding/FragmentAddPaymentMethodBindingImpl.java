/*
 * Keeps the add-payment views in step with a PaymentViewModel by observing seven LiveData values
 * on it and recomputing only the views whose inputs changed. setModel and each LiveData change set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-reads the affected LiveData values, re-registers their observers, and pushes text, enabled
 * state and visibility to the views. Bit 7 means the model itself was replaced and bit 8 means
 * everything is invalid. Every guard mask includes both bits, so either one refreshes all views.
 * The flag mapping at the end of the class lists what each bit stands for.
 */
package com.norvator.ultra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvator.ultra.BR;
import com.norvator.ultra.R;

public class FragmentAddPaymentMethodBindingImpl extends FragmentAddPaymentMethodBinding {

    /**
     * No included layouts are mapped, so mapBindings has only this layout's own views to fill in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id, each paired with its slot in the bindings array. Slots 0 to 12 are
        // instead located through binding tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarAddPayment, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.cardLayout, 15);
        sViewsWithIds.put(R.id.expirationLayout, 16);
        sViewsWithIds.put(R.id.cvvLayout, 17);
        sViewsWithIds.put(R.id.zipLayout, 18);
        sViewsWithIds.put(R.id.vwPaymentOnFile, 19);
        sViewsWithIds.put(R.id.ivPaymentOnFileIcon, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image shown only while isSaved is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Shown when no PayPal account is on file; mboundView7 gets the opposite visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shown only when a PayPal account is on file.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public FragmentAddPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: one slot for each index from 0 through 20 used by
        // sViewsWithIds and the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAddPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots, 0 to 6, matching the cases in onFieldChange. The
        // remaining arguments pick each public view out of its bindings slot.
        super(bindingComponent, root, 7
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        // Clears the tags that located these views now that each is held in a field.
        this.cardText.setTag(null);
        this.confirmationLayout.setTag(null);
        this.cvvText.setTag(null);
        this.deletePaymentButton.setTag(null);
        this.expirationText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.smallProgressBar.setTag(null);
        this.titleText.setTag(null);
        this.tvPaymentOnFileTitle.setTag(null);
        this.zipText.setTag(null);
        // Marks the root as belonging to this binding, so a later bind on the same view can find
        // it.
        setRootTag(root);
        // Forces a full first pass, because no flag for a model or LiveData change has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 8 alone satisfies every guard in executeBindings,
                // so any other pending bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next pass are merged into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "model"
        if (1 == variableId) {
            setModel((com.norvator.ultra.viewmodels.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvator.ultra.viewmodels.payment.PaymentViewModel Model) {
        // The field is stored before the flag is set, so the pass requested below reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 7 is part of every guard mask, so a new model refreshes every view and
            // re-registers all seven LiveData observers against it.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's bindable properties that the model changed, using
        // the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so each case maps
        // back to the LiveData read in that slot. Returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsPaypalOnFile((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelBillingInfo((androidx.lifecycle.MutableLiveData<com.norvator.ultra.model.BillingResult>) object, fieldId);
            case 2 :
                return onChangeModelIsEditing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelBillingModel((androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.payment.BillingModel>) object, fieldId);
            case 4 :
                return onChangeModelIsSaved((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelIsSaving((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsPaypalOnFile(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsPaypalOnFile, int fieldId) {
        // Only BR._all marks the slot dirty. Any other field id is ignored and returns false, so
        // no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 matches only the mask 0x181, which covers the two PayPal containers.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBillingInfo(androidx.lifecycle.MutableLiveData<com.norvator.ultra.model.BillingResult> ModelBillingInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 matches only the mask 0x182, which covers the email text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsEditing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsEditing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 matches only the mask 0x184, which covers the enabled state of the
                    // four input fields.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBillingModel(androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.payment.BillingModel> ModelBillingModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 matches the mask 0x188, which covers the card, cvv, expiration and zip
                    // texts and the delete button.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsSaved(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsSaved, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 matches 0x190, which covers the saved icon. Through 0x1b0 it also
                    // reaches the confirmation layout.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsSaving(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsSaving, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 5 matches 0x1a0, which covers the progress bar. Through 0x1b0 it also
                    // reaches the confirmation layout.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 6 matches only the mask 0x1c0, which covers the title text.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change arriving during this pass
            // therefore sets fresh bits and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one model even if setModel runs meanwhile.
        com.norvator.ultra.viewmodels.payment.PaymentViewModel model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelBillingInfoEmail = null;
        boolean modelIsPaypalOnFileValue = false;
        boolean modelIsEmptyValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSaved = null;
        boolean modelIsSavingValueJavaLangObjectNull = false;
        boolean modelIsSavedValue = false;
        int modelIsSavingValueViewGONEViewVISIBLE = 0;
        boolean modelFlag = false;
        java.lang.String modelBillingModelValueZipString = null;
        java.lang.String modelBillingModelValueExpirationString = null;
        int modelBillingModelValueViewGONEViewVISIBLE = 0;
        java.lang.String modelBillingModelCvvString = null;
        boolean modelIsEditingValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSaving = null;
        androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.payment.BillingModel> modelBillingModel = null;
        int modelIsPaypalOnFileValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsEmpty = null;
        int modelIsSavedValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.norvator.ultra.model.BillingResult> modelBillingInfo = null;
        int modelIsPaypalOnFileValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsPaypalOnFile = null;
        java.lang.Boolean modelIsEmptyValue1 = null;
        java.lang.Boolean modelIsSavingValue = null;
        com.norvator.ultra.viewmodels.payment.BillingModel modelBillingModelValue1 = null;
        java.lang.String modelBillingModelValueLastFourString = null;
        com.norvator.ultra.model.BillingResult modelBillingInfoValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsEditing = null;
        java.lang.Boolean modelIsSavedValue1 = null;
        java.lang.Boolean modelIsEditingValue1 = null;
        java.lang.Boolean modelIsPaypalOnFileValue2 = null;
        boolean modelIsSavedValueModelIsSavingValue = false;
        int modelIsSavedValueModelIsSavingValueViewVISIBLEViewGONE = 0;

        // 0x1ff covers bits 0 to 8, meaning any LiveData change, a new model or a full
        // invalidation. Only then are any values re-read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is bit 0 plus bits 7 and 8. The PayPal value is re-read when it changed, when
            // the model changed, or when everything was invalidated.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read model.isPaypalOnFile
                    modelIsPaypalOnFile = (model != null) ? model.isPaypalOnFile() : null;
                    // Re-points slot 0 at the current LiveData, so after a model swap the old
                    // model's LiveData no longer drives these views. Passing null leaves the slot
                    // without an observer.
                    updateLiveDataRegistration(0, modelIsPaypalOnFile);

                    // read model.isPaypalOnFile.getValue()
                    modelIsPaypalOnFileValue2 = (modelIsPaypalOnFile != null) ? modelIsPaypalOnFile.getValue() : null;

                    // read ViewDataBinding.safeUnbox(model.isPaypalOnFile.getValue())
                    modelIsPaypalOnFileValue = ViewDataBinding.safeUnbox(modelIsPaypalOnFileValue2);
                // safeUnbox above turns a null model, LiveData or value into false. With no model,
                // the not-on-file container is shown and the on-file one is hidden.
                if((dirtyFlags & 0x181L) != 0) {
                    if(modelIsPaypalOnFileValue) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.isPaypalOnFile.getValue()) ? View.VISIBLE : View.GONE
                    modelIsPaypalOnFileValueViewVISIBLEViewGONE = ((modelIsPaypalOnFileValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewDataBinding.safeUnbox(model.isPaypalOnFile.getValue()) ? View.GONE : View.VISIBLE
                    modelIsPaypalOnFileValueViewGONEViewVISIBLE = ((modelIsPaypalOnFileValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read model.billingInfo
                    modelBillingInfo = (model != null) ? model.getBillingInfo() : null;
                    updateLiveDataRegistration(1, modelBillingInfo);

                    // read model.billingInfo.getValue()
                    modelBillingInfoValue1 = (modelBillingInfo != null) ? modelBillingInfo.getValue() : null;

                // The email stays null when the billing info LiveData or its value is null.
                if (modelBillingInfoValue1 != null) {
                    // read model.billingInfo.getValue().getEmail()
                    modelBillingInfoEmail = modelBillingInfoValue1.getEmail();
                }
            }
            // A null isEditing value unboxes to false, which disables all four input fields below.
            if ((dirtyFlags & 0x184L) != 0) {

                    // read model.isEditing
                    modelIsEditing = (model != null) ? model.isEditing() : null;
                    updateLiveDataRegistration(2, modelIsEditing);

                    // read model.isEditing.getValue()
                    modelIsEditingValue1 = (modelIsEditing != null) ? modelIsEditing.getValue() : null;

                    // read ViewDataBinding.safeUnbox(model.isEditing.getValue())
                    modelIsEditingValue = ViewDataBinding.safeUnbox(modelIsEditingValue1);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read model.billingModel
                    modelBillingModel = (model != null) ? model.getBillingModel() : null;
                    updateLiveDataRegistration(3, modelBillingModel);

                    // read model.billingModel.getValue()
                    modelBillingModelValue1 = (modelBillingModel != null) ? modelBillingModel.getValue() : null;

                // All four strings stay null when there is no billing model value; modelFlag then
                // records that absence for the delete button.
                if (modelBillingModelValue1 != null) {
                    // read model.billingModel.getValue().getCvvString()
                    modelBillingModelCvvString = modelBillingModelValue1.getCvvString();
                    // read model.billingModel.getValue().getExpirationString()
                    modelBillingModelValueExpirationString = modelBillingModelValue1.getExpirationString();
                    // read model.billingModel.getValue().getZipString()
                    modelBillingModelValueZipString = modelBillingModelValue1.getZipString();
                    // read model.billingModel.getValue().getLastFourString()
                    modelBillingModelValueLastFourString = modelBillingModelValue1.getLastFourString();
                }

                    // read (model.billingModel.getValue()) == null
                    modelFlag = (modelBillingModelValue1) == (null);
                // Example: a null billing model gives modelFlag true and View.GONE, hiding the
                // delete button. Any non-null value shows it.
                if((dirtyFlags & 0x188L) != 0) {
                    if(modelFlag) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (model.billingModel.getValue()) == null ? View.GONE : View.VISIBLE
                    modelBillingModelValueViewGONEViewVISIBLE = ((modelFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1b0 combines the isSaved and isSaving bits with bits 7 and 8, because the
            // confirmation layout depends on both values. The saved icon needs only isSaved, so it
            // uses 0x190.
            if ((dirtyFlags & 0x1b0L) != 0) {

                    // read model.isSaved
                    modelIsSaved = (model != null) ? model.isSaved() : null;
                    updateLiveDataRegistration(4, modelIsSaved);

                    // read model.isSaved.getValue()
                    modelIsSavedValue1 = (modelIsSaved != null) ? modelIsSaved.getValue() : null;

                    // read ViewDataBinding.safeUnbox(model.isSaved.getValue())
                    modelIsSavedValue = ViewDataBinding.safeUnbox(modelIsSavedValue1);
                if((dirtyFlags & 0x190L) != 0) {
                    if(modelIsSavedValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Bit 19 (0x80000) is set on the local copy only when isSaved is false. It tells
                // the block after this section that isSaving must be read for the OR, even if the
                // isSaving block did not run.
                if((dirtyFlags & 0x1b0L) != 0) {
                    if(modelIsSavedValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                if ((dirtyFlags & 0x190L) != 0) {
                    // read ViewDataBinding.safeUnbox(model.isSaved.getValue()) ? View.VISIBLE : View.GONE
                    modelIsSavedValueViewVISIBLEViewGONE = ((modelIsSavedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Runs when isSaving changed, or on a model change or full invalidation. A change to
            // isSaved alone skips this block and relies on the later block guarded by bit 19.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read model.isSaving
                    modelIsSaving = (model != null) ? model.isSaving() : null;
                    updateLiveDataRegistration(5, modelIsSaving);

                    // read model.isSaving.getValue()
                    modelIsSavingValue = (modelIsSaving != null) ? modelIsSaving.getValue() : null;

                    // read ViewDataBinding.safeUnbox(model.isSaving.getValue())
                    modelIsSavingValueJavaLangObjectNull = ViewDataBinding.safeUnbox(modelIsSavingValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(modelIsSavingValueJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.isSaving.getValue()) ? View.VISIBLE : View.GONE
                    modelIsSavingValueViewGONEViewVISIBLE = ((modelIsSavingValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read model.isEmpty
                    modelIsEmpty = (model != null) ? model.isEmpty() : null;
                    updateLiveDataRegistration(6, modelIsEmpty);

                    // read model.isEmpty.getValue()
                    modelIsEmptyValue1 = (modelIsEmpty != null) ? modelIsEmpty.getValue() : null;

                    // read ViewDataBinding.safeUnbox(model.isEmpty.getValue())
                    modelIsEmptyValue = ViewDataBinding.safeUnbox(modelIsEmptyValue1);
                // Example: isEmpty true gives payment_add_title. False, or a missing model or
                // value, gives payment_edit_title.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(modelIsEmptyValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.isEmpty.getValue()) ? payment_add_title : payment_edit_title
                    modelTitle = ((modelIsEmptyValue) ? (titleText.getResources().getString(R.string.payment_add_title)) : (titleText.getResources().getString(R.string.payment_edit_title)));
            }
        }
        // Reached when isSaved is false. If only isSaved changed, modelIsSaving is still null
        // here, so it is fetched from the model now and the slot 5 registration is renewed with
        // it.
        if ((dirtyFlags & 0x80000L) != 0) {

            if (model != null) {
                // read model.isSaving
                modelIsSaving = model.isSaving();
            }

            updateLiveDataRegistration(5, modelIsSaving);


            // read model.isSaving.getValue()
            modelIsSavingValue = (modelIsSaving != null) ? modelIsSaving.getValue() : modelIsSavingValue;

            // read ViewDataBinding.safeUnbox(model.isSaving.getValue())
            modelIsSavingValueJavaLangObjectNull = ViewDataBinding.safeUnbox(modelIsSavingValue);
            if((dirtyFlags & 0x1a0L) != 0) {
                if(modelIsSavingValueJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // The confirmation layout shows while saved or saving. Saved true short-circuits without
        // needing isSaving; saved false takes the isSaving value read above. Example: saved false
        // and saving true gives View.VISIBLE, while both false gives View.GONE.
        if ((dirtyFlags & 0x1b0L) != 0) {

                // read ViewDataBinding.safeUnbox(model.isSaved.getValue()) || ViewDataBinding.safeUnbox(model.isSaving.getValue())
                modelIsSavedValueModelIsSavingValue = ((modelIsSavedValue) ? (true) : (modelIsSavingValueJavaLangObjectNull));
            if((dirtyFlags & 0x1b0L) != 0) {
                if(modelIsSavedValueModelIsSavingValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read (saved || saving) ? View.VISIBLE : View.GONE
                modelIsSavedValueModelIsSavingValueViewVISIBLEViewGONE = ((modelIsSavedValueModelIsSavingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only for groups whose inputs are dirty, so unrelated views keep their
        // current state.
        if ((dirtyFlags & 0x184L) != 0) {

            this.cardText.setEnabled(modelIsEditingValue);
            this.cvvText.setEnabled(modelIsEditingValue);
            this.expirationText.setEnabled(modelIsEditingValue);
            this.zipText.setEnabled(modelIsEditingValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The card field shows the last-four string rather than a full number. Null strings
            // are passed when no billing model is set.
            TextViewBindingAdapter.setText(this.cardText, modelBillingModelValueLastFourString);
            TextViewBindingAdapter.setText(this.cvvText, modelBillingModelCvvString);
                this.deletePaymentButton.setVisibility(modelBillingModelValueViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.expirationText, modelBillingModelValueExpirationString);
            TextViewBindingAdapter.setText(this.zipText, modelBillingModelValueZipString);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                // Uses the mask 0x1a0, so a change to isSaved alone leaves the progress bar as it
                // was.
                this.smallProgressBar.setVisibility(modelIsSavingValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                this.mboundView12.setVisibility(modelIsSavedValueViewVISIBLEViewGONE);
        }
        // mboundView2 and mboundView7 receive opposite visibilities from the same value, so
        // exactly one of them is visible.
        if ((dirtyFlags & 0x181L) != 0) {

                this.mboundView2.setVisibility(modelIsPaypalOnFileValueViewGONEViewVISIBLE);
                this.mboundView7.setVisibility(modelIsPaypalOnFileValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                TextViewBindingAdapter.setText(this.tvPaymentOnFileTitle, modelBillingInfoEmail);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {

                this.confirmationLayout.setVisibility(modelIsSavedValueModelIsSavingValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model.isPaypalOnFile
        flag 1 (0x2L): model.billingInfo
        flag 2 (0x4L): model.isEditing
        flag 3 (0x8L): model.billingModel
        flag 4 (0x10L): model.isSaved
        flag 5 (0x20L): model.isSaving
        flag 6 (0x40L): model.isEmpty
        flag 7 (0x80L): model
        flag 8 (0x100L): null
        flag 9 (0x200L): (model.billingModel.getValue()) == null ? View.GONE : View.VISIBLE
        flag 10 (0x400L): (model.billingModel.getValue()) == null ? View.GONE : View.VISIBLE
        flag 11 (0x800L): (saved || saving) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): (saved || saving) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): ViewDataBinding.safeUnbox(model.isSaved.getValue()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): ViewDataBinding.safeUnbox(model.isSaved.getValue()) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): ViewDataBinding.safeUnbox(model.isSaving.getValue()) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): ViewDataBinding.safeUnbox(model.isSaving.getValue()) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): ViewDataBinding.safeUnbox(model.isEmpty.getValue()) ? payment_add_title : payment_edit_title
        flag 18 (0x40000L): ViewDataBinding.safeUnbox(model.isEmpty.getValue()) ? payment_add_title : payment_edit_title
        flag 19 (0x80000L): model.isSaving
        flag 20 (0x100000L): model.isSaved
        flag 21 (0x200000L): ViewDataBinding.safeUnbox(model.isPaypalOnFile.getValue()) ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): ViewDataBinding.safeUnbox(model.isPaypalOnFile.getValue()) ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): ViewDataBinding.safeUnbox(model.isPaypalOnFile.getValue()) ? View.GONE : View.VISIBLE
        flag 24 (0x1000000L): ViewDataBinding.safeUnbox(model.isPaypalOnFile.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
