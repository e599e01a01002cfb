/*
 * Declares the one method that injects dependencies into a CaseListActivity.
 */
package com.quavovik.home.purchasing.list;

public interface CaseListActivityInjector {
    void injectCaseListActivity(CaseListActivity caseListActivity);
}
