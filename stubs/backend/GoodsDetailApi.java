// Stand-in back end, goods detail endpoints (issue 17, part P05): the size chart of a goods and the application for a
// warehouse's source-support policy. Tables: sizeCharts (seeded), policyApplications (one row per application).
package backend;

import static backend.StubBackend.fail;
import static backend.StubBackend.ok;

import java.util.LinkedHashMap;
import java.util.Map;

final class GoodsDetailApi {
    private GoodsDetailApi() {
    }

    static void register(StubBackend backend) {
        StubBackend.Store store = backend.store;

        backend.route("appapinew/sizelogo/querySizeLogos.do", req -> {
            Map<String, Object> chart = store.find("sizeCharts", "goodsNo", req.param("goodsNo"));
            if (chart == null) return fail(40401, "暂无尺码表");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("title", chart.get("title"));
            data.put("urlList", chart.get("urlList"));
            return ok(data);
        });

        // One pending application per user, warehouse and policy; the text of the application is required.
        backend.route("appapinew/crmWarehousePolicy/fxApplyWarehousePolicy.do", req -> {
            if (req.param("policyApplicationForm").trim().isEmpty()) return fail(40402, "请填写申请说明");
            for (Map<String, Object> row : store.table("policyApplications")) {
                if (req.param("userId").equals(row.get("userId")) && req.param("wareHouseId").equals(row.get("wareHouseId"))
                        && req.param("warehousePolicyId").equals(row.get("warehousePolicyId"))) {
                    return fail(40403, "已提交过申请，请等待审核");
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            for (String key : new String[] {"userId", "wareHouseId", "wareHouseName", "warehousePolicyId", "labelName",
                    "policyApplicationForm"}) {
                row.put(key, req.param(key));
            }
            row.put("status", "pending");
            store.table("policyApplications").add(row);
            Map<String, Object> reply = ok(null);
            reply.put("msg", "申请已提交");
            return reply;
        });
    }
}
