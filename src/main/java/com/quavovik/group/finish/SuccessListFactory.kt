/*
 * Creates a new empty ArrayList on each call, and serves as the lazy initializer of successList.
 */
package com.quavovik.group.finish

import com.quavovik.group.bean.GroupSuccessBean
import java.util.ArrayList

internal object SuccessListFactory : () -> ArrayList<GroupSuccessBean> {
    override fun invoke(): ArrayList<GroupSuccessBean> {
        return ArrayList()
    }

}
