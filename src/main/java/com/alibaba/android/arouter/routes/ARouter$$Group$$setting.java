/*
 * Fills the setting group of the route table. loadInto puts five ACTIVITY routes into the supplied
 * map: settings, login password, pay password, complaints and identity verification. All five
 * destinations live under the mine package, even though the group string is "setting".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavovik.mine.password.loginpwd.LoginPwdActivity;
import com.quavovik.mine.password.paypwd.PayPwdActivity;
import com.quavovik.mine.setting.SettingActivity;

import java.util.Map;

public class ARouter$$Group$$setting implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/setting/Setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/setting/setting", "setting", null, -1, Integer.MIN_VALUE));
        // The keys "/setting/loginPwd" and "/setting/payPwd" differ only in their first word.
        // Their path arguments lower them to "/setting/loginpwd" and "/setting/paypwd".
        atlas.put("/setting/loginPwd", RouteMeta.build(RouteType.ACTIVITY, LoginPwdActivity.class, "/setting/loginpwd", "setting", null, -1, Integer.MIN_VALUE));
        atlas.put("/setting/payPwd", RouteMeta.build(RouteType.ACTIVITY, PayPwdActivity.class, "/setting/paypwd", "setting", null, -1, Integer.MIN_VALUE));
        atlas.put("/setting/complaint", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.mine.complaint.MineComplaintActivity.class, "/setting/complaint", "setting", null, -1, Integer.MIN_VALUE));
        // The identity-verify class is in mine.authentication. Like the complaint screen above, it
        // is written with its full name instead of an import.
        atlas.put("/setting/identityVerify", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.mine.authentication.IdentityVerifyActivity.class, "/setting/identityverify", "setting", null, -1, Integer.MIN_VALUE));
    }
}
