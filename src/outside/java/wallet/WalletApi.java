package wallet;

import cj.f_2;

import java.util.HashMap;

/**
 * POST and GET variants; each returns the response stream for uri with param.
 */
public interface WalletApi {

    f_2 postRequest(String uri, HashMap param);

    f_2 getRequest(String uri, HashMap param);
}
