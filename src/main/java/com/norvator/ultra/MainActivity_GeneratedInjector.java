package com.norvator.ultra;

/**
 * One-method contract that injects a MainActivity's dependencies into an existing instance.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
