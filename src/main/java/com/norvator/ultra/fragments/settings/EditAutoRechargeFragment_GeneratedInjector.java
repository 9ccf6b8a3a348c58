/*
 * Declares one method that receives an EditAutoRechargeFragment to inject its dependencies.
 */
package com.norvator.ultra.fragments.settings;

public interface EditAutoRechargeFragment_GeneratedInjector {
  void injectEditAutoRechargeFragment(EditAutoRechargeFragment editAutoRechargeFragment);
}
