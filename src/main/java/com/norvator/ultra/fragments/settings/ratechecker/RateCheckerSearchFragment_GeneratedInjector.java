/*
 * Declares the one call through which a Hilt component injects a RateCheckerSearchFragment.
 */
package com.norvator.ultra.fragments.settings.ratechecker;

public interface RateCheckerSearchFragment_GeneratedInjector {
  void injectRateCheckerSearchFragment(RateCheckerSearchFragment rateCheckerSearchFragment);
}
