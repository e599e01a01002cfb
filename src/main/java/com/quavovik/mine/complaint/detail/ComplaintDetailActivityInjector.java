package com.quavovik.mine.complaint.detail;

/**
 * The activity component is cast to this to inject ComplaintDetailActivity.
 */
public interface ComplaintDetailActivityInjector {
  void injectActivity(ComplaintDetailActivity activity);
}
