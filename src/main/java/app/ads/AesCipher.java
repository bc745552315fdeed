package app.ads;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Static helpers build instances; only the value (ciphertext or plaintext) is kept, and it is null
 * when the operation failed.
 */
public class AesCipher {
    /**
     * Encrypt a string with AES algorithm.
     *
     * @param secretKey is a string (length: 16, 24 or 32 bytes)
     * @param message   is a string to be encrypted
     * @return encrypted string (message) with the first 16 bytes is the IV
     */
    public static AesCipher encrypt(String secretKey, String message) {
        String iv = null;
        try {
            if (!isValidKeyLength(secretKey)) {
                throw new Exception("Secret key's length must be 128, 192 or 256 bits");
            }
            // The 8 random bytes become 16 uppercase hex characters, and their 16 ASCII bytes are
            // the IV, which matches the AES block size. Example: bytes 0x1F,0xA0,... become
            // "1FA0..." (16 chars), so the IV is 16 bytes.
            SecureRandom secureRandom = new SecureRandom();
            byte[] bytes = new byte[8];
            secureRandom.nextBytes(bytes);
            iv = toHex(bytes);
            byte[] iv_bytes = iv.getBytes("UTF-8");

            IvParameterSpec ivSpec = new IvParameterSpec(iv_bytes);

            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey.getBytes("UTF-8"), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec);

            byte[] encryptedBytes = cipher.doFinal(message.getBytes("UTF-8"));


            // Output layout is IV (16 bytes) followed by the ciphertext, as decrypt expects.
            ByteBuffer byteBuffer = ByteBuffer.allocate(
                    iv_bytes.length + encryptedBytes.length
            );
            byteBuffer.put(iv_bytes);
            byteBuffer.put(encryptedBytes);

            // Base64.DEFAULT inserts line breaks; decrypt's Base64.decode accepts them.
            String string =  Base64.encodeToString(byteBuffer.array(), Base64.DEFAULT);
            return new AesCipher(iv, string, null);
        } catch (Throwable throwable) {
            throwable.printStackTrace();

            return new AesCipher(iv, null, throwable.getMessage());
        }
    }


    /**
     * Decrypt a string with AES algorithm.
     *
     * @param secretKey is a string (length: 16, 24 or 32 bytes)
     * @param message   is a string to be decrypted, whose first 16 bytes are the IV
     * @return decrypted string (message)
     */
    public static AesCipher decrypt(String secretKey, String message) {
        try {
            if (!isValidKeyLength(secretKey)) {
                throw new Exception("Secret key's length must be 128, 192 or 256 bits");
            }
            // The first 16 decoded bytes are the IV and the rest is the ciphertext. Input shorter
            // than 16 bytes throws and yields a null value.
            byte[] decoded = Base64.decode(message, Base64.DEFAULT);
            IvParameterSpec ivSpec = new IvParameterSpec(decoded, 0, 16);
            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey.getBytes("UTF-8"), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);

            String string = new String(cipher.doFinal(decoded, 16, decoded.length - 16));
            return new AesCipher(toHex(ivSpec.getIV()), string, null);
        } catch (Throwable throwable) {
            throwable.printStackTrace();

            return new AesCipher(null, null, throwable.getMessage());
        }
    }

    /**
     * Check the key length (must be 128, 192 or 256 bits)
     *
     * @return true if the length is valid
     */
    public static boolean isValidKeyLength(String key) {
        // Counts characters, not bytes.
        return key.length() == 16 || key.length() == 24 || key.length() == 32;
    }


    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Convert bytes to hex string
     */
    public static String toHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            // Masking with 0xFF stops sign extension, so byte -1 becomes 255 and prints as "FF"
            // instead of indexing out of range.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_DIGITS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(hexChars);
    }


    public String value;

    // Constructor
    public AesCipher(String iv, String value, String error) {
        this.value = value;
    }
    @Override
    public String toString() {
        // May return null after a failed encrypt or decrypt.
        return this.value;
    }
}
