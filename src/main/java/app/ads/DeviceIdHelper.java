package app.ads;

import kotlin.collections.CollectionsKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;

import kotlin.text.Charsets;

/**
 * Derives a test device id from the Android id and registers it with AdMob.
 */
public final class DeviceIdHelper {

    public static final TestDeviceSetup testDeviceSetup = new TestDeviceSetup();

    public static final class TestDeviceSetup {
        public TestDeviceSetup() {
        }

        /**
         * Registers this device as an AdMob test device when enabled.
         */
        public final void configureTestDevices(Context context, boolean isDebugBuild) {
            // Release builds leave the AdMob request configuration untouched.
            if (isDebugBuild) {
                List<String> testDeviceIds = CollectionsKt.listOf(DeviceIdHelper.getDeviceIdFrom(new DeviceIdHelper(), context));
                RequestConfiguration testDeviceConfig =
                        new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
                MobileAds.setRequestConfiguration(testDeviceConfig);
            }
        }
    }

    /**
     * Static entry point that delegates to the given helper instance.
     */
    public static final String getDeviceIdFrom(DeviceIdHelper helper, Context context) {
        return helper.getAndroidId(context);
    }

    /**
     * Returns the uppercase MD5 hash of the Android id, or an empty string on failure.
     */
    @SuppressLint("HardwareIds")
    public final String getAndroidId(Context context) {
        String androidId;
        String hashedId;
        try {
            // A null id makes md5Hex fail inside its own catch and return an empty string.
            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            hashedId = md5Hex(androidId);
            // Locale.ROOT keeps the uppercase hex independent of the device locale.
            String upperCase = hashedId.toUpperCase(Locale.ROOT);
            return upperCase;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Produces a lowercase hex MD5 hash of the input, or an empty string on failure.
     */
    public final String md5Hex(String input) {
        String findAtIndex;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = input.getBytes(Charsets.UTF_8);
            digest.update(bytes);
            byte[] bytes2 = digest.digest();
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : bytes2) {
                StringBuilder sb = new StringBuilder();
                // Masking maps the signed byte to 0..255, e.g. -1 becomes "ff"; 10 gives "a",
                // padded below to "0a". A 16-byte digest yields 32 characters.
                String hexString = Integer.toHexString(b & 255);
                String str = hexString;
                while (str.length() < 2) {
                    str = "0" + str;
                }
                sb.append(str);
                stringBuffer.append(sb.toString());
            }

            findAtIndex = stringBuffer.toString();
        } catch (Throwable th) {
            findAtIndex = "";
        }
        return findAtIndex;
    }
}
