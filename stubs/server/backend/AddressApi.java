/*
 * Part of the stand-in for the app's backend: the client's recipient addresses (list, add, edit, delete, the
 * default one, with the customs ID) and the mall's delivery addresses (the warehouses' own and the client's).
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class AddressApi {

    /** Mall address types: a warehouse's own address, or one of the client's. */
    private static final int HOUSE = 1;
    private static final int MINE = 2;

    private final Backend backend;
    private final Store store;

    AddressApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    void register() {
        backend.member("GET api/address/selectByClientId", call -> {
            List<Store.Address> mine = Store.of(call.client, store.addresses);
            // The default address comes first, the others in the order they were added.
            mine.sort((a, b) -> Integer.compare(b.isdefaultAddress, a.isdefaultAddress));
            return Backend.ok(mine);
        });
        backend.member("POST api/address", this::add);
        backend.member("PUT api/address", this::edit);
        backend.member("PUT api/address/setDefaultAddress", call -> {
            Store.Address address = mine(call);
            if (address == null) {
                return Backend.fail("地址不存在");
            }
            makeDefault(call.client, address);
            return Backend.answer(200, "设置成功");
        });
        backend.member("PUT api/address/del", call -> {
            Store.Address address = mine(call);
            if (address == null) {
                return Backend.fail("地址不存在");
            }
            store.addresses.remove(address);
            return Backend.answer(200, "删除成功");
        });
        backend.member("GET api/store/add/list", call -> {
            String[] chosen = mallDefault(call.client);
            List<Map<String, Object>> house = new ArrayList<>();
            for (Store.Address address : store.seed.houseAddresses) {
                house.add(mallRow(address, HOUSE, chosen));
            }
            List<Map<String, Object>> own = new ArrayList<>();
            for (Store.Address address : Store.of(call.client, store.addresses)) {
                own.add(mallRow(address, MINE, chosen));
            }
            Map<String, Object> answer = Backend.answer(200, "操作成功");
            answer.put("houseAdd", house);
            answer.put("myAdd", own);
            return answer;
        });
        backend.member("POST api/store/add/upDefaultAdd", call -> {
            int ty = call.param("ty").equals(String.valueOf(HOUSE)) ? HOUSE : MINE;
            if (mallAddress(call.client, call.param("id"), ty) == null) {
                return Backend.fail("地址不存在");
            }
            call.client.mallAddId = call.param("id");
            call.client.mallAddTy = ty;
            return Backend.answer(200, "设置成功");
        });
        backend.member("GET api/store/add/getDefaultAdd", call -> {
            String[] chosen = mallDefault(call.client);
            if (chosen == null) {
                return Backend.fail("请先添加收货地址");
            }
            int ty = Integer.parseInt(chosen[1]);
            Map<String, Object> row = mallRow(mallAddress(call.client, chosen[0], ty), ty, chosen);
            row.remove("isDefault");
            return Backend.ok(row);
        });
    }

    private Map<String, Object> add(Backend.Call call) {
        Store.Address address = new Store.Address();
        address.id = String.valueOf(store.nextId());
        address.client = call.client;
        address.clientNo = call.client.clientNo;
        address.userId = call.client.id;
        address.isdefaultAddress = 0;
        address.code = "";
        address.codeName = "";
        address.codeType = "";
        if (call.param("contact").isEmpty() || call.param("phone").isEmpty() || call.param("address").isEmpty()) {
            return Backend.fail("请填写收货人、手机号码和详细地址");
        }
        if (!store.seed.regions.containsKey(number(call.param("sheng")))) {
            return Backend.fail("请选择收货地区");
        }
        String refused = fill(address, call);
        if (refused != null) {
            return Backend.fail(refused);
        }
        store.addresses.add(address);
        if (call.param("isdefaultAddress").equals("1")) {
            makeDefault(call.client, address);
        }
        return Backend.answer(200, "添加成功");
    }

    /** Changes the fields that the request carries; an empty value leaves a field as it was. */
    private Map<String, Object> edit(Backend.Call call) {
        Store.Address address = mine(call);
        if (address == null) {
            return Backend.fail("地址不存在");
        }
        if (!call.param("sheng").isEmpty() && !store.seed.regions.containsKey(number(call.param("sheng")))) {
            return Backend.fail("请选择收货地区");
        }
        String refused = fill(address, call);
        if (refused != null) {
            return Backend.fail(refused);
        }
        String isDefault = call.param("isdefaultAddress");
        if (isDefault.equals("1")) {
            makeDefault(call.client, address);
        } else if (isDefault.equals("0") || isDefault.equals("2")) {
            address.isdefaultAddress = 0;
        }
        return Backend.answer(200, "修改成功");
    }

    /** Copies the non-empty fields of a request onto an address; returns why it is refused, or null. */
    private String fill(Store.Address address, Backend.Call call) {
        int areaid = call.param("areaid").isEmpty() ? address.areaid : number(call.param("areaid"));
        String typeId = call.param("codeTypeId");
        if (!typeId.isEmpty()) {
            for (Store.Area area : store.seed.areas) {
                if (area.id == areaid && area.cardIds != null
                        && !Arrays.asList(area.cardIds.split(",")).contains(typeId)) {
                    return "该地区不支持此证件类型";
                }
            }
            address.codeTypeId = number(typeId);
            address.codeType = call.param("codeType");
        }
        if (!call.param("code").isEmpty()) {
            address.code = call.param("code");
        }
        if (!call.param("codeName").isEmpty()) {
            address.codeName = call.param("codeName");
        }
        if (!call.param("contact").isEmpty()) {
            address.contact = call.param("contact");
        }
        if (!call.param("phone").isEmpty()) {
            address.phone = call.param("phone");
        }
        String street = call.param("address");
        if (!street.isEmpty()) {
            // The mall list shows country + region + street, and its edit sends that back as the street.
            String shown = address.province + address.shengMing;
            address.address = address.shengMing != null && street.startsWith(shown) ? street.substring(shown.length()) : street;
        }
        if (!call.param("postcode").isEmpty()) {
            address.postcode = call.param("postcode");
        }
        address.areaid = areaid;
        if (!call.param("sheng").isEmpty()) {
            String[] region = store.seed.regions.get(number(call.param("sheng"))).split(" ");
            address.sheng = number(call.param("sheng"));
            address.province = region[0];
            address.shengMing = region[1];
        }
        if (address.shengMing == null) {
            address.province = "";
            address.shengMing = "";
        }
        return null;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The caller's address named by the "id" parameter, or null. */
    private Store.Address mine(Backend.Call call) {
        for (Store.Address address : Store.of(call.client, store.addresses)) {
            if (address.id.equals(call.param("id"))) {
                return address;
            }
        }
        return null;
    }

    private void makeDefault(Store.Client client, Store.Address chosen) {
        for (Store.Address address : Store.of(client, store.addresses)) {
            address.isdefaultAddress = address == chosen ? 1 : 0;
        }
    }

    /** A mall address of a type by its id: a warehouse's, or one of the client's own. */
    private Store.Address mallAddress(Store.Client client, String id, int ty) {
        for (Store.Address address : ty == HOUSE ? store.seed.houseAddresses : Store.of(client, store.addresses)) {
            if (address.id.equals(id)) {
                return address;
            }
        }
        return null;
    }

    /** The mall address the client chose, while it exists, else the first warehouse's: {id, ty}, or null. */
    private String[] mallDefault(Store.Client client) {
        if (client.mallAddId != null && mallAddress(client, client.mallAddId, client.mallAddTy) != null) {
            return new String[]{client.mallAddId, String.valueOf(client.mallAddTy)};
        }
        if (!store.seed.houseAddresses.isEmpty()) {
            return new String[]{store.seed.houseAddresses.get(0).id, String.valueOf(HOUSE)};
        }
        return null;
    }

    /** A mall address under the keys of the app's address list bean. */
    private static Map<String, Object> mallRow(Store.Address address, int ty, String[] chosen) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", Long.parseLong(address.id));
        row.put("ty", ty);
        row.put("person", address.contact);
        row.put("phone", address.phone);
        row.put("add", address.province + address.shengMing + address.address);
        row.put("isDefault", chosen != null && chosen[0].equals(address.id) && chosen[1].equals(String.valueOf(ty)) ? 1 : 0);
        return row;
    }
}
