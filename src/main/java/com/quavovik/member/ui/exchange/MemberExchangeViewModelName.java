/*
 * Holds the fully qualified class name of the exchange view model.
 */
package com.quavovik.member.ui.exchange;

public abstract class MemberExchangeViewModelName {
  public static String getViewModelClassName() {
    return "com.quavovik.member.ui.exchange.MemberExchangeViewModel";
  }
}
