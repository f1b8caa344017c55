package com.huawei.hc2016.utils;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the passwords and the QR login. A key is any string (the device id, the salt the
 * server sends): its AES-128 key is the first 16 bytes of its SHA-256.
 * <ul>
 * <li>encrypt/decrypt: AES/CBC/PKCS5Padding, a random 16-byte IV before the cipher text,
 * Base64 (no line breaks).</li>
 * <li>encryptNew (the QR login code, keyed by the seminar's salt): AES/GCM/NoPadding with a
 * 128-bit tag, a random 12-byte IV before the cipher text, Base64 (no line breaks).</li>
 * </ul>
 * Texts are UTF-8. An empty text, or one that does not decrypt, gives "".
 */
public class AESUtils {

    private static final String CBC = "AES/CBC/PKCS5Padding";
    private static final String GCM = "AES/GCM/NoPadding";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * A key string made from a seed: 32 hex digits (128 bits) of the seed's SHA-256.
     */
    public static String generateKeyString(String seed) {
        StringBuilder sb = new StringBuilder();
        for (byte b : Arrays.copyOf(sha256(seed), 16)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    public static String encrypt(String text, String key) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            byte[] iv = randomBytes(16);
            Cipher cipher = Cipher.getInstance(CBC);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
            return join(iv, cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            return "";
        }
    }

    public static String decrypt(String text, String key) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            byte[] data = android.util.Base64.decode(text, android.util.Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(CBC);
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(data, 0, 16));
            return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    public static String encryptNew(String text, String key) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            byte[] iv = randomBytes(12);
            Cipher cipher = Cipher.getInstance(GCM);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new GCMParameterSpec(128, iv));
            return join(iv, cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            return "";
        }
    }

    private static SecretKeySpec secretKey(String key) {
        return new SecretKeySpec(Arrays.copyOf(sha256(key == null ? "" : key), 16), "AES");
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] randomBytes(int n) {
        byte[] bytes = new byte[n];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    private static String join(byte[] iv, byte[] cipherText) {
        byte[] out = Arrays.copyOf(iv, iv.length + cipherText.length);
        System.arraycopy(cipherText, 0, out, iv.length, cipherText.length);
        return android.util.Base64.encodeToString(out, android.util.Base64.NO_WRAP);
    }
}
