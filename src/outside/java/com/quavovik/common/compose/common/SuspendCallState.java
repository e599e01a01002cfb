/*
 * Continuation for SwipeRefreshAnimator.suspendCall, carrying an object slot, two long slots, a
 * label and the last result.
 */
package com.quavovik.common.compose.common;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    Object L$0;
    long J$0;
    long J$1;
    int label;
    Object result;

    final SwipeRefreshAnimator animator;

    public SuspendCallState(SwipeRefreshAnimator animator, Continuation<? super SuspendCallState> completion) {
        super((Continuation) completion);
        this.animator = animator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before suspendCall is re-entered with this object and 0 for
        // both longs.
        this.label |= Integer.MIN_VALUE;
        return this.animator.suspendCall(0L, 0L, this);
    }
}
