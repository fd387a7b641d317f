/*
 * Lazily creates one shared AppCache under the class lock and holds a MutableLiveData of message
 * strings for observers.
 */
package app.cache;

import androidx.lifecycle.MutableLiveData;

public class AppCache {
    public static AppCache instance;

    public AppCache() {

    }

    public static synchronized AppCache getInstance() {
        if (instance == null) {
            instance = new AppCache();
        }
        return instance;
    }



    public MutableLiveData<String> messages = new MutableLiveData<>();

}
