/*
 * Feeds a RecyclerView with contact cards from a paged list, plus one footer row that shows
 * loading or retry state. submitList registers a callback that copies the PagedList into items on
 * every insert, change or removal, and the item count, view types and binding all read that copy
 * rather than the paged list. pagingState decides whether the footer exists and which of its views
 * are shown. Taps on a card, its call, mail and message actions and its more icon go to the
 * OnContactActionListener with the adapter position and contact, and the more icon prefers a
 * matching entry in modifiedItems.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.card.MaterialCardView;

import app.api.model.ApiResponse2;
import app.api.model.MyContacts;
import app.api.model.RequestStatus;
import app.databinding.TutorCardBinding2;
import app.image.ImageExtensionsKt;
import app.qanda.editreport.LoadingViewHolder;

import in.galrorix.R;
import in.galrorix.views.DrawSetTextView;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ContactsAdapter extends PagedListAdapter<MyContacts.Contact, RecyclerView.ViewHolder> {
   /**
    * Mirrored copy of the submitted PagedList, used for counting rows and for binding cards.
    */
   public ArrayList<MyContacts.Contact> items;
   public OnContactActionListener listener;
   /**
    * Handed to the footer holder on each footer bind, so a replaced listener takes effect on the
    * next bind.
    */
   public LoadingViewHolder.RetryListener retryListener;
   /**
    * Paging state set from outside; it decides whether the footer row exists and which footer
    * views are visible.
    */
   public ApiResponse2 pagingState;
   /**
    * Consulted only by the more icon, which passes the last equal entry found here instead of the
    * bound contact.
    */
   public ArrayList<MyContacts.Contact> modifiedItems;
   /**
    * Fixed to 1 and 2 in the constructor, and these numbers are repeated as literal case labels in
    * onBindViewHolder.
    */
   public final int itemViewType;
   public final int footerViewType;

   /** Keeps the PagedList's callback alive: the list holds it only weakly, and a collected one misses later pages. */
   private PagedList.Callback mirrorCallback;

   /**
    * Registers the mirroring callback before handing the list to PagedListAdapter. A null list
    * skips registration and goes straight to super.
    */
   public void submitList(final PagedList<MyContacts.Contact> list) {
      if (list != null) {
         // keep the local copy of the items in step with the paged list
         list.addWeakCallback(Collections.<MyContacts.Contact>emptyList(), new PagedList.Callback() {
            { mirrorCallback = this; }
            // Each callback ignores position and count and rebuilds items from the whole list. If
            // the list holds unloaded placeholders, their entries are null and those rows are left
            // unbound.
            public void onInserted(int position, int count) {
               items.clear();
               items.addAll(list);
            }

            public void onChanged(int position, int count) {
               items.clear();
               items.addAll(list);
            }

            public void onRemoved(int position, int count) {
               items.clear();
               items.addAll(list);
            }
         });
      }

      super.submitList(list);
   }

   public final boolean hasFooter() {
      // Before any paging state is set there is no footer.
      if (this.pagingState == null)
         return false;

      // Only under a listed contact, so the first page's load adds no row the list would open at.
      return this.pagingState.status != RequestStatus.NOCONTENT && !this.items.isEmpty();
   }

   /**
    * Counts from the mirrored items rather than the PagedList: 20 items with a footer give 21
    * rows.
    */
   public int getItemCount() {
      return this.items.size() + (this.hasFooter() ? 1 : 0);
   }

   public int getItemViewType(int position) {
      // The footer is an extra row after the last item. With 20 items and a footer, positions
      // 0 to 19 get itemViewType and position 20 gets footerViewType.
      return this.hasFooter() && position == this.getItemCount() - 1 ? this.footerViewType : this.itemViewType;
   }

   /**
    * Builds a contact card holder for itemViewType and a loading footer for footerViewType; any
    * other type throws.
    */
   public RecyclerView.ViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, int viewType) {
      View view;
      if (viewType == this.itemViewType) {
         view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contacts_fragment_item, parent, false);
         // missingId always holds the ID of the lookup in progress, so the exception names the
         // first absent view: if action_call is found but action_mail is not, the message names
         // action_mail.
         int missingId = R.id.action_call;
         DrawSetTextView actionCall = (DrawSetTextView)view.findViewById(R.id.action_call);
         if (actionCall != null) {
            missingId = R.id.action_mail;
            DrawSetTextView actionMail = (DrawSetTextView)view.findViewById(R.id.action_mail);
            if (actionMail != null) {
               missingId = R.id.action_message;
               DrawSetTextView actionMessage = (DrawSetTextView)view.findViewById(R.id.action_message);
               if (actionMessage != null) {
                  missingId = R.id.bottomPanel;
                  ConstraintLayout bottomPanel = (ConstraintLayout)view.findViewById(R.id.bottomPanel);
                  if (bottomPanel != null) {
                     missingId = R.id.contacts_item_email;
                     DrawSetTextView emailText = (DrawSetTextView)view.findViewById(R.id.contacts_item_email);
                     if (emailText != null) {
                        missingId = R.id.contacts_item_phone;
                        DrawSetTextView phoneText = (DrawSetTextView)view.findViewById(R.id.contacts_item_phone);
                        if (phoneText != null) {
                           missingId = R.id.contacts_item_subjects;
                           DrawSetTextView subjectsText = (DrawSetTextView)view.findViewById(R.id.contacts_item_subjects);
                           if (subjectsText != null) {
                              missingId = R.id.contacts_item_userImage;
                              AvatarImageView userImage = (AvatarImageView)view.findViewById(R.id.contacts_item_userImage);
                              if (userImage != null) {
                                 missingId = R.id.contacts_item_user_name;
                                 TextView userName = (TextView)view.findViewById(R.id.contacts_item_user_name);
                                 if (userName != null) {
                                    // The inflated root must itself be a MaterialCardView, and it
                                    // is passed to the binding twice.
                                    MaterialCardView cardView = (MaterialCardView)view;
                                    missingId = R.id.moreIcon;
                                    ImageView moreIcon = (ImageView)view.findViewById(R.id.moreIcon);
                                    if (moreIcon != null) {
                                       TutorCardBinding2 binding = new TutorCardBinding2(cardView, actionCall, actionMail, actionMessage, bottomPanel, emailText, phoneText, subjectsText, userImage, userName, cardView, moreIcon);
                                       return (RecyclerView.ViewHolder)(new ContactViewHolder(binding));
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // getResourceName gives the full package:type/entry name of the missing ID.
         String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
         throw new NullPointerException(message);
      } else if (viewType == this.footerViewType) {
         view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pagination_progressbar, parent, false);
         // The footer is tinted with the accent colour resolved from the view's context.
         int accentColor = ContextCompat.getColor(view.getContext(), R.color.colorAccent);
         return (RecyclerView.ViewHolder)(new LoadingViewHolder(view, accentColor));
      } else {
         throw new IllegalArgumentException("unknown view type");
      }
   }

   /**
    * Cards bind from the mirrored items, while footers take their visibility from pagingState. Any
    * Throwable thrown while binding is caught below, so a failing row is left as it is instead of
    * crashing the list.
    */
   public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
      try {
         // For card rows, PagedListAdapter.getItem is called only for its side effect of telling
         // the PagedList which position is in use, which lets it load further pages near the end;
         // the returned contact is not used.
         if (holder.getItemViewType() == this.itemViewType)
            this.getItem(position);
         // Item positions past the end of items give null, and nothing is bound.
         MyContacts.Contact contact = CollectionsKt.getOrNull(this.items, position);
         // The footer position also yields null, one past the last item, but it is not skipped
         // because its type is the footer type.
         if (contact == null && holder.getItemViewType() == this.itemViewType)
            return;

         switch (holder.getItemViewType()) {
            // Matches itemViewType, set to 1 in the constructor.
            case 1:
               ((ContactViewHolder) holder).bind(contact);
               break;

            // Matches footerViewType, set to 2 in the constructor.
            case 2:
               ((LoadingViewHolder)holder).retryListener = this.retryListener;

               // With no paging state the footer's views keep whatever visibility they had.
               if (this.pagingState == null)
                  break;

               ApiResponse2 state = this.pagingState;
               // The inner switch picks the branch whose number equals the status ordinal, so
               // reordering the RequestStatus constants changes which visibility is applied.
               if (state.status != RequestStatus.NOCONTENT) {
                  state = this.pagingState;
                  switch (state.status.ordinal()) {
                     case 2:
                        throw new NotImplementedError();
                     // Ordinal 1 hides both the progress bar and the retry text.
                     case 1:
                        ProgressBar progressBar = ((LoadingViewHolder) holder).progressBar;
                        progressBar.setVisibility(View.GONE);
                        TextView textView = ((LoadingViewHolder) holder).retryText;
                        textView.setVisibility(View.GONE);
                        break;
                     // Ordinal 3 hides the progress bar and shows the retry text.
                     case 3:
                        progressBar = ((LoadingViewHolder) holder).progressBar;
                        progressBar.setVisibility(View.GONE);
                        textView = ((LoadingViewHolder) holder).retryText;
                        textView.setVisibility(View.VISIBLE);
                        break;
                     // Ordinal 0 shows the progress bar and hides the retry text.
                     case 0:
                        progressBar = ((LoadingViewHolder) holder).progressBar;
                        progressBar.setVisibility(View.VISIBLE);
                        textView = ((LoadingViewHolder) holder).retryText;
                        textView.setVisibility(View.GONE);
                        break;
                  }
               }
               break;
            default:
               return;
         }
      } catch (Throwable ex) {
         try {
            // A failure while reporting is swallowed as well, so the catch itself never throws.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
         } catch (Exception ignored) { }
         ex.getMessage();
         return;
      }
   }

   /**
    * The diff callback lets PagedListAdapter compare successive lists, and both lists start empty.
    */
   public ContactsAdapter(OnContactActionListener listener) {
      super(new ContactDiffCallback());
      this.listener = listener;
      this.itemViewType = 1;
      this.footerViewType = 2;
      this.items = new ArrayList();
      this.modifiedItems = new ArrayList();
   }

   /**
    * Each callback receives the adapter position at the time of the tap together with a contact.
    */
   public interface OnContactActionListener {
      void onCallClicked(int position, @NotNull MyContacts.Contact contact);
      void onMailClicked(int position, @NotNull MyContacts.Contact contact);
      void onMessageClicked(int position, @NotNull MyContacts.Contact contact);
      void onMoreClicked(int position, @NotNull MyContacts.Contact contact);
      void onItemClicked(int position, @NotNull MyContacts.Contact contact);
   }

   /**
    * Compares contacts for PagedListAdapter's diffing: identity by studentKey and content by
    * equals.
    */
   public static final class ContactDiffCallback extends DiffUtil.ItemCallback {
      public boolean areItemsTheSame(Object oldItem, Object newItem) {
         MyContacts.Contact oldContact = (MyContacts.Contact)oldItem;
         MyContacts.Contact newContact = (MyContacts.Contact)newItem;
         // Intrinsics.areEqual treats two null keys as equal, so two contacts that both lack a key
         // count as the same item.
         return Intrinsics.areEqual(oldContact.studentKey, newContact.studentKey);
      }

      public boolean areContentsTheSame(Object oldItem, Object newItem) {
         MyContacts.Contact oldContact = (MyContacts.Contact)oldItem;
         MyContacts.Contact newContact = (MyContacts.Contact)newItem;
         return Intrinsics.areEqual(oldContact, newContact);
      }

      public Object getChangePayload(Object oldItem, Object newItem) {
         MyContacts.Contact oldContact = (MyContacts.Contact)oldItem;
         MyContacts.Contact newContact = (MyContacts.Contact)newItem;
         // The base ItemCallback returns null here, so a changed contact is rebound in full rather
         // than partially.
         return super.getChangePayload(oldContact, newContact);
      }
   }

   public final class ContactViewHolder extends RecyclerView.ViewHolder implements OnClickListener {
      public final TutorCardBinding2 binding;
      /**
       * The contact from the latest bind, read by the holder's own onClick.
       */
      public MyContacts.Contact item;

      public void onClick(@NotNull View view) {
         this.getAdapterPosition();
         if (this.getAdapterPosition() != -1)
            ((OnContactActionListener)listener).onItemClicked(this.getAdapterPosition(), this.item);
      }

      /**
       * Sets every text and listener each time, because holders are recycled and would otherwise
       * show values from an earlier contact.
       */
      public final void bind(@NotNull final MyContacts.Contact item) {
         this.item = item;
         TextView textView = this.binding.textView;
         textView.setText(item.studentName);
         textView = this.binding.drawSetText5;
         CharSequence text = (CharSequence)item.studentMobile;
         // An empty or null value shows "Not Mentioned".
         textView.setText((CharSequence)(text == null || text.length() == 0 ? "Not Mentioned" : item.studentMobile));
         textView = this.binding.drawSetText4;
         text = (CharSequence)item.studentEmail;
         textView.setText((CharSequence)(text == null || text.length() == 0 ? "Not Mentioned" : item.studentEmail));
         AvatarImageView imageView = this.binding.avatarImage;
         ImageExtensionsKt.setAvatarImage(imageView, item.imageurl, item.studentName, true);
         text = (CharSequence)item.subjects;
         // Both branches set the visibility, so a recycled holder that hid the subjects row shows
         // it again for a contact that has subjects.
         if (text == null || text.length() == 0) {
            View view = this.binding.drawSetText6;
            view.setVisibility(View.GONE);
         } else {
            View view = this.binding.drawSetText6;
            view.setVisibility(View.VISIBLE);
            DrawSetTextView textView3 = this.binding.drawSetText6;
            textView3.setText(item.subjects);
         }

         // Each listener captures the item passed to this bind, and a position of -1
         // (RecyclerView.NO_POSITION, while the holder has no current adapter position) drops the
         // tap.
         this.binding.cardView1.setOnClickListener((OnClickListener)(new OnClickListener() {
            public void onClick(View view) {
               if (ContactViewHolder.this.getAdapterPosition() != -1) {
                  ((OnContactActionListener)listener).onItemClicked(ContactViewHolder.this.getAdapterPosition(), item);
               }

            }
         }));
         this.binding.drawSetText1.setOnClickListener((OnClickListener)(new OnClickListener() {
            public void onClick(View view) {
               if (ContactViewHolder.this.getAdapterPosition() != -1)
                  ((OnContactActionListener)listener).onCallClicked(ContactViewHolder.this.getAdapterPosition(), item);
            }
         }));
         this.binding.drawSetText2.setOnClickListener((OnClickListener)(new OnClickListener() {
            public void onClick(View view) {
               if (ContactViewHolder.this.getAdapterPosition() != -1)
                  ((OnContactActionListener)ContactsAdapter.this.listener).onMailClicked(ContactViewHolder.this.getAdapterPosition(), item);
            }
         }));
         this.binding.drawSetText3.setOnClickListener((OnClickListener)(new OnClickListener() {
            public void onClick(View view) {
               if (ContactViewHolder.this.getAdapterPosition() != -1)
                  ((OnContactActionListener)listener).onMessageClicked(ContactViewHolder.this.getAdapterPosition(), item);
            }
         }));
         this.binding.imageView.setOnClickListener((OnClickListener)(new OnClickListener() {
            public void onClick(View view) {
               if (ContactViewHolder.this.getAdapterPosition() != -1) {
                  // hand over the edited copy of the contact when there is one
                  if (modifiedItems.contains(item)) {
                     ContactsAdapter.OnContactActionListener actionListener = ContactsAdapter.this.listener;
                     int position = ContactViewHolder.this.getAdapterPosition();
                     ArrayList list = modifiedItems;
                     int index = modifiedItems.lastIndexOf(item);
                     Object modified = list.get(index);
                     actionListener.onMoreClicked(position, (MyContacts.Contact)modified);
                  } else {
                     ((OnContactActionListener)listener).onMoreClicked(ContactViewHolder.this.getAdapterPosition(), item);
                  }
               }

            }
         }));
      }

      public ContactViewHolder(@NotNull TutorCardBinding2 binding) {
         // The binding's cardView1 becomes the holder's itemView.
         super(binding.cardView1);
         this.binding = binding;
      }
   }
}
