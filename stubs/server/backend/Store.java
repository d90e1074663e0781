/*
 * Part of the stand-in for the app's backend: the in-memory store behind its answers, seeded from seed.json
 * beside this file (areas and other fixed catalogues).
 */
package backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {

    /** An account, serialized under the keys the app's client bean reads. */
    public static class Client {
        public String id;
        public String clientNo;
        public String clientName;
        public String clientPhone;
        public String clientEmail;
        public transient String areaCode;
        public transient String password;
        public int area;
        public int gender;
        public String birthday;
        public String headPhoto;
        public int profession;
        public double accountAmount;
        public int point;
        public int isVip;
        public int isBoundPhone;
        public int isBoundEmail;
        public int isBoundWx;
        public int couponQuantity;
        public String promotionCode;
        public String createTime;
    }

    /** A verification code that was "sent" to a phone number or an e-mail address. */
    public static class SentCode {
        public final String target;
        public final String code;

        SentCode(String target, String code) {
            this.target = target;
            this.code = code;
        }
    }

    public static class Area {
        public int id;
        public String name;
        public String areacode;
        public String cardIds;
        public boolean alwaysUse;
    }

    public static class Seed {
        public List<Area> areas = new ArrayList<>();
    }

    public final Seed seed;
    public final List<Client> clients = new ArrayList<>();
    public final Map<String, Client> tokens = new HashMap<>();
    public final Map<String, SentCode> codes = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    public Store() {
        seed = new Gson().fromJson(new InputStreamReader(Store.class.getResourceAsStream("seed.json"),
                StandardCharsets.UTF_8), Seed.class);
    }

    public synchronized int nextId() {
        return nextId++;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public Client byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** The account whose phone, e-mail or number is the given user name. */
    public Client byUsername(String username) {
        for (Client client : clients) {
            if (username.equals(client.clientPhone) || username.equals(client.clientEmail) || username.equals(client.clientNo)) {
                return client;
            }
        }
        return null;
    }

    public String login(Client client) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, client);
        return token;
    }

    /** Makes a six-digit code for the target, logs it as if sent, and returns the key that names it. */
    public String sendCode(String target) {
        String code = String.format("%06d", random.nextInt(1000000));
        String key = UUID.randomUUID().toString();
        codes.put(key, new SentCode(target, code));
        System.out.println("[backend] code for " + target + ": " + code);
        return key;
    }

    /** The code last sent to a target, as a person would read it on the phone or in the mailbox. */
    public synchronized String lastCode(String target) {
        String last = null;
        for (SentCode sent : codes.values()) {
            if (sent.target.equals(target)) {
                last = sent.code;
            }
        }
        return last;
    }

    /** Whether the key names a code sent to this target with this value; a used code is spent. */
    public boolean checkCode(String key, String target, String code) {
        SentCode sent = codes.get(key);
        if (sent == null || !sent.target.equals(target) || !sent.code.equals(code)) {
            return false;
        }
        codes.remove(key);
        return true;
    }
}
