/*
 * Produces the uppercase MD5 hex digest of the device's Settings.Secure android_id, which
 * ConsentManager registers as a test device id for debug consent requests.
 */
package app.consent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import kotlin.text.Charsets;

public final class DeviceIdHasher {
    @SuppressLint({"HardwareIds"})
    public final String getHashedAndroidId(Context context) {
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(),
                    "android_id");
            String md5Hex = md5Hex(androidId);
            Locale locale = Locale.getDefault();
            String upperCase = md5Hex.toUpperCase(locale);
            return upperCase;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * An MD5 digest is 16 bytes, so the result is 32 lowercase hex characters.
     */
    public final String md5Hex(String input) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] bytes = input.getBytes(Charsets.UTF_8);
            messageDigest.update(bytes);
            byte[] digest = messageDigest.digest();
            StringBuffer hexString = new StringBuffer();
            for (byte b : digest) {
                // Two hex digits per byte, zero-padded.
                String hexStr = Integer.toHexString(b & 255);
                while (hexStr.length() < 2) {
                    hexStr = "0".concat(hexStr);
                }
                hexString.append(hexStr);
            }
            String stringBuffer = hexString.toString();
            return stringBuffer;
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
