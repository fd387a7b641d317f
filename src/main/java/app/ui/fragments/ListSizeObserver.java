/*
 * Shared, stateless observer that reads the size of each emitted list; a value that is not a List
 * fails the cast.
 */
package app.ui.fragments;

import java.util.List;

import androidx.lifecycle.Observer;

public final class ListSizeObserver<T>
  implements Observer<Object>
{
  public static final ListSizeObserver INSTANCE = new ListSizeObserver<>();
  
  @Override
  public void onChanged(Object value)
  {
    ((List)value).size();
  }
}
