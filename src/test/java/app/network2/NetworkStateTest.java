package app.network2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.net.Network;

import app.storage2.KvStore;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The online flag every screen's checkNetwork reads ("appNetworkConnectState"): the application registers a network
 * callback at start; until the platform announces a network the app counts as offline, a network makes it online,
 * and losing the last network makes it offline again.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkStateTest {
    @Test
    public void theRegisteredCallbackKeepsTheOnlineFlag() {
        ConnectivityManager net = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Set<ConnectivityManager.NetworkCallback> callbacks = Shadows.shadowOf(net).getNetworkCallbacks();
        assertEquals(1, callbacks.size());
        assertFalse(online());

        Network network = net.getActiveNetwork();
        callbacks.forEach(c -> c.onAvailable(network));
        assertTrue(online());

        Shadows.shadowOf(net).setActiveNetworkInfo(null);
        callbacks.forEach(c -> c.onLost(network));
        assertFalse(online());
    }

    private static boolean online() {
        return KvStore.getInstance().getStore().getBoolean("appNetworkConnectState", false);
    }
}
