package wallet.mvp;

import cj.f_2;

import java.util.HashMap;

public interface WalletApi {
    /**
     * The action is a path relative to the client's base URL.
     */
    f_2 request(String url, HashMap map);
}
