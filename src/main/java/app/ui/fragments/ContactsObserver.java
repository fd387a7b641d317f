/*
 * Reacts to each contacts response sent to the contacts screen. It makes the RecyclerView visible
 * and then, on the first emission only, decides whether the empty-state icon is shown. The
 * once-only flag is a Ref.BooleanRef passed in by the caller, so the caller owns that state, and
 * anyone holding the same reference sees it flip to true.
 */
package app.ui.fragments;

import app.utils.CoroutineUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.model.MyContacts;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Collection;

import androidx.lifecycle.Observer;

/**
 * Only the first emission sets the empty-contacts icon. firstLoad.element becomes true, so later
 * emissions skip that block.
 */
public final class ContactsObserver<T>
  implements Observer
{
  public final ContactsFragment fragment;
  public final Ref.BooleanRef firstLoad;
  
  public ContactsObserver(ContactsFragment fragment, Ref.BooleanRef firstLoad)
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
    Intrinsics.checkNotNullExpressionValue(contactsRecyclerView, "binding.contactsRecyclerView");
    // The list is made visible on every emission, even a null one, while the icon logic below runs
    // only once.
    CoroutineUtils.show(contactsRecyclerView);
    if (!firstLoad.element)
    {
      // The flag is set before the response is inspected, so even a null first response uses up
      // the one-time check.
      firstLoad.element = true;
      if (fullResponse != null)
      {
        Collection contacts = fullResponse.contacts;
        int hasContacts;
        // A null response, null contacts or an empty list all take the same show path for
        // noContactsIcon. Only a non-empty list takes the hide path.
        if (contacts != null)
        {
          // isEmpty() ^ true is a plain negation: three contacts give hasContacts 1, and zero
          // contacts give 0.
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
          Intrinsics.checkNotNullExpressionValue(noContactsIcon, "binding.noContactsIcon");
          CoroutineUtils.hide(noContactsIcon);
          return;
        }
        ImageView noContactsIcon = fragment.getBinding().noContactsIcon;
        Intrinsics.checkNotNullExpressionValue(noContactsIcon, "binding.noContactsIcon");
        CoroutineUtils.show(noContactsIcon);
        return;
      }
      ImageView noContactsIcon = fragment.getBinding().noContactsIcon;
      Intrinsics.checkNotNullExpressionValue(noContactsIcon, "binding.noContactsIcon");
      CoroutineUtils.show(noContactsIcon);
    }
  }
}
