/*
 * Shows a SettingsViewModel on a screen with up to five family member rows, invite details, a
 * progress bar while saving and a confirmation once saved. Eleven MutableLiveData values from the
 * model are observed. Each change sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits under the lock and reads only the values behind set
 * bits. It records which side of each visibility condition was taken in high bits of a local copy,
 * then writes text and visibility only to views whose source bits are set. setModel and
 * invalidateAll set bits that every section's mask includes, so either one refreshes the whole
 * screen.
 */
package com.norvator.ultra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvator.ultra.BR;
import com.norvator.ultra.R;

/**
 * Keeps direct references to the bound views taken from the layout's binding array, and hands the
 * views without expressions to the superclass. The only mutable state is the mDirtyFlags bit set,
 * which is read and written only inside synchronized(this), so a change flagged during a binding
 * pass is kept for the next pass.
 */
public class FragmentEditFlexFamilyBindingImpl extends FragmentEditFlexFamilyBinding {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, so mapBindings can place them after the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots 46 to 60 follow the bound slots 0 to 45, and together they make up the 61
        // slots requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the toolbar id goes to slot 46, which the private constructor casts to
        // Toolbar before passing it to the superclass.
        sViewsWithIds.put(R.id.toolbarSettings, 46);
        sViewsWithIds.put(R.id.scrollView, 47);
        sViewsWithIds.put(R.id.textView5, 48);
        sViewsWithIds.put(R.id.payForFamilySwitch, 49);
        sViewsWithIds.put(R.id.descriptionText, 50);
        // Promote and remove buttons for members 1 to 5 take slots 51 to 60 in pairs, and they
        // reach the superclass in that same order.
        sViewsWithIds.put(R.id.member1Promote, 51);
        sViewsWithIds.put(R.id.member1Remove, 52);
        sViewsWithIds.put(R.id.member2Promote, 53);
        sViewsWithIds.put(R.id.member2Remove, 54);
        sViewsWithIds.put(R.id.member3Promote, 55);
        sViewsWithIds.put(R.id.member3Remove, 56);
        sViewsWithIds.put(R.id.member4Promote, 57);
        sViewsWithIds.put(R.id.member4Remove, 58);
        sViewsWithIds.put(R.id.member5Promote, 59);
        sViewsWithIds.put(R.id.member5Remove, 60);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * First of four containers, mboundView1 to mboundView4, whose visibility depends only on
     * flexIsParent.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Together with mboundView9, 11, 12 and 13, this forms member1's text fields, and this one
     * shows Msisnd.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Container of member1's actions, shown only when the viewer is parent and member1 is not.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Row container for member2, hidden when member2's value is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * mboundView16 to mboundView20 show member2's name, Msisnd, status, role and plan credits, in
     * that order.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Actions container for member2, with the same rule as mboundView14.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Row container for member3; its texts are mboundView23 to mboundView27.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Actions container for member3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    /**
     * Row container for member4; its texts are mboundView30 to mboundView34.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    /**
     * Actions container for member4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView35;
    /**
     * Row container for member5; its texts are mboundView37 to mboundView41.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    /**
     * Actions container for member5.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView42;
    /**
     * Image whose visibility follows isSaved; it is GONE only when the saved value is false or
     * null.
     */
    @NonNull
    private final android.widget.ImageView mboundView45;
    /**
     * Shows the flexInvitesRemaining string as given, with no formatting.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the flexInviteCode string.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows the flexFamilyMembersCount string.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Row container for member1, hidden when member1's value is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
        /**
         * Bits 0 to 10 mark observed fields: 0x1 member2, 0x2 invitesRemaining, 0x4 membersCount,
         * 0x8 member3, 0x10 member4, 0x20 inviteCode, 0x40 member1, 0x80 isSaved, 0x100 member5,
         * 0x200 flexIsParent, 0x400 isSaving. 0x800 marks a new model and 0x1000 a full
         * invalidation. The all-ones start value is replaced with 0x1000 when the constructor
         * calls invalidateAll. Higher bits are only ever set on the local copy in executeBindings.
         */
        private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree and fills a 61-slot array, with tagged bound views in
     * slots 0 to 45 and id-only views in slots 46 to 60 from sViewsWithIds.
     */
    public FragmentEditFlexFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private FragmentEditFlexFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed fields and matches localFieldId 0 to 10 in onFieldChange.
        // Each slot is cast to the widget type the superclass expects, so a layout edit that moves
        // or retypes a view must be mirrored here or the cast throws ClassCastException.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[50]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[55]
            , (android.widget.Button) bindings[56]
            , (android.widget.Button) bindings[57]
            , (android.widget.Button) bindings[58]
            , (android.widget.Button) bindings[59]
            , (android.widget.Button) bindings[60]
            , (android.widget.Switch) bindings[49]
            , (android.widget.ProgressBar) bindings[44]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (androidx.appcompat.widget.Toolbar) bindings[46]
            );
        // Clears the binding tag that the layout put on each bound view now that mapBindings has
        // found it; the same is done for every bound view below.
        this.confirmationLayout.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept as mboundView0 but given no binding in
        // executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView45 = (android.widget.ImageView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // progressBar is a superclass field, so only its tag is cleared here.
        this.progressBar.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must come last because the pass it requests writes to every view field assigned above;
        // it sets 0x1000 and schedules the first full binding.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, because 0x1000 is part of every section's mask and covers any bits
     * that were pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass are merged into one.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including the branch-free source bits set by
     * onFieldChange, setModel or invalidateAll.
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
     * Only variable id 1 is accepted, and it is routed to setModel with a cast. A value of the
     * wrong type throws ClassCastException; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.norvator.ultra.viewmodels.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then flags 0x800. Because 0x800 is in every section mask, the next
     * pass rereads every LiveData from the new model and points all eleven observer slots at it. A
     * null model leaves every value at its default, so rows are hidden and texts are cleared.
     */
    @Override
    public void setModel(@Nullable com.norvator.ultra.viewmodels.settings.SettingsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners of this binding that property 1 changed, the same id that setVariable
        // accepts.
        notifyPropertyChanged(1);
        // Requests the pass through the superclass's requestRebind.
        super.requestRebind();
    }

    /**
     * Each localFieldId is the slot index that executeBindings gave to updateLiveDataRegistration,
     * and case n sets bit 1<<n. The case numbers, registration indices and bits must stay in step.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelFlexFamilyMember2((androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.settings.FlexFamilyMember>) object, fieldId);
            case 1 :
                return onChangeModelFlexInvitesRemaining((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelFlexFamilyMembersCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelFlexFamilyMember3((androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.settings.FlexFamilyMember>) object, fieldId);
            case 4 :
                return onChangeModelFlexFamilyMember4((androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.settings.FlexFamilyMember>) object, fieldId);
            case 5 :
                return onChangeModelFlexInviteCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelFlexFamilyMember1((androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.settings.FlexFamilyMember>) object, fieldId);
            case 7 :
                return onChangeModelIsSaved((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelFlexFamilyMember5((androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.settings.FlexFamilyMember>) object, fieldId);
            case 9 :
                return onChangeModelFlexIsParent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeModelIsSaving((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown field id is ignored, and returning false tells the caller no rebind is
        // needed.
        return false;
    }
    /**
     * Reacts only to BR._all, which marks the whole value as changed; for member2 it sets 0x1 and
     * returns true so a rebind follows. Any other fieldId returns false and leaves the flags
     * alone.
     */
    private boolean onChangeModelFlexFamilyMember2(androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.settings.FlexFamilyMember> ModelFlexFamilyMember2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for invitesRemaining, bit 0x2.
     */
    private boolean onChangeModelFlexInvitesRemaining(androidx.lifecycle.MutableLiveData<java.lang.String> ModelFlexInvitesRemaining, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for membersCount, bit 0x4.
     */
    private boolean onChangeModelFlexFamilyMembersCount(androidx.lifecycle.MutableLiveData<java.lang.String> ModelFlexFamilyMembersCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for member3, bit 0x8.
     */
    private boolean onChangeModelFlexFamilyMember3(androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.settings.FlexFamilyMember> ModelFlexFamilyMember3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for member4, bit 0x10.
     */
    private boolean onChangeModelFlexFamilyMember4(androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.settings.FlexFamilyMember> ModelFlexFamilyMember4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for inviteCode, bit 0x20.
     */
    private boolean onChangeModelFlexInviteCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelFlexInviteCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for member1, bit 0x40.
     */
    private boolean onChangeModelFlexFamilyMember1(androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.settings.FlexFamilyMember> ModelFlexFamilyMember1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for isSaved, bit 0x80.
     */
    private boolean onChangeModelIsSaved(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsSaved, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for member5, bit 0x100.
     */
    private boolean onChangeModelFlexFamilyMember5(androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.settings.FlexFamilyMember> ModelFlexFamilyMember5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for flexIsParent, bit 0x200.
     */
    private boolean onChangeModelFlexIsParent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelFlexIsParent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for isSaving, bit 0x400.
     */
    private boolean onChangeModelIsSaving(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsSaving, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads the dirty LiveData values and computes results,
     * recording which branch each condition took in high bits of the local dirtyFlags. It then
     * reads a member's isParent or isSaving only when that branch needs them. Last, it applies the
     * results to views, gated by the same masks that chose the reads.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModel once, so the whole pass works against one model even if setModel is called
        // meanwhile.
        com.norvator.ultra.viewmodels.settings.SettingsViewModel model = mModel;
        // Each local starts as null, false or 0. A skipped section leaves its locals at these
        // defaults, and the apply phase only uses a value when its setter's mask matches the mask
        // of the section that computed it.
        androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.settings.FlexFamilyMember> modelFlexFamilyMember1 = null;
        androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.settings.FlexFamilyMember> modelFlexFamilyMember2 = null;
        androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.settings.FlexFamilyMember> modelFlexFamilyMember3 = null;
        androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.settings.FlexFamilyMember> modelFlexFamilyMember4 = null;
        androidx.lifecycle.MutableLiveData<com.norvator.ultra.viewmodels.settings.FlexFamilyMember> modelFlexFamilyMember5 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSaving = null;
        java.lang.Boolean modelIsSavingValue = null;
        com.norvator.ultra.viewmodels.settings.FlexFamilyMember modelFlexFamilyMember1Value = null;
        com.norvator.ultra.viewmodels.settings.FlexFamilyMember modelFlexFamilyMember2Value = null;
        com.norvator.ultra.viewmodels.settings.FlexFamilyMember modelFlexFamilyMember3Value = null;
        com.norvator.ultra.viewmodels.settings.FlexFamilyMember modelFlexFamilyMember4Value = null;
        com.norvator.ultra.viewmodels.settings.FlexFamilyMember modelFlexFamilyMember5Value = null;
        java.lang.String modelFlexFamilyMember1Name = null;
        java.lang.String modelFlexFamilyMember1Msisnd = null;
        java.lang.String modelFlexFamilyMember1Status = null;
        java.lang.String modelFlexFamilyMember1Role = null;
        java.lang.String modelFlexFamilyMember1PlanCredits = null;
        java.lang.String modelFlexFamilyMember2Name = null;
        java.lang.String modelFlexFamilyMember2Msisnd = null;
        java.lang.String modelFlexFamilyMember2Status = null;
        java.lang.String modelFlexFamilyMember2Role = null;
        java.lang.String modelFlexFamilyMember2PlanCredits = null;
        java.lang.String modelFlexFamilyMember3Name = null;
        java.lang.String modelFlexFamilyMember3Msisnd = null;
        java.lang.String modelFlexFamilyMember3Status = null;
        java.lang.String modelFlexFamilyMember3Role = null;
        java.lang.String modelFlexFamilyMember3PlanCredits = null;
        java.lang.String modelFlexFamilyMember4Name = null;
        java.lang.String modelFlexFamilyMember4Msisnd = null;
        java.lang.String modelFlexFamilyMember4Status = null;
        java.lang.String modelFlexFamilyMember4Role = null;
        java.lang.String modelFlexFamilyMember4PlanCredits = null;
        java.lang.String modelFlexFamilyMember5Name = null;
        java.lang.String modelFlexFamilyMember5Msisnd = null;
        java.lang.String modelFlexFamilyMember5Status = null;
        java.lang.String modelFlexFamilyMember5Role = null;
        java.lang.String modelFlexFamilyMember5PlanCredits = null;
        java.lang.String modelFlexInvitesRemainingValue = null;
        java.lang.String modelFlexInviteCodeValue = null;
        java.lang.String modelFlexFamilyMembersCountValue = null;
        boolean modelIsSavedValue = false;
        boolean modelFlexIsParentValue = false;
        int modelFlexFamilyMember1Visibility = 0;
        int modelFlexFamilyMember2Visibility = 0;
        int modelFlexFamilyMember3Visibility = 0;
        int modelFlexFamilyMember4Visibility = 0;
        int modelFlexFamilyMember5Visibility = 0;
        int modelFlexIsParentVisibility = 0;
        int modelIsSavedVisibility = 0;
        int modelIsSavingVisibility = 0;

        // 0x1fff covers all thirteen source bits. Each inner section tests its own field bit plus
        // 0x1800, so a new model or a full invalidation rereads everything, while a single
        // LiveData change rereads only its own section and any that depend on it.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Member2 section; its mask 0x1801 is member2's bit 0x1 plus 0x1800.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (model != null) {
                        // read model.flexFamilyMember2
                        modelFlexFamilyMember2 = model.getFlexFamilyMember2();
                    }
                    // Points observer slot 0 at whatever LiveData the current model returns, so
                    // later value changes come back as case 0 in onFieldChange.
                    updateLiveDataRegistration(0, modelFlexFamilyMember2);

                if (modelFlexFamilyMember2 != null) {
                    modelFlexFamilyMember2Value = modelFlexFamilyMember2.getValue();
                }

                // When there is no member value, every text string stays null, so the setters
                // below clear the row's texts instead of keeping old ones.
                if (modelFlexFamilyMember2Value != null) {
                    modelFlexFamilyMember2Name = modelFlexFamilyMember2Value.getName();
                    modelFlexFamilyMember2Status = modelFlexFamilyMember2Value.getStatus();
                    modelFlexFamilyMember2Role = modelFlexFamilyMember2Value.getRole();
                    modelFlexFamilyMember2PlanCredits = modelFlexFamilyMember2Value.getPlanCredits();
                    modelFlexFamilyMember2Msisnd = modelFlexFamilyMember2Value.getMsisnd();
                }

                // Branch bits 0x4000000000000 and 0x2000000000000 record whether member2 was
                // empty.
                boolean modelFlexFamilyMember2ValueIsNull = modelFlexFamilyMember2Value == null;
                if((dirtyFlags & 0x1801L) != 0) {
                    if(modelFlexFamilyMember2ValueIsNull) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                // an empty slot hides its member row
                modelFlexFamilyMember2Visibility = ((modelFlexFamilyMember2ValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // invitesRemaining section, mask 0x1802; it only feeds mboundView5.
            if ((dirtyFlags & 0x1802L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> modelFlexInvitesRemaining = null;

                    if (model != null) {
                        // read model.flexInvitesRemaining
                        modelFlexInvitesRemaining = model.getFlexInvitesRemaining();
                    }
                    // Observer slot 1, which matches case 1 and bit 0x2.
                    updateLiveDataRegistration(1, modelFlexInvitesRemaining);

                if (modelFlexInvitesRemaining != null) {
                    modelFlexInvitesRemainingValue = modelFlexInvitesRemaining.getValue();
                }
            }
            // membersCount section, mask 0x1804; it only feeds mboundView7.
            if ((dirtyFlags & 0x1804L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> modelFlexFamilyMembersCount = null;

                    if (model != null) {
                        // read model.flexFamilyMembersCount
                        modelFlexFamilyMembersCount = model.getFlexFamilyMembersCount();
                    }
                    updateLiveDataRegistration(2, modelFlexFamilyMembersCount);

                if (modelFlexFamilyMembersCount != null) {
                    modelFlexFamilyMembersCountValue = modelFlexFamilyMembersCount.getValue();
                }
            }


            // Member3 section, mask 0x1808, registered in slot 3; it follows the same steps as
            // member2, with branch bits 0x400000 and 0x200000.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (model != null) {
                        // read model.flexFamilyMember3
                        modelFlexFamilyMember3 = model.getFlexFamilyMember3();
                    }
                    updateLiveDataRegistration(3, modelFlexFamilyMember3);

                if (modelFlexFamilyMember3 != null) {
                    modelFlexFamilyMember3Value = modelFlexFamilyMember3.getValue();
                }

                if (modelFlexFamilyMember3Value != null) {
                    modelFlexFamilyMember3Msisnd = modelFlexFamilyMember3Value.getMsisnd();
                    modelFlexFamilyMember3Name = modelFlexFamilyMember3Value.getName();
                    modelFlexFamilyMember3PlanCredits = modelFlexFamilyMember3Value.getPlanCredits();
                    modelFlexFamilyMember3Role = modelFlexFamilyMember3Value.getRole();
                    modelFlexFamilyMember3Status = modelFlexFamilyMember3Value.getStatus();
                }

                boolean modelFlexFamilyMember3ValueIsNull = modelFlexFamilyMember3Value == null;
                if((dirtyFlags & 0x1808L) != 0) {
                    if(modelFlexFamilyMember3ValueIsNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                modelFlexFamilyMember3Visibility = ((modelFlexFamilyMember3ValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // Member4 section, mask 0x1810, slot 4. The null check comes before the field reads
            // here, and that order does not change the results.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (model != null) {
                        // read model.flexFamilyMember4
                        modelFlexFamilyMember4 = model.getFlexFamilyMember4();
                    }
                    updateLiveDataRegistration(4, modelFlexFamilyMember4);

                if (modelFlexFamilyMember4 != null) {
                    modelFlexFamilyMember4Value = modelFlexFamilyMember4.getValue();
                }

                boolean modelFlexFamilyMember4ValueIsNull = modelFlexFamilyMember4Value == null;
                if((dirtyFlags & 0x1810L) != 0) {
                    if(modelFlexFamilyMember4ValueIsNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                if (modelFlexFamilyMember4Value != null) {
                    modelFlexFamilyMember4Role = modelFlexFamilyMember4Value.getRole();
                    modelFlexFamilyMember4Status = modelFlexFamilyMember4Value.getStatus();
                    modelFlexFamilyMember4Name = modelFlexFamilyMember4Value.getName();
                    modelFlexFamilyMember4PlanCredits = modelFlexFamilyMember4Value.getPlanCredits();
                    modelFlexFamilyMember4Msisnd = modelFlexFamilyMember4Value.getMsisnd();
                }
                modelFlexFamilyMember4Visibility = ((modelFlexFamilyMember4ValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // inviteCode section, mask 0x1820, slot 5; it only feeds mboundView6.
            if ((dirtyFlags & 0x1820L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> modelFlexInviteCode = null;

                    if (model != null) {
                        // read model.flexInviteCode
                        modelFlexInviteCode = model.getFlexInviteCode();
                    }
                    updateLiveDataRegistration(5, modelFlexInviteCode);

                if (modelFlexInviteCode != null) {
                    modelFlexInviteCodeValue = modelFlexInviteCode.getValue();
                }
            }


            // Member1 section, mask 0x1840, slot 6, with branch bits 0x100000000 for empty and
            // 0x80000000 for present.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (model != null) {
                        // read model.flexFamilyMember1
                        modelFlexFamilyMember1 = model.getFlexFamilyMember1();
                    }
                    updateLiveDataRegistration(6, modelFlexFamilyMember1);

                if (modelFlexFamilyMember1 != null) {
                    modelFlexFamilyMember1Value = modelFlexFamilyMember1.getValue();
                }

                boolean modelFlexFamilyMember1ValueIsNull = modelFlexFamilyMember1Value == null;
                if((dirtyFlags & 0x1840L) != 0) {
                    if(modelFlexFamilyMember1ValueIsNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                if (modelFlexFamilyMember1Value != null) {
                    modelFlexFamilyMember1Name = modelFlexFamilyMember1Value.getName();
                    modelFlexFamilyMember1PlanCredits = modelFlexFamilyMember1Value.getPlanCredits();
                    modelFlexFamilyMember1Msisnd = modelFlexFamilyMember1Value.getMsisnd();
                    modelFlexFamilyMember1Status = modelFlexFamilyMember1Value.getStatus();
                    modelFlexFamilyMember1Role = modelFlexFamilyMember1Value.getRole();
                }
                modelFlexFamilyMember1Visibility = ((modelFlexFamilyMember1ValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // isSaved section. Mask 0x1c80 also includes isSaving's 0x400, because the
            // confirmation combines both values, so a change to either one rereads isSaved.
            if ((dirtyFlags & 0x1c80L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSaved = null;

                    if (model != null) {
                        // read model.isSaved
                        modelIsSaved = model.isSaved();
                    }
                    updateLiveDataRegistration(7, modelIsSaved);

                // safeUnbox turns a missing LiveData or a null value into false, so an unknown
                // saved state is treated as not saved.
                modelIsSavedValue = ViewDataBinding.safeUnbox(modelIsSaved != null ? modelIsSaved.getValue() : null);
                // 0x4000, meaning saved, is the bit that later allows isSaving to be read for the
                // confirmation. When not saved, 0x2000 is set instead and isSaving is never
                // consulted for it.
                if((dirtyFlags & 0x1c80L) != 0) {
                    if(modelIsSavedValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // This pair is recorded only when isSaved or the model changed (mask 0x1880), the
                // same mask that gates updating the saved image.
                if((dirtyFlags & 0x1880L) != 0) {
                    if(modelIsSavedValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // For example, isSaved true gives VISIBLE, and false or null gives GONE. If only
                // isSaving changed, the 0x1880 test fails and the value stays VISIBLE, but the
                // image is left untouched because its setter also needs 0x1880.
                modelIsSavedVisibility = (((dirtyFlags & 0x1880L) != 0 && !modelIsSavedValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // Member5 section, mask 0x1900, slot 8, with branch bits 0x100000000000 for empty and
            // 0x80000000000 for present.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (model != null) {
                        // read model.flexFamilyMember5
                        modelFlexFamilyMember5 = model.getFlexFamilyMember5();
                    }
                    updateLiveDataRegistration(8, modelFlexFamilyMember5);

                if (modelFlexFamilyMember5 != null) {
                    modelFlexFamilyMember5Value = modelFlexFamilyMember5.getValue();
                }

                if (modelFlexFamilyMember5Value != null) {
                    modelFlexFamilyMember5Name = modelFlexFamilyMember5Value.getName();
                    modelFlexFamilyMember5Role = modelFlexFamilyMember5Value.getRole();
                    modelFlexFamilyMember5Msisnd = modelFlexFamilyMember5Value.getMsisnd();
                    modelFlexFamilyMember5PlanCredits = modelFlexFamilyMember5Value.getPlanCredits();
                    modelFlexFamilyMember5Status = modelFlexFamilyMember5Value.getStatus();
                }

                boolean modelFlexFamilyMember5ValueIsNull = modelFlexFamilyMember5Value == null;
                if((dirtyFlags & 0x1900L) != 0) {
                    if(modelFlexFamilyMember5ValueIsNull) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                modelFlexFamilyMember5Visibility = ((modelFlexFamilyMember5ValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // flexIsParent feeds the parent-only rows and all five actions rows. Mask 0x1b59
            // therefore adds every member's bit (0x1, 0x8, 0x10, 0x40, 0x100) to 0x200 and 0x1800,
            // so a change to any member recomputes this value for that member's actions
            // visibility.
            if ((dirtyFlags & 0x1b59L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelFlexIsParent = null;

                    if (model != null) {
                        // read model.flexIsParent
                        modelFlexIsParent = model.getFlexIsParent();
                    }
                    updateLiveDataRegistration(9, modelFlexIsParent);

                // A missing LiveData or a null value counts as not parent, which hides every
                // parent-only row and every actions row.
                modelFlexIsParentValue = ViewDataBinding.safeUnbox(modelFlexIsParent != null ? modelFlexIsParent.getValue() : null);

                // For member2, the true bit 0x10000 later allows member2's isParent to be read.
                // The false bit 0x8000 leaves it unread, because the combined condition is then
                // already false.
                if((dirtyFlags & 0x1a01L) != 0) {
                    if(modelFlexIsParentValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // Same pair for member3, with true bit 0x100000.
                if((dirtyFlags & 0x1a08L) != 0) {
                    if(modelFlexIsParentValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // Same pair for member4, with true bit 0x10000000.
                if((dirtyFlags & 0x1a10L) != 0) {
                    if(modelFlexIsParentValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // Same pair for member1, with true bit 0x400000000.
                if((dirtyFlags & 0x1a40L) != 0) {
                    if(modelFlexIsParentValue) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                // Same pair for member5, with true bit 0x40000000000.
                if((dirtyFlags & 0x1b00L) != 0) {
                    if(modelFlexIsParentValue) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }

                // Pair for the parent-only rows, which depend on flexIsParent alone (mask 0x1a00).
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(modelFlexIsParentValue) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                // read (model.flexIsParent.getValue()) ? View.VISIBLE : View.GONE
                modelFlexIsParentVisibility = (((dirtyFlags & 0x1a00L) != 0 && !modelFlexIsParentValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // isSaving section, mask 0x1c00, slot 10; it drives the progress bar directly.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (model != null) {
                        // read model.isSaving
                        modelIsSaving = model.isSaving();
                    }
                    updateLiveDataRegistration(10, modelIsSaving);

                if (modelIsSaving != null) {
                    modelIsSavingValue = modelIsSaving.getValue();
                }
                // A null isSaving unboxes to false, so the progress bar is GONE until the model
                // reports true.
                boolean modelIsSavingUnboxed = ViewDataBinding.safeUnbox(modelIsSavingValue);
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(modelIsSavingUnboxed) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // read ViewDataBinding.safeUnbox(model.isSaving()) ? View.VISIBLE : View.GONE
                modelIsSavingVisibility = ((modelIsSavingUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the remove buttons of a member are only offered when that member is not the parent
        boolean modelFlexFamilyMember2NotParent = false;
        // Runs only when the viewer was parent for member2's pair. If only flexIsParent changed,
        // the member2 section above was skipped and its locals are still null, so the LiveData is
        // fetched and registered again here.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (model != null) {
                    modelFlexFamilyMember2 = model.getFlexFamilyMember2();
                }
                updateLiveDataRegistration(0, modelFlexFamilyMember2);
            if (modelFlexFamilyMember2 != null) {
                modelFlexFamilyMember2Value = modelFlexFamilyMember2.getValue();
            }
            // A null member counts as not parent and gives true. For example, a member whose
            // isParent() is true gives false, which hides that member's actions.
            modelFlexFamilyMember2NotParent = !(modelFlexFamilyMember2Value != null ? modelFlexFamilyMember2Value.isParent() : false);
        }
        boolean modelFlexFamilyMember3NotParent = false;
        // Same read for member3, gated by the true bit 0x100000.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (model != null) {
                    modelFlexFamilyMember3 = model.getFlexFamilyMember3();
                }
                updateLiveDataRegistration(3, modelFlexFamilyMember3);
            if (modelFlexFamilyMember3 != null) {
                modelFlexFamilyMember3Value = modelFlexFamilyMember3.getValue();
            }
            modelFlexFamilyMember3NotParent = !(modelFlexFamilyMember3Value != null ? modelFlexFamilyMember3Value.isParent() : false);
        }
        boolean modelFlexFamilyMember4NotParent = false;
        // Same read for member4, gated by 0x10000000.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (model != null) {
                    modelFlexFamilyMember4 = model.getFlexFamilyMember4();
                }
                updateLiveDataRegistration(4, modelFlexFamilyMember4);
            if (modelFlexFamilyMember4 != null) {
                modelFlexFamilyMember4Value = modelFlexFamilyMember4.getValue();
            }
            modelFlexFamilyMember4NotParent = !(modelFlexFamilyMember4Value != null ? modelFlexFamilyMember4Value.isParent() : false);
        }
        boolean modelFlexFamilyMember1NotParent = false;
        // Same read for member1, gated by 0x400000000.
        if ((dirtyFlags & 0x400000000L) != 0) {

                if (model != null) {
                    modelFlexFamilyMember1 = model.getFlexFamilyMember1();
                }
                updateLiveDataRegistration(6, modelFlexFamilyMember1);
            if (modelFlexFamilyMember1 != null) {
                modelFlexFamilyMember1Value = modelFlexFamilyMember1.getValue();
            }
            modelFlexFamilyMember1NotParent = !(modelFlexFamilyMember1Value != null ? modelFlexFamilyMember1Value.isParent() : false);
        }
        boolean modelFlexFamilyMember5NotParent = false;
        // Same read for member5, gated by 0x40000000000.
        if ((dirtyFlags & 0x40000000000L) != 0) {

                if (model != null) {
                    modelFlexFamilyMember5 = model.getFlexFamilyMember5();
                }
                updateLiveDataRegistration(8, modelFlexFamilyMember5);
            if (modelFlexFamilyMember5 != null) {
                modelFlexFamilyMember5Value = modelFlexFamilyMember5.getValue();
            }
            modelFlexFamilyMember5NotParent = !(modelFlexFamilyMember5Value != null ? modelFlexFamilyMember5Value.isParent() : false);
        }
        boolean modelIsSavingNot = false;
        // Evaluated only when isSaved was true (bit 0x4000), so isSaving is consulted for the
        // confirmation only while saved.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (model != null) {
                    // read model.isSaving
                    modelIsSaving = model.isSaving();
                }
                updateLiveDataRegistration(10, modelIsSaving);

            // Prefers a fresh read of the LiveData. Without one it falls back to the value from
            // the first phase, and safeUnbox maps null to false.
            boolean modelIsSavingUnboxed = ViewDataBinding.safeUnbox(modelIsSaving != null ? modelIsSaving.getValue() : modelIsSavingValue);
            // Sets the isSaving branch bits again so they match this second read.
            if((dirtyFlags & 0x1c00L) != 0) {
                if(modelIsSavingUnboxed) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            modelIsSavingNot = !modelIsSavingUnboxed;
        }

        // the confirmation is shown once saved and no longer saving
        int confirmationLayoutVisibility = 0;
        if ((dirtyFlags & 0x1c80L) != 0) {
            // For example, saved true and saving false gives true. Saved true and saving true
            // gives false. Saved false leaves modelIsSavingNot at its default false, so the result
            // is false without reading isSaving.
            boolean modelIsSavedAndNotSaving = modelIsSavedValue && modelIsSavingNot;
            if((dirtyFlags & 0x1c80L) != 0) {
                if(modelIsSavedAndNotSaving) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            confirmationLayoutVisibility = ((modelIsSavedAndNotSaving) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int modelFlexFamilyMember2ActionsVisibility = 0;
        if ((dirtyFlags & 0x1a01L) != 0) {
            // For example, viewer is parent and member2's isParent() is false, so the result is
            // true and the actions are VISIBLE. If the viewer is not parent, the result is false
            // whatever member2 holds, so the actions are GONE.
            boolean modelFlexFamilyMember2Editable = modelFlexIsParentValue && modelFlexFamilyMember2NotParent;
            if((dirtyFlags & 0x1a01L) != 0) {
                if(modelFlexFamilyMember2Editable) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            modelFlexFamilyMember2ActionsVisibility = ((modelFlexFamilyMember2Editable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int modelFlexFamilyMember3ActionsVisibility = 0;
        // Same rule for member3, gated by 0x1a08.
        if ((dirtyFlags & 0x1a08L) != 0) {
            boolean modelFlexFamilyMember3Editable = modelFlexIsParentValue && modelFlexFamilyMember3NotParent;
            if((dirtyFlags & 0x1a08L) != 0) {
                if(modelFlexFamilyMember3Editable) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            modelFlexFamilyMember3ActionsVisibility = ((modelFlexFamilyMember3Editable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int modelFlexFamilyMember4ActionsVisibility = 0;
        // Same rule for member4, gated by 0x1a10.
        if ((dirtyFlags & 0x1a10L) != 0) {
            boolean modelFlexFamilyMember4Editable = modelFlexIsParentValue && modelFlexFamilyMember4NotParent;
            if((dirtyFlags & 0x1a10L) != 0) {
                if(modelFlexFamilyMember4Editable) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            modelFlexFamilyMember4ActionsVisibility = ((modelFlexFamilyMember4Editable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int modelFlexFamilyMember1ActionsVisibility = 0;
        // Same rule for member1, gated by 0x1a40.
        if ((dirtyFlags & 0x1a40L) != 0) {
            boolean modelFlexFamilyMember1Editable = modelFlexIsParentValue && modelFlexFamilyMember1NotParent;
            if((dirtyFlags & 0x1a40L) != 0) {
                if(modelFlexFamilyMember1Editable) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            modelFlexFamilyMember1ActionsVisibility = ((modelFlexFamilyMember1Editable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int modelFlexFamilyMember5ActionsVisibility = 0;
        // Same rule for member5, gated by 0x1b00.
        if ((dirtyFlags & 0x1b00L) != 0) {
            boolean modelFlexFamilyMember5Editable = modelFlexIsParentValue && modelFlexFamilyMember5NotParent;
            if((dirtyFlags & 0x1b00L) != 0) {
                if(modelFlexFamilyMember5Editable) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            modelFlexFamilyMember5ActionsVisibility = ((modelFlexFamilyMember5Editable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Apply phase: each view is written only when one of its source bits is set, so views
        // whose inputs did not change keep their current state.
        if ((dirtyFlags & 0x1c80L) != 0) {
            this.confirmationLayout.setVisibility(confirmationLayoutVisibility);
        }
        // All four parent-only containers share one visibility computed from flexIsParent.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.mboundView1.setVisibility(modelFlexIsParentVisibility);
            this.mboundView2.setVisibility(modelFlexIsParentVisibility);
            this.mboundView3.setVisibility(modelFlexIsParentVisibility);
            this.mboundView4.setVisibility(modelFlexIsParentVisibility);
        }
        // Member1's row and texts are written together: mboundView8 is the container, and
        // mboundView9 to 13 hold name, Msisnd, status, role and plan credits.
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, modelFlexFamilyMember1Msisnd);
            TextViewBindingAdapter.setText(this.mboundView11, modelFlexFamilyMember1Status);
            TextViewBindingAdapter.setText(this.mboundView12, modelFlexFamilyMember1Role);
            TextViewBindingAdapter.setText(this.mboundView13, modelFlexFamilyMember1PlanCredits);
            this.mboundView8.setVisibility(modelFlexFamilyMember1Visibility);
            TextViewBindingAdapter.setText(this.mboundView9, modelFlexFamilyMember1Name);
        }
        // Member1's actions depend on both flexIsParent and member1, hence mask 0x1a40.
        if ((dirtyFlags & 0x1a40L) != 0) {
            this.mboundView14.setVisibility(modelFlexFamilyMember1ActionsVisibility);
        }
        // Member2's row visibility and its five texts, all gated by member2's mask 0x1801.
        if ((dirtyFlags & 0x1801L) != 0) {
            this.mboundView15.setVisibility(modelFlexFamilyMember2Visibility);
            TextViewBindingAdapter.setText(this.mboundView16, modelFlexFamilyMember2Name);
            TextViewBindingAdapter.setText(this.mboundView17, modelFlexFamilyMember2Msisnd);
            TextViewBindingAdapter.setText(this.mboundView18, modelFlexFamilyMember2Status);
            TextViewBindingAdapter.setText(this.mboundView19, modelFlexFamilyMember2Role);
            TextViewBindingAdapter.setText(this.mboundView20, modelFlexFamilyMember2PlanCredits);
        }
        // Member2's actions, gated by 0x1a01.
        if ((dirtyFlags & 0x1a01L) != 0) {
            this.mboundView21.setVisibility(modelFlexFamilyMember2ActionsVisibility);
        }
        // Member3's row and texts.
        if ((dirtyFlags & 0x1808L) != 0) {
            this.mboundView22.setVisibility(modelFlexFamilyMember3Visibility);
            TextViewBindingAdapter.setText(this.mboundView23, modelFlexFamilyMember3Name);
            TextViewBindingAdapter.setText(this.mboundView24, modelFlexFamilyMember3Msisnd);
            TextViewBindingAdapter.setText(this.mboundView25, modelFlexFamilyMember3Status);
            TextViewBindingAdapter.setText(this.mboundView26, modelFlexFamilyMember3Role);
            TextViewBindingAdapter.setText(this.mboundView27, modelFlexFamilyMember3PlanCredits);
        }
        // Member3's actions, gated by 0x1a08.
        if ((dirtyFlags & 0x1a08L) != 0) {
            this.mboundView28.setVisibility(modelFlexFamilyMember3ActionsVisibility);
        }
        // Member4's row and texts.
        if ((dirtyFlags & 0x1810L) != 0) {
            this.mboundView29.setVisibility(modelFlexFamilyMember4Visibility);
            TextViewBindingAdapter.setText(this.mboundView30, modelFlexFamilyMember4Name);
            TextViewBindingAdapter.setText(this.mboundView31, modelFlexFamilyMember4Msisnd);
            TextViewBindingAdapter.setText(this.mboundView32, modelFlexFamilyMember4Status);
            TextViewBindingAdapter.setText(this.mboundView33, modelFlexFamilyMember4Role);
            TextViewBindingAdapter.setText(this.mboundView34, modelFlexFamilyMember4PlanCredits);
        }
        // Member4's actions, gated by 0x1a10.
        if ((dirtyFlags & 0x1a10L) != 0) {
            this.mboundView35.setVisibility(modelFlexFamilyMember4ActionsVisibility);
        }
        // Member5's row and texts.
        if ((dirtyFlags & 0x1900L) != 0) {
            this.mboundView36.setVisibility(modelFlexFamilyMember5Visibility);
            TextViewBindingAdapter.setText(this.mboundView37, modelFlexFamilyMember5Name);
            TextViewBindingAdapter.setText(this.mboundView38, modelFlexFamilyMember5Msisnd);
            TextViewBindingAdapter.setText(this.mboundView39, modelFlexFamilyMember5Status);
            TextViewBindingAdapter.setText(this.mboundView40, modelFlexFamilyMember5Role);
            TextViewBindingAdapter.setText(this.mboundView41, modelFlexFamilyMember5PlanCredits);
        }
        // Member5's actions, gated by 0x1b00.
        if ((dirtyFlags & 0x1b00L) != 0) {
            this.mboundView42.setVisibility(modelFlexFamilyMember5ActionsVisibility);
        }
        // The saved image, gated by 0x1880 so a change to isSaving alone does not touch it.
        if ((dirtyFlags & 0x1880L) != 0) {
            this.mboundView45.setVisibility(modelIsSavedVisibility);
        }
        // A null value from a missing model or LiveData clears the text.
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, modelFlexInvitesRemainingValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, modelFlexInviteCodeValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, modelFlexFamilyMembersCountValue);
        }
        // The progress bar follows isSaving alone, VISIBLE only for true.
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.progressBar.setVisibility(modelIsSavingVisibility);
        }
    }
}
