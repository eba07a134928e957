/*
 * Encrypts and decrypts byte arrays with AES in CBC mode and PKCS5 padding, given the key and IV
 * as hex text.
 */
package com.an.analytics.util;

public class CryptUtil {

    /**
     * AES/CBC/PKCS5Padding with a hex key and IV, the same cipher as ConfigV3.encrypt/decrypt.
     */
    public static class AesCbcPkcs5Padding {

        public static byte[] encrypt(byte[] content, String hexKey, String hexIv) throws Exception {
            // Each call parses the hex again and builds a fresh crypter; bad hex throws
            // IllegalArgumentException before any cipher work.
            return new AesCbcPKCS5PaddingCrypter(Hex.fromHex(hexKey), Hex.fromHex(hexIv)).encrypt(content);
        }

        public static byte[] decrypt(byte[] content, String hexKey, String hexIv) throws Exception {
            return new AesCbcPKCS5PaddingCrypter(Hex.fromHex(hexKey), Hex.fromHex(hexIv)).decrypt(content);
        }
    }
}
