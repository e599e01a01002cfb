/*
 * Application base holding launch flags that setAppState derives from a state code. firstLaunch is
 * static and so shared, while privacyAccepted and loginDone belong to the instance.
 */
package com.quavovik.base.base;

import android.app.Application;

public abstract class BaseApplication extends Application {

  public static boolean firstLaunch;

  public boolean privacyAccepted;

  public boolean loginDone;

  /**
   * For example, "1" sets privacyAccepted and loginDone to true and firstLaunch to false. Any code
   * not listed takes the default branch. A null state throws NullPointerException in the string
   * switch.
   */
  public void setAppState(String state) {
    switch (state) {
      case "0": {
        firstLaunch = false;
        privacyAccepted = false;
        loginDone = false;
        break;
      }

      case "1": {
        firstLaunch = false;
        privacyAccepted = true;
        loginDone = true;
        break;
      }

      case "2": {
        firstLaunch = false;
        privacyAccepted = false;
        loginDone = true;
        break;
      }

      default: {
        firstLaunch = true;
        privacyAccepted = false;
        loginDone = true;
      }
    }
  }

  public boolean getPrivacyAccepted() {
    return privacyAccepted;
  }

  public boolean getLoginDone() {
    return loginDone;
  }

  public boolean getFirstLaunch() {
    return firstLaunch;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }
}
