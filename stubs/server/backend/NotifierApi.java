/*
 * Part of the stand-in for the app's backend: a client's notices — listed newest first, marked read one by one
 * or all at once, removed, and read in full. Their unread count is in ClientApi.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class NotifierApi {

    private final Backend backend;
    private final Store store;

    NotifierApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    void register() {
        backend.member("GET api/notifier/list", call -> {
            List<Store.Notifier> mine = Store.of(call.client, store.notifiers);
            mine.sort((a, b) -> b.id - a.id);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Notifier notifier : Store.page(mine, call.param("page"), call.param("limit"))) {
                rows.add(row(notifier));
            }
            return Backend.ok(rows);
        });
        backend.member("POST api/notifier/look/", call -> {
            if (call.tail().equals("0")) {
                for (Store.Notifier notifier : Store.of(call.client, store.notifiers)) {
                    notifier.isRead = 1;
                }
                return Backend.answer(200, "已全部标为已读");
            }
            Store.Notifier notifier = find(call);
            if (notifier == null) {
                return Backend.fail("通知不存在");
            }
            notifier.isRead = 1;
            return Backend.answer(200, "已读");
        });
        backend.member("DELETE api/notifier/rm/", call -> {
            Store.Notifier notifier = find(call);
            if (notifier == null) {
                return Backend.fail("通知不存在");
            }
            store.notifiers.remove(notifier);
            return Backend.answer(200, "删除成功");
        });
        backend.member("GET api/notifier/", call -> {
            Store.Notifier notifier = find(call);
            return notifier == null ? Backend.fail("通知不存在") : Backend.ok(row(notifier));
        });
    }

    private Store.Notifier find(Backend.Call call) {
        for (Store.Notifier notifier : Store.of(call.client, store.notifiers)) {
            if (String.valueOf(notifier.id).equals(call.tail())) {
                return notifier;
            }
        }
        return null;
    }

    /** A notice as the app reads it: isLook 1 while unread, 2 once read. */
    private static Map<String, Object> row(Store.Notifier notifier) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", notifier.id);
        row.put("ty", notifier.ty);
        row.put("title", notifier.title);
        row.put("info", notifier.content);
        row.put("isLook", notifier.isRead == 0 ? 1 : 2);
        row.put("createTime", notifier.createTime);
        row.put("externalLinks", notifier.externalLinks);
        row.put("url", notifier.url);
        row.put("param", notifier.param);
        return row;
    }
}
