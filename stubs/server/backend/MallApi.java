/*
 * Part of the stand-in for the app's backend: banners, the mall catalogue, flash sales and the cart list.
 */
package backend;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MallApi {

    /** Flash sales run in two-hour sessions. */
    private static final int SESSION_HOURS = 2;

    private final Backend backend;
    private final Store store;

    MallApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    void register() {
        backend.member("GET api/banner/list/", call -> {
            int type = Integer.parseInt(call.tail());
            List<Store.Banner> found = new ArrayList<>();
            for (Store.Banner banner : store.seed.banners) {
                if (banner.type == type) {
                    found.add(banner);
                }
            }
            return Backend.ok(found);
        });
        backend.member("GET api/store/category/list", call -> Backend.ok(store.seed.categories));
        backend.member("GET api/store/product/list", this::products);
        backend.member("GET api/store/seckill/getManger", call -> {
            Calendar end = Calendar.getInstance();
            end.set(Calendar.HOUR_OF_DAY, (end.get(Calendar.HOUR_OF_DAY) / SESSION_HOURS + 1) * SESSION_HOURS);
            end.set(Calendar.MINUTE, 0);
            end.set(Calendar.SECOND, 0);
            end.set(Calendar.MILLISECOND, 0);
            return Backend.ok((int) (end.getTimeInMillis() - System.currentTimeMillis()));
        });
        backend.member("GET api/store/seckill/list", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Store.Product product : store.seed.products) {
                if (product.seckillPrice > 0) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", product.id);
                    item.put("title", product.storeName);
                    item.put("image", product.image);
                    item.put("price", product.seckillPrice);
                    item.put("otPrice", product.price);
                    item.put("stock", product.stock);
                    found.add(item);
                }
            }
            return Backend.ok(found);
        });
        backend.member("GET api/store/cart/list", call -> {
            List<Map<String, Object>> valid = new ArrayList<>();
            List<Map<String, Object>> invalid = new ArrayList<>();
            StoreOrderApi orders = new StoreOrderApi(backend);
            for (Store.CartItem item : Store.of(call.client, store.cart)) {
                Store.Product product = store.product(item.productId);
                Store.Sku sku = store.sku(item.attrId);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", item.id);
                row.put("productId", item.productId);
                row.put("title", product.storeName);
                row.put("suk", item.suk);
                row.put("image", product.image);
                row.put("price", orders.unitPrice(call.client.isVip == 1, item));
                row.put("vipPrice", orders.unitPrice(true, item));
                row.put("isVip", product.isVip);
                row.put("cartNum", item.cartNum);
                ((sku == null ? product.stock : sku.stock) >= item.cartNum ? valid : invalid).add(row);
            }
            Map<String, Object> answer = Backend.answer(200, "操作成功");
            answer.put("valid", valid);
            answer.put("invalid", invalid);
            return answer;
        });
    }

    /** The catalogue filtered by category, keyword and flags, sorted as asked, one page of it. */
    private Map<String, Object> products(Backend.Call call) {
        List<Store.Product> found = new ArrayList<>();
        String keyword = call.param("keyword");
        for (Store.Product product : store.seed.products) {
            if ((call.param("cateId").isEmpty() || String.valueOf(product.cateId).equals(call.param("cateId")))
                    && product.storeName.contains(keyword)
                    && (!call.param("isHot").equals("1") || product.isHot == 1)
                    && (!call.param("isNew").equals("1") || product.isNew == 1)
                    && (!call.param("isBest").equals("1") || product.isBest == 1)
                    && (!call.param("isVip").equals("1") || product.isVip == 1)) {
                found.add(product);
            }
        }
        switch (call.param("sortType")) {
            case "2":
                found.sort(Comparator.comparingInt((Store.Product p) -> p.sale).reversed());
                break;
            case "3":
                found.sort(Comparator.comparingDouble(p -> p.price));
                break;
            case "4":
                found.sort(Comparator.comparingDouble((Store.Product p) -> p.price).reversed());
                break;
            default:
                break;
        }
        Map<String, Object> answer = Backend.ok(Store.page(found, call.param("page"), call.param("limit")));
        answer.put("total", found.size());
        return answer;
    }
}
