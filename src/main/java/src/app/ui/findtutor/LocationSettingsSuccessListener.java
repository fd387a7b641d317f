package app.ui.findtutor;

public final class LocationSettingsSuccessListener<TResult> implements z.l.b.c.m.h {
    public static final LocationSettingsSuccessListener INSTANCE = new LocationSettingsSuccessListener<>();

    /**
     * Has no effect on the fragment and only formats the settings response into a string.
     */
    @Override
    public void onSuccess(Object obj) {
        z.l.b.c.h.n response = (z.l.b.c.h.n) obj;
        StringBuilder sb = new StringBuilder();
        sb.append("createLocationRequest: locationSettingsResponse ");
        sb.append(((z.l.b.c.h.o) response.a).b);
        sb.toString();
    }
}
