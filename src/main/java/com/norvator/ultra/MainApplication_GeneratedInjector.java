package com.norvator.ultra;

/**
 * One-method contract that injects a MainApplication's dependencies into it.
 */
public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
