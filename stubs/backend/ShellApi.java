// Stand-in back end, the start's endpoints: the OSS settings the app fetches at start (getSettiingInfo.do: the
// bucket, its keys and key prefix, with this server as the OSS endpoint), the splash ads that have not ended
// (getAppOpenAd.do) and an ad's status when the mall opens it (checkAdStatus.do, which also counts the view); and
// the OSS bucket itself under /oss/: a PUT signed with the settings' keys stores an object, a GET serves it.
// Tables: ossSettings (seeded, one row), openAds (seeded, one row an ad with its time window), ossObjects (seeded
// with the ad images; one row an object: bucket, key, content type, bytes as base64).
package backend;

import static backend.StubBackend.fail;
import static backend.StubBackend.ok;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class ShellApi {
    private ShellApi() {
    }

    static void register(StubBackend backend) {
        StubBackend.Store store = backend.store;

        backend.route("appapinew/set/getSettiingInfo.do", req -> {
            Map<String, Object> oss = store.table("ossSettings").get(0);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("accessKey", oss.get("accessKey"));
            data.put("secretKey", oss.get("secretKey"));
            data.put("bucketName", oss.get("bucketName"));
            data.put("preifx", oss.get("preifx"));
            data.put("endpoint", "http://" + req.host + "/oss");
            data.put("domain", "http://" + req.host + "/oss/" + oss.get("bucketName") + "/");
            return ok(data);
        });

        backend.route("appapinew/getAppOpenAd.do", req -> {
            long now = System.currentTimeMillis();
            List<Map<String, Object>> ads = new ArrayList<>();
            for (Map<String, Object> ad : store.table("openAds")) {
                if (((Number) ad.get("endTime")).longValue() <= now) continue;
                Map<String, Object> shown = new LinkedHashMap<>(ad);
                String img = String.valueOf(ad.get("adImg"));
                shown.put("adImg", img.startsWith("/") ? "http://" + req.host + img : img);
                ads.add(shown);
            }
            ads.sort((a, b) -> Long.compare(((Number) a.get("adSort")).longValue(), ((Number) b.get("adSort")).longValue()));
            return ok(ads);
        });

        backend.route("appapinew/sysSpecialManage/checkAdStatus.do", req -> {
            Map<String, Object> ad = store.find("openAds", "id", req.param("id"));
            if (ad == null) return fail(40401, "广告不存在");
            long now = System.currentTimeMillis();
            boolean live = ((Number) ad.get("startTime")).longValue() < now && now < ((Number) ad.get("endTime")).longValue();
            if (live) {
                synchronized (ad) {
                    ad.merge("tjTotal", 1L, (a, b) -> ((Number) a).longValue() + 1);
                    ad.merge(req.param("userId").isEmpty() ? "tjTotalYouke" : "tjTotalUser", 1L, (a, b) -> ((Number) a).longValue() + 1);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("effectiveness", live);
            return ok(data);
        });

        backend.raw("/oss/", exchange -> {
            try {
                serveObject(store, exchange);
            } finally {
                exchange.close();
            }
        });
    }

    /** /oss/BUCKET/KEY: PUT stores the body when the request is signed with the settings' keys; GET answers it. */
    private static void serveObject(StubBackend.Store store, HttpExchange exchange) throws IOException {
        String resource = exchange.getRequestURI().getPath().substring("/oss".length());
        int slash = resource.indexOf('/', 1);
        String bucket = slash < 0 ? "" : resource.substring(1, slash);
        String key = slash < 0 ? "" : resource.substring(slash + 1);
        Map<String, Object> oss = store.table("ossSettings").get(0);
        if (!bucket.equals(oss.get("bucketName")) || key.isEmpty()) {
            // The error answers here are a bare code in plain text, unlike OSS, which returns an
            // XML error document.
            reply(exchange, 404, "text/plain", "NoSuchBucket".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (exchange.getRequestMethod().equals("PUT")) {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            String md5 = exchange.getRequestHeaders().getFirst("Content-MD5");
            String toSign = "PUT\n" + (md5 == null ? "" : md5) + "\n" + type + "\n" + exchange.getRequestHeaders().getFirst("Date") + "\n" + resource;
            String expected = "OSS " + oss.get("accessKey") + ":" + hmacSha1(String.valueOf(oss.get("secretKey")), toSign);
            if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                reply(exchange, 403, "text/plain", "SignatureDoesNotMatch".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> object = new LinkedHashMap<>();
            object.put("bucket", bucket);
            object.put("key", key);
            object.put("contentType", type);
            object.put("base64", Base64.getEncoder().encodeToString(body));
            synchronized (store) {
                store.table("ossObjects").removeIf(o -> key.equals(o.get("key")) && bucket.equals(o.get("bucket")));
                store.table("ossObjects").add(object);
            }
            exchange.getResponseHeaders().set("ETag", "\"" + md5Hex(body) + "\"");
            reply(exchange, 200, "text/plain", new byte[0]);
            System.out.println("PUT " + resource + " (" + body.length + " bytes)");
            return;
        }
        // Any method other than PUT reaches this lookup, so a DELETE just returns the object,
        // unlike OSS, which deletes it.
        for (Map<String, Object> o : new ArrayList<>(store.table("ossObjects"))) {
            if (key.equals(o.get("key")) && bucket.equals(o.get("bucket"))) {
                reply(exchange, 200, String.valueOf(o.get("contentType")), Base64.getDecoder().decode(String.valueOf(o.get("base64"))));
                return;
            }
        }
        reply(exchange, 404, "text/plain", "NoSuchKey".getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String hmacSha1(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5Hex(byte[] body) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(body)) b.append(String.format("%02X", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
