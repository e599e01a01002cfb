/*
 * Entry point through which the generated component injects SaledServiceActivity's members.
 */
package com.quavovik.saled.service;

public interface SaledServiceInjector {
  void injectActivity(SaledServiceActivity activity);
}
