/*
 * Declares the one injection method for a ReplacementSimOrderFragment.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

public interface ReplacementSimOrderFragment_GeneratedInjector {
  void injectReplacementSimOrderFragment(ReplacementSimOrderFragment replacementSimOrderFragment);
}
