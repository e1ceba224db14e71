/*
 * Part of the stand-in for the app's backend (see StubServer).
 * Notice endpoints (net/NoticeNetHelper). Notice category: 0 system, 1 hired, 2 drop-in,
 * 3 evaluation, 4 refund, 5 complaint; a notice is read once its list page has been fetched.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubs.server.Store.i;
import static stubs.server.Store.s;

class NoticeApi {

    NoticeApi(StubServer server, Store store) {
        // One row per category, in category order: the latest message, its time, the unread count.
        server.get("Master/messageCenter", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (int category = 0; category <= 5; category++) {
                int c = category;
                List<JsonObject> mine = Store.newest(store.list("notices",
                        n -> i(n, "user_id") == i(r.user, "user_id") && i(n, "category") == c), "add_time");
                JsonObject row = new JsonObject();
                row.addProperty("msg", mine.isEmpty() ? "" : s(mine.get(0), "content"));
                row.addProperty("time", mine.isEmpty() ? "" : s(mine.get(0), "add_time"));
                row.addProperty("count", (int) mine.stream().filter(n -> i(n, "is_read") == 0).count());
                rows.add(row);
            }
            return rows;
        });
        server.get("Master/getUserAllMessage", r -> {
            List<JsonObject> mine = Store.newest(store.list("notices",
                    n -> i(n, "user_id") == i(r.user, "user_id") && i(n, "category") == r.num("category")), "add_time");
            JsonObject page = Store.page(mine, r.page());
            for (JsonElement e : page.getAsJsonArray("list")) {
                JsonObject n = e.getAsJsonObject();
                n.addProperty("is_read", 1);
                n.addProperty("type", i(n, "category"));
            }
            return page;
        });
    }
}
