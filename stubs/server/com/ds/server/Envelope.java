/*
 * The stand-in's side of the app's encrypted request bodies (EncryptInterceptor, com.ds.common and
 * com.ds.iov): the app encrypts with the public keys that app.properties names (RSA_PUBLIC_KEY,
 * RSA_AES_PUBLIC_KEY); this class holds the private halves of those two test key pairs and opens
 * each envelope into the plain body the handlers read.
 * RSA: {timestamp, operatorId, appId, data, sig}, data RSA-encrypted in 1024-bit blocks, sig checked.
 * RSA-AES: {encryptedData, encryptedKey}, the AES key RSA-encrypted, the body AES/ECB.
 */
package com.ds.server;

import com.ds.baselib.util.HashUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Turns a request body into plain JSON. A body with encryptedKey and encryptedData is checked
 * first: its AES key is RSA-decrypted in 256-byte blocks and the data is then AES/ECB-decrypted.
 * Otherwise, a body with data, sig and timestamp must carry an MD5 sig of operatorId, data, appId
 * and timestamp joined in that order, and its data is RSA-decrypted in 128-byte blocks from
 * URL-safe Base64. Any other body passes through unchanged. A signature mismatch raises ApiError
 * 40003, and any other failure raises 40001.
 */
final class Envelope {
    private static final String RSA_PRIVATE_KEY = "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgBHGbSPXAOxVH15suhvrHIfc4RyaTMuB7aIdwKYQ8iYXpZmUGa1p9i3mmxfZf1NL9YAbfJWVw1s66vS3XjT+L+TJLiNt8ab7V/lcdNqGG6sgENTwyuTR+0t9XWqmVBx3ZMR/YCl8ZSd3l6JT1c8k0mvLEFDvpruUPl4zfcCHmc8zV3jZ4elQyYHNQPXoGKLTKT0gSyq+gC4joWen+G7C0+6Yykg10Snm99Wp4bRXZNiWj702ktHJlXhOLr6wSNSD2YLv7eetwpZ9P4ek9AWcZgVv5/GWh5N1QUfvMbiBunTLVa3Jt9xTJrVumxPHB0IDZrDKn7QVguuTC5up2t0BF3qUsqDzX14tEm3zU2/fSGVGNnwFen7jSViCPDt7C5InhbwLJg/tW58OF8RfDM742HDtQFUMPuw8//NExr98HCY249GXQklck57F0j64QGWd+eZGJPHzpsfGvuIUtlPk15h8XirzH7aEjhrjqcrAbdf1A7Bh308U6svlkmt7f7vFveqDExU1SZtVzynDIPr+pBI/13ZJzOWxZKlJdmze7VzMTHFjYlkHy0I/gP8hZKtO5Ink6+Qj+0C1nN4pPf0vfC8ZuhGYIvb8J2R3N/PP915txa/Go/3SvCCC88IPKQtiQdgnRnZdJ+3xqlPpH+oims9i1rqPutyQ2V8SlvJGTyKKAn8//vpmw4G0ytuLKJ2NVNGt1TK7OQzPoZ0xUM6Cg5CuvPYCZf+Gbx85ftRLAstNo0KX0h3SMpEw+Mm1kddYDBg8lvHBZJB1Qoxo/7m5oVd0gCbvLKT+76t";
    private static final String RSA_AES_PRIVATE_KEY = "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQC4CdrDvIdSnkJcEYrCfx4H8Kwym+tbmKTgp917/qkwSKAkbmBfrxdd8+RJICzIMHhSYbMvSk1fv53WdHGzHESplEETgtrBSgjWQAZPlut8UCnLYJl3po9BgVv4zMZm2b+OAwa0qh5L9OgiyIWOBPbwH+9Tr+RKsxPFVvui7ARXm9GC38C7dTmNghYTZmEwkafTTOipMMn6KZBESUxcg69T5nO4rkPLMGGZlHF3zVKupjFCfYcXuEM8v+WKjjOOOoMKHlWZcIO5P2lMficQuDyiEcFf8Rg3uh2YdNRsa5y5VhAWakKOLfjug2QsnvYcSFUkQ+4uthhf2rqBolGrl7ueQrIIFEFErmLKWzWssYjahIdvFhe6AB1X0ALd6Q3y4ZZoMuDguS4+z0hIJrtbRmp34CTDuY0eooHWl38+GQXwh5j5tMUcd6cZbqXh2k4PfvOj/tLCJ7VXkZuwQMhhGOk5gkU4BqfQ/sqvu3GPI7GqIJYF1aJSui8Q/wWPE6HEKGMAm+GCjYjqcq/YRkVcZEMSmGEVDNce8CFAKV07zdw7P5KkIhkiqVEA9prNZEQjgF5PvHl6gF2TbG7o7OLPfxp1BGrBV9RT3I5fPWt0Y2sU/330krogcnpvQor2AJlhbgwvOH+Z1J0rMkFto0YaZzg65mjRz+ecYyXGtLu3YBE0zANGNRzSDDt0bNPWpAY9DgEPA92OdW3O+sJji8uET6kDzS8mEh3MhiAOJU+5a5v+jTpH499/LpBlBuUK+qrbv1C3OJZzi7EAGVoKK1dYHI9nUQt+roiyCQrUImlD67sdRzwit4GXwNuGcus8FapKdLdXPY4jmxitE92Tg/kSxVR9QfInAb5dH2y5lvBo4wAAlLX/LIj3OjcjjOIw1Qg+beR3wD16vq3d/JzGPEBTYCnRhVZvwT7yKBI6zvlB2auwCXck4UKF1pEyu531xy78BH2BXsyiQ85Ppz8F5iA/TJosL2XncjZ3SR2jiDYefCPD+AwK/q10gmpoxuOvOPqhx6DxjO8oulMVbN6rx4flzlWj1GAJpMPm+yZMk71tAzcXz8bmXPgQI4wuinfWzug9v3A/Ba3HgTRhEPPvwHD/luR74BkqjrqX+cs9r66vGhACg+wCqSER4BsoBNsQxDPzYIH9ipe/86QubcXmqQb4d8aBcR4aBxJFa7GJji7Wcing14tIT6nNivWSrLY/Ra4ubYKXjwISTGHEfUuxk7glDeQRa8ZpfqDxxD0ZpnX0mQK+TTSuYsq8KTp5PfnnkeTOzgdj1c/UgX0YKckPegwGld/+SGe31uy1IY66vMCJsdcqfOgS7pQdtq25/dO5p9eiGMhW0Djb5jAQ1hCF7yLzVo/XyZEsfIuSOkvps1yrl3VGYFx1YGWTjooKHhKDAcTZB+kz03Bv9Wr0oLXN86lsx5L/W2T5SygE+OQnh+BcR+VOMmkLHSL8QKFp9fZoATIQvltIdGQcU+Dc8k5PZ/q6ZR7erGsSyfSHeDv5MeU8SH6jG3szL71TDT2COX8BZQVX5gfgLi7S9m6oiHCF8chV8o0n/M+pSkonh0Nf2Da=";

