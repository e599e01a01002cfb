package com.quavovik.home.purchasing.cases;

public interface PurchasingCaseActivityInjector {
  /**
   * Whatever generatedComponent() returns must implement this, or the cast in injectIfNeeded fails.
   */
  void inject(PurchasingCaseActivity purchasingCaseActivity);
}
