/*
 * Declares the one call through which a Hilt component injects a ReplacementSimActivateFragment.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

public interface ReplacementSimActivateFragment_GeneratedInjector {
  void injectReplacementSimActivateFragment(
      ReplacementSimActivateFragment replacementSimActivateFragment);
}
