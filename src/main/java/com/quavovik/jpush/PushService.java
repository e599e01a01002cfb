/*
 * Adds nothing to JCommonService; all of its behaviour is inherited.
 */
package com.quavovik.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
