/*
 * Immutable two-value holder that allows nulls in either slot. equals matches any Pair whose first
 * and second values are equal in place, regardless of type parameters.
 */
package app.util2;

public class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F f3, S s2) {
        this.first = f3;
        this.second = s2;
    }

    public static <A, B> Pair<A, B> of(A a10, B b) {
        return new Pair<>(a10, b);
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof Pair) || !ObjectUtils.equal(((Pair) obj).first, this.first) || !ObjectUtils.equal(((Pair) obj).second, this.second)) {
            return false;
        }
        return true;
    }

    /**
     * A null side counts as 0, and the two hashes are XORed. For example, first "a" (hash 97) with
     * a null second gives 97 ^ 0 = 97. Any pair of equal values hashes to 0, and swapping the
     * sides leaves the hash unchanged.
     */
    public int hashCode() {
        int i10;
        F f3 = this.first;
        int i11 = 0;
        if (f3 == null) {
            i10 = 0;
        } else {
            i10 = f3.hashCode();
        }
        S s2 = this.second;
        if (s2 != null) {
            i11 = s2.hashCode();
        }
        return i10 ^ i11;
    }

    /**
     * Pair.of("a", "b") prints as Pair{a b}.
     */
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
