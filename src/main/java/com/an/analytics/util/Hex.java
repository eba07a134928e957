/*
 * Turns a hex string into the bytes it spells, two digits per byte.
 */
package com.an.analytics.util;

public class Hex {

    /**
     * "0A1b" gives {0x0a, 0x1b}; throws IllegalArgumentException for an odd length or a non-hex
     * digit.
     */
    public static byte[] fromHex(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException(hex);
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException(hex);
            }
            // The high digit fills the upper four bits: "ff" gives (15 << 4) | 15 = 255, stored as
            // byte -1.
            bytes[i] = (byte) ((hi << 4) | lo);
        }
        return bytes;
    }
}
