package app.cache;

public class AppCache {
    public static AppCache instance;

    public AppCache() {

    }

    /**
     * Synchronized, so concurrent first calls through this method create only one instance.
     */
    public static synchronized AppCache getInstance() {
        if (instance == null) {
            instance = new AppCache();
        }
        return instance;
    }



    public y.q.w_2<String> messages = new y.q.w_2<>();

}
