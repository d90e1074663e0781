/*
 * Part of the stand-in for the app's backend: customer service — the FAQ by section, by keyword and its answers,
 * a client's feedback and its record, the agreements by type, and the newest app version.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ServiceApi {

    private final Backend backend;
    private final Store store;

    ServiceApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
        Store.Client.latestAndroidVersion = store.seed.androidVersion;
    }

    void register() {
        backend.member("GET api/faq/keyword", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Store.Faq faq : store.seed.faqs) {
                if (!call.param("key").isEmpty() && faq.title.contains(call.param("key"))) {
                    found.add(question(faq));
                }
            }
            return Backend.ok(found);
        });
        backend.member("GET api/faq/listInfo/", call -> {
            for (Store.Faq faq : store.seed.faqs) {
                if (String.valueOf(faq.fid).equals(call.tail())) {
                    List<Map<String, Object>> parts = new ArrayList<>();
                    for (Store.FaqPart part : faq.parts) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("ty", part.ty);
                        row.put("info", part.ty == 2 ? backend.url() + part.info : part.info);
                        parts.add(row);
                    }
                    return Backend.ok(parts);
                }
            }
            return Backend.fail("没有这个问题");
        });
        backend.member("GET api/faq/", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Store.Faq faq : store.seed.faqs) {
                if (String.valueOf(faq.type).equals(call.tail())) {
                    found.add(question(faq));
                }
            }
            return Backend.ok(found);
        });
        backend.member("POST api/settings/feedback", this::feedback);
        backend.member("GET api/settings/feedback", call -> {
            List<Store.Feedback> mine = Store.of(call.client, store.feedbacks);
            mine.sort((a, b) -> b.id - a.id);
            return Backend.ok(mine);
        });
        backend.member("GET api/settings", call -> {
            for (Store.Feedback feedback : Store.of(call.client, store.feedbacks)) {
                if (String.valueOf(feedback.id).equals(call.param("id"))) {
                    return Backend.ok(feedback);
                }
            }
            return Backend.fail("没有这条反馈");
        });
        backend.member("GET api/appProtocol/selectByProtocolType", call -> {
            for (Store.Protocol protocol : store.seed.protocols) {
                if (String.valueOf(protocol.protocolType).equals(call.param("protocolType"))) {
                    return Backend.ok(protocol);
                }
            }
            return Backend.fail("没有这个协议");
        });
    }

    /** Keeps a client's feedback with the pictures it names (comma-separated addresses from the upload). */
    private Map<String, Object> feedback(Backend.Call call) {
        if (call.param("problem").isEmpty()) {
            return Backend.fail("反馈信息不能为空");
        }
        Store.Feedback feedback = new Store.Feedback();
        feedback.id = store.nextId();
        feedback.client = call.client;
        feedback.problem = call.param("problem");
        feedback.contact = call.param("contact");
        feedback.createTime = Store.now();
        for (String path : call.param("imgPaths").split(",")) {
            if (!path.trim().isEmpty()) {
                Map<String, String> img = new LinkedHashMap<>();
                img.put("imgPath", path.trim());
                feedback.imgList.add(img);
            }
        }
        store.feedbacks.add(feedback);
        return Backend.answer(200, "反馈成功");
    }

    private static Map<String, Object> question(Store.Faq faq) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("fid", faq.fid);
        row.put("title", faq.title);
        return row;
    }
}
