/*
 * Keeps the communication-preference views in step with a CommunicationPreferenceViewModel. These
 * views are the three channel switches, the email and phone text, the add-email button, the
 * expandable descriptions with their arrow icons, and the saving progress, confirmation and error
 * views. The view model's fifteen LiveData getters are watched through seventeen observation
 * slots, and a change in a slot sets that slot's bit in a shared dirty bitmask. A later
 * executeBindings pass takes and clears the mask, recomputes only the values whose bits are set,
 * and writes only the views that depend on them. Replacing the view model or calling invalidateAll
 * sets bits that every section of that pass tests, so everything is recomputed.
 */
package com.norvator.ultra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.norvator.ultra.R;

/**
 * The bindings array for this layout has 38 slots. Indices 0 to 23 are views found by their layout
 * tags, and 24 to 37 are views found by id through sViewsWithIds. The constructor casts each slot
 * to its view type.
 */
public class FragmentCommunicationPreferenceBindingImpl extends FragmentCommunicationPreferenceBinding {

    /**
     * No other layouts are included, so mapBindings has no child bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the bindings-array slot that view fills, for views that carry an id but no
     * expression in this binding. The slots start at 24, right after the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id toolbarSettings lands in slot 24, which the constructor
        // casts to a Toolbar and passes to the superclass.
        sViewsWithIds.put(R.id.toolbarSettings, 24);
        sViewsWithIds.put(R.id.scrollView, 25);
        sViewsWithIds.put(R.id.tvTitleDesc, 26);
        sViewsWithIds.put(R.id.tvEmailLabel, 27);
        sViewsWithIds.put(R.id.tvTextLabel, 28);
        sViewsWithIds.put(R.id.tvPushLabel, 29);
        sViewsWithIds.put(R.id.tvLanguage, 30);
        sViewsWithIds.put(R.id.vwEnglish, 31);
        sViewsWithIds.put(R.id.ivEnglishChecked, 32);
        sViewsWithIds.put(R.id.vwSpanish, 33);
        sViewsWithIds.put(R.id.ivSpanishChecked, 34);
        sViewsWithIds.put(R.id.vwMandarin, 35);
        sViewsWithIds.put(R.id.ivMandarinChecked, 36);
        sViewsWithIds.put(R.id.tvFootereDesc, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views carry expressions but are referenced only in this class, and each numeric suffix
     * is the view's slot in the bindings array. For example, mboundView23 is slot 23, an ImageView
     * whose visibility follows isSaved.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Pending-change bitmask, guarded by this. Bits 0x1 through 0x10000 are the seventeen LiveData
     * slots in onFieldChange order, 0x20000 is the view model variable, and 0x40000 is a full
     * refresh. It starts at -1, every bit set, until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Binds an already inflated root: mapBindings walks the view tree once and fills a 38-slot
     * array, which the private constructor then unpacks.
     */
    public FragmentCommunicationPreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentCommunicationPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the number of local observable slots, matching the localFieldId cases 0 to 16
        // in onFieldChange and the slots passed to updateLiveDataRegistration. The array entries
        // are cast in the order the superclass declares its view parameters, so a reordered
        // argument would store a view under the wrong field or throw ClassCastException.
        super(bindingComponent, root, 17
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageButton) bindings[36]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[17]
            , (android.widget.Switch) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[33]
            );
        // Clears the marker tag that located this view during mapBindings. Every view in slots 0
        // to 23 gets the same call below.
        this.btnAddEmail.setTag(null);
        this.btnExpandEmail.setTag(null);
        this.btnExpandPush.setTag(null);
        this.btnExpandText.setTag(null);
        this.confirmationLayout.setTag(null);
        this.expandInfoButton.setTag(null);
        // The root layout in slot 0 is kept only so its tag can be cleared; no expression in
        // executeBindings writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.swEmail.setTag(null);
        this.swPush.setTag(null);
        this.swText.setTag(null);
        this.tvEmail.setTag(null);
        this.tvEmailError.setTag(null);
        this.tvSpecialMarker.setTag(null);
        this.tvText.setTag(null);
        this.vwFooter.setTag(null);
        this.vwHeader.setTag(null);
        this.vwNeedEmail.setTag(null);
        this.vwPushOption.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. Until that pass runs, the views
        // show only what the layout inflated.
        invalidateAll();
    }

    /**
     * Forces every section of the next executeBindings pass to recompute and write its views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending per-field bits are dropped. That loses
                // nothing, because 0x40000 is part of every mask executeBindings tests, for
                // example 0x60001 = 0x40000 | 0x20000 | 0x1.
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings instead of running it now, so changes that arrive before the
        // pass accumulate in the mask and are handled together.
        requestRebind();
    }

    /**
     * Reports whether any change is waiting for executeBindings. The mask is read under the same
     * lock its writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id; 2 is the only id this layout accepts, and it returns
     * whether the id was recognised.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // A value of another type throws ClassCastException here rather than being ignored.
            setViewModel((com.norvator.ultra.fragments.settings.CommunicationPreferenceViewModel) variable);
        }
        else {
            // Unknown ids return false without touching the view model or the dirty flags.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, marks 0x20000 so every section re-reads its LiveData from it,
     * notifies listeners of variable 2, and schedules a pass. A null view model is accepted: the
     * next pass then reads every LiveData as null, unregisters each slot and falls back to false
     * or null values.
     */
    @Override
    public void setViewModel(@Nullable com.norvator.ultra.fragments.settings.CommunicationPreferenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the same lock as every other writer, so a concurrent executeBindings
            // snapshot cannot lose the bit.
            mDirtyFlags |= 0x20000L;
        }
        // Tells listeners on this binding that variable 2 changed. This is separate from updating
        // the views, which requestRebind schedules.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed in slot localFieldId changes; returning true marks the
     * binding dirty and asks for a rebind. The slot numbers must match those passed to
     * updateLiveDataRegistration in executeBindings, and each slot's bit is 1 << slot. For
     * example, slot 10 (isSaved) sets 0x400.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTitleDescVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSaving((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSwTextChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEmailButtonLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsPushDescVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsSwPushChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsSwEmailChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsEmailUnsubscribed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsSaved((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsEmailDescVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelIsTextDescVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            // Slot 13 watches the same isTextDescVisible LiveData as slot 12, each through its own
            // observer. Slot 12 picks the text arrow icon and slot 13 the text description
            // visibility, so one change to that LiveData sets both 0x1000 and 0x2000.
            case 13 :
                return onChangeViewModelIsTextDescVisible1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelIsPushOptionVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            // Slot 15 likewise repeats isPushDescVisible from slot 6: slot 6 controls the two push
            // description views and slot 15 the push arrow icon.
            case 15 :
                return onChangeViewModelIsPushDescVisible1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelHasEmailError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // A slot outside 0 to 16 is not one this binding registered, so nothing is marked.
        return false;
    }
    /**
     * Each onChange helper has the same shape: only fieldId 0 counts as a change of the LiveData's
     * value and sets that slot's bit. Any other field id returns false and leaves the views alone.
     */
    private boolean onChangeViewModelIsTitleDescVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTitleDescVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaving(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSwTextChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSwTextChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailButtonLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailButtonLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPushDescVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPushDescVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSwPushChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSwPushChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSwEmailChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSwEmailChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailUnsubscribed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmailUnsubscribed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaved(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailDescVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmailDescVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTextDescVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTextDescVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTextDescVisible1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTextDescVisible1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPushOptionVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPushOptionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPushDescVisible1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPushDescVisible1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16's bit, 0x10000, is the highest field bit; the next bit up, 0x20000, belongs to the
     * view model variable.
     */
    private boolean onChangeViewModelHasEmailError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases. First it computes each value whose inputs are dirty. Then it resolves
     * the confirmation layout from isSaved and isSaving together. Finally it pushes each value
     * into its views, but only where the same mask is dirty. The local dirtyFlags also gathers
     * high bits recording which branch a condition took. One of them, 0x2000000000 (isSaved
     * false), is tested again when the confirmation is resolved.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A LiveData change arriving while views
            // are being written sets fresh bits in mDirtyFlags and leads to another pass, instead
            // of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a setViewModel call during this pass takes effect in the
        // next pass rather than mixing old and new sources here.
        com.norvator.ultra.fragments.settings.CommunicationPreferenceViewModel viewModel = mViewModel;
        // Defaults hold for sections that do not run: booleans false, visibilities 0
        // (View.VISIBLE), drawables and strings null. Each view's write mask equals the mask of
        // the section computing its value, so a written value is never a leftover default.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTitleDescVisible = null;
        java.lang.Boolean viewModelIsTitleDescVisibleGetValue = null;
        boolean titleDescVisible = false;
        int titleDescVisibility = 0;
        android.graphics.drawable.Drawable expandInfoButtonDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSaving = null;
        java.lang.Boolean viewModelIsSavingGetValue = null;
        boolean isSavingValue = false;
        int progressBarVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSwTextChecked = null;
        java.lang.Boolean viewModelIsSwTextCheckedGetValue = null;
        boolean swTextChecked = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        boolean viewModelEmailGetValueIsEmpty = false;
        int tvEmailVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailButtonLabel = null;
        java.lang.String viewModelEmailButtonLabelGetValue = null;
        boolean viewModelEmailButtonLabelGetValueIsEmpty = false;
        int btnAddEmailVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPushDescVisible = null;
        java.lang.Boolean viewModelIsPushDescVisibleGetValue = null;
        boolean pushDescVisible = false;
        int pushDescVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSwPushChecked = null;
        java.lang.Boolean viewModelIsSwPushCheckedGetValue = null;
        boolean swPushChecked = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSwEmailChecked = null;
        java.lang.Boolean viewModelIsSwEmailCheckedGetValue = null;
        boolean swEmailChecked = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmailUnsubscribed = null;
        java.lang.Boolean viewModelIsEmailUnsubscribedGetValue = null;
        boolean emailUnsubscribed = false;
        int specialMarkerVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSaved = null;
        java.lang.Boolean viewModelIsSavedGetValue = null;
        boolean isSavedValue = false;
        int savedVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmailDescVisible = null;
        java.lang.Boolean viewModelIsEmailDescVisibleGetValue = null;
        boolean emailDescVisible = false;
        int emailDescVisibility = 0;
        android.graphics.drawable.Drawable btnExpandEmailDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTextDescVisible = null;
        java.lang.Boolean viewModelIsTextDescVisibleGetValue = null;
        boolean textDescVisible = false;
        android.graphics.drawable.Drawable btnExpandTextDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTextDescVisible1 = null;
        java.lang.Boolean viewModelIsTextDescVisible1GetValue = null;
        boolean textDescVisible1 = false;
        int textDescVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPushOptionVisible = null;
        java.lang.Boolean viewModelIsPushOptionVisibleGetValue = null;
        boolean pushOptionVisible = false;
        int pushOptionVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPushDescVisible1 = null;
        java.lang.Boolean viewModelIsPushDescVisible1GetValue = null;
        boolean pushDescVisible1 = false;
        android.graphics.drawable.Drawable btnExpandPushDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasEmailError = null;
        java.lang.Boolean viewModelHasEmailErrorGetValue = null;
        boolean hasEmailError = false;
        int emailErrorVisibility = 0;
        // Starts true so that, when isSaved is true, the confirmation stays visible without
        // consulting isSaving.
        boolean confirmationVisible = true;
        int confirmationLayoutVisibility = 0;

        // 0x7ffff covers bits 0 through 18, every field bit plus the view-model and full-refresh
        // bits. If none is set, no value is recomputed and no view is written.
        if (((dirtyFlags & 0x7ffffL) != 0)) {


            // Each section's mask is its own field bit plus 0x20000 and 0x40000. Here 0x60001
            // reruns on a title-description change, a new view model or invalidateAll.
            if (((dirtyFlags & 0x60001L) != 0)) {

                    // With no view model the LiveData stays null, which unregisters slot 0 below
                    // and makes the flag false.
                    if (viewModel != null) {
                        // read viewModel.isTitleDescVisible()
                        viewModelIsTitleDescVisible = viewModel.isTitleDescVisible();
                    }
                    // Points slot 0's observer at the LiveData just read, replacing any earlier
                    // one. With androidx data binding, a LiveData is observed only once a
                    // lifecycle owner has been set on the binding.
                    updateLiveDataRegistration(0, viewModelIsTitleDescVisible);


                    // A LiveData that exists but holds no value yet also gives null here.
                    if (viewModelIsTitleDescVisible != null) {
                        // read viewModel.isTitleDescVisible().getValue()
                        viewModelIsTitleDescVisibleGetValue = viewModelIsTitleDescVisible.getValue();
                    }


                    // safeUnbox turns a null Boolean, whether from a missing view model or an
                    // unset LiveData, into false, so the header and footer default to GONE.
                    titleDescVisible = ViewDataBinding.safeUnbox(viewModelIsTitleDescVisibleGetValue);
            if((dirtyFlags & 0x60001L) != 0) {
                if(titleDescVisible) {

                        // Records the taken branch in the local copy of the flags; these high bits
                        // do not reach mDirtyFlags.
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x10000000000000L;
                }
                else {

                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x8000000000000L;
                }
            }


                    // One visibility value serves both vwHeader and vwFooter.
                    titleDescVisibility = ((titleDescVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // arrow up while the description is shown, question mark otherwise
                    expandInfoButtonDrawable = ((titleDescVisible) ? (AppCompatResources.getDrawable(this.expandInfoButton.getContext(), R.drawable.ic_arrowup)) : (AppCompatResources.getDrawable(this.expandInfoButton.getContext(), R.drawable.button_question)));
                }


            // Progress section for slot 1, isSaving. Its value also feeds the confirmation layout
            // further down.
            if (((dirtyFlags & 0x60002L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isSaving()
                        viewModelIsSaving = viewModel.isSaving();
                    }
                    updateLiveDataRegistration(1, viewModelIsSaving);


                    if (viewModelIsSaving != null) {
                        // read viewModel.isSaving().getValue()
                        viewModelIsSavingGetValue = viewModelIsSaving.getValue();
                    }


                    // Null and false both count as not saving.
                    isSavingValue = ViewDataBinding.safeUnbox(viewModelIsSavingGetValue);
            if((dirtyFlags & 0x60002L) != 0) {
                if(isSavingValue) {

                        dirtyFlags |= 0x1000000000L;
                }
                else {

                        dirtyFlags |= 0x800000000L;
                }
            }


                    // For example, isSaving true gives VISIBLE for the progress bar, while null or
                    // false gives GONE.
                    progressBarVisibility = ((isSavingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


            // No visibility is derived for the switches. The unboxed value goes straight to
            // setChecked, so a null LiveData value unchecks swText.
            if (((dirtyFlags & 0x60004L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isSwTextChecked()
                        viewModelIsSwTextChecked = viewModel.isSwTextChecked();
                    }
                    updateLiveDataRegistration(2, viewModelIsSwTextChecked);


                    if (viewModelIsSwTextChecked != null) {
                        // read viewModel.isSwTextChecked().getValue()
                        viewModelIsSwTextCheckedGetValue = viewModelIsSwTextChecked.getValue();
                    }


                    swTextChecked = ViewDataBinding.safeUnbox(viewModelIsSwTextCheckedGetValue);
                }


            if (((dirtyFlags & 0x60008L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.getEmail()
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.getEmail().getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }


                    // A null email leaves isEmpty false, so tvEmail stays visible with a null
                    // text. Only a non-null empty value hides it.
                    if (viewModelEmailGetValue != null) {
                        // read viewModel.getEmail().getValue().isEmpty()
                        viewModelEmailGetValueIsEmpty = viewModelEmailGetValue.isEmpty();
                    }
                if((dirtyFlags & 0x60008L) != 0) {
                    if(viewModelEmailGetValueIsEmpty) {

                            dirtyFlags |= 0x400000000L;
                    }
                    else {

                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // hidden only when the email is empty
                    tvEmailVisibility = ((viewModelEmailGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


            // tvText shows the phone value as is; there is no visibility rule for it, and a null
            // value reaches setText unchanged.
            if (((dirtyFlags & 0x60010L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.getPhone()
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(4, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.getPhone().getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
                }


            // Add-email button, slot 5: the label supplies both the button text and its
            // visibility, so one LiveData drives two view properties.
            if (((dirtyFlags & 0x60020L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.getEmailButtonLabel()
                        viewModelEmailButtonLabel = viewModel.getEmailButtonLabel();
                    }
                    updateLiveDataRegistration(5, viewModelEmailButtonLabel);


                    if (viewModelEmailButtonLabel != null) {
                        // read viewModel.getEmailButtonLabel().getValue()
                        viewModelEmailButtonLabelGetValue = viewModelEmailButtonLabel.getValue();
                    }


                    // As with the email, a null label keeps the button visible, while a non-null
                    // empty label hides it.
                    if (viewModelEmailButtonLabelGetValue != null) {
                        // read viewModel.getEmailButtonLabel().getValue().isEmpty()
                        viewModelEmailButtonLabelGetValueIsEmpty = viewModelEmailButtonLabelGetValue.isEmpty();
                    }
                if((dirtyFlags & 0x60020L) != 0) {
                    if(viewModelEmailButtonLabelGetValueIsEmpty) {

                            dirtyFlags |= 0x4000000L;
                    }
                    else {

                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // hidden only when the label is empty
                    btnAddEmailVisibility = ((viewModelEmailButtonLabelGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


            // Slot 6, isPushDescVisible, controls the two push description views; the push arrow
            // icon reads the same LiveData through slot 15.
            if (((dirtyFlags & 0x60040L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isPushDescVisible()
                        viewModelIsPushDescVisible = viewModel.isPushDescVisible();
                    }
                    updateLiveDataRegistration(6, viewModelIsPushDescVisible);


                    if (viewModelIsPushDescVisible != null) {
                        // read viewModel.isPushDescVisible().getValue()
                        viewModelIsPushDescVisibleGetValue = viewModelIsPushDescVisible.getValue();
                    }


                    pushDescVisible = ViewDataBinding.safeUnbox(viewModelIsPushDescVisibleGetValue);
            if((dirtyFlags & 0x60040L) != 0) {
                if(pushDescVisible) {

                        dirtyFlags |= 0x40000000L;
                }
                else {

                        dirtyFlags |= 0x20000000L;
                }
            }


                    pushDescVisibility = ((pushDescVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


            // Slot 7 here and slot 8 below feed the push and email switches directly, the same way
            // slot 2 feeds swText.
            if (((dirtyFlags & 0x60080L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isSwPushChecked()
                        viewModelIsSwPushChecked = viewModel.isSwPushChecked();
                    }
                    updateLiveDataRegistration(7, viewModelIsSwPushChecked);


                    if (viewModelIsSwPushChecked != null) {
                        // read viewModel.isSwPushChecked().getValue()
                        viewModelIsSwPushCheckedGetValue = viewModelIsSwPushChecked.getValue();
                    }


                    swPushChecked = ViewDataBinding.safeUnbox(viewModelIsSwPushCheckedGetValue);
                }


            if (((dirtyFlags & 0x60100L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isSwEmailChecked()
                        viewModelIsSwEmailChecked = viewModel.isSwEmailChecked();
                    }
                    updateLiveDataRegistration(8, viewModelIsSwEmailChecked);


                    if (viewModelIsSwEmailChecked != null) {
                        // read viewModel.isSwEmailChecked().getValue()
                        viewModelIsSwEmailCheckedGetValue = viewModelIsSwEmailChecked.getValue();
                    }


                    swEmailChecked = ViewDataBinding.safeUnbox(viewModelIsSwEmailCheckedGetValue);
                }


            // Slot 9: when isEmailUnsubscribed is true, tvSpecialMarker shows; when it is null or
            // false, the marker is hidden.
            if (((dirtyFlags & 0x60200L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isEmailUnsubscribed()
                        viewModelIsEmailUnsubscribed = viewModel.isEmailUnsubscribed();
                    }
                    updateLiveDataRegistration(9, viewModelIsEmailUnsubscribed);


                    if (viewModelIsEmailUnsubscribed != null) {
                        // read viewModel.isEmailUnsubscribed().getValue()
                        viewModelIsEmailUnsubscribedGetValue = viewModelIsEmailUnsubscribed.getValue();
                    }


                    emailUnsubscribed = ViewDataBinding.safeUnbox(viewModelIsEmailUnsubscribedGetValue);
            if((dirtyFlags & 0x60200L) != 0) {
                if(emailUnsubscribed) {

                        dirtyFlags |= 0x1000000000000L;
                }
                else {

                        dirtyFlags |= 0x800000000000L;
                }
            }


                    specialMarkerVisibility = ((emailUnsubscribed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


            // The isSaved section runs when isSaved (0x400) or isSaving (0x2) changes. The
            // confirmation below needs the current isSaved value even on a pass started by
            // isSaving alone.
            if (((dirtyFlags & 0x60402L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isSaved()
                        viewModelIsSaved = viewModel.isSaved();
                    }
                    updateLiveDataRegistration(10, viewModelIsSaved);


                    if (viewModelIsSaved != null) {
                        // read viewModel.isSaved().getValue()
                        viewModelIsSavedGetValue = viewModelIsSaved.getValue();
                    }


                    isSavedValue = ViewDataBinding.safeUnbox(viewModelIsSavedGetValue);
            if((dirtyFlags & 0x60402L) != 0) {
                if(isSavedValue) {

                        dirtyFlags |= 0x4000000000L;
                }
                else {

                        // Branch bit 0x2000000000 means isSaved is false. The confirmation step
                        // below tests it to decide whether isSaving must be fetched.
                        dirtyFlags |= 0x2000000000L;
                }
            }
            // The narrower mask 0x60400 leaves out the isSaving bit, because these branch bits and
            // mboundView23's visibility concern isSaved alone.
            if((dirtyFlags & 0x60400L) != 0) {
                if(isSavedValue) {

                        dirtyFlags |= 0x4000000000000L;
                }
                else {

                        dirtyFlags |= 0x2000000000000L;
                }
            }


                    // Gives GONE only when isSaved itself is dirty and false. On a pass started
                    // only by isSaving this yields VISIBLE, but mboundView23 is then not written,
                    // since its write mask 0x60400 is not dirty.
                    savedVisibility = ((((dirtyFlags & 0x60400L) != 0) && !isSavedValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


            // Email description section, slot 11: one boolean drives both mboundView6's visibility
            // and the btnExpandEmail arrow.
            if (((dirtyFlags & 0x60800L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isEmailDescVisible()
                        viewModelIsEmailDescVisible = viewModel.isEmailDescVisible();
                    }
                    updateLiveDataRegistration(11, viewModelIsEmailDescVisible);


                    if (viewModelIsEmailDescVisible != null) {
                        // read viewModel.isEmailDescVisible().getValue()
                        viewModelIsEmailDescVisibleGetValue = viewModelIsEmailDescVisible.getValue();
                    }


                    emailDescVisible = ViewDataBinding.safeUnbox(viewModelIsEmailDescVisibleGetValue);
            if((dirtyFlags & 0x60800L) != 0) {
                if(emailDescVisible) {

                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {

                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
            }


                    emailDescVisibility = ((emailDescVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // The arrow points up while the email description is open and down while it is
                    // closed.
                    btnExpandEmailDrawable = ((emailDescVisible) ? (AppCompatResources.getDrawable(this.btnExpandEmail.getContext(), R.drawable.ic_arrowup)) : (AppCompatResources.getDrawable(this.btnExpandEmail.getContext(), R.drawable.ic_arrowdown)));
                }


            // Slot 12 only picks the text arrow icon; the text description visibility comes from
            // slot 13 below, though both read isTextDescVisible.
            if (((dirtyFlags & 0x61000L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isTextDescVisible()
                        viewModelIsTextDescVisible = viewModel.isTextDescVisible();
                    }
                    updateLiveDataRegistration(12, viewModelIsTextDescVisible);


                    if (viewModelIsTextDescVisible != null) {
                        // read viewModel.isTextDescVisible().getValue()
                        viewModelIsTextDescVisibleGetValue = viewModelIsTextDescVisible.getValue();
                    }


                    textDescVisible = ViewDataBinding.safeUnbox(viewModelIsTextDescVisibleGetValue);
            if((dirtyFlags & 0x61000L) != 0) {
                if(textDescVisible) {

                        dirtyFlags |= 0x400000L;
                }
                else {

                        dirtyFlags |= 0x200000L;
                }
            }


                    btnExpandTextDrawable = ((textDescVisible) ? (AppCompatResources.getDrawable(this.btnExpandText.getContext(), R.drawable.ic_arrowup)) : (AppCompatResources.getDrawable(this.btnExpandText.getContext(), R.drawable.ic_arrowdown)));
                }


            // Reads isTextDescVisible a second time into its own slot, so this section reruns
            // whenever slot 13's bit is set, independent of slot 12.
            if (((dirtyFlags & 0x62000L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isTextDescVisible()
                        viewModelIsTextDescVisible1 = viewModel.isTextDescVisible();
                    }
                    updateLiveDataRegistration(13, viewModelIsTextDescVisible1);


                    if (viewModelIsTextDescVisible1 != null) {
                        // read viewModel.isTextDescVisible().getValue()
                        viewModelIsTextDescVisible1GetValue = viewModelIsTextDescVisible1.getValue();
                    }


                    textDescVisible1 = ViewDataBinding.safeUnbox(viewModelIsTextDescVisible1GetValue);
            if((dirtyFlags & 0x62000L) != 0) {
                if(textDescVisible1) {

                        dirtyFlags |= 0x400000000000L;
                }
                else {

                        dirtyFlags |= 0x200000000000L;
                }
            }


                    textDescVisibility = ((textDescVisible1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


            // Slot 14: the whole push option container follows isPushOptionVisible and is GONE
            // when the value is null or false.
            if (((dirtyFlags & 0x64000L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isPushOptionVisible()
                        viewModelIsPushOptionVisible = viewModel.isPushOptionVisible();
                    }
                    updateLiveDataRegistration(14, viewModelIsPushOptionVisible);


                    if (viewModelIsPushOptionVisible != null) {
                        // read viewModel.isPushOptionVisible().getValue()
                        viewModelIsPushOptionVisibleGetValue = viewModelIsPushOptionVisible.getValue();
                    }


                    pushOptionVisible = ViewDataBinding.safeUnbox(viewModelIsPushOptionVisibleGetValue);
            if((dirtyFlags & 0x64000L) != 0) {
                if(pushOptionVisible) {

                        dirtyFlags |= 0x100000L;
                }
                else {

                        dirtyFlags |= 0x80000L;
                }
            }


                    pushOptionVisibility = ((pushOptionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


            // Slot 15 reads isPushDescVisible again, this time only to choose the push arrow icon.
            if (((dirtyFlags & 0x68000L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isPushDescVisible()
                        viewModelIsPushDescVisible1 = viewModel.isPushDescVisible();
                    }
                    updateLiveDataRegistration(15, viewModelIsPushDescVisible1);


                    if (viewModelIsPushDescVisible1 != null) {
                        // read viewModel.isPushDescVisible().getValue()
                        viewModelIsPushDescVisible1GetValue = viewModelIsPushDescVisible1.getValue();
                    }


                    pushDescVisible1 = ViewDataBinding.safeUnbox(viewModelIsPushDescVisible1GetValue);
            if((dirtyFlags & 0x68000L) != 0) {
                if(pushDescVisible1) {

                        dirtyFlags |= 0x100000000000L;
                }
                else {

                        dirtyFlags |= 0x80000000000L;
                }
            }


                    btnExpandPushDrawable = ((pushDescVisible1) ? (AppCompatResources.getDrawable(this.btnExpandPush.getContext(), R.drawable.ic_arrowup)) : (AppCompatResources.getDrawable(this.btnExpandPush.getContext(), R.drawable.ic_arrowdown)));
                }


            // Slot 16: a true error flag shows both tvEmailError and vwNeedEmail, which share one
            // visibility value.
            if (((dirtyFlags & 0x70000L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.getHasEmailError()
                        viewModelHasEmailError = viewModel.getHasEmailError();
                    }
                    updateLiveDataRegistration(16, viewModelHasEmailError);


                    if (viewModelHasEmailError != null) {
                        // read viewModel.getHasEmailError().getValue()
                        viewModelHasEmailErrorGetValue = viewModelHasEmailError.getValue();
                    }


                    hasEmailError = ViewDataBinding.safeUnbox(viewModelHasEmailErrorGetValue);
            if((dirtyFlags & 0x70000L) != 0) {
                if(hasEmailError) {

                        dirtyFlags |= 0x40000000000L;
                }
                else {

                        dirtyFlags |= 0x20000000000L;
                }
            }


                    emailErrorVisibility = ((hasEmailError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        // isSaving is only needed for the confirmation when isSaved is false
        if ((dirtyFlags & 0x2000000000L) != 0) {
                // Reached only when the isSaved section ran and found false. If the isSaving
                // section already ran in this pass, the same value is read again. If the pass was
                // started by isSaved alone, this is the only read of isSaving; otherwise
                // isSavingValue would still be its false default.
                if (viewModel != null) {
                    // read viewModel.isSaving()
                    viewModelIsSaving = viewModel.isSaving();
                }
                // Keeps slot 1 registered to the current isSaving LiveData, so later isSaving
                // changes still start a pass.
                updateLiveDataRegistration(1, viewModelIsSaving);


                if (viewModelIsSaving != null) {
                    // read viewModel.isSaving().getValue()
                    viewModelIsSavingGetValue = viewModelIsSaving.getValue();
                }


                isSavingValue = ViewDataBinding.safeUnbox(viewModelIsSavingGetValue);
        // The isSaving branch bits are set here only when isSaving's own mask is dirty, matching
        // the earlier isSaving section.
        if((dirtyFlags & 0x60002L) != 0) {
            if(isSavingValue) {

                    dirtyFlags |= 0x1000000000L;
            }
            else {

                    dirtyFlags |= 0x800000000L;
            }
        }
        }

        // The confirmation depends on two slots, so its mask 0x60402 joins isSaved's 0x400 and
        // isSaving's 0x2.
        if((dirtyFlags & 0x60402L) != 0) {
            // confirmation is shown while saving and once saved
            if (!isSavedValue) {
                // Trace: isSaved false and isSaving true gives true, so VISIBLE. Both false gives
                // false, so GONE. isSaved true keeps the initial true, so VISIBLE whatever
                // isSaving is.
                confirmationVisible = isSavingValue;
            }
        if((dirtyFlags & 0x60402L) != 0) {
            if(confirmationVisible) {

                    dirtyFlags |= 0x10000000000L;
            }
            else {

                    dirtyFlags |= 0x8000000000L;
            }
        }
            confirmationLayoutVisibility = ((confirmationVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x60020L) != 0) {
            // api target 1

            this.btnAddEmail.setVisibility(btnAddEmailVisibility);
            // Text and visibility both come from the label and share mask 0x60020, so they are
            // written together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddEmail, viewModelEmailButtonLabelGetValue);
        }
        // Written only when slot 11 or a view-model or refresh bit is dirty. mboundView6 is the
        // TextView whose visibility follows isEmailDescVisible.
        if ((dirtyFlags & 0x60800L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnExpandEmail, btnExpandEmailDrawable);
            this.mboundView6.setVisibility(emailDescVisibility);
        }
        // Follows slot 15's mask 0x68000 rather than slot 6's, so the push arrow and the push
        // description views are written on separate conditions.
        if ((dirtyFlags & 0x68000L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnExpandPush, btnExpandPushDrawable);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnExpandText, btnExpandTextDrawable);
        }
        // Applied after isSaved and isSaving have both been folded into confirmationVisible.
        if ((dirtyFlags & 0x60402L) != 0) {
            // api target 1

            this.confirmationLayout.setVisibility(confirmationLayoutVisibility);
        }
        // The title description flag sets three things at once: the info button icon and the
        // footer and header visibility.
        if ((dirtyFlags & 0x60001L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expandInfoButton, expandInfoButtonDrawable);
            this.vwFooter.setVisibility(titleDescVisibility);
            this.vwHeader.setVisibility(titleDescVisibility);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // api target 1

            this.mboundView13.setVisibility(textDescVisibility);
        }
        // The TextViews in slots 18 and 19 share the push description visibility.
        if ((dirtyFlags & 0x60040L) != 0) {
            // api target 1

            this.mboundView18.setVisibility(pushDescVisibility);
            this.mboundView19.setVisibility(pushDescVisibility);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // api target 1

            this.mboundView23.setVisibility(savedVisibility);
        }
        // The progress bar is visible only while isSaving is true.
        if ((dirtyFlags & 0x60002L) != 0) {
            // api target 1

            this.progressBar.setVisibility(progressBarVisibility);
        }
        // Each switch is written only when its own slot bit or a view-model or refresh bit is
        // dirty, so a change in one switch's LiveData does not rewrite the other two.
        if ((dirtyFlags & 0x60100L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swEmail, swEmailChecked);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swPush, swPushChecked);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swText, swTextChecked);
        }
        // The text and the visibility of tvEmail come from the same email value.
        if ((dirtyFlags & 0x60008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelEmailGetValue);
            this.tvEmail.setVisibility(tvEmailVisibility);
        }
        // The error text and vwNeedEmail are shown or hidden together.
        if ((dirtyFlags & 0x70000L) != 0) {
            // api target 1

            this.tvEmailError.setVisibility(emailErrorVisibility);
            this.vwNeedEmail.setVisibility(emailErrorVisibility);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // api target 1

            this.tvSpecialMarker.setVisibility(specialMarkerVisibility);
        }
        // tvText receives the phone value read from slot 4.
        if ((dirtyFlags & 0x60010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, viewModelPhoneGetValue);
        }
        // Last write of the pass: the push option container follows slot 14 alone.
        if ((dirtyFlags & 0x64000L) != 0) {
            // api target 1

            this.vwPushOption.setVisibility(pushOptionVisibility);
        }
    }
}
