/*
 * Assigns a MemberIncomeRecordAdapter to a MemberRecordFragment's incomeAdapter field through a
 * single static method, with no checks.
 */
package com.quavovik.member.ui.record;

import com.quavovik.member.ui.record.adapter.MemberIncomeRecordAdapter;

public abstract class MemberRecordAdapterSetter {
  public static void setAdapter(MemberRecordFragment target, MemberIncomeRecordAdapter fieldValue) {
    target.incomeAdapter = fieldValue;
  }
}
