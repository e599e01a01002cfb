// Stand-in back end, discover endpoints: search history and discovery words, search suggestions and guesses, a searched word's type and its record,
// warehouse search, the ranking categories, the warehouse rankings of a category and a ranking's warehouses, a goods ranking's goods, the goods search results, the purchasing cases and a case's goods and the user's warehouse lists (subscribed,
// often visited, bought) with cancelling. Tables: warehouses, rankCates, searchWords, searchGoods, subscriptions
// (seeded; list 0 subscribed, 5 often visited, 6 bought), goodsRanks (seeded; goods rankings, their categories, ranking category and goods), storeRanks (seeded; a warehouse ranking, its category and its warehouses),
// purchaseCases (seeded; a store's purchasing case with its brand, province, store type, size and goods), searchHistory (one
// row per user and word, newest last); a warehouse's home and subscribing to it; the subscribed warehouses' new and
// lowest-discount goods and a warehouse's goods (warehouses' "goods": goodsNo and listing date, over searchGoods).
package backend;

import static backend.StubBackend.ok;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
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

        // "Guess you want" after a search: the searched word (keyword) narrowed to each brand of the goods the results showed
        // (productDtoList), each brand once.
        backend.route("appapinew/searchsug/querySugGuessList.do", req -> {
            List<Object> words = new ArrayList<>();
            for (Object g : req.params.get("productDtoList") instanceof List ? (List<?>) req.params.get("productDtoList") : List.of()) {
                String word = StubBackend.Json.object(g).get("brandName") + req.param("keyword");
                if (!words.contains(word)) words.add(word);
            }
            return ok(Map.of("resultWordList", words));
        });

        // A search's word and how many goods it found, kept as the user's search record (searchWordRecords).
        backend.route("appapinew/searchwordrecord/matchAttribute.do", req -> {
            store.table("searchWordRecords").add(Map.of("userId", req.param("encryptUserId"), "keyword", req.param("keyword"),
                    "total", req.intParam("searchResultTotal", 0), "source", req.param("source")));
            return ok(null);
        });

        // A searched word's type: 2 when a warehouse's name holds it (the results open on their warehouse tab), 1 when
        // a goods' title or brand does, else 0.
        backend.route("appapinew/participleAttributeRewriteWord/queryRewordForFx.do", req -> {
            String word = req.param("word");
            int type = 0;
            for (Map<String, Object> g : store.table("searchGoods")) {
                if (String.valueOf(g.get("title")).contains(word) || String.valueOf(g.get("brandName")).contains(word)) type = 1;
            }
            for (Map<String, Object> w : store.table("warehouses")) if (String.valueOf(w.get("name")).contains(word)) type = 2;
            return ok(Map.of("reWriteWord", word, "wordType", type));
        });

        // Warehouses whose name contains the keyword, a page at a time (pageNo from 1).
        backend.route("appapinew/es/wareHouseQueryList.do", req -> {
            String keyword = req.param("keyword");
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> w : store.table("warehouses")) {
                if (String.valueOf(w.get("name")).contains(keyword)) hits.add(w);
            }
            int size = Math.max(1, req.intParam("pageSize", 6));
            return ok(StubBackend.page(hits, Math.max(1, req.intParam("pageNo", 1)), size));
        });

        // The ranking categories (module 1 the warehouse rankings, 2 the goods rankings); asked for one warehouse ranking
        // (hotSaleRankId), with its name.
        backend.route("appapinew/subscribeShopRank/getCate.do", req -> {
            List<Object> cates = new ArrayList<>();
            for (Map<String, Object> c : store.table("rankCates")) {
                if (req.param("module").isEmpty() || req.param("module").equals(String.valueOf(c.get("module")))) cates.add(c);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rankCate", cates);
            data.put("firstCateIsDivide", 1);
            if (!req.param("hotSaleRankId").isEmpty()) {
                Map<String, Object> rank = store.find("storeRanks", "hotSaleRankId", req.param("hotSaleRankId"));
                if (rank == null) return StubBackend.fail(500, "榜单不存在");
                data.put("rankName", rank.get("rankName"));
            }
            return ok(data);
        });

        // The warehouse or goods rankings of a ranking category (cateJsonStr: cateId, module, page, rows), each with its top three.
        backend.route("appapinew/subscribeShopRank/getHotSaleRankByCate.do", req -> {
            Map<String, Object> query = StubBackend.Json.object(StubBackend.Json.parse(req.param("cateJsonStr")));
            List<Object> ranks = new ArrayList<>();
            for (Map<String, Object> rank : store.table("storeRanks")) {
                if ("3".equals(String.valueOf(query.get("module"))) || !String.valueOf(query.get("cateId")).equals(String.valueOf(rank.get("cateId")))) continue;
                List<Object> top = new ArrayList<>();
                for (Object o : rankedWarehouses(store, rank, req.param("userId"))) if (top.size() < 3) top.add(o);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("rankId", rank.get("hotSaleRankId"));
                row.put("rankName", rank.get("rankName"));
                row.put("rankDetailList", top);
                ranks.add(row);
            }
            // Goods rankings (module 3) of the category: each with its top three goods, most sold first.
            for (Map<String, Object> rank : store.table("goodsRanks")) {
                if (!"3".equals(String.valueOf(query.get("module"))) || !String.valueOf(query.get("cateId")).equals(String.valueOf(rank.get("cateId")))) continue;
                List<Map<String, Object>> goods = new ArrayList<>();
                for (Object no : (List<?>) rank.getOrDefault("goodsNos", List.of())) {
                    Map<String, Object> g = store.find("searchGoods", "goodsNo", no);
                    if (g != null) goods.add(g);
                }
                goods.sort((x, y) -> Long.compare(((Number) y.get("monthOrderNum")).longValue(), ((Number) x.get("monthOrderNum")).longValue()));
                List<Object> top = new ArrayList<>();
                for (Map<String, Object> g : goods.subList(0, Math.min(3, goods.size()))) {
                    top.add(Map.of("goodsNo", g.get("goodsNo"), "picUrl", g.get("picPath"), "sort", top.size() + 1));
                }
                ranks.add(Map.of("rankId", rank.get("hotRankId"), "rankName", rank.get("secondRankName"), "rankDetailList", top));
            }
            int rowsPerPage = Math.max(1, ((Number) query.getOrDefault("rows", 10L)).intValue());
            int page = Math.max(1, ((Number) query.getOrDefault("page", 1L)).intValue());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("dataList", StubBackend.page(ranks, page, rowsPerPage));
            data.put("pageNum", page);
            data.put("pageSize", rowsPerPage);
            data.put("total", ranks.size());
            return ok(data);
        });

        // One warehouse ranking (hotRankId) in one of its categories: its warehouses, most subscribed first, ten a page,
        // with their places and whether the user subscribed to them.
        backend.route("appapinew/subscribeShopRank/getSecondRankByType.do", req -> {
            Map<String, Object> rank = store.find("storeRanks", "hotSaleRankId", req.param("hotRankId"));
            if (rank == null) return StubBackend.fail(500, "榜单不存在");
            List<Object> rows = rankedWarehouses(store, rank, req.param("userId"));
            int rowsPerPage = Math.max(1, req.intParam("rows", 10));
            int page = Math.max(1, req.intParam("page", 1));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("dataList", StubBackend.page(rows, page, rowsPerPage));
            data.put("pageNum", page);
            data.put("pageSize", rowsPerPage);
            data.put("total", rows.size());
            return ok(data);
        });

        // One goods ranking (hotRankId): its name, type, rules text and the categories it ranks in.
        backend.route("appapinew/subscribeShopRank/getGoodsSecondRankNameAndType.do", req -> {
            Map<String, Object> rank = store.find("goodsRanks", "hotRankId", req.param("hotRankId"));
            return rank == null ? StubBackend.fail(500, "榜单不存在") : ok(rank);
        });

        // A goods ranking's goods (hotRankId) in one of its categories (secondCateId; else all of them), most sold first,
        // each with its place, a page at a time (page, rows).
        backend.route("appapinew/subscribeShopRank/getGoodsSecondRankInfoByType.do", req -> {
            Map<String, Object> rank = store.find("goodsRanks", "hotRankId", req.param("hotRankId"));
            if (rank == null) return StubBackend.fail(500, "榜单不存在");
            List<?> nos = (List<?>) rank.getOrDefault("goodsNos", List.of());
            for (Object c : (List<?>) rank.get("cates")) {
                if (req.param("secondCateId").equals(String.valueOf(StubBackend.Json.object(c).get("id")))) nos = (List<?>) StubBackend.Json.object(c).get("goodsNos");
            }
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Object no : nos) if (store.find("searchGoods", "goodsNo", no) != null) goods.add(store.find("searchGoods", "goodsNo", no));
            goods.sort((x, y) -> Long.compare(((Number) y.get("monthOrderNum")).longValue(), ((Number) x.get("monthOrderNum")).longValue()));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> g : goods) {
                rows.add(Map.of("goodsNo", g.get("goodsNo"), "productName", g.get("title"), "picUrl", g.get("picPath"), "proxyPrice", g.get("proxyPrice"),
                        "discount", g.get("discount"), "brandName", g.get("brandName"), "sex", g.get("sex"), "sort", rows.size() + 1));
            }
            int size = Math.max(1, req.intParam("rows", 10));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("dataList", page(rows, req.intParam("page", 1), size));
            data.put("pageNum", Math.max(1, req.intParam("page", 1)));
            data.put("pageSize", size);
            data.put("total", rows.size());
            return ok(data);
        });

        // The purchasing-case filters, from the cases there are: provinces, brands, store types and store sizes.
        backend.route("appapinew/purchaseCase/queryAppListCate.do", req -> {
            List<Object> labels = new ArrayList<>();
            String[][] filters = {{"PROVINCE", "地区", "provinceId", "province"}, {"BRAND", "品牌", "brandId", "brandName"},
                    {"MALL_TYPE", "店铺类型", "mallType", "mallTypeName"}};
            for (String[] f : filters) {
                Map<String, Object> options = new LinkedHashMap<>();
                for (Map<String, Object> c : store.table("purchaseCases")) options.put(String.valueOf(c.get(f[2])), c.get(f[3]));
                labels.add(label(f[0], f[1], options));
            }
            Map<String, Object> sizes = new LinkedHashMap<>();
            for (Map<String, Object> c : store.table("purchaseCases")) {
                long size = ((Number) c.get("mallSize")).longValue();
                if (size < 100) sizes.put("0-100", "100㎡以下");
                else sizes.put("100", "100㎡以上");
            }
            labels.add(label("MALL_SIZE", "店铺面积", sizes));
            return ok(labels);
        });

        // The purchasing cases whose title holds the keyword (title), of the chosen brands (brandIds), provinces
        // (provinceIds), store type (mallType) and store sizes (mallSizeList: from, to in ㎡), a page at a time, each
        // with its goods.
        backend.route("appapinew/purchaseCase/queryAppList.do", req -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> c : store.table("purchaseCases")) {
                long size = ((Number) c.get("mallSize")).longValue();
                boolean sized = !(req.params.get("mallSizeList") instanceof List);
                for (Object s : sized ? List.of() : (List<?>) req.params.get("mallSizeList")) {
                    Map<String, Object> range = StubBackend.Json.object(s);
                    sized |= size >= Long.parseLong(String.valueOf(range.get("from")))
                            && (range.get("to") == null || size < Long.parseLong(String.valueOf(range.get("to"))));
                }
                if (!sized || !String.valueOf(c.get("title")).contains(req.param("title"))
                        || !req.param("mallType").isEmpty() && !req.param("mallType").equals(c.get("mallType"))
                        || req.params.get("brandIds") instanceof List && !((List<?>) req.params.get("brandIds")).contains(c.get("brandId"))
                        || req.params.get("provinceIds") instanceof List && !((List<?>) req.params.get("provinceIds")).contains(c.get("provinceId"))) continue;
                List<Object> goods = new ArrayList<>();
                for (Object no : (List<?>) c.get("goodsNos")) {
                    Map<String, Object> g = store.find("searchGoods", "goodsNo", no);
                    if (g != null) goods.add(Map.of("productTitle", g.get("title"), "price", g.get("proxyPrice"), "discount", g.get("discount"),
                            "monthOrderNum", g.get("monthOrderNum"), "productImageUrl", g.get("picPath")));
                }
                rows.add(Map.of("id", c.get("id"), "title", c.get("title"), "proxyName", c.get("proxyName"), "productInfo", goods));
            }
            return ok(page(rows, req.intParam("page", 1), req.intParam("size", 20)));
        });

        // Goods search: the goods whose title or brand holds the keyword, sorted by the sort the screen chose (price,
        // discount or sales; otherwise as stored), a page at a time; the page comes beside the envelope as "product";
        // a category (cate) keeps the goods in it or below it, and "cate" beside it lists the hits' brands and sexes to filter by;
        // the hits' category names count with their titles and brands (a category's search sends its name as the keyword).
        backend.route("appapinew/es/productList.do", req -> {
            Map<String, Object> query = StubBackend.Json.object(StubBackend.Json.parse(req.param("data")));
            String keyword = String.valueOf(query.getOrDefault("keyword", ""));
            String cate = String.valueOf(query.getOrDefault("cate", ""));
            List<Map<String, Object>> hits = new ArrayList<>(), rows = new ArrayList<>();
            for (Map<String, Object> g : store.table("searchGoods")) {
                List<Map<String, Object>> chain = GoodsDetailApi.categoryChain(store, g.get("cid"));
                if (!cate.isEmpty() && chain.stream().noneMatch(c -> cate.equals(String.valueOf(c.get("btnid"))))) continue;
                if (String.valueOf(g.get("title")).contains(keyword) || String.valueOf(g.get("brandName")).contains(keyword)
                        || !chain.isEmpty() && String.valueOf(chain.get(0).get("name")).contains(keyword)) hits.add(g);
            }
            // The brands and sexes the user chose (productCateDtoList: keyName 品牌/性别 with the option names as keys).
            for (Map<String, Object> g : hits) {
                boolean keep = true;
                for (Object o : (List<?>) query.getOrDefault("productCateDtoList", List.of())) {
                    Map<String, Object> group = StubBackend.Json.object(o);
                    String field = Map.of("品牌", "brandName", "性别", "sex").get(String.valueOf(group.get("keyName")));
                    List<?> keys = (List<?>) group.getOrDefault("keys", List.of());
                    if (field != null && !keys.isEmpty() && !keys.contains(String.valueOf(g.get(field)))) keep = false;
                }
                if (keep) rows.add(g);
            }
            String sortKey = Map.of("market_price", "proxyPrice", "discount", "discount", "sale_num", "monthOrderNum")
                    .get(String.valueOf(query.get("sortName")));
            if (sortKey != null) {
                Comparator<Map<String, Object>> by = Comparator.comparingDouble(g -> ((Number) g.get(sortKey)).doubleValue());
                rows.sort("asc".equals(query.get("sort")) ? by : by.reversed());
            }
            int size = Math.max(1, ((Number) query.getOrDefault("size", 20L)).intValue());
            int page = Math.max(1, ((Number) query.getOrDefault("page", 1L)).intValue());
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("rows", StubBackend.page(rows, page, size));
            product.put("total", rows.size());
            product.put("currentPage", page);
            product.put("totalPage", (rows.size() + size - 1) / size);
            Map<String, Object> envelope = ok(null);
            envelope.put("product", product);
            // The filter groups of the hits (brand, sex), each option once.
            List<Object> facets = new ArrayList<>();
            for (String[] f : new String[][]{{"品牌", "brandName"}, {"性别", "sex"}}) {
                List<Object> options = new ArrayList<>();
                for (Object v : hits.stream().map(g -> g.get(f[1])).distinct().toArray()) options.add(Map.of("name", v));
                facets.add(Map.of("keyName", f[0], "label", f[0], "options", options));
            }
            envelope.put("cate", facets);
            return envelope;
        });

        // A purchasing case's goods (purchaseCaseId), narrowed to the brands chosen (brandList), sorted as on the search
        // results, a page at a time, with the brands of the case's goods to choose from (cate).
        backend.route("appapinew/purchaseCaseProductInfo/productSearch.do", req -> {
            Map<String, Object> c = store.find("purchaseCases", "id", req.param("purchaseCaseId"));
            List<?> nos = c == null ? List.of() : (List<?>) c.get("goodsNos");
            List<?> brands = req.params.get("brandList") instanceof List ? (List<?>) req.params.get("brandList") : List.of();
            List<Map<String, Object>> hits = new ArrayList<>();
            Map<String, Object> brandOptions = new LinkedHashMap<>();
            for (Map<String, Object> g : store.table("searchGoods")) {
                if (!nos.contains(g.get("goodsNo"))) continue;
                brandOptions.put(String.valueOf(g.get("brandName")), Map.of("name", g.get("brandName")));
                if (brands.isEmpty() || brands.contains(g.get("brandName"))) hits.add(g);
            }
            String sortKey = Map.of("market_price", "proxyPrice", "discount", "discount", "sale_num", "monthOrderNum").get(req.param("sortName"));
            if (sortKey != null) {
                Comparator<Map<String, Object>> by = Comparator.comparingDouble(g -> ((Number) g.get(sortKey)).doubleValue());
                hits.sort("asc".equals(req.param("sort")) ? by : by.reversed());
            }
            int size = Math.max(1, req.intParam("size", 20));
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("rows", StubBackend.page(hits, Math.max(1, req.intParam("page", 1)), size));
            product.put("total", hits.size());
            product.put("totalPage", (hits.size() + size - 1) / size);
            Map<String, Object> brandCate = new LinkedHashMap<>();
            brandCate.put("keyName", "品牌");
            brandCate.put("label", "品牌");
            brandCate.put("options", new ArrayList<>(brandOptions.values()));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("product", product);
            data.put("cate", List.of(brandCate));
            return ok(data);
        });

        // The user's warehouses of one list (updateFlag: 0 subscribed, 5 often visited, 6 bought; the subscription
        // editor's tabs 1 subscribed, 2 closed, 3 not visited for long, 4 not bought for long read lists 0, 2, 3, 4),
        // those whose name holds warehouseName, a page at a time, each with its name and score from the warehouse
        // table; with totalPageFlag 1 as {totalPage, vos}.
        backend.route("appapinew/subscribe/querySubWareHouseByPage.do", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> sub : store.table("subscriptions")) {
                if (!req.param("userId").equals(String.valueOf(sub.get("userId")))
                        || !String.valueOf(req.intParam("updateFlag", 0) == 1 ? 0 : req.intParam("updateFlag", 0)).equals(String.valueOf(sub.get("list")))) continue;
                Map<String, Object> w = store.find("warehouses", "warehouseId", sub.get("warehouseId"));
                if (!String.valueOf(w == null ? "" : w.get("name")).contains(req.param("warehouseName"))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("warehouseId", sub.get("warehouseId"));
                row.put("warehouseName", w == null ? "" : w.get("name"));
                row.put("score", w == null ? 0 : w.get("star"));
                row.put("days", sub.get("days"));
                row.put("subDaysContent", "已订阅" + sub.get("days") + "天");
                row.put("subscribeFlag", Long.valueOf(0).equals(sub.get("list")) ? 1 : 0);
                row.put("goodsModelList", w == null ? new ArrayList<>() : w.get("goodsModelList"));
                rows.add(row);
            }
            int size = Math.max(1, req.intParam("size", 6));
            List<Map<String, Object>> page = StubBackend.page(rows, Math.max(1, req.intParam("page", 1)), size);
            if (req.intParam("totalPageFlag", 0) != 1) return ok(page);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalPage", (rows.size() + size - 1) / size);
            data.put("vos", page);
            return ok(data);
        });

        // Cancels the user's subscriptions to the warehouses named (one id, or several joined by commas); each
        // warehouse's subscriber count follows.
        backend.route("appapinew/subscribe/cancelSubForList.do", req -> {
            List<String> ids = Arrays.asList(req.param("warehouseId").split(","));
            for (Map<String, Object> w : store.table("warehouses")) {
                if (ids.contains(String.valueOf(w.get("warehouseId"))) && subscribed(store, req.param("userId"), w.get("warehouseId"))) {
                    w.put("subCount", Long.parseLong(String.valueOf(w.get("subCount"))) - 1);
                }
            }
            store.table("subscriptions").removeIf(sub -> req.param("userId").equals(String.valueOf(sub.get("userId")))
                    && Long.valueOf(0).equals(sub.get("list")) && ids.contains(String.valueOf(sub.get("warehouseId"))));
            return ok(null);
        });

        // One warehouse's home (warehouseId): its name, score, subscribers, whether the user subscribed, and its tabs.
        backend.route("appapinew/subscribe/getShopInfo.do", req -> {
            Map<String, Object> w = store.find("warehouses", "warehouseId", req.param("warehouseId"));
            if (w == null) return StubBackend.fail(40401, "仓库不存在");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("warehouseId", w.get("warehouseId"));
            data.put("warehouseName", w.get("name"));
            data.put("starScore", w.get("star"));
            data.put("subscribeUserNum", w.get("subCount"));
            data.put("subscribeFlag", subscribed(store, req.param("userId"), w.get("warehouseId")) ? 1 : 0);
            data.put("tabs", List.of(Map.of("name", "全部", "type", 1), Map.of("name", "上新", "type", 2), Map.of("name", "最低折扣", "type", 3)));
            data.put("labels", new ArrayList<>());
            return ok(data);
        });

        // Subscribes to a warehouse (updateSubscribeFlag 1) or cancels it (2); the warehouse's subscriber count follows.
        backend.route("appapinew/subscribe/updateSubscribeFlag.do", req -> {
            Map<String, Object> w = store.find("warehouses", "warehouseId", req.param("warehouseId"));
            if (w == null) return StubBackend.fail(40401, "仓库不存在");
            boolean was = subscribed(store, req.param("userId"), w.get("warehouseId"));
            if (req.intParam("updateSubscribeFlag", 1) == 1 && !was) {
                Map<String, Object> sub = new LinkedHashMap<>();
                sub.put("userId", req.param("userId"));
                sub.put("warehouseId", w.get("warehouseId"));
                sub.put("list", 0L);
                sub.put("days", 0L);
                store.table("subscriptions").add(sub);
                w.put("subCount", Long.parseLong(String.valueOf(w.get("subCount"))) + 1);
            } else if (req.intParam("updateSubscribeFlag", 1) == 2 && was) {
                store.table("subscriptions").removeIf(sub -> req.param("userId").equals(String.valueOf(sub.get("userId")))
                        && Long.valueOf(0).equals(sub.get("list")) && w.get("warehouseId").equals(sub.get("warehouseId")));
                w.put("subCount", Long.parseLong(String.valueOf(w.get("subCount"))) - 1);
            }
            return ok(null);
        });

        backend.route("appapinew/subscribe/addRecentlyVisited.do", req -> ok(null));

        // The user's subscribed warehouses (list 0), each with its id and name.
        backend.route("appapinew/subscribe/getUserSubscribeShops.do", req -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> w : subscribedWarehouses(store, req.param("userId"))) {
                rows.add(Map.of("warehouseId", w.get("warehouseId"), "warehouseName", w.get("name")));
            }
            return ok(rows);
        });

        // The subscribed warehouses' newest goods: each warehouse with goods, with its latest listing day and that
        // day's goods, a page (rows) at a time.
        backend.route("appapinew/subscribe/getShopNewProductByUser.do", req -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> w : subscribedWarehouses(store, req.param("userId"))) {
                List<Map<String, Object>> goods = warehouseGoods(store, w);
                if (goods.isEmpty()) continue;
                Object day = goods.get(0).get("date");
                List<Object> products = new ArrayList<>();
                for (Map<String, Object> g : goods) {
                    if (day.equals(g.get("date"))) products.add(Map.of("goodsNo", g.get("goodsNo"), "picUrl", g.get("picPath")));
                }
                Map<String, Object> row = storeRow(w, products);
                row.put("statisticDate", day);
                row.put("timeLabel", day);
                row.put("content", "上新" + products.size() + "款");
                rows.add(row);
            }
            return ok(page(rows, req.intParam("page", 1), req.intParam("rows", 6)));
        });

        // The subscribed warehouses with goods, lowest discount first, each with its goods from the lowest discount up,
        // a page (pageNo, pageSize) at a time.
        backend.route("appapinew/subscribe/queryLowPriceWareHouseByPage.do", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> w : subscribedWarehouses(store, req.param("userId"))) {
                List<Map<String, Object>> goods = warehouseGoods(store, w);
                if (goods.isEmpty()) continue;
                goods.sort(Comparator.comparingDouble(g -> ((Number) g.get("discount")).doubleValue()));
                List<Object> products = new ArrayList<>();
                for (Map<String, Object> g : goods) products.add(Map.of("goodsNo", g.get("goodsNo"), "picUrl", g.get("picPath")));
                Map<String, Object> row = storeRow(w, products);
                row.put("content", "低至" + goods.get(0).get("discount") + "折");
                row.put("lowest", goods.get(0).get("discount"));
                rows.add(row);
            }
            rows.sort(Comparator.comparingDouble(r -> ((Number) r.get("lowest")).doubleValue()));
            rows.forEach(r -> r.remove("lowest"));
            return ok(page(new ArrayList<>(rows), req.intParam("pageNo", 1), req.intParam("pageSize", 6)));
        });

        // One warehouse's new goods (warehouseId), newest listing day first, from jumpDate back when given, a page
        // (size) at a time, grouped by day.
        backend.route("appapinew/subscribe/getShopNewProductByShop.do", req -> {
            Map<String, Object> w = store.find("warehouses", "warehouseId", req.param("warehouseId"));
            if (w == null) return StubBackend.fail(40401, "仓库不存在");
            List<Object> goods = new ArrayList<>();
            for (Map<String, Object> g : warehouseGoods(store, w)) {
                if (req.param("jumpDate").isEmpty() || String.valueOf(g.get("date")).compareTo(req.param("jumpDate")) <= 0) goods.add(g);
            }
            Map<String, Map<String, Object>> days = new LinkedHashMap<>();
            for (Object o : page(goods, req.intParam("page", 1), req.intParam("size", 10))) {
                Map<?, ?> g = (Map<?, ?>) o;
                Map<String, Object> day = days.computeIfAbsent(String.valueOf(g.get("date")),
                        d -> new LinkedHashMap<>(Map.of("date", d, "shopProductInfos", new ArrayList<>())));
                ((List<Object>) day.get("shopProductInfos")).add(g);
            }
            return ok(new ArrayList<>(days.values()));
        });

        // A warehouse's goods (data: warehouseId, keyword in title or brand, sortName/sort as on the search results),
        // a page at a time, with the hits' brands to filter by; the page comes beside the envelope as "product".
        backend.route("appapinew/es/productListByWarehouseId.do", req -> {
            Map<String, Object> query = StubBackend.Json.object(StubBackend.Json.parse(req.param("data")));
            Map<String, Object> w = store.find("warehouses", "warehouseId", query.get("warehouseId"));
            if (w == null) return StubBackend.fail(40401, "仓库不存在");
            String keyword = String.valueOf(query.getOrDefault("keyword", ""));
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> g : warehouseGoods(store, w)) {
                if (String.valueOf(g.get("title")).contains(keyword) || String.valueOf(g.get("brandName")).contains(keyword)) hits.add(g);
            }
            String sortKey = Map.of("market_price", "proxyPrice", "discount", "discount", "sale_num", "monthOrderNum")
                    .get(String.valueOf(query.get("sortName")));
            if (sortKey != null) {
                Comparator<Map<String, Object>> by = Comparator.comparingDouble(g -> ((Number) g.get(sortKey)).doubleValue());
                hits.sort("asc".equals(query.get("sort")) ? by : by.reversed());
            }
            int size = Math.max(1, ((Number) query.getOrDefault("size", 12L)).intValue());
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("rows", page(new ArrayList<>(hits), ((Number) query.getOrDefault("page", 1L)).intValue(), size));
            product.put("total", hits.size());
            product.put("totalPage", (hits.size() + size - 1) / size);
            List<Object> brands = new ArrayList<>();
            for (Object b : hits.stream().map(g -> g.get("brandName")).distinct().toArray()) brands.add(Map.of("name", b));
            Map<String, Object> envelope = ok(null);
            envelope.put("product", product);
            envelope.put("cate", List.of(Map.of("keyName", "品牌", "label", "品牌", "options", brands)));
            return envelope;
        });
    }

    /** A warehouse ranking's warehouses, most subscribed first, with their places and the user's subscriptions. */
    private static List<Object> rankedWarehouses(StubBackend.Store store, Map<String, Object> rank, String userId) {
        List<Map<String, Object>> ranked = new ArrayList<>();
        for (Object id : (List<?>) rank.get("warehouseIds")) {
            Map<String, Object> w = store.find("warehouses", "warehouseId", id);
            if (w != null) ranked.add(w);
        }
        ranked.sort((x, y) -> Long.compare(((Number) y.get("subCount")).longValue(), ((Number) x.get("subCount")).longValue()));
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> w : ranked) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("warehouseId", w.get("warehouseId"));
            row.put("warehouseName", w.get("name"));
            row.put("sort", rows.size() + 1);
            row.put("subscribeStatus", subscribed(store, userId, w.get("warehouseId")) ? 1 : 0);
            row.put("goodsModelList", w.get("goodsModelList"));
            rows.add(row);
        }
        return rows;
    }

    /** The warehouses the user subscribed to (list 0), in the order subscribed. */
    private static List<Map<String, Object>> subscribedWarehouses(StubBackend.Store store, String userId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> sub : store.table("subscriptions")) {
            Map<String, Object> w = store.find("warehouses", "warehouseId", sub.get("warehouseId"));
            if (w != null && userId.equals(String.valueOf(sub.get("userId"))) && Long.valueOf(0).equals(sub.get("list"))) rows.add(w);
        }
        return rows;
    }

    /** A warehouse's goods (its "goods": goodsNo and listing date) from searchGoods, newest listing first, with the date. */
    private static List<Map<String, Object>> warehouseGoods(StubBackend.Store store, Map<String, Object> w) {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Object o : (List<?>) w.getOrDefault("goods", List.of())) {
            Map<?, ?> listed = (Map<?, ?>) o;
            Map<String, Object> g = store.find("searchGoods", "goodsNo", listed.get("goodsNo"));
            if (g == null) continue;
            Map<String, Object> row = new LinkedHashMap<>(g);
            row.put("date", listed.get("date"));
            row.put("newProductFlag", 1);
            goods.add(row);
        }
        goods.sort((x, y) -> String.valueOf(y.get("date")).compareTo(String.valueOf(x.get("date"))));
        return goods;
    }

    private static Map<String, Object> storeRow(Map<String, Object> w, List<Object> products) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("warehouseId", w.get("warehouseId"));
        row.put("warehouseName", w.get("name"));
        row.put("subscribeFlag", 1);
        row.put("products", products);
        return row;
    }

    private static List<Object> page(List<?> rows, int page, int size) {
        return StubBackend.page(rows, Math.max(1, page), Math.max(1, size));
    }

    private static boolean subscribed(StubBackend.Store store, String userId, Object warehouseId) {
        for (Map<String, Object> sub : store.table("subscriptions")) {
            if (userId.equals(String.valueOf(sub.get("userId"))) && Long.valueOf(0).equals(sub.get("list"))
                    && warehouseId.equals(sub.get("warehouseId"))) return true;
        }
        return false;
    }

    private static Map<String, Object> label(String key, String name, Map<String, Object> options) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Object> o : options.entrySet()) list.add(Map.of("key", o.getKey(), "name", o.getValue()));
        Map<String, Object> label = new LinkedHashMap<>();
        label.put("key", key);
        label.put("label", name);
        label.put("options", list);
        return label;
    }

    private static List<Object> matching(StubBackend.Store store, String word) {
        List<Object> words = new ArrayList<>();
        for (Map<String, Object> w : store.table("searchWords")) {
            if (!word.isEmpty() && String.valueOf(w.get("word")).contains(word)) words.add(w.get("word"));
        }
        return words;
    }
}
