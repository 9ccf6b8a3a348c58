/*
 * Binds a CustomizePlanViewModel to a plan-customization layout. The views are mapped into a
 * 34-slot array and kept as fields, and the model's LiveData values are pushed into text and
 * visibility. All state lives in one 64-bit dirty mask guarded by this object's monitor. setModel,
 * invalidateAll and the LiveData change handlers only set mask bits and ask for a rebind.
 * executeBindings later takes and clears the mask and touches only the views whose bits are set.
 * Bits 0 to 13 stand for the fourteen observed LiveData fields, bit 14 (0x4000) for the model
 * variable and bit 15 (0x8000) for a full refresh.
 */
package com.norvator.ultra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;

/**
 * Unchecked warnings are silenced because onFieldChange casts a plain Object to typed
 * MutableLiveData for each local field id.
 */
@SuppressWarnings({"unchecked","deprecation"})
public class FragmentCustomizePlanBindingImpl extends FragmentCustomizePlanBinding  {

    // Null because the layout has no included sub-layouts for mapBindings to resolve.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // Table from a view's resource id to its slot in the bindings array, used for views that are
    // reached by id but carry no binding expression of their own.
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 16 to 33 are assigned here by id, and slots 0 to 15 are left for the views the
        // layout tags for binding. Together they make the 34 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the toolbar is stored in bindings[16] and then handed to the superclass as
        // its Toolbar argument.
        sViewsWithIds.put(R.id.toolbarCustomizePlan, 16);
        sViewsWithIds.put(R.id.swiperefresh, 17);
        sViewsWithIds.put(R.id.dataBalanceText, 18);
        sViewsWithIds.put(R.id.dataButton, 19);
        sViewsWithIds.put(R.id.walletButton, 20);
        sViewsWithIds.put(R.id.creditButton, 21);
        sViewsWithIds.put(R.id.roamingButton, 22);
        sViewsWithIds.put(R.id.globeBalance, 23);
        sViewsWithIds.put(R.id.globeButton, 24);
        sViewsWithIds.put(R.id.uTalk, 25);
        sViewsWithIds.put(R.id.uTalkButton, 26);
        sViewsWithIds.put(R.id.planCreditsButton, 27);
        sViewsWithIds.put(R.id.voicePassText, 28);
        sViewsWithIds.put(R.id.payGoVoicePassText, 29);
        sViewsWithIds.put(R.id.payGoVoicePassButton, 30);
        sViewsWithIds.put(R.id.dataPassBalanceText, 31);
        sViewsWithIds.put(R.id.dataPassText, 32);
        // Slot 33 is the highest index, which is why the array length is 34. A new id entry needs
        // a fresh slot, a larger count and a matching argument in the constructor.
        sViewsWithIds.put(R.id.dataPassButton, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // TextView for the planCreditsBalance text, taken from slot 13 and kept here because the
    // superclass holds no field for it.
    @NonNull
    private final android.widget.TextView mboundView13;
    // TextView for the wallet title, taken from slot 4, whose string depends only on isPayGo.
    @NonNull
    private final android.widget.TextView mboundView4;

    // mapBindings walks the inflated root and fills a 34-slot array, using the id table for slots
    // 16 to 33 and the layout's binding tags for the rest.
    public FragmentCustomizePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    // The bindings array is positional. The 14 passed to super is the number of local observable
    // field ids, which matches onFieldChange cases 0 to 13 and the ids given to
    // updateLiveDataRegistration.
    private FragmentCustomizePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a fixed slot, and the order must match the superclass constructor's
        // parameters. Moving an id to another slot in the table above means changing the matching
        // index here, or a view lands in the wrong field or the cast throws ClassCastException.
        super(bindingComponent, root, 14
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.TextView) bindings[5]
            );
        // Each view that carries a binding expression has its layout marker tag cleared once
        // mapping has found it.
        this.creditBalance.setTag(null);
        this.creditText.setTag(null);
        this.dataBalance.setTag(null);
        this.dataPassBalance.setTag(null);
        this.dataText.setTag(null);
        this.globeText.setTag(null);
        // Slot 0 holds the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.payGoVoicePassBalance.setTag(null);
        this.planCreditsBalance.setTag(null);
        this.roamingBalance.setTag(null);
        this.roamingText.setTag(null);
        this.uTalkText.setTag(null);
        this.walletBalance.setTag(null);
        this.walletText.setTag(null);
        // Links the root view back to this binding object so the binding can be looked up from the
        // view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass never
        // meets an unset view.
        invalidateAll();
    }

    // Overwrites the mask with bit 15 instead of ORing it in. Every group mask in executeBindings
    // includes 0x8000, so the next pass re-reads and re-registers all fourteen LiveData fields.
    // Any field bits dropped by the overwrite are therefore covered anyway.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The rebind request is made outside the lock; the actual work runs later in
        // executeBindings.
        requestRebind();
    }

    // Reports true while any mask bit is set, including the branch-free case right after
    // construction. The read happens under the same lock the writers use.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Routes a numeric variable id to its setter. Only id 1 (model) belongs to this layout, and
    // any other id returns false so the caller can tell the variable was not taken. A non-null
    // value of the wrong type fails the cast with ClassCastException.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the "model" variable
        if (1 == variableId) {
            setModel((com.norvator.ultra.viewmodels.customize_plan.CustomizePlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Stores the new model and sets bit 14 (0x4000). Every group mask includes that bit, so the
    // next pass reads each LiveData from the new model and moves all observers to it.
    // notifyPropertyChanged(1) informs listeners of variable 1 before the rebind is requested.
    @Override
    public void setModel(@Nullable com.norvator.ultra.viewmodels.customize_plan.CustomizePlanViewModel Model) {
        // The field is written outside the lock. executeBindings copies it into a local once, so a
        // single pass works against one model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // Called when an observed LiveData registered under localFieldId changes. The id selects which
    // handler marks its bit. An id outside 0 to 13 returns false, which leaves the mask alone and
    // schedules no rebind.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelUTalkPrice((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeModelIsCreditAddOnAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelIsRoamingAddOnAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelCreditBalance((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 4 :
                return onChangeModelDataBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelIsPlanCreditsAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelRoamingBalance((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 7 :
                return onChangeModelGlobeBalance((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelIsVoicePassAddOnAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelIsWalletAddOnAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeModelPlanCreditsBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelIsPayGo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeModelWalletBalance((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 13 :
                return onChangeModelIsDataAddOnAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // Sets bit 0 (0x1) for uTalkPrice only when fieldId is 0, the whole-value change that LiveData
    // observers report. Returning true lets the caller request a rebind, while any other fieldId
    // returns false and changes nothing.
    private boolean onChangeModelUTalkPrice(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> ModelUTalkPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Bit 1 (0x2), the credit add-on flag, which drives the visibility of creditBalance.
    private boolean onChangeModelIsCreditAddOnAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsCreditAddOnAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // Bit 2 (0x4), the roaming add-on flag, which drives the visibility of roamingBalance.
    private boolean onChangeModelIsRoamingAddOnAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsRoamingAddOnAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // Bit 3 (0x8), the credit balance text shown in creditText.
    private boolean onChangeModelCreditBalance(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> ModelCreditBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // Bit 4 (0x10), the data balance String shown in dataText.
    private boolean onChangeModelDataBalance(androidx.lifecycle.MutableLiveData<java.lang.String> ModelDataBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    // Bit 5 (0x20), the plan-credits flag, which drives the visibility of planCreditsBalance.
    private boolean onChangeModelIsPlanCreditsAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsPlanCreditsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    // Bit 6 (0x40), the roaming balance text shown in roamingText.
    private boolean onChangeModelRoamingBalance(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> ModelRoamingBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    // Bit 7 (0x80), a Boolean that selects which of two strings globeText shows.
    private boolean onChangeModelGlobeBalance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelGlobeBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    // Bit 8 (0x100), the voice pass flag, which drives the visibility of payGoVoicePassBalance.
    private boolean onChangeModelIsVoicePassAddOnAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsVoicePassAddOnAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    // Bit 9 (0x200), the wallet add-on flag, which drives the visibility of walletBalance.
    private boolean onChangeModelIsWalletAddOnAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsWalletAddOnAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    // Bit 10 (0x400), the plan credits String shown in the slot-13 TextView.
    private boolean onChangeModelPlanCreditsBalance(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPlanCreditsBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    // Bit 11 (0x800), isPayGo, which feeds three views: the dataBalance and dataPassBalance
    // visibilities and the wallet title text.
    private boolean onChangeModelIsPayGo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsPayGo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    // Bit 12 (0x1000), the wallet balance text shown in walletText.
    private boolean onChangeModelWalletBalance(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> ModelWalletBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    // Bit 13 (0x2000), the data add-on flag, which shares a computation group with isPayGo.
    private boolean onChangeModelIsDataAddOnAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsDataAddOnAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    // Applies pending changes in two phases. First each group whose mask matches re-reads its
    // LiveData from the model and computes a value. Then each view whose mask matches receives
    // that value. Every mask is the field's own bit ORed with 0xc000 (model or full refresh), so a
    // single field change updates only its own view.
    @Override
    protected void executeBindings() {
        // Starts at zero and is filled from the field under the lock on the next lines.
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A change that arrives while the pass
        // runs sets a fresh bit in the field and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When a group is skipped, its locals keep these defaults. The matching view update tests
        // the same mask and is skipped too, so a default never reaches a view by itself.
        java.lang.String modelDataBalanceGetValue = null;
        android.text.SpannableStringBuilder modelCreditBalanceGetValue = null;
        android.text.SpannableStringBuilder modelUTalkPriceGetValue = null;
        android.text.SpannableStringBuilder modelWalletBalanceGetValue = null;
        android.text.SpannableStringBuilder modelRoamingBalanceGetValue = null;
        // The model is read once, so a setModel call during the pass cannot mix values from two
        // models.
        com.norvator.ultra.viewmodels.customize_plan.CustomizePlanViewModel model = mModel;
        java.lang.String modelGlobeBalanceBalancesGlobeActiveBalancesGlobeInactive = null;
        java.lang.String modelPlanCreditsBalanceGetValue = null;
        java.lang.String modelIsPayGoBalancesPaygoWalletTitleBalancesWalletTitle = null;
        int modelIsCreditAddOnAvailableViewVISIBLEViewGONE = 0;
        int modelIsRoamingAddOnAvailableViewVISIBLEViewGONE = 0;
        int modelIsPlanCreditsAvailableViewVISIBLEViewGONE = 0;
        int modelIsVoicePassAddOnAvailableViewVISIBLEViewGONE = 0;
        int modelIsWalletAddOnAvailableViewVISIBLEViewGONE = 0;
        int modelIsDataAddOnAvailableModelIsPayGoViewVISIBLEViewGONE = 0;
        int modelIsDataAddOnAvailableModelIsPayGoNotViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> modelUTalkPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsCreditAddOnAvailable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsRoamingAddOnAvailable = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> modelCreditBalance = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelDataBalance = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsPlanCreditsAvailable = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> modelRoamingBalance = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelGlobeBalance = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsVoicePassAddOnAvailable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsWalletAddOnAvailable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPlanCreditsBalance = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsPayGo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsDataAddOnAvailable = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> modelWalletBalance = null;
        java.lang.Boolean modelIsCreditAddOnAvailableGetValue = null;
        java.lang.Boolean modelIsRoamingAddOnAvailableGetValue = null;
        java.lang.Boolean modelIsPlanCreditsAvailableGetValue = null;
        java.lang.Boolean modelGlobeBalanceGetValue = null;
        java.lang.Boolean modelIsVoicePassAddOnAvailableGetValue = null;
        java.lang.Boolean modelIsWalletAddOnAvailableGetValue = null;
        java.lang.Boolean modelIsPayGoGetValue = null;
        java.lang.Boolean modelIsDataAddOnAvailableGetValue = null;
        boolean modelIsCreditAddOnAvailableGetValue1 = false;
        boolean modelIsRoamingAddOnAvailableGetValue1 = false;
        boolean modelIsPlanCreditsAvailableGetValue1 = false;
        boolean modelGlobeBalanceGetValue1 = false;
        boolean modelIsVoicePassAddOnAvailableGetValue1 = false;
        boolean modelIsWalletAddOnAvailableGetValue1 = false;
        boolean modelIsPayGoGetValue1 = false;
        boolean modelIsDataAddOnAvailableGetValue1 = false;
        boolean modelIsPayGoGetValue1Not = false;
        boolean modelIsDataAddOnAvailableModelIsPayGo = false;
        boolean modelIsDataAddOnAvailableModelIsPayGoNot = false;

        // 0xffff spans bits 0 to 15. When none are set, nothing is computed, and every later view
        // mask lies inside this range, so no view is touched.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc001 is full refresh 0x8000, model 0x4000 and uTalkPrice 0x1. For example, if only
            // uTalkPrice changed, the mask is 0x1: this group runs, while 0xc002 and every other
            // group fail.
            if ((dirtyFlags & 0xc001L) != 0) {

                    // With a null model the LiveData stays null, so the text set later is null.
                    if (model != null) {
                        // read model.uTalkPrice
                        modelUTalkPrice = model.getUTalkPrice();
                    }
                    // Points local id 0's observer at this LiveData, or at nothing when it is
                    // null. This is needed because a new model brings new LiveData objects, and
                    // without it their changes would never reach onFieldChange.
                    updateLiveDataRegistration(0, modelUTalkPrice);


                    // getValue can return null, and that null is passed on to setText.
                    if (modelUTalkPrice != null) {
                        // read model.uTalkPrice.getValue()
                        modelUTalkPriceGetValue = modelUTalkPrice.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. A missing model or an unset value
            // therefore leaves creditBalance GONE, which removes it from the layout instead of
            // only hiding it.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (model != null) {
                        // read model.isCreditAddOnAvailable
                        modelIsCreditAddOnAvailable = model.isCreditAddOnAvailable();
                    }
                    updateLiveDataRegistration(1, modelIsCreditAddOnAvailable);


                    if (modelIsCreditAddOnAvailable != null) {
                        // read model.isCreditAddOnAvailable.getValue()
                        modelIsCreditAddOnAvailableGetValue = modelIsCreditAddOnAvailable.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.isCreditAddOnAvailable.getValue())
                    modelIsCreditAddOnAvailableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsCreditAddOnAvailableGetValue);
                // Records which branch the flag took in the local copy only, using 0x8000000 for
                // true and 0x4000000 for false. These are bits above 15 that are never written
                // back to the field.
                if((dirtyFlags & 0xc002L) != 0) {
                    if(modelIsCreditAddOnAvailableGetValue1) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.isCreditAddOnAvailable.getValue()) ? View.VISIBLE : View.GONE
                    modelIsCreditAddOnAvailableViewVISIBLEViewGONE = ((modelIsCreditAddOnAvailableGetValue1) ? (View.VISIBLE) : (View.GONE));
            }
            // The same pattern for roaming, registered under id 2: a null or false flag gives
            // GONE.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (model != null) {
                        // read model.isRoamingAddOnAvailable
                        modelIsRoamingAddOnAvailable = model.isRoamingAddOnAvailable();
                    }
                    updateLiveDataRegistration(2, modelIsRoamingAddOnAvailable);


                    if (modelIsRoamingAddOnAvailable != null) {
                        // read model.isRoamingAddOnAvailable.getValue()
                        modelIsRoamingAddOnAvailableGetValue = modelIsRoamingAddOnAvailable.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.isRoamingAddOnAvailable.getValue())
                    modelIsRoamingAddOnAvailableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsRoamingAddOnAvailableGetValue);
                // The roaming branch is recorded in the local copy as 0x20000000 for true and
                // 0x10000000 for false.
                if((dirtyFlags & 0xc004L) != 0) {
                    if(modelIsRoamingAddOnAvailableGetValue1) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.isRoamingAddOnAvailable.getValue()) ? View.VISIBLE : View.GONE
                    modelIsRoamingAddOnAvailableViewVISIBLEViewGONE = ((modelIsRoamingAddOnAvailableGetValue1) ? (View.VISIBLE) : (View.GONE));
            }
            // The credit text is a SpannableStringBuilder, so any styling in the value reaches
            // creditText unchanged.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (model != null) {
                        // read model.creditBalance
                        modelCreditBalance = model.getCreditBalance();
                    }
                    updateLiveDataRegistration(3, modelCreditBalance);


                    if (modelCreditBalance != null) {
                        // read model.creditBalance.getValue()
                        modelCreditBalanceGetValue = modelCreditBalance.getValue();
                    }
            }
            // The data balance is a plain String, registered under id 4.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (model != null) {
                        // read model.dataBalance
                        modelDataBalance = model.getDataBalance();
                    }
                    updateLiveDataRegistration(4, modelDataBalance);


                    if (modelDataBalance != null) {
                        // read model.dataBalance.getValue()
                        modelDataBalanceGetValue = modelDataBalance.getValue();
                    }
            }
            // The plan-credits flag is registered under id 5, and null unboxes to false, which
            // gives GONE.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (model != null) {
                        // read model.isPlanCreditsAvailable
                        modelIsPlanCreditsAvailable = model.isPlanCreditsAvailable();
                    }
                    updateLiveDataRegistration(5, modelIsPlanCreditsAvailable);


                    if (modelIsPlanCreditsAvailable != null) {
                        // read model.isPlanCreditsAvailable.getValue()
                        modelIsPlanCreditsAvailableGetValue = modelIsPlanCreditsAvailable.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.isPlanCreditsAvailable.getValue())
                    modelIsPlanCreditsAvailableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsPlanCreditsAvailableGetValue);
                // The branch is recorded as 0x200000 for true and 0x100000 for false.
                if((dirtyFlags & 0xc020L) != 0) {
                    if(modelIsPlanCreditsAvailableGetValue1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.isPlanCreditsAvailable.getValue()) ? View.VISIBLE : View.GONE
                    modelIsPlanCreditsAvailableViewVISIBLEViewGONE = ((modelIsPlanCreditsAvailableGetValue1) ? (View.VISIBLE) : (View.GONE));
            }
            // The roaming text is registered under id 6, and a null value clears roamingText.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (model != null) {
                        // read model.roamingBalance
                        modelRoamingBalance = model.getRoamingBalance();
                    }
                    updateLiveDataRegistration(6, modelRoamingBalance);


                    if (modelRoamingBalance != null) {
                        // read model.roamingBalance.getValue()
                        modelRoamingBalanceGetValue = modelRoamingBalance.getValue();
                    }
            }
            // The Boolean picks a string resource through globeText's Resources. A null model or
            // value unboxes to false and selects the inactive string.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (model != null) {
                        // read model.globeBalance
                        modelGlobeBalance = model.getGlobeBalance();
                    }
                    updateLiveDataRegistration(7, modelGlobeBalance);


                    if (modelGlobeBalance != null) {
                        // read model.globeBalance.getValue()
                        modelGlobeBalanceGetValue = modelGlobeBalance.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.globeBalance.getValue())
                    modelGlobeBalanceGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelGlobeBalanceGetValue);
                // The globe branch is recorded as 0x80000000 for true and 0x40000000 for false.
                if((dirtyFlags & 0xc080L) != 0) {
                    if(modelGlobeBalanceGetValue1) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.globeBalance.getValue()) ? @string/balances_globe_active : @string/balances_globe_inactive
                    modelGlobeBalanceBalancesGlobeActiveBalancesGlobeInactive = ((modelGlobeBalanceGetValue1) ? (globeText.getResources().getString(R.string.balances_globe_active)) : (globeText.getResources().getString(R.string.balances_globe_inactive)));
            }
            // The voice pass flag is registered under id 8. It alone decides the
            // payGoVoicePassBalance visibility, and isPayGo is not consulted.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (model != null) {
                        // read model.isVoicePassAddOnAvailable
                        modelIsVoicePassAddOnAvailable = model.isVoicePassAddOnAvailable();
                    }
                    updateLiveDataRegistration(8, modelIsVoicePassAddOnAvailable);


                    if (modelIsVoicePassAddOnAvailable != null) {
                        // read model.isVoicePassAddOnAvailable.getValue()
                        modelIsVoicePassAddOnAvailableGetValue = modelIsVoicePassAddOnAvailable.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.isVoicePassAddOnAvailable.getValue())
                    modelIsVoicePassAddOnAvailableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsVoicePassAddOnAvailableGetValue);
                // The branch is recorded as 0x2000000 for true and 0x1000000 for false.
                if((dirtyFlags & 0xc100L) != 0) {
                    if(modelIsVoicePassAddOnAvailableGetValue1) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.isVoicePassAddOnAvailable.getValue()) ? View.VISIBLE : View.GONE
                    modelIsVoicePassAddOnAvailableViewVISIBLEViewGONE = ((modelIsVoicePassAddOnAvailableGetValue1) ? (View.VISIBLE) : (View.GONE));
            }
            // The wallet add-on flag is registered under id 9, and null or false gives GONE.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (model != null) {
                        // read model.isWalletAddOnAvailable
                        modelIsWalletAddOnAvailable = model.isWalletAddOnAvailable();
                    }
                    updateLiveDataRegistration(9, modelIsWalletAddOnAvailable);


                    if (modelIsWalletAddOnAvailable != null) {
                        // read model.isWalletAddOnAvailable.getValue()
                        modelIsWalletAddOnAvailableGetValue = modelIsWalletAddOnAvailable.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.isWalletAddOnAvailable.getValue())
                    modelIsWalletAddOnAvailableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsWalletAddOnAvailableGetValue);
                // The branch is recorded as 0x20000 for true and 0x10000 for false.
                if((dirtyFlags & 0xc200L) != 0) {
                    if(modelIsWalletAddOnAvailableGetValue1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.isWalletAddOnAvailable.getValue()) ? View.VISIBLE : View.GONE
                    modelIsWalletAddOnAvailableViewVISIBLEViewGONE = ((modelIsWalletAddOnAvailableGetValue1) ? (View.VISIBLE) : (View.GONE));
            }
            // The plan credits String is registered under id 10 and feeds the slot-13 TextView.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (model != null) {
                        // read model.planCreditsBalance
                        modelPlanCreditsBalance = model.getPlanCreditsBalance();
                    }
                    updateLiveDataRegistration(10, modelPlanCreditsBalance);


                    if (modelPlanCreditsBalance != null) {
                        // read model.planCreditsBalance.getValue()
                        modelPlanCreditsBalanceGetValue = modelPlanCreditsBalance.getValue();
                    }
            }
            // 0xe800 is 0x8000, 0x4000, the data add-on bit 0x2000 and the isPayGo bit 0x800. Both
            // visibilities depend on both flags, so a change to either one re-reads and
            // re-registers the two together.
            if ((dirtyFlags & 0xe800L) != 0) {

                    if (model != null) {
                        // read model.isPayGo
                        modelIsPayGo = model.isPayGo();
                        // read model.isDataAddOnAvailable
                        modelIsDataAddOnAvailable = model.isDataAddOnAvailable();
                    }
                    // isPayGo uses local id 11 and the data add-on flag uses id 13, matching the
                    // cases in onFieldChange.
                    updateLiveDataRegistration(11, modelIsPayGo);
                    updateLiveDataRegistration(13, modelIsDataAddOnAvailable);


                    if (modelIsPayGo != null) {
                        // read model.isPayGo.getValue()
                        modelIsPayGoGetValue = modelIsPayGo.getValue();
                    }
                    if (modelIsDataAddOnAvailable != null) {
                        // read model.isDataAddOnAvailable.getValue()
                        modelIsDataAddOnAvailableGetValue = modelIsDataAddOnAvailable.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.isPayGo.getValue())
                    modelIsPayGoGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsPayGoGetValue);
                    // read ViewDataBinding.safeUnbox(model.isDataAddOnAvailable.getValue())
                    modelIsDataAddOnAvailableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsDataAddOnAvailableGetValue);
                // 0xc800 leaves out the data add-on bit, because this branch record depends on
                // isPayGo alone: 0x800000 for true and 0x400000 for false.
                if((dirtyFlags & 0xc800L) != 0) {
                    if(modelIsPayGoGetValue1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read !ViewDataBinding.safeUnbox(model.isPayGo.getValue())
                    modelIsPayGoGetValue1Not = !modelIsPayGoGetValue1;
                    // read ViewDataBinding.safeUnbox(model.isDataAddOnAvailable.getValue()) && ViewDataBinding.safeUnbox(model.isPayGo.getValue())
                    modelIsDataAddOnAvailableModelIsPayGo = (modelIsDataAddOnAvailableGetValue1 && modelIsPayGoGetValue1);
                // Records whether add-on and pay-go are both true, as 0x80000 for true and 0x40000
                // for false.
                if((dirtyFlags & 0xe800L) != 0) {
                    if(modelIsDataAddOnAvailableModelIsPayGo) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(model.isDataAddOnAvailable.getValue()) && !ViewDataBinding.safeUnbox(model.isPayGo.getValue())
                    modelIsDataAddOnAvailableModelIsPayGoNot = (modelIsDataAddOnAvailableGetValue1 && modelIsPayGoGetValue1Not);
                    // read (data add-on && pay-go) ? View.VISIBLE : View.GONE
                    modelIsDataAddOnAvailableModelIsPayGoViewVISIBLEViewGONE = ((modelIsDataAddOnAvailableModelIsPayGo) ? (View.VISIBLE) : (View.GONE));
                // Records whether the add-on is on and pay-go is off, as 0x200000000 for true and
                // 0x100000000 for false. This constant needs a long, since it is above 32 bits.
                if((dirtyFlags & 0xe800L) != 0) {
                    if(modelIsDataAddOnAvailableModelIsPayGoNot) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read (data add-on && !pay-go) ? View.VISIBLE : View.GONE
                    modelIsDataAddOnAvailableModelIsPayGoNotViewVISIBLEViewGONE = ((modelIsDataAddOnAvailableModelIsPayGoNot) ? (View.VISIBLE) : (View.GONE));
                // The title is recomputed only for a payGo, model or full refresh change. For
                // example, if only the data add-on flag changed (0x2000), 0xe800 passes but 0xc800
                // fails, so the title stays as it was.
                if ((dirtyFlags & 0xc800L) != 0) {
                    // read ViewDataBinding.safeUnbox(model.isPayGo.getValue()) ? @string/balances_paygo_wallet_title : @string/balances_wallet_title
                    modelIsPayGoBalancesPaygoWalletTitleBalancesWalletTitle = (mboundView4.getResources().getString(((modelIsPayGoGetValue1) ? (R.string.balances_paygo_wallet_title) : (R.string.balances_wallet_title))));
                }
            }
            // 0xd000 is 0x8000, 0x4000 and the wallet balance bit 0x1000, and this group registers
            // id 12.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (model != null) {
                        // read model.walletBalance
                        modelWalletBalance = model.getWalletBalance();
                    }
                    updateLiveDataRegistration(12, modelWalletBalance);


                    if (modelWalletBalance != null) {
                        // read model.walletBalance.getValue()
                        modelWalletBalanceGetValue = modelWalletBalance.getValue();
                    }
            }
        }
        // Each view write below tests the same mask as the computation that made its value, so a
        // view is only written with a value read in this pass.
        if ((dirtyFlags & 0xc002L) != 0) {

            this.creditBalance.setVisibility(modelIsCreditAddOnAvailableViewVISIBLEViewGONE);
        }
        // setText receives a SpannableStringBuilder, or null when the model or value is missing.
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditText, modelCreditBalanceGetValue);
        }
        // At most one of these two is visible. With add-on true and pay-go false or null,
        // dataBalance is VISIBLE and dataPassBalance is GONE. With add-on true and pay-go true it
        // is the reverse. With add-on false both are GONE.
        if ((dirtyFlags & 0xe800L) != 0) {

            this.dataBalance.setVisibility(modelIsDataAddOnAvailableModelIsPayGoNotViewVISIBLEViewGONE);
            this.dataPassBalance.setVisibility(modelIsDataAddOnAvailableModelIsPayGoViewVISIBLEViewGONE);
        }
        // A String value, which may be null when there is no model.
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataText, modelDataBalanceGetValue);
        }
        // The globe text is always one of the two resource strings and is never null.
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.globeText, modelGlobeBalanceBalancesGlobeActiveBalancesGlobeInactive);
        }
        // The slot-13 TextView shows the plan credits String.
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelPlanCreditsBalanceGetValue);
        }
        // The wallet title in the slot-4 TextView changes only under mask 0xc800, the same mask
        // that guarded its computation.
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelIsPayGoBalancesPaygoWalletTitleBalancesWalletTitle);
        }
        // Visibility depends on the voice pass flag alone.
        if ((dirtyFlags & 0xc100L) != 0) {

            this.payGoVoicePassBalance.setVisibility(modelIsVoicePassAddOnAvailableViewVISIBLEViewGONE);
        }
        // Plan credits visibility comes from bit 5, the model bit or a full refresh.
        if ((dirtyFlags & 0xc020L) != 0) {

            this.planCreditsBalance.setVisibility(modelIsPlanCreditsAvailableViewVISIBLEViewGONE);
        }
        // Roaming visibility comes from bit 2, the model bit or a full refresh.
        if ((dirtyFlags & 0xc004L) != 0) {

            this.roamingBalance.setVisibility(modelIsRoamingAddOnAvailableViewVISIBLEViewGONE);
        }
        // The roaming text comes from bit 6, the model bit or a full refresh.
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roamingText, modelRoamingBalanceGetValue);
        }
        // The uTalk text comes from bit 0, the model bit or a full refresh.
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uTalkText, modelUTalkPriceGetValue);
        }
        // Wallet visibility comes from bit 9, the model bit or a full refresh.
        if ((dirtyFlags & 0xc200L) != 0) {

            this.walletBalance.setVisibility(modelIsWalletAddOnAvailableViewVISIBLEViewGONE);
        }
        // The wallet text uses mask 0xd000, so wallet balance changes alone rewrite walletText.
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletText, modelWalletBalanceGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
