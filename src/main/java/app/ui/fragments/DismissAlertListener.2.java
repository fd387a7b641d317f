package app.ui.fragments;

import id.ionbit.ionalert.IonAlert;

public final class DismissAlertListener
  implements IonAlert.ClickListener
{
  public final ChatMessagesFragment fragment;
  
  public DismissAlertListener(ChatMessagesFragment fragment)
  {
    this.fragment = fragment;
  }
  
  /**
   * Closing the cancel prompt also unchecks the switch so it does not stay on.
   */
  @Override
  public final void onClick(IonAlert alert)
  {
    fragment.viewBinding.cancelApplicationSwitch.setChecked(false);
    alert.dismissWithAnimation();
  }
}
