package com.quavovik.goods.multi.alliance;

/**
 * Injects dependencies into {@link MultiAllianceFragment}.
 */
public interface MultiAllianceFragmentInjector {
  /**
   * The generatedComponent() result is cast to this type in Hilt_MultiAllianceFragment.inject.
   */
  void inject(MultiAllianceFragment multiAllianceFragment);
}
