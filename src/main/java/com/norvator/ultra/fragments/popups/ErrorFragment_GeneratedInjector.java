/*
 * Declares one method that receives an ErrorFragment so its dependencies can be injected.
 */
package com.norvator.ultra.fragments.popups;

public interface ErrorFragment_GeneratedInjector {
  void injectErrorFragment(ErrorFragment errorFragment);
}
