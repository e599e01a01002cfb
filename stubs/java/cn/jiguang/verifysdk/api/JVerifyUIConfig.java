// Stand-in for JVerification one-tap sign-in (not served by any registry here), written from the app's callers;
// the auth page's look; the page is never shown here, so the builder only accepts the settings.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;
import android.widget.Toast;
import java.util.List;

public class JVerifyUIConfig {
    public interface CustomViewListener {
        void onClicked(Context context, View view);
    }

    /**
     * Every setter ignores its argument and build gives an empty config, while the SDK's builder
     * records each setting, custom views and their click listeners included, for the auth page.
     */
    public static class Builder {
        public Builder setNavHidden(boolean v) { return this; }
        public Builder setStatusBarDarkMode(boolean v) { return this; }
        public Builder setLogoHidden(boolean v) { return this; }
        public Builder setNumberSize(int v) { return this; }
        public Builder setNumberColor(int v) { return this; }
        public Builder setNumFieldOffsetY(int v) { return this; }
        public Builder setLogBtnImgPath(String v) { return this; }
        public Builder setLogBtnHeight(int v) { return this; }
        public Builder setLogBtnWidth(int v) { return this; }
        public Builder setLogBtnOffsetY(int v) { return this; }
        public Builder setNeedStartAnim(boolean v) { return this; }
        public Builder setNeedCloseAnim(boolean v) { return this; }
        public Builder setCheckedImgPath(String v) { return this; }
        public Builder setUncheckedImgPath(String v) { return this; }
        public Builder setPrivacyCheckboxSize(int v) { return this; }
        public Builder setPrivacyTopOffsetY(int v) { return this; }
        public Builder setPrivacyOffsetX(int v) { return this; }
        public Builder setPrivacyTextSize(int v) { return this; }
        public Builder setPrivacyText(String before, String after) { return this; }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> list) { return this; }
        public Builder setPrivacyWithBookTitleMark(boolean v) { return this; }
        public Builder enableHintToast(boolean enable, Toast toast) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setSloganOffsetY(int v) { return this; }
        public Builder setSloganTextColor(int v) { return this; }
        public Builder setSloganTextSize(int v) { return this; }
        public Builder addCustomView(View view, boolean finishOnClick, CustomViewListener listener) { return this; }

        public JVerifyUIConfig build() { return new JVerifyUIConfig(); }
    }
}
