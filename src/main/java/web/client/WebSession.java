package web.client;

/**
 * Shared through the static field. It stays null until something assigns it.
 */
public final class WebSession {
    public static WebSession instance;
    public z.p.a.e.a store;
}
