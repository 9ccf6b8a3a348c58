/*
 * Declares one method that receives a LoadingFragment to inject its dependencies.
 */
package com.norvator.ultra.fragments.popups;

public interface LoadingFragment_GeneratedInjector {
  void injectLoadingFragment(LoadingFragment loadingFragment);
}
