/*
 * Declares the one method that injects dependencies into a
 * ReplacementSimOrderConfirmationFragment.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

public interface ReplacementSimOrderConfirmationFragment_GeneratedInjector {
  void injectReplacementSimOrderConfirmationFragment(
      ReplacementSimOrderConfirmationFragment replacementSimOrderConfirmationFragment);
}
