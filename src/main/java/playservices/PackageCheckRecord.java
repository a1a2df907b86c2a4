/*
 * Stores a package name with two certificate collections; the long value and the options passed to
 * the constructor are not kept.
 */
package playservices;

import com.google.android.gms.common.zzaa;
import com.google.android.gms.internal.common.zzag;

public final class PackageCheckRecord {
    public final String packageName;
    public final zzag allowedCerts;
    public final zzag knownCerts;

    public PackageCheckRecord(String packageName, long j, zzag allowedCerts, zzag knownCerts, zzaa options) {
        this.packageName = packageName;
        this.allowedCerts = allowedCerts;
        this.knownCerts = knownCerts;
    }
}
