/*
 * Part of the stand-in for the app's backend: the partner programme (applications, the partner centre with its
 * tasks, invite reward and QR code, the team, earnings and their withdrawal) and agent applications.
 */
package backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

class PartnerApi {

    private final Backend backend;
    private final Store store;

    PartnerApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    void register() {
        backend.member("GET api/dect/selectByCondition/", call -> "client_profession".equals(call.tail())
                ? Backend.ok(store.seed.professions) : Backend.fail("没有这个字典"));
        backend.member("POST api/client/applyForGen", this::applyForGen);
        backend.member("POST api/client/applyForPartner", call -> {
            Store.AgentApplication application = new Store.AgentApplication();
            application.client = call.client;
            application.name = call.param("name");
            application.phone = call.param("phone");
            application.email = call.param("email");
            application.locationId = call.param("locationId");
            application.userType = call.param("userType");
            application.remark = call.param("remark");
            if (application.name.isEmpty() || application.phone.isEmpty() || application.email.isEmpty()) {
                return Backend.fail("请完善申请信息");
            }
            store.agentApplications.add(application);
            return Backend.answer(200, "申请已提交，请等待审核");
        });
        backend.member("GET api/client/getInfo", call -> call.client.isApply != 3 ? Backend.fail("您还不是合伙人") : Backend.ok(info(call.client)));
        backend.member("GET api/client/getClientShareTitle", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("shareMainTitle", store.seed.partnerProgramme.shareMainTitle);
            data.put("shareSubTitle", store.seed.partnerProgramme.shareSubTitle);
            data.put("sharePhoto", backend.url() + "img/share.png");
            data.put("shareFullPath", invitePath(call.client));
            return Backend.ok(data);
        });
        backend.member("PUT api/client/updateIsOpenWindows", call -> {
            if ("0".equals(call.param("flag")) && !call.client.tasksShown.contains(Integer.valueOf(call.param("taskId")))) {
                call.client.tasksShown.add(Integer.valueOf(call.param("taskId")));
            }
            return Backend.answer(200, "操作成功");
        });
        backend.member("POST api/client/genClientGetCoupon", this::inviteReward);
        backend.member("GET api/client/searchGenTeam", this::team);
        backend.member("GET api/client/getGenAccount", call -> Backend.ok(Store.of(call.client, store.genAccounts)));
        backend.member("POST api/client/saveGenAccount", this::saveGenAccount);
        backend.member("POST api/client/genDrawMoney", this::drawMoney);
        backend.member("GET api/client/getGenCost", call -> call.client.isApply != 3 ? Backend.fail("您还不是合伙人")
                : Backend.ok(Store.page(Store.of(call.client, store.genCosts), call.param("page"), call.param("limit"))));
    }

    private Map<String, Object> applyForGen(Backend.Call call) {
        if (call.client.isApply != 1) {
            return Backend.fail(call.client.isApply == 2 ? "合伙人申请审核中" : "您已经是合伙人");
        }
        Map<String, String> application = new LinkedHashMap<>();
        for (String name : new String[]{"area", "gender", "birthday", "profession"}) {
            if (call.param(name).isEmpty()) {
                return Backend.fail("请完善申请信息");
            }
            application.put(name, call.param(name));
        }
        call.client.partnerApplication = application;
        call.client.isApply = 2;
        return Backend.answer(200, "申请已提交，请等待审核");
    }

    /** The partner centre's figures, computed from the team, its tasks and the earnings records. */
    private Map<String, Object> info(Store.Client partner) {
        Store.PartnerProgramme programme = store.seed.partnerProgramme;
        int teamSize = store.team(partner).size();
        int experience = store.experience(partner);
        int next = 0;
        for (int level : programme.levelExperience) {
            next = next == 0 && level > experience ? level : next;
        }
        Calendar now = Calendar.getInstance();
        String thisMonth = String.format("%tY-%<tm", now);
        now.add(Calendar.MONTH, -1);
        String lastMonth = String.format("%tY-%<tm", now);
        double total = 0;
        double thisMonthEarnings = 0;
        double lastMonthEarnings = 0;
        for (Store.GenCost cost : Store.of(partner, store.genCosts)) {
            if (cost.state == 3) {
                total += cost.acquisition;
                thisMonthEarnings += cost.createTime.startsWith(thisMonth) ? cost.acquisition : 0;
                lastMonthEarnings += cost.createTime.startsWith(lastMonth) ? cost.acquisition : 0;
            }
        }
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (Store.PartnerTask task : programme.tasks) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("taskId", task.taskId);
            row.put("taskName", task.taskName);
            row.put("taskRemark", task.taskRemark);
            row.put("taskIcon", backend.url() + "img/task" + task.taskId + ".png");
            row.put("taskInviteNum", task.taskInviteNum);
            row.put("taskAlreadyInviteNum", Math.min(teamSize, task.taskInviteNum));
            row.put("taskGetExperienceNum", task.taskGetExperienceNum);
            row.put("isOpenWindows", teamSize >= task.taskInviteNum && !partner.tasksShown.contains(task.taskId) ? 1 : 0);
            tasks.add(row);
        }
        List<String> icons = new ArrayList<>();
        icons.add(backend.url() + "img/level.png");
        icons.add(backend.url() + "img/nextlevel.png");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("experienceNum", experience);
        data.put("remainExperienceNum", next == 0 ? 0 : next - experience);
        data.put("currentRatio", store.ratio(partner));
        data.put("earningsAmount", store.earnings(partner));
        data.put("totalEarnings", Store.round(total, 2));
        data.put("lastMonthEarnings", Store.round(lastMonthEarnings, 2));
        data.put("thisMonthPredictEarnings", Store.round(thisMonthEarnings, 2));
        data.put("couponId", 1);
        data.put("couponName", programme.couponName);
        data.put("couponPrice", programme.couponPrice);
        data.put("alreadyInviteNum", invitesToReward(partner));
        data.put("needInviteNum", programme.needInviteNum);
        data.put("invitePath", invitePath(partner));
        data.put("iconPaths", icons);
        data.put("taskRuleList", tasks);
        return data;
    }

    /** Invites that count towards the next reward: each claimed reward used up needInviteNum of them. */
    private int invitesToReward(Store.Client partner) {
        int need = store.seed.partnerProgramme.needInviteNum;
        return Math.min(need, store.team(partner).size() - partner.inviteRewards * need);
    }

    private String invitePath(Store.Client client) {
        return backend.url() + "register?promotionCode=" + client.promotionCode;
    }

    private Map<String, Object> inviteReward(Backend.Call call) {
        Store.PartnerProgramme programme = store.seed.partnerProgramme;
        if (call.client.isApply != 3) {
            return Backend.fail("您还不是合伙人");
        }
        if (invitesToReward(call.client) < programme.needInviteNum) {
            return Backend.fail("邀请好友数量不足");
        }
        Store.Coupon coupon = store.giveCoupon(call.client, programme.couponName, programme.couponPrice,
                programme.couponMinMoney, "国际运费满" + (int) programme.couponMinMoney + "可用", Store.now(), Store.daysFromNow(30));
        coupon.channelNames = "全部渠道";
        call.client.inviteRewards++;
        return Backend.answer(200, "领取成功");
    }

    private Map<String, Object> team(Backend.Call call) {
        List<Map<String, Object>> members = new ArrayList<>();
        int lively = 0;
        double livelyMoney = 0;
        for (Store.Client member : store.team(call.client)) {
            double earnings = 0;
            double orderMoney = 0;
            for (Store.GenCost cost : Store.of(call.client, store.genCosts)) {
                if (cost.from == member) {
                    earnings += cost.acquisition;
                    orderMoney += cost.orderMoney;
                }
            }
            lively += orderMoney > 0 ? 1 : 0;
            livelyMoney += orderMoney;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("clientNo", member.clientNo);
            row.put("clientCreateTime", member.createTime);
            row.put("earnings", Store.round(earnings, 2));
            row.put("orderMoney", Store.round(orderMoney, 2));
            members.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("genAllCount", members.size());
        data.put("genLivelyCount", lively);
        data.put("genLivelyMoney", Store.round(livelyMoney, 2));
        data.put("genClientList", Store.page(members, call.param("page"), call.param("limit")));
        return Backend.ok(data);
    }

    private Map<String, Object> saveGenAccount(Backend.Call call) {
        if (call.param("userName").isEmpty() || call.param("accountNumber").isEmpty()) {
            return Backend.fail("请填写支付宝姓名和账号");
        }
        Store.GenAccount account = null;
        for (Store.GenAccount mine : Store.of(call.client, store.genAccounts)) {
            account = mine.id.equals(call.param("id")) ? mine : account;
        }
        if (account == null) {
            account = new Store.GenAccount();
            account.id = String.valueOf(store.nextId());
            account.client = call.client;
            store.genAccounts.add(0, account);
        }
        account.userName = call.param("userName");
        account.accountNumber = call.param("accountNumber");
        return Backend.answer(200, "支付宝账号保存成功");
    }

    /** Withdraws earnings to the balance (accountType 2) or to the bound Alipay account (1). */
    private Map<String, Object> drawMoney(Backend.Call call) {
        double money;
        try {
            money = Double.parseDouble(call.param("money"));
        } catch (NumberFormatException e) {
            return Backend.fail("请输入提现金额");
        }
        if (call.client.isApply != 3) {
            return Backend.fail("您还不是合伙人");
        }
        if (money <= 0 || money > store.earnings(call.client) + 1e-9) {
            return Backend.fail("可提现金额不足");
        }
        String remark;
        if ("2".equals(call.param("accountType"))) {
            remark = "提现到余额";
        } else if ("1".equals(call.param("accountType"))) {
            boolean bound = false;
            for (Store.GenAccount account : Store.of(call.client, store.genAccounts)) {
                bound |= account.accountNumber.equals(call.param("account"));
            }
            if (!bound) {
                return Backend.fail("请先绑定支付宝账号");
            }
            remark = "提现到支付宝" + call.param("account");
        } else {
            return Backend.fail("请选择提现方式");
        }
        Store.GenCost cost = new Store.GenCost();
        cost.client = call.client;
        cost.acquisition = money;
        cost.remainingSum = Store.round(store.earnings(call.client) - money, 2);
        cost.state = 2;
        cost.remark = remark;
        cost.createTime = Store.now();
        store.genCosts.add(0, cost);
        if ("2".equals(call.param("accountType"))) {
            store.credit(call.client, money, "合伙人收益提现");
        }
        return Backend.answer(200, "提现成功");
    }

    /** The QR code of a client's invite link, as a PNG. */
    byte[] qrCode(Store.Client client) throws IOException {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(invitePath(client), BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException e) {
            throw new IOException(e);
        }
    }
}
