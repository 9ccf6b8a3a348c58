/*
 * Declares the one call through which a Hilt component injects an IpHandlingInfoFragment.
 */
package com.norvator.ultra.fragments.settings.replacementsim;

public interface IpHandlingInfoFragment_GeneratedInjector {
  void injectIpHandlingInfoFragment(IpHandlingInfoFragment ipHandlingInfoFragment);
}
