/*
 * Declares a single method that takes a SettingsFragment for member injection.
 */
package com.norvator.ultra.fragments.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
