/*
 * Alert button handler that unticks the chat fragment's second checkbox, reverting the user's
 * choice, and then dismisses the alert with animation.
 */
package app.ui.fragments;

import id.ionbit.ionalert.IonAlert;

public final class CancelApplicationDismissListener
  implements IonAlert.ClickListener
{
  public final ChatMessagesFragment fragment;
  
  public CancelApplicationDismissListener(ChatMessagesFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(IonAlert alert)
  {
    fragment.binding.secondCheckBox.setChecked(false);
    alert.dismissWithAnimation();
  }
}
