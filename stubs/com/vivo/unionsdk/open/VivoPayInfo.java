// A plain stand-in for vivo's union SDK.
package com.vivo.unionsdk.open;

import java.util.Map;

public record VivoPayInfo(Map<String, String> values, String signature) {
}
