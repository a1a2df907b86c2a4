/*
 * Holds a fixed two-element array of l_2 values taken from p_2.
 */
package playservices;

import playservices.l_2;
import playservices.p_2;

public final class CertificateList {
    public static final l_2[] certificates = {p_2.c, p_2.d};
}
