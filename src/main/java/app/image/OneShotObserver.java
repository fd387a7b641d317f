package app.image;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// Detaches itself from the LiveData before handing the first update to the action.
public final class OneShotObserver implements Observer {
    public final LiveData liveData;
    public final Function1 observerAction;

    public OneShotObserver(LiveData liveData, Function1 liveUpdatesAction) {
        this.liveData = liveData;
        this.observerAction = liveUpdatesAction;
    }

    @Override
    public void onChanged(Object update) {
        this.liveData.removeObserver(this);
        // The action runs only after the call above, so a throwing action cannot skip that call.
        this.observerAction.invoke(update);
    }
}
