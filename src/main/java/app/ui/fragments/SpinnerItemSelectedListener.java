/*
 * Spinner selection handler on the chat screen. It clears the free-text field on every selection
 * and shows that field only when the last entry of items is chosen.
 */
package app.ui.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import java.util.ArrayList;

public class SpinnerItemSelectedListener
  implements AdapterView.OnItemSelectedListener
{
  public final EditText customInput;
  public final ArrayList items;
  
  public SpinnerItemSelectedListener(ChatMessagesFragment fragment, EditText customInput, ArrayList items)
  {
    this.customInput = customInput;
    this.items = items;
  }
  
  @Override
  public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
  {
    customInput.setText("");
    // With four items, position 3 shows the field and positions 0 to 2 hide it.
    if (position == items.size() - 1) {
      customInput.setVisibility(0);
    } else {
      customInput.setVisibility(8);
    }
  }
  
  @Override
  public void onNothingSelected(AdapterView<?> parent) {}
}
