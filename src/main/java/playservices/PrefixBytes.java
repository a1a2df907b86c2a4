package playservices;

import playservices.l_2;

import java.util.Arrays;

public final class PrefixBytes extends l_2 {
    public final byte[] bytes;

    // The base class receives only the first 25 bytes; the full array is kept here.
    public PrefixBytes(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] X0() {
        return this.bytes;
    }
}
