package app.storage2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The key-value store the screens share: an object kept as JSON by app.storage2.KvStore is read back,
 * seen by storage.KvStore (the same default store) and gone after remove.
 */
@RunWith(RobolectricTestRunner.class)
public class KvStoreTest {
    @Test
    public void storesObjectsAsJsonInTheSharedDefaultStore() {
        Map<String, String> user = new HashMap<>();
        user.put("nickName", "Li Lei");
        KvStore.getInstance().putObject("userInfo", user);

        assertEquals(user, KvStore.getInstance().getObject("userInfo", HashMap.class));
        assertEquals("{\"nickName\":\"Li Lei\"}", storage.KvStore.Companion.getSHARED().getKv().getString("userInfo", ""));

        KvStore.getInstance().remove("userInfo");
        assertNull(KvStore.getInstance().getObject("userInfo", HashMap.class));
    }
}
