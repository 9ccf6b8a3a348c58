/*
 * Declares a single method that takes a SelectColorThemeFragment for member injection.
 */
package com.norvator.ultra.fragments.settings;

public interface SelectColorThemeFragment_GeneratedInjector {
  void injectSelectColorThemeFragment(SelectColorThemeFragment selectColorThemeFragment);
}
