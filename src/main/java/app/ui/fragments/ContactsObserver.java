package app.ui.fragments;

import app.utils.CoroutineUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.model.MyContacts;

import h0.u.c.q;

import java.util.Collection;

import y.q.z_2;

/**
 * Only the first emission sets the empty-contacts icon. firstLoad.a becomes true, so later
 * emissions skip that block.
 */
public final class ContactsObserver<T>
  implements z_2
{
  public final ContactsFragment fragment;
  public final q firstLoad;
  
  public ContactsObserver(ContactsFragment fragment, q firstLoad)
  {
    this.fragment = fragment;
    this.firstLoad = firstLoad;
  }
  
  @Override
  public void onChanged(Object value)
  {
    MyContacts fullResponse = (MyContacts)value;
    StringBuilder message = new StringBuilder();
    message.append("setupViewModel: fullResponse ");
    message.append(fullResponse);
    message.toString();
    RecyclerView contactsRecyclerView = fragment.getBinding().contactsRecyclerView;
    h0.u.c.i.b(contactsRecyclerView, "binding.contactsRecyclerView");
    // This runs on every emission, before the first-load check.
    CoroutineUtils.show(contactsRecyclerView);
    if (!firstLoad.a)
    {
      firstLoad.a = true;
      if (fullResponse != null)
      {
        Collection contacts = fullResponse.contacts;
        int hasContacts;
        // A null response, null contacts or an empty list all take the same O1 path for
        // noContactsIcon. Only a non-empty list takes the K0 path.
        if (contacts != null)
        {
          if ((contacts.isEmpty() ^ true)) {
            hasContacts = 1;
          } else {
            hasContacts = 0;
          }
        }
        else {
          hasContacts = 0;
        }
        if (hasContacts != 0)
        {
          ImageView noContactsIcon = fragment.getBinding().noContactsIcon;
          h0.u.c.i.b(noContactsIcon, "binding.noContactsIcon");
          CoroutineUtils.hide(noContactsIcon);
          return;
        }
        ImageView noContactsIcon = fragment.getBinding().noContactsIcon;
        h0.u.c.i.b(noContactsIcon, "binding.noContactsIcon");
        CoroutineUtils.show(noContactsIcon);
        return;
      }
      ImageView noContactsIcon = fragment.getBinding().noContactsIcon;
      h0.u.c.i.b(noContactsIcon, "binding.noContactsIcon");
      CoroutineUtils.show(noContactsIcon);
    }
  }
}
