package com.norvator.ultra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvator.ultra.R;

/**
 * Keeps the header texts in step with the model's name, msisdn and tenureSince LiveData, and the
 * autoRecharge and manageFamily rows with isArVisible and isFlex.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 23 are found by view id. Slots 0 to 5 are the bound views and have no entry
        // here. mapBindings gets 24 slots, one past the highest index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarSettingsWithHelp, 6);
        sViewsWithIds.put(R.id.personalInformation, 7);
        sViewsWithIds.put(R.id.paymentMethod, 8);
        sViewsWithIds.put(R.id.wifiCall, 9);
        sViewsWithIds.put(R.id.languagePreferences, 10);
        sViewsWithIds.put(R.id.tvCommunicationPreference, 11);
        sViewsWithIds.put(R.id.promotionalNotifications, 12);
        sViewsWithIds.put(R.id.tvColorTheme, 13);
        sViewsWithIds.put(R.id.callHistory, 14);
        sViewsWithIds.put(R.id.transactionHistory, 15);
        sViewsWithIds.put(R.id.changeDevice, 16);
        sViewsWithIds.put(R.id.orderSim, 17);
        sViewsWithIds.put(R.id.activateSim, 18);
        sViewsWithIds.put(R.id.referFriend, 19);
        sViewsWithIds.put(R.id.rateChecker, 20);
        sViewsWithIds.put(R.id.storeLocator, 21);
        sViewsWithIds.put(R.id.privacyPolicy, 22);
        sViewsWithIds.put(R.id.logout, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields: name, msisdn, tenureSince, isArVisible and
        // isFlex in slots 0 to 4, matching onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.autoRecharge.setTag(null);
        this.manageFamily.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        this.mModel = Model;
        synchronized(this) {
            // A new model, or null, re-reads every LiveData and re-points their observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMsisdn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelTenureSince((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelIsArVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelIsFlex((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelName, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMsisdn(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMsisdn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTenureSince(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTenureSince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsArVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsArVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsFlex(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsFlex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> modelName = null;
        java.lang.String modelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMsisdn = null;
        java.lang.String modelMsisdnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTenureSince = null;
        java.lang.String modelTenureSinceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsArVisible = null;
        boolean modelIsArVisibleBoolean = false;
        int modelIsArVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsFlex = null;
        boolean modelIsFlexBoolean = false;
        int modelIsFlexViewVISIBLEViewGONE = 0;
        com.norvator.ultra.viewmodels.settings.SettingsViewModel model = mModel;

        // 0x7f = any observed field, the model or invalidateAll. Each block below masks its own
        // field with 0x60 (model | invalidateAll).
        if ((dirtyFlags & 0x7f) != 0) {
            if ((dirtyFlags & 0x61) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                    }
                    updateLiveDataRegistration(0, modelName);


                    if (modelName != null) {
                        // read model.name.getValue()
                        modelNameGetValue = modelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x62) != 0) {

                    if (model != null) {
                        // read model.msisdn
                        modelMsisdn = model.getMsisdn();
                    }
                    updateLiveDataRegistration(1, modelMsisdn);


                    if (modelMsisdn != null) {
                        // read model.msisdn.getValue()
                        modelMsisdnGetValue = modelMsisdn.getValue();
                    }
            }
            if ((dirtyFlags & 0x64) != 0) {

                    if (model != null) {
                        // read model.tenureSince
                        modelTenureSince = model.getTenureSince();
                    }
                    updateLiveDataRegistration(2, modelTenureSince);


                    if (modelTenureSince != null) {
                        // read model.tenureSince.getValue()
                        modelTenureSinceGetValue = modelTenureSince.getValue();
                    }
            }
            if ((dirtyFlags & 0x68) != 0) {

                    if (model != null) {
                        // read model.isArVisible
                        modelIsArVisible = model.isArVisible();
                    }
                    updateLiveDataRegistration(3, modelIsArVisible);


                    // A null model, null LiveData or null value all unbox to false, which hides
                    // the row.
                    if (modelIsArVisible != null) {
                        // read ViewDataBinding.safeUnbox(model.isArVisible.getValue())
                        modelIsArVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelIsArVisible.getValue());
                    }
                    // read model.isArVisible ? View.VISIBLE : View.GONE
                    modelIsArVisibleViewVISIBLEViewGONE = (modelIsArVisibleBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x70) != 0) {

                    if (model != null) {
                        // read model.isFlex
                        modelIsFlex = model.isFlex();
                    }
                    updateLiveDataRegistration(4, modelIsFlex);


                    if (modelIsFlex != null) {
                        // read ViewDataBinding.safeUnbox(model.isFlex.getValue())
                        modelIsFlexBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelIsFlex.getValue());
                    }
                    // read model.isFlex ? View.VISIBLE : View.GONE
                    modelIsFlexViewVISIBLEViewGONE = (modelIsFlexBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Each setter runs only when its inputs are dirty.
        if ((dirtyFlags & 0x61) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelNameGetValue);
        }
        if ((dirtyFlags & 0x62) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, modelMsisdnGetValue);
        }
        if ((dirtyFlags & 0x64) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, modelTenureSinceGetValue);
        }
        if ((dirtyFlags & 0x68) != 0) {

            this.autoRecharge.setVisibility(modelIsArVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70) != 0) {

            this.manageFamily.setVisibility(modelIsFlexViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model.name
        0x2L: model.msisdn
        0x4L: model.tenureSince
        0x8L: model.isArVisible
        0x10L: model.isFlex
        0x20L: model
        0x40L: invalidateAll
    */
}
