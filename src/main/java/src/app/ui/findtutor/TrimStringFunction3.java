package app.ui.findtutor;

import h0.a0.g;
import h0.u.b.l;
import h0.u.c.j;

public final class TrimStringFunction3 extends j implements l {
    public static final TrimStringFunction3 INSTANCE = new TrimStringFunction3();

    public TrimStringFunction3() {
        super(1);
    }

    /**
     * The argument must be a String, since any other type fails the cast with ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        return g.M(str).toString();
    }
}
