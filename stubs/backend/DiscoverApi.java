// Stand-in back end, discover endpoints (issue 16, part P04): search history and discovery words, search suggestions,
// warehouse search, and the ranking categories. Tables: warehouses, rankCates, searchWords (seeded), searchHistory
// (one row per user and word, newest last).
package backend;

import static backend.StubBackend.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DiscoverApi {
    private DiscoverApi() {
    }

    static void register(StubBackend backend) {
        StubBackend.Store store = backend.store;

        // Search discovery: the user's recent words, newest first, then the hot words, without repeats.
        backend.route("appapinew/searchrecommend/getRecentHotProductCate.do", req -> {
            List<Object> rows = new ArrayList<>();
            List<Map<String, Object>> history = store.table("searchHistory");
            for (int i = history.size() - 1; i >= 0; i--) {
                Map<String, Object> h = history.get(i);
                if (req.param("encryptUserId").equals(String.valueOf(h.get("userId"))) && !rows.contains(h.get("word"))) {
                    rows.add(h.get("word"));
                }
            }
            for (Map<String, Object> w : store.table("searchWords")) {
                if (Boolean.TRUE.equals(w.get("hot")) && !rows.contains(w.get("word"))) rows.add(w.get("word"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rows", rows);
            return ok(data);
        });

        // Suggestions while typing: the known words that contain the typed text; the search is remembered.
        backend.route("appapinew/searchmind/searchMindActive.do", req -> {
            String word = req.param("word");
            if (!word.isEmpty()) {
                Map<String, Object> h = new LinkedHashMap<>();
                h.put("userId", req.param("userId"));
                h.put("word", word);
                store.table("searchHistory").add(h);
            }
            return ok(matching(store, word));
        });

        // Warehouses whose name contains the keyword, a page at a time (pageNo from 1).
        backend.route("appapinew/es/wareHouseQueryList.do", req -> {
            String keyword = req.param("keyword");
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> w : store.table("warehouses")) {
                if (String.valueOf(w.get("name")).contains(keyword)) hits.add(w);
            }
            int size = Math.max(1, req.intParam("pageSize", 6));
            int from = (Math.max(1, req.intParam("pageNo", 1)) - 1) * size;
            return ok(new ArrayList<>(hits.subList(Math.min(from, hits.size()), Math.min(from + size, hits.size()))));
        });

        // The ranking categories (module 1 the warehouse rankings, 2 the goods rankings).
        backend.route("appapinew/subscribeShopRank/getCate.do", req -> {
            List<Object> cates = new ArrayList<>();
            for (Map<String, Object> c : store.table("rankCates")) {
                if (req.param("module").isEmpty() || req.param("module").equals(String.valueOf(c.get("module")))) cates.add(c);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rankCate", cates);
            data.put("firstCateIsDivide", 1);
            return ok(data);
        });
    }

    private static List<Object> matching(StubBackend.Store store, String word) {
        List<Object> words = new ArrayList<>();
        for (Map<String, Object> w : store.table("searchWords")) {
            if (!word.isEmpty() && String.valueOf(w.get("word")).contains(word)) words.add(w.get("word"));
        }
        return words;
    }
}
