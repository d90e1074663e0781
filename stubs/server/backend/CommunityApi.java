/*
 * Part of the stand-in for the app's backend: the community — its categories and the ones a client follows,
 * the items offered per category, a client's own items and posts, notices and interaction messages.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CommunityApi {

    private final Backend backend;
    private final Store store;

    CommunityApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    void register() {
        backend.member("GET api/community/category/searchCategoryList", call -> {
            List<Map<String, Object>> top = new ArrayList<>();
            for (Store.CommunityCategory category : store.seed.communityCategories) {
                top.add(category(category.id, category.cateName));
            }
            return Backend.ok(top);
        });
        backend.member("GET api/community/category/searchChildrenCategoryList/", call -> {
            for (Store.CommunityCategory category : store.seed.communityCategories) {
                if (String.valueOf(category.id).equals(call.tail())) {
                    List<Map<String, Object>> children = new ArrayList<>();
                    for (Store.CommunityCategory child : category.children) {
                        children.add(category(child.id, child.cateName));
                    }
                    return Backend.ok(children);
                }
            }
            return Backend.fail("没有这个分类");
        });
        backend.member("GET api/community/clientCategory/searchClientCategory",
                call -> Backend.ok(Store.of(call.client, store.clientCategories)));
        backend.member("POST api/community/clientCategory/addClientCategory/", this::follow);
        backend.member("DELETE api/community/clientCategory/deleteClientCategory/", call -> {
            for (Store.ClientCategory followed : Store.of(call.client, store.clientCategories)) {
                if (String.valueOf(followed.id).equals(call.tail())) {
                    store.clientCategories.remove(followed);
                    return Backend.answer(200, "已取消关注");
                }
            }
            return Backend.fail("没有关注这个分类");
        });
        backend.member("GET api/community/product/searchProductListByCateId/", call -> {
            int cateId = Integer.parseInt(call.tail());
            List<Map<String, Object>> found = new ArrayList<>();
            for (Store.CommunityProduct product : allProducts()) {
                if (product.cateId == cateId || parentOf(product.cateId) == cateId) {
                    found.add(product(product));
                }
            }
            return Backend.ok(found);
        });
        backend.member("GET api/community/client", call -> {
            List<Map<String, Object>> products = new ArrayList<>();
            for (Store.CommunityProduct product : Store.of(call.client, store.communityProducts)) {
                products.add(product(product));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("postList", Store.of(call.client, store.communityPosts));
            data.put("productList", products);
            return Backend.ok(data);
        });
        backend.member("GET api/community/inform/searchInformList/", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Store.Inform inform : store.seed.informs) {
                if (String.valueOf(inform.type).equals(call.tail())) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("mainTitle", inform.mainTitle);
                    row.put("secondTitle", inform.secondTitle);
                    row.put("imgPath", backend.url() + inform.imgPath);
                    found.add(row);
                }
            }
            return Backend.ok(found);
        });
        backend.member("GET api/community/inform/searchInteractMessage", call -> {
            List<Store.InteractMessage> mine = Store.of(call.client, store.interactMessages);
            mine.sort((a, b) -> b.createTime.compareTo(a.createTime));
            return Backend.ok(mine);
        });
    }

    /** Follows a second-level category, once. */
    private Map<String, Object> follow(Backend.Call call) {
        for (Store.CommunityCategory category : store.seed.communityCategories) {
            for (Store.CommunityCategory child : category.children) {
                if (String.valueOf(child.id).equals(call.tail())) {
                    for (Store.ClientCategory followed : Store.of(call.client, store.clientCategories)) {
                        if (followed.cateId == child.id) {
                            return Backend.fail("已经关注了这个分类");
                        }
                    }
                    Store.ClientCategory followed = new Store.ClientCategory();
                    followed.id = store.nextId();
                    followed.client = call.client;
                    followed.cateId = child.id;
                    followed.cateName = child.cateName;
                    store.clientCategories.add(followed);
                    return Backend.answer(200, "关注成功");
                }
            }
        }
        return Backend.fail("没有这个分类");
    }

    private List<Store.CommunityProduct> allProducts() {
        List<Store.CommunityProduct> all = new ArrayList<>(store.seed.communityProducts);
        all.addAll(store.communityProducts);
        return all;
    }

    private int parentOf(int cateId) {
        for (Store.CommunityCategory category : store.seed.communityCategories) {
            for (Store.CommunityCategory child : category.children) {
                if (child.id == cateId) {
                    return category.id;
                }
            }
        }
        return 0;
    }

    private static Map<String, Object> category(int id, String name) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("cateName", name);
        return row;
    }

    private Map<String, Object> product(Store.CommunityProduct product) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", product.id);
        row.put("productName", product.productName);
        row.put("productMainImg", product.productMainImg == null || product.productMainImg.startsWith("http")
                ? product.productMainImg : backend.url() + product.productMainImg);
        row.put("productPrice", product.productPrice);
        return row;
    }
}
