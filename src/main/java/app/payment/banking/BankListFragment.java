/*
 * Shows a full-screen dialog that lists the BankItem entries passed in its arguments, sorted by
 * name, with a side index of initials and a search box. onCreate reads the list from the
 * "net_banking_list" argument. onCreateView builds the views, hands the list and hostView to a
 * BankListAdapter, sorts the list, feeds the initials to the sticky index tied to the recycler's
 * scrolling, and attaches the touch, dismiss and search listeners. onResume sizes the window and
 * sends the back key to dismiss(). showBankList re-sorts a list handed back through the adapter's
 * listener and rebuilds the index, and onDetach drops hostView.
 */
package app.payment.banking;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.payumoney.sdkui.ui.widgets.StickyHeaderIndex;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.payment.core.models.BankItem;
import in.galrorix.R;
import app.payment.ui.contracts.view.ContentView;
import app.payment.ui.view.adapters.BankListAdapter;
import app.payment.ui.view.utils.LoggingUtils;
import app.payment.ui.view.utils.RecyclerTouchListener;
import androidx.fragment.app.DialogFragment;

public class BankListFragment extends DialogFragment implements BankListAdapter.BankListListener {

    public ImageView dismissButton;
    public ContentView hostView;
    public RecyclerView recyclerView;
    public BankListAdapter adapter;
    public RecyclerTouchListener itemTouchListener;
    /**
     * Set only from the arguments in onCreate and sorted in place in onCreateView, so it must be
     * non-null before the view is created, or the sort throws.
     */
    public List<BankItem> netBankingList;
    public SearchView searchView;
    public StickyHeaderIndex stickyHeaderIndex;
    public RelativeLayout bankListLayout;

    /**
     * Orders items by name ignoring case, so "HDFC" comes before "icici" because 'h' sorts before
     * 'i'; a null name throws.
     */
    public class BankNameComparator implements Comparator<BankItem> {

        @Override
        public int compare(BankItem bankItem, BankItem bankItem2) {
            return bankItem.name.compareToIgnoreCase(bankItem2.name);
        }

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments, netBankingList stays null.
        if (getArguments() != null) {
            getArguments().getString("transaction_type");
            getArguments().getBoolean("is_split_pay");
            this.netBankingList = getArguments().getParcelableArrayList("net_banking_list");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_bank_list, viewGroup, false);
        try {
            // Any failure in this window setup is caught, so the rest of the view is still built
            // and returned.
            getDialog().getWindow().requestFeature(1);
        } catch (Exception e) {
            if (LoggingUtils.getInstance() == null) {
                throw new NullPointerException();
            }
        }
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.enabled_bank_recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.searchView = (SearchView) inflate.findViewById(R.id.bank_filter_search_view);
        this.dismissButton = (ImageView) inflate.findViewById(R.id.img_dismiss_dialog);
        this.stickyHeaderIndex = (StickyHeaderIndex) inflate.findViewById(R.id.sticky_index_container);
        this.bankListLayout = (RelativeLayout) inflate.findViewById(R.id.layout_get_bank_list);
        ((TextView) inflate.findViewById(R.id.textview_dialogfragment_title)).setText("Select Wallet");
        this.adapter = new BankListAdapter(this.hostView, this.netBankingList, this, "wallet_list_dialog");
        this.recyclerView.setAdapter(this.adapter);
        // The list is sorted after the adapter is made, and the initials built next follow the
        // sorted order.
        Collections.sort(this.netBankingList, new BankNameComparator());
        // One initial per item in list order, so entry i of the index lines up with row i.
        this.stickyHeaderIndex.setDataSet(buildInitials(this.netBankingList));
        this.stickyHeaderIndex.setOnScrollListener(this.recyclerView);
        this.bankListLayout.setVisibility(View.VISIBLE);
        this.itemTouchListener = new RecyclerTouchListener(getActivity(), new BankSelectionListener(this));
        this.recyclerView.addOnItemTouchListener(itemTouchListener);
        this.dismissButton.setOnClickListener(new DismissClickListener(this));
        this.searchView.setOnQueryTextListener(new BankSearchListener(this));
        // expand the search view and show the keyboard once the dialog is laid out
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {

            // Runs after the 300 ms delay, when the fragment may already be detached, hence the
            // null check on the activity before the input method service is fetched.
            public void run() {
                BankListFragment.this.searchView.setIconifiedByDefault(false);
                Context activity = BankListFragment.this.getActivity();
                if (activity != null) {
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
                }
            }
        }, 300);
        return inflate;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the reference given to the adapter so it does not outlive the attachment.
        this.hostView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Done in onResume, when the dialog exists. Failures are caught the same way as in
            // onCreateView.
            getDialog().getWindow().setLayout(-1, -1);
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    // 4 is the back key
                    if (i != 4) {
                        return false;
                    }
                    // The back key is consumed and routed to dismiss(), which bypasses the dialog's
                    // default back handling. Other keys pass through.
                    BankListFragment.this.dismiss();
                    return true;
                }
            });
        } catch (Exception e) {
            if (LoggingUtils.getInstance() == null) {
                throw new NullPointerException();
            }
        }
    }

    @Override
    public void showBankList(List<BankItem> list) {
        Collections.sort(list, new BankNameComparator());
        this.stickyHeaderIndex.setDataSet(buildInitials(list));
        this.stickyHeaderIndex.getStickyHeaderIndex().a.setVisibility(4);
    }

    /**
     * Upper-cases the first character of each name: ["axis", "Bandhan", "citi"] gives ['A', 'B',
     * 'C']. An empty list gives an empty array, and an empty name throws
     * StringIndexOutOfBoundsException.
     */
    public final char[] buildInitials(List<BankItem> list) {
        char[] cArr = new char[list.size()];
        int index = 0;
        for (BankItem bankItem : list) {
            cArr[index] = Character.toUpperCase(bankItem.name.charAt(0));
            index++;
        }
        return cArr;
    }
}
