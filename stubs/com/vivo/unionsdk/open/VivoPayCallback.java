// A plain stand-in for vivo's union SDK.
package com.vivo.unionsdk.open;

public interface VivoPayCallback {
    void onVivoPayResult(int orderState, OrderResultInfo orderResultInfo);
}
