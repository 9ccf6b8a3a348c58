package com.norvator.ultra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;

/**
 * Binds the settings hub to a SettingsViewModel: the header texts name, msisdn and tenureSince,
 * and the visibility of the auto recharge row (isArVisible) and the manage family row (isFlex).
 * Dirty bits: 0x1 name, 0x2 msisdn, 0x4 tenureSince, 0x8 isArVisible, 0x10 isFlex, 0x20 model,
 * 0x40 full rebind.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 5 hold the root and the views with bound expressions (binding_1 to
        // binding_5); views that have ids but no bound expression take slots 6 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarSettingsWithHelp, 6);
        sViewsWithIds.put(R.id.personalInformation, 7);
        sViewsWithIds.put(R.id.paymentMethod, 8);
        sViewsWithIds.put(R.id.wifiCall, 9);
        sViewsWithIds.put(R.id.callHistory, 10);
        sViewsWithIds.put(R.id.transactionHistory, 11);
        sViewsWithIds.put(R.id.languagePreferences, 12);
        sViewsWithIds.put(R.id.promotionalNotifications, 13);
        sViewsWithIds.put(R.id.tvCommunicationPreference, 14);
        sViewsWithIds.put(R.id.tvColorTheme, 15);
        sViewsWithIds.put(R.id.referFriend, 16);
        sViewsWithIds.put(R.id.rateChecker, 17);
        sViewsWithIds.put(R.id.storeLocator, 18);
        sViewsWithIds.put(R.id.changeDevice, 19);
        sViewsWithIds.put(R.id.orderSim, 20);
        sViewsWithIds.put(R.id.activateSim, 21);
        sViewsWithIds.put(R.id.privacyPolicy, 22);
        sViewsWithIds.put(R.id.logout, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one past the highest slot index, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed LiveData fields: local field ids 0 name, 1 msisdn, 2 tenureSince,
        // 3 isArVisible, 4 isFlex.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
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
                // 0x40 is part of every mask tested in executeBindings, so this bit alone
                // recomputes and reapplies every bound value.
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
        // Variable id 1 is the model. Any other id is ignored and reported as not set.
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
            // 0x20 is in every mask, so a new model, or null, makes every LiveData be re-read
            // and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, the LiveData value itself, marks the field dirty.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 :
                synchronized(this) {
                        // Local field n maps to dirty bit 1 << n.
                        mDirtyFlags |= (1L << localFieldId);
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a change during this pass sets fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvator.ultra.viewmodels.settings.SettingsViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMsisdn = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTenureSince = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsArVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsFlex = null;
        java.lang.String modelNameGetValue = null;
        java.lang.String modelMsisdnGetValue = null;
        java.lang.String modelTenureSinceGetValue = null;
        int modelIsArVisibleGetValueViewVISIBLEViewGONE = 0;
        int modelIsFlexGetValueViewVISIBLEViewGONE = 0;

        // 0x61 = name | model | full
        if ((dirtyFlags & 0x61L) != 0) {
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
            updateLiveDataRegistration(0, modelName);
                // read model.name.getValue()
                modelNameGetValue = (modelName != null) ? modelName.getValue() : null;
        }
        // 0x62 = msisdn | model | full
        if ((dirtyFlags & 0x62L) != 0) {
                if (model != null) {
                    // read model.msisdn
                    modelMsisdn = model.getMsisdn();
                }
            updateLiveDataRegistration(1, modelMsisdn);
                modelMsisdnGetValue = (modelMsisdn != null) ? modelMsisdn.getValue() : null;
        }
        // 0x64 = tenureSince | model | full
        if ((dirtyFlags & 0x64L) != 0) {
                if (model != null) {
                    // read model.tenureSince
                    modelTenureSince = model.getTenureSince();
                }
            updateLiveDataRegistration(2, modelTenureSince);
                modelTenureSinceGetValue = (modelTenureSince != null) ? modelTenureSince.getValue() : null;
        }
        // 0x68 = isArVisible | model | full. A null value gives GONE.
        if ((dirtyFlags & 0x68L) != 0) {
                if (model != null) {
                    // read model.isArVisible
                    modelIsArVisible = model.isArVisible();
                }
            updateLiveDataRegistration(3, modelIsArVisible);
                // read model.isArVisible.getValue() ? View.VISIBLE : View.GONE
                modelIsArVisibleGetValueViewVISIBLEViewGONE = (ViewDataBinding.safeUnbox((modelIsArVisible != null) ? modelIsArVisible.getValue() : null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0x70 = isFlex | model | full. A null value gives GONE.
        if ((dirtyFlags & 0x70L) != 0) {
                if (model != null) {
                    // read model.isFlex
                    modelIsFlex = model.isFlex();
                }
            updateLiveDataRegistration(4, modelIsFlex);
                // read model.isFlex.getValue() ? View.VISIBLE : View.GONE
                modelIsFlexGetValueViewVISIBLEViewGONE = (ViewDataBinding.safeUnbox((modelIsFlex != null) ? modelIsFlex.getValue() : null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Each view is updated only when one of its own inputs changed.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelNameGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelMsisdnGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTenureSinceGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.autoRecharge.setVisibility(modelIsArVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.manageFamily.setVisibility(modelIsFlexGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.name
        flag 1 (0x2L): model.msisdn
        flag 2 (0x4L): model.tenureSince
        flag 3 (0x8L): model.isArVisible
        flag 4 (0x10L): model.isFlex
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
