/*
 * Supplies the PwdPayViewModel's fully qualified class name as a string.
 */
package com.quavovik.goods.password;

public abstract class PwdPayViewModelNames {

  public static String getViewModelClassName() {
    return "com.quavovik.goods.password.PwdPayViewModel";
  }
}
