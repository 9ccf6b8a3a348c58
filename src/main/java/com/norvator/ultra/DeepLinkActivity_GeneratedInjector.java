package com.norvator.ultra;

/**
 * One-method contract that injects a DeepLinkActivity's dependencies into it.
 */
public interface DeepLinkActivity_GeneratedInjector {
  void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);
}
