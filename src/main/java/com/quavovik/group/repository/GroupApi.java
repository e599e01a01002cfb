/*
 * Empty service interface that adds nothing beyond what HttpApi declares.
 */
package com.quavovik.group.repository;

import com.quavovik.network.coroutines.HttpApi;

public interface GroupApi extends HttpApi {
}
