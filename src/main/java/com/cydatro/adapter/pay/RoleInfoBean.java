/*
 * Player details sent with a vivo payment but left out of its signature.
 */
package com.cydatro.adapter.pay;

public record RoleInfoBean(String balance, String vip, String level, String party, String serverId, String roleName, String sourceId) {
}
