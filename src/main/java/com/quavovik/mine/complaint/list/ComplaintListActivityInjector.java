package com.quavovik.mine.complaint.list;

/**
 * The activity component is cast to this to inject ComplaintListActivity.
 */
public interface ComplaintListActivityInjector {
  void injectActivity(ComplaintListActivity activity);
}
