/*
 * Builds a vivo payment request from an order. The order fields and the app id are signed with an
 * MD5 that also covers the app key's hash. The player fields are then added, unsigned, to the same
 * sorted map.
 */
package com.cydatro.adapter.pay;

import com.vivo.unionsdk.open.VivoPayInfo;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class VivoSign {
    public static VivoPayInfo createPayInfo(String uid, OrderBean order, String appId, String appKey)
    {
        // TreeMap keeps the keys sorted, so the signed text always runs appId, callbackUrl,
        // extInfo, goodsDesc, goodsName, orderAmount, serverId.
        Map<String, String> params = map("appId", appId, "extInfo", order.extInfo(), "serverId", order.serverId(),
                "callbackUrl", order.callbackUrl(), "orderAmount", order.orderAmount(),
                "goodsName", order.goodsName(), "goodsDesc", order.goodsDesc());
        // non-empty params by name, then md5(appKey)
        StringBuilder text = new StringBuilder();
        // Null or empty values are skipped, and each kept pair ends in '&'. For example, with only
        // appId A1, goodsName gem and orderAmount 600 set, this hashes
        // appId=A1&goodsName=gem&orderAmount=600& followed by md5(appKey).
        params.forEach((name, value) -> {
            if (value != null && !value.isEmpty()) text.append(name).append('=').append(value).append('&');
        });
        String signature = md5(text + md5(appKey));
        RoleInfoBean role = order.roleInfo();
        // These are added after signing, so uid and the role fields are not signed. roleServerId
        // keeps the role's server apart from the order's serverId.
        params.putAll(map("uid", uid, "balance", role.balance(), "vip", role.vip(), "level", role.level(), "party", role.party(),
                "roleServerId", role.serverId(), "roleName", role.roleName(), "sourceId", role.sourceId()));
        return new VivoPayInfo(params, signature);
    }

    private static Map<String, String> map(String... pairs)
    {
        Map<String, String> map = new TreeMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    private static String md5(String text)
    {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the digest positive, and %032x restores the leading zeros that
            // BigInteger drops, giving 32 lowercase hex characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
