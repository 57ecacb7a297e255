package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Reads the order data the server sends for a payment: Base64 of the compressed order string, the same
 * packing as the Alipay sign-in data (see AlipayAuthHelper).
 */
public class OrderDataDecoder {

    public static String decode(String orderData) {
        byte[] raw = LzCompressor.decompress(Base64.decode(orderData, Base64.DEFAULT));
        return new String(raw, StandardCharsets.UTF_8);
    }
}
