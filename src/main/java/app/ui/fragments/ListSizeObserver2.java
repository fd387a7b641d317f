/*
 * Casts each observed value to List and reads its size, discarding it; a null or non-List value
 * throws.
 */
package app.ui.fragments;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListSizeObserver2<T> implements Observer {
    public static final ListSizeObserver2 instance = new ListSizeObserver2<>();

    @Override
    public void onChanged(Object obj) {
        ((List) obj).size();
    }
}
