/*
 * Declares one method that receives a CommunicationPreferenceFragment to inject its dependencies.
 */
package com.norvator.ultra.fragments.settings;

public interface CommunicationPreferenceFragment_GeneratedInjector {
  void injectCommunicationPreferenceFragment(
      CommunicationPreferenceFragment communicationPreferenceFragment);
}
