/*
 * Adds no members of its own and carries only what HttpApi declares.
 */
package com.quavovik.task;

import com.quavovik.network.coroutines.HttpApi;

public interface TaskCoroutineApi extends HttpApi {
}
