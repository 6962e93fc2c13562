/*
 * Immutable order data; VivoSign signs every field except roleInfo.
 */
package com.cydatro.adapter.pay;

public record OrderBean(String extInfo, String serverId, String callbackUrl, String orderAmount, String goodsName, String goodsDesc, RoleInfoBean roleInfo) {
}
