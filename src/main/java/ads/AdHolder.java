package ads;

import z.l.b.c.a.e;

public final class AdHolder {
    /**
     * Static and process-wide; it holds null until something assigns it.
     */
    public static e adView;
}
