/*
 * Builds navigation actions leaving the settings screen. Every static method except
 * actionAddPaymentFragment wraps one fixed R.id action in an ActionOnlyNavDirections, which
 * carries no arguments. actionAddPaymentFragment returns an ActionAddPaymentFragment, whose int
 * "type" argument is set with setType and defaults to 1 when unset; getArguments, getType, equals
 * and hashCode each read that same map.
 */
package com.norvator.ultra.fragments.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

import java.util.HashMap;

public class SettingsFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToCommunicationPreferenceFragment() {
    return new ActionOnlyNavDirections(R.id.action_toCommunicationPreferenceFragment);
  }

  @NonNull
  public static ActionAddPaymentFragment actionAddPaymentFragment() {
    // Each call returns a fresh instance with no type set, so it navigates with type 1 until
    // setType is called.
    return new ActionAddPaymentFragment();
  }

  @NonNull
  public static NavDirections actionPrivacyPolicy() {
    return new ActionOnlyNavDirections(R.id.action_privacyPolicy);
  }

  @NonNull
  public static NavDirections actionEditLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_editLanguageFragment);
  }

  @NonNull
  public static NavDirections actionEditPromotionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_editPromotionsFragment);
  }

  @NonNull
  public static NavDirections editPersonalAction() {
    return new ActionOnlyNavDirections(R.id.editPersonalAction);
  }

  @NonNull
  public static NavDirections actionEditAutoRechargeFragment() {
    return new ActionOnlyNavDirections(R.id.action_editAutoRechargeFragment);
  }

  @NonNull
  public static NavDirections actionRateCheckerSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_rateCheckerSearchFragment);
  }

  @NonNull
  public static NavDirections actionEditWiFiCallFragment() {
    return new ActionOnlyNavDirections(R.id.action_editWiFiCallFragment);
  }

  @NonNull
  public static NavDirections actionEditFlexFamilyFragment() {
    return new ActionOnlyNavDirections(R.id.action_editFlexFamilyFragment);
  }

  @NonNull
  public static NavDirections actionIntlCallHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_intlCallHistoryFragment);
  }

  @NonNull
  public static NavDirections actionBillingHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_billingHistoryFragment);
  }

  @NonNull
  public static NavDirections actionReferralWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_referralWebViewFragment);
  }

  @NonNull
  public static NavDirections actionReplacementSimOrderFragment() {
    return new ActionOnlyNavDirections(R.id.action_ReplacementSimOrderFragment);
  }

  @NonNull
  public static NavDirections actionReplacementSimActivateFragment() {
    return new ActionOnlyNavDirections(R.id.action_replacementSimActivateFragment);
  }

  @NonNull
  public static NavDirections actionSelectColorThemeFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectColorThemeFragment);
  }

  /**
   * These four methods differ only in the R.id action they wrap; their names give no other
   * distinction.
   */
  @NonNull
  public static NavDirections actionSettingsFragmentToReplacementSimActivateGraph() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_replacement_sim_activate_graph);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToReplacementSimActivateGraph2() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_replacement_sim_activate_graph2);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToReplacementSimActivateGraph3() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_replacement_sim_activate_graph3);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToReplacementSimActivateGraph4() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_replacement_sim_activate_graph4);
  }

  @NonNull
  public static NavDirections actionEditPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_editPasswordFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToStorelocator() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_storelocator);
  }

  @NonNull
  public static NavDirections actionChangeDeviceSelectionFragment() {
    return new ActionOnlyNavDirections(R.id.action_changeDeviceSelectionFragment);
  }

  @NonNull
  public static NavDirections actionReplacementSelectionFragment() {
    return new ActionOnlyNavDirections(R.id.action_replacementSelectionFragment);
  }

  public static class ActionAddPaymentFragment implements NavDirections {
    /**
     * Holds "type" only after setType; an absent key means the default 1 everywhere it is read.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAddPaymentFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAddPaymentFragment setType(int type) {
      // The int is boxed to an Integer; returning this allows chaining such as
      // actionAddPaymentFragment().setType(2).
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        // Only setType writes this key, so the stored value is always an Integer and the unboxing
        // cast holds.
        int type = (int) arguments.get("type");
        __result.putInt("type", type);
      } else {
        // The default is written even when unset, so the destination always receives a "type"
        // entry.
        __result.putInt("type", 1);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      // The id is fixed and does not depend on the arguments.
      return R.id.action_addPaymentFragment;
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      // With no stored type, this method returns the default of 1 used in getArguments.
      if (!arguments.containsKey("type")) {
        return 1;
      }
      // The stored Integer is unboxed; a null value cannot be stored since setType takes an int.
      return (int) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAddPaymentFragment that = (ActionAddPaymentFragment) object;
      // Key presence is compared before the value: an instance with setType(1) and one never set
      // both report type 1 and hash alike, yet are unequal.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != that.getType()) {
        return false;
      }
      // Both sides are the same class with a fixed action id, so this check never fails.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: type 2 gives 31 * (31 * 1 + 2) + actionId = 1023 + actionId; key presence
      // does not enter the hash.
      result = 31 * result + getType();
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Shows the effective type, so an unset instance prints type=1.
      return "ActionAddPaymentFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }
}
