// Stand-in back end, presale endpoints (P13): the presale batches (brands and arrival-time options to filter by, a
// page of batches by time, brand and keyword) and a batch's goods (by goods number, a page at a time). Tables:
// presaleBatches, presaleGoods (seeded).
package backend;

import static backend.StubBackend.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PresaleApi {
    private PresaleApi() {
    }

    static void register(StubBackend backend) {
        StubBackend.Store store = backend.store;

        backend.route("appapinew/queryPreBnameList.do", req -> {
            List<Object> brands = new ArrayList<>();
            for (Map<String, Object> b : store.table("presaleBatches")) if (!brands.contains(b.get("bname"))) brands.add(b.get("bname"));
            return ok(brands);
        });

        backend.route("appapinew/getPreTimeType.do", req -> ok(List.of(Map.of("key", "1", "value", "本月到货"), Map.of("key", "2", "value", "下月到货"))));

        // timeType "" or 0 is every batch; bnameStr is a comma list of brands; keyword matches the batch name or number.
        backend.route("appapinew/getPreBatchInfo.do", req -> {
            List<String> brands = req.param("bnameStr").isEmpty() ? List.of() : List.of(req.param("bnameStr").split(","));
            String time = req.param("timeType");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : store.table("presaleBatches")) {
                if (!time.isEmpty() && !"0".equals(time) && !time.equals(b.get("timeType"))) continue;
                if (!brands.isEmpty() && !brands.contains(String.valueOf(b.get("bname")))) continue;
                if (!(b.get("batchName") + " " + b.get("batch_num")).contains(req.param("keyword"))) continue;
                rows.add(b);
            }
            int page = Math.max(1, req.intParam("page", 1)), size = Math.max(1, req.intParam("rows", 10));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("onlyForProxy", new ArrayList<>());
            data.put("currentPage", page);
            data.put("rows", StubBackend.page(rows, page, size));
            return ok(data);
        });

        // A batch's goods (batch_id 0 is every batch); articleNo narrows by goods number; discountOrder 1 cheapest
        // discount first, 2 the other way.
        backend.route("appapinew/preSale/queryByBid.do", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : store.table("presaleGoods")) {
                String batch = req.param("batch_id");
                if (!batch.isEmpty() && !"0".equals(batch) && !batch.equals(String.valueOf(g.get("batch_id")))) continue;
                if (!String.valueOf(g.get("goods_no")).contains(req.param("articleNo"))) continue;
                // The list's goods carry their sizes as text (PresaleFilterBean.preSizeInfo); the table keeps them as a list.
                Map<String, Object> row = new LinkedHashMap<>(g);
                row.put("preSizeInfo", StubBackend.Json.write(g.get("preSizeInfo")));
                rows.add(row);
            }
            int order = req.intParam("discountOrder", 0);
            if (order != 0) rows.sort((a, b) -> (order == 1 ? 1 : -1) * Double.compare(((Number) a.get("discount")).doubleValue(), ((Number) b.get("discount")).doubleValue()));
            int page = Math.max(1, req.intParam("page", 1)), size = Math.max(1, req.intParam("rows", 10));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", rows.size());
            data.put("rows", StubBackend.page(rows, page, size));
            return ok(data);
        });
    }
}
