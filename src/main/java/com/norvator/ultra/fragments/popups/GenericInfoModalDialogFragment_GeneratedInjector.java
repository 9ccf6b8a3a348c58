/*
 * Declares one method that receives a GenericInfoModalDialogFragment to inject its dependencies.
 */
package com.norvator.ultra.fragments.popups;

public interface GenericInfoModalDialogFragment_GeneratedInjector {
  void injectGenericInfoModalDialogFragment(
      GenericInfoModalDialogFragment genericInfoModalDialogFragment);
}
