// Stand-in back end, special-topic endpoint (issue 24): a topic with its plates and each plate's goods, the goods
// of one plate when a plateId is given. Table: specialTopics (seeded, one row a topic with its plates).
package backend;

import static backend.StubBackend.fail;
import static backend.StubBackend.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SpecialApi {
    private SpecialApi() {
    }

    @SuppressWarnings("unchecked")
    static void register(StubBackend backend) {
        StubBackend.Store store = backend.store;

        backend.route("appapinew/queryProductByTopicPlate.do", req -> {
            Map<String, Object> topic = store.find("specialTopics", "id", req.param("topic_id"));
            if (topic == null) return fail(40411, "专题不存在");
            Map<String, Object> shown = new LinkedHashMap<>(topic);
            String plateId = req.param("plateId");
            if (!plateId.isEmpty()) {
                List<Object> plates = new ArrayList<>();
                for (Object p : (List<Object>) topic.get("plateList")) {
                    if (plateId.equals(String.valueOf(((Map<String, Object>) p).get("id")))) plates.add(p);
                }
                shown.put("plateList", plates);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("topicBean", shown);
            return ok(data);
        });
    }
}
