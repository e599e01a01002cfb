/*
 * Registers the login group. loadInto puts four ACTIVITY routes into the supplied map, for
 * password recovery, login, registration and a comment screen, all with group "login".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavovik.login.index.LoginIndexActivity;
import com.quavovik.login.password.RecoverPasswordActivity;
import com.quavovik.login.register.RegisterActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key "/login/FindPwd" opens RecoverPasswordActivity; the key text and the class name
        // share no words.
        atlas.put("/login/FindPwd", RouteMeta.build(RouteType.ACTIVITY, RecoverPasswordActivity.class, "/login/findpwd", "login", null, -1, Integer.MIN_VALUE));
        atlas.put("/login/Login", RouteMeta.build(RouteType.ACTIVITY, LoginIndexActivity.class, "/login/login", "login", null, -1, Integer.MIN_VALUE));
        atlas.put("/login/RegisterIndex", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/login/registerindex", "login", null, -1, Integer.MIN_VALUE));
        // The comment screen is named by full package rather than imported. It compiles the same
        // as the three imported classes above.
        atlas.put("/login/LoginComment", RouteMeta.build(RouteType.ACTIVITY, com.quavovik.login.comment.LoginCommentActivity.class, "/login/logincomment", "login", null, -1, Integer.MIN_VALUE));
    }
}
