/*
 * Names the stages of a data load, from creation through loading to an outcome; getEntries returns
 * them in declaration order.
 */
package com.quavovik.base.aac.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DataState {
  STATE_CREATE,
  STATE_LOADING,
  STATE_SUCCESS,
  STATE_COMPLETED,
  STATE_EMPTY,
  STATE_FAILED,
  STATE_ERROR,
  STATE_UNKNOWN;

  public static EnumEntries<DataState> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<DataState> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
