package com.mivorio.dev78405.app216954;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class SkippingInputStream extends FilterInputStream {
    public SkippingInputStream(InputStream in) {
        super(in);
    }

    // Keeps skipping until n bytes are skipped; when the stream skips nothing,
    // reads a single byte instead and stops at end of stream
    @Override
    public final long skip(long n) throws IOException {
        long total;
        long skipped;
        // skip(100) where the stream skips 40, then 0, then 59: one byte is read for the 0,
        // totalling 100.
        for(total = 0L; total < n; total += skipped) {
            skipped = this.in.skip(n - total);
            if(skipped == 0L) {
                if(this.read() < 0) {
                    // Only end of stream returns less than n.
                    break;
                }

                skipped = 1L;
            }
        }

        return total;
    }
}
