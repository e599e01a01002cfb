/*
 * Exercises two base view models without an activity: an anonymous BaseMvvmViewModel subclass for
 * the network check, and RequestViewModel for a request whose block throws. Results land on the
 * main looper, so each test idles it before reading LiveData.
 */
package com.quavovik.base.aac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quavovik.base.aac.bean.MvvmDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.storage2.KvStore;

/**
 * The rules the list and detail view models rest on: an offline request is refused and reported
 * under the caller's error code; a request that throws reports its message and always ends the
 * loading state.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseViewModelRulesTest {

    @Test
    public void offlineRequestIsRefusedAndReportedUnderItsCode() {
        BaseMvvmViewModel viewModel = new BaseMvvmViewModel() {
        };
        // With this flag false, checkNetwork returns false and reports an error under the index it
        // was given, here 7.
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", false);
        assertFalse(viewModel.checkNetwork(7));
        // Runs pending main-thread work so the reported error is in the LiveData before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        MvvmDataBean.MvvmErrorBean error = viewModel.getErrorLiveData().getValue();
        assertEquals(7, error.getIndex());
        assertEquals("网络好像有问题，请检查后重试！", error.getMsg());

        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        assertTrue(viewModel.checkNetwork(8));
    }

    @Test
    public void failedRequestReportsItsMessageAndEndsLoading() throws Exception {
        RequestViewModel viewModel = new RequestViewModel();
        // Loading starts null, so FALSE at the end can only come from the failed request ending
        // its loading state.
        assertNull(viewModel.getLoadingLiveData().getValue());
        viewModel.launchIo(continuation -> {
            throw new IllegalStateException("timeout");
        });
        // Polls at most 50 times at 20 ms, about one second, idling the main looper each round; it
        // stops early once loading reads FALSE.
        for (int i = 0; i < 50 && !Boolean.FALSE.equals(viewModel.getLoadingLiveData().getValue()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Boolean.FALSE, viewModel.getLoadingLiveData().getValue());
        MvvmDataBean.MvvmErrorBean error = viewModel.getErrorLiveData().getValue();
        // The failure is reported under -200, not a caller's code, with the exception's message as
        // its text.
        assertEquals(-200, error.getIndex());
        assertEquals("timeout", error.getMsg());
    }
}
