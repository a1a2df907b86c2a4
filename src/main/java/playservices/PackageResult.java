/*
 * Pairs a package name with its verification result; both fields are fixed at construction, and
 * the static getters read either one from a given record.
 */
package playservices;

import com.google.android.gms.common.PackageVerificationResult;

public final class PackageResult {
    public final String packageName;
    public final PackageVerificationResult result;

    public PackageResult(String packageName, PackageVerificationResult result) {
        this.packageName = packageName;
        this.result = result;
    }

    public static PackageVerificationResult getResult(PackageResult packageResult) {
        return packageResult.result;
    }

    public static String getPackageName(PackageResult packageResult) {
        return packageResult.packageName;
    }
}