    private Envelope() {
    }

    /** The plain body of an encrypted one; any other body as it came. */
    static JsonObject open(JsonObject body) {
        try {
            if (body.has("encryptedKey") && body.has("encryptedData")) {
                byte[] aesKey = rsaDecrypt(body.get("encryptedKey").getAsString(), RSA_AES_PRIVATE_KEY, 256);
                Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
                aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
                byte[] plain = aes.doFinal(Base64.getDecoder().decode(body.get("encryptedData").getAsString()));
                return parse(plain);
            }
            if (body.has("data") && body.has("sig") && body.has("timestamp")) {
                String data = body.get("data").getAsString();
                String sig = HashUtils.md5(body.get("operatorId").getAsString() + data
                        + body.get("appId").getAsString() + body.get("timestamp").getAsString());
                if (!sig.equals(body.get("sig").getAsString())) {
                    throw new Server.ApiError("40003", "signature mismatch");
                }
                return parse(rsaDecrypt(data, RSA_PRIVATE_KEY, 128));
            }
            return body;
        } catch (Server.ApiError e) {
            throw e;
        } catch (Exception e) {
            throw new Server.ApiError("40001", "cannot open the encrypted body: " + e);
        }
    }

    private static JsonObject parse(byte[] plain) {
        JsonElement e = JsonParser.parseString(new String(plain, StandardCharsets.UTF_8));
        return e.getAsJsonObject();
    }

    private static byte[] rsaDecrypt(String urlSafe, String privateKey, int block) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey)));
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, key);
        byte[] in = Base64.getUrlDecoder().decode(urlSafe);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int off = 0; off < in.length; off += block) {
            out.write(rsa.doFinal(in, off, Math.min(block, in.length - off)));
        }
        return out.toByteArray();
    }
}
