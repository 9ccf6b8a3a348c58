/*
 * Provides the two argument-free navigation actions out of the installation option screen, one for
 * manual install and one for scan install; each call returns a new ActionOnlyNavDirections.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvator.ultra.R;

public class SelectEsimInstallationOptionFragmentDirections {
  private SelectEsimInstallationOptionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSelectManualInstallFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectManualInstallFragment);
  }

  @NonNull
  public static NavDirections actionSelectScanInstallFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectScanInstallFragment);
  }
}
