/*
 * Part of the stand-in for the app's backend: a product's detail (ordinary and flash sale) with its SKUs,
 * product reviews, favourites, section banners and the cart badge count.
 */
package backend;


import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ProductApi {

    /** Product types, as the detail answers them and the cart and favourites take them. */
    static final int ORDINARY = 1;
    static final int FLASH_SALE = 2;

    private final Backend backend;
    private final Store store;

    ProductApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
        store.replies.addAll(store.seed.replies);
    }

    void register() {
        backend.member("GET api/store/product/info/", call -> info(call, ORDINARY));
        backend.member("GET api/store/seckill/info/", call -> info(call, FLASH_SALE));
        backend.member("GET api/store/cart/getNum", call -> {
            int count = 0;
            for (Store.CartItem item : Store.of(call.client, store.cart)) {
                count += item.cartNum;
            }
            return Backend.ok(count);
        });
        backend.member("GET api/banner/", call -> {
            Store.Banner banner = store.seed.sectionBanners.get(call.tail());
            if (banner == null) {
                return Backend.fail("没有这个广告");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("imgUrl", url(banner.imgUrl));
            data.put("externalLinks", banner.externalLinks);
            data.put("url", banner.url);
            data.put("param", banner.param);
            return Backend.ok(data);
        });
        backend.member("GET api/store/reply/listByProductId/", this::replies);
        backend.member("GET api/store/reply/getNum/", call -> {
            int productId = Integer.parseInt(call.tail());
            Map<String, Object> answer = Backend.answer(200, "操作成功");
            answer.put("a", replies(productId, 0).size());
            answer.put("b", replies(productId, 3).size());
            answer.put("c", replies(productId, 2).size());
            answer.put("d", replies(productId, 1).size());
            answer.put("e", replies(productId, 4).size());
            return answer;
        });
        backend.member("POST api/store/relation/", this::collect);
        backend.member("DELETE api/store/relation/product/", this::uncollect);
        backend.member("GET api/store/relation/list", this::favourites);
        backend.member("DELETE api/store/relation/", this::removeFavourites);
    }

    /** A product's detail page: ordinary prices, or the flash-sale price when it is on sale now. */
    private Map<String, Object> info(Backend.Call call, int type) {
        Store.Product product = store.product(Integer.parseInt(call.tail()));
        Store.ProductDetail detail = product == null ? null : store.detail(product.id);
        if (detail == null) {
            return Backend.fail("商品不存在");
        }
        if (type == FLASH_SALE && product.seckillPrice <= 0) {
            return Backend.fail("该商品不在秒杀中");
        }
        List<Map<String, Object>> attrs = new ArrayList<>();
        for (Store.ProductAttr attr : detail.attrs) {
            List<Map<String, Object>> values = new ArrayList<>();
            for (String value : attr.values) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("value", value);
                values.add(row);
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("attrName", attr.attrName);
            group.put("attr", values);
            attrs.add(group);
        }
        List<Map<String, Object>> attrValues = new ArrayList<>();
        int stock = 0;
        for (Store.Sku sku : detail.skus) {
            double price = type == FLASH_SALE ? product.seckillPrice : sku.price;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", sku.id);
            row.put("suk", sku.suk);
            row.put("image", sku.image == null ? product.image : url(sku.image));
            row.put("price", price);
            row.put("vipPrice", Store.round(price * product.vipDiscount, 2));
            row.put("stock", sku.stock);
            row.put("isVip", product.isVip == 1 ? 1 : 2);
            row.put("isDefault", sku.isDefault);
            attrValues.add(row);
            stock += sku.stock;
        }
        List<String> images = new ArrayList<>();
        for (String image : detail.images) {
            images.add(url(image));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", product.id);
        data.put("storeName", product.storeName);
        data.put("description", detail.description);
        data.put("images", images);
        data.put("price", type == FLASH_SALE ? product.seckillPrice : product.price);
        data.put("otPrice", type == FLASH_SALE ? product.price : product.otPrice);
        data.put("postage", detail.postage);
        data.put("sale", product.sale);
        data.put("stock", stock);
        data.put("weight", detail.weight);
        data.put("type", type);
        data.put("isVip", product.isVip);
        data.put("vipDiscountCost", product.vipDiscountCost);
        data.put("isCollect", relation(call.client, product.id, type) == null ? 2 : 1);
        data.put("nationAstrict", product.nationAstrict);
        data.put("opt", detail.opt);
        data.put("attrs", attrs);
        data.put("attrValues", attrValues);
        return Backend.ok(data);
    }

    /** One page of a product's reviews, newest first, filtered: 0 all, 1 good, 2 medium, 3 bad, 4 with pictures. */
    private Map<String, Object> replies(Backend.Call call) {
        String[] parts = call.path.split("/");
        List<Store.Reply> found = replies(Integer.parseInt(parts[parts.length - 2]), Integer.parseInt(call.tail()));
        found.sort(Comparator.comparing((Store.Reply r) -> r.createTime).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Reply reply : Store.page(found, call.param("page"), call.param("limit"))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("nickname", reply.nickname);
            row.put("avatar", url(reply.avatar));
            row.put("comments", reply.comments);
            row.put("createTime", reply.createTime);
            row.put("productScore", reply.productScore);
            List<String> images = new ArrayList<>();
            for (String image : reply.images) {
                images.add(url(image));
            }
            row.put("images", images);
            rows.add(row);
        }
        Map<String, Object> answer = Backend.ok(rows);
        answer.put("total", found.size());
        return answer;
    }

    private List<Store.Reply> replies(int productId, int filter) {
        List<Store.Reply> found = new ArrayList<>();
        for (Store.Reply reply : store.replies) {
            if (reply.productId == productId
                    && (filter != 1 || reply.productScore >= 4)
                    && (filter != 2 || reply.productScore == 3)
                    && (filter != 3 || reply.productScore <= 2)
                    && (filter != 4 || !reply.images.isEmpty())) {
                found.add(reply);
            }
        }
        return found;
    }

    /** api/store/relation/{productId}/{type}: keeps the product as a favourite of the caller. */
    private Map<String, Object> collect(Backend.Call call) {
        String[] parts = call.path.split("/");
        int productId = Integer.parseInt(parts[parts.length - 2]);
        int type = Integer.parseInt(call.tail());
        Store.Product product = store.product(productId);
        if (product == null || (type != ORDINARY && type != FLASH_SALE)) {
            return Backend.fail("商品不存在");
        }
        if (relation(call.client, productId, type) != null) {
            return Backend.fail("已收藏该商品");
        }
        Store.Relation relation = new Store.Relation();
        relation.id = store.nextId();
        relation.client = call.client;
        relation.productId = productId;
        relation.type = type;
        relation.createTime = Store.now();
        store.relations.add(relation);
        return Backend.ok(relation.id);
    }

    /** api/store/relation/product/{productId}/{type}: the detail page's unfavourite. */
    private Map<String, Object> uncollect(Backend.Call call) {
        String[] parts = call.path.split("/");
        Store.Relation relation = relation(call.client, Integer.parseInt(parts[parts.length - 2]), Integer.parseInt(call.tail()));
        if (relation == null) {
            return Backend.fail("未收藏该商品");
        }
        store.relations.remove(relation);
        return Backend.ok(null);
    }

    /** The caller's favourites, newest first, under the keys of the favourites bean. */
    private Map<String, Object> favourites(Backend.Call call) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Store.Relation> mine = Store.of(call.client, store.relations);
        for (int i = mine.size() - 1; i >= 0; i--) {
            Store.Relation relation = mine.get(i);
            Store.Product product = store.product(relation.productId);
            int collectors = 0;
            for (Store.Relation other : store.relations) {
                if (other.productId == relation.productId && other.type == relation.type) {
                    collectors++;
                }
            }
            boolean flashSale = relation.type == FLASH_SALE;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", relation.id);
            row.put("productId", relation.productId);
            row.put("title", product.storeName);
            row.put("image", product.image);
            row.put("price", flashSale && product.seckillPrice > 0 ? product.seckillPrice : product.price);
            row.put("vipPrice", product.vipDiscountCost);
            row.put("isVip", product.isVip);
            row.put("isValid", (flashSale ? product.seckillPrice > 0 : product.stock > 0) ? 1 : 0);
            row.put("nationAstrict", product.nationAstrict);
            row.put("ty", relation.type);
            row.put("collectNum", collectors + "人收藏");
            rows.add(row);
        }
        return Backend.ok(rows);
    }

    /** api/store/relation/{ids}: drops one or several favourites of the caller, by their ids. */
    private Map<String, Object> removeFavourites(Backend.Call call) {
        List<Store.Relation> gone = new ArrayList<>();
        for (String id : call.tail().split(",")) {
            for (Store.Relation relation : Store.of(call.client, store.relations)) {
                if (String.valueOf(relation.id).equals(id.trim())) {
                    gone.add(relation);
                }
            }
        }
        if (gone.isEmpty()) {
            return Backend.fail("收藏不存在");
        }
        store.relations.removeAll(gone);
        return Backend.ok(gone.size());
    }

    private Store.Relation relation(Store.Client client, int productId, int type) {
        for (Store.Relation relation : Store.of(client, store.relations)) {
            if (relation.productId == productId && relation.type == type) {
                return relation;
            }
        }
        return null;
    }

    /** A seed picture path as an address on this server. */
    private String url(String path) {
        return path == null || path.startsWith("http") ? path : backend.url() + path;
    }
}
