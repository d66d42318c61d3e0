/*
 * Shows the saved passengers in a list for one passenger slot, with a header row on top and two
 * action rows after the passengers. One action row picks a name from the device contacts, and the
 * other opens CreatePassengerActivity. Choosing a passenger or a contact posts
 * PassengerSelectedEvent with the slot number and pops this fragment off the back stack, while a
 * long press offers to delete a stored passenger. refreshPassengerList rebuilds the list from
 * SessionManager when the view is created, after a deletion, and when PassengerSavedEvent arrives.
 * List-view position 0 is the header, so the row at position p maps to passengers.get(p - 1).
 */
package com.cytavex.androidside.passenger;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.ContactsContract;
import androidx.fragment.app.ListFragment;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.event.PassengerSavedEvent;
import com.cytavex.androidside.event.PassengerSelectedEvent;
import com.cytavex.androidside.payment.Passenger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PassengerListFragment extends ListFragment {

    /**
     * Request code that tells onActivityResult the result comes from the contact picker.
     */
    private static final int PICK_CONTACT_REQUEST = 4567;
    /**
     * Slot number taken from the arguments; it fills the header text and is sent with every
     * PassengerSelectedEvent.
     */
    private int position;
    /**
     * Holds the stored passengers followed by the two action items that refreshPassengerList
     * appends, so with n stored passengers its size is n + 2.
     */
    private List<Passenger> passengers;
    private View headerView;
    @BindView(R.id.textViewInfo)
    TextView tvInfo;
    Unbinder unbinder;
    private int selectedIndex;


    public PassengerListFragment() {
        // Required empty public constructor
    }

    public static PassengerListFragment newInstance(int param1) {
        PassengerListFragment fragment = new PassengerListFragment();
        Bundle args = new Bundle();
        args.putInt("param1", param1);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("param1");
        }
        // This first copy is replaced by refreshPassengerList in onViewCreated.
        passengers = SessionManager.getInstance().getPassengers();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registration is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);

        if(view != null){
            view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        }

        // The header layout is inflated without a parent and bound here, which fills tvInfo;
        // onDestroyView releases the binding through unbinder.
        headerView = getActivity().getLayoutInflater().inflate(R.layout.header_costumer_list,null,false);
        unbinder = ButterKnife.bind(this,headerView);
        tvInfo.setText(getActivity().getResources().getString(R.string.yolcu_seciniz,position));
        return view;
    }

    @OnClick(R.id.add_passenger_button)
    public void onAddPassenger(){
        openCreatePassenger();
    }

    private void openCreatePassenger() {
        Intent i = new Intent(getActivity(), CreatePassengerActivity.class);
        startActivity(i);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);

        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The header is added before refreshPassengerList sets the adapter, which fixes row 0 as
        // the header for every index calculation below.
        getListView().addHeaderView(headerView);

        getListView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                selectedIndex = position;

                // position 0 is the header row, which has no passenger behind it
                if (position > 0 && position != passengers.size() && position != passengers.size() - 1) {
                    // With two stored passengers the size is 4. Rows 1 and 2 can be deleted, while
                    // rows 3 and 4 are the action rows and are skipped.
                    confirmDelete(selectedIndex, passengers.get(position - 1).getName());
                }

                return true;
            }
        });
        refreshPassengerList();

        // The adapter count includes the two action rows, so only those two means no passengers.
        if (getListAdapter().getCount() == 2) {
            tvInfo.setText(getActivity().getResources().getString(R.string.kayitli_yolcu_yok));
        }
      }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);

        if(requestCode == PICK_CONTACT_REQUEST){
            if(data!=null) {
                try {

                    // Reads the display name from the first row of the picked contact and builds a
                    // Passenger that holds only that name. If the cursor is empty, getString
                    // throws and the catch below absorbs it, so nothing is posted.
                    ContentResolver cr = getActivity().getContentResolver();
                    Cursor cursor = cr.query(data.getData(),
                            null, null, null, null);
                    if (cursor != null) {
                        cursor.moveToNext();
                        String name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                        cursor.close();
                        Passenger passenger = new Passenger(name);
                        EventBus.getDefault().post(new PassengerSelectedEvent(passenger,position));
                        // Closes the list once the contact has been handed on as the chosen
                        // passenger.
                        getFragmentManager().popBackStack();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Called when CreatePassengerActivity saves a passenger; it rebuilds the list so the new entry
     * appears.
     */
    @Subscribe
    public void onEvent(PassengerSavedEvent event){
        passengers = SessionManager.getInstance().getPassengers();
        refreshPassengerList();

    }

    void refreshPassengerList() {

        passengers = SessionManager.getInstance().getPassengers();

        // Add contact selection items...
        passengers.add(new Passenger(getString(R.string.rehberdeb_sec_text)));
        // The contacts item is added first, then the add-passenger item. In the list view, which
        // counts the header, they sit at positions size - 1 and size, the values onListItemClick
        // tests.
        passengers.add(new Passenger(getString(R.string.baska_yolcu_ekle_text)));


        setListAdapter(new ArrayAdapter<Passenger>(getActivity(), R.layout.item_passenger_list, R.id.passenger_list_item_name, passengers) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView lblName = (TextView) v.findViewById(R.id.passenger_list_item_name);
                // The adapter's positions exclude the header, so the two action items are its last
                // two indexes and are drawn in bold.
                if (position == passengers.size() - 1 || position == (passengers.size() - 2))
                    lblName.setTypeface(null, Typeface.BOLD);
                else
                    lblName.setTypeface(null, Typeface.NORMAL);

                Passenger p = getItem(position);

                // The text is replaced with getName, since the ArrayAdapter otherwise shows the
                // item's toString.
                if (p != null)
                    ((TextView) v.findViewById(R.id.passenger_list_item_name)).setText(p.getName());

                return v;
            }
        });
    }

    /**
     * index is a list-view position, so the passenger removed is passengers.get(index - 1). The
     * list is rebuilt only after the user confirms.
     */
    void confirmDelete(final int index, String name) {
        // show delete confirmation dialog
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity(),R.style.AppCompatAlertDialogStyle);
        builder1.setTitle(R.string.uyari_text);
        builder1.setMessage((getActivity().getResources().getString(R.string.yolcuyu_sil_emin_misin,name)));
        builder1.setPositiveButton(R.string.evet_text, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                SessionManager.getInstance().deletePassenger(passengers.get(index - 1));
                refreshPassengerList();
            }
        });
        builder1.setNegativeButton(R.string.hayir_text, null);

        builder1.show();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // special actions for the positions with keywords specified

        if (position == passengers.size() - 1) {


            // Opens the contact picker; the chosen contact arrives in onActivityResult under
            // PICK_CONTACT_REQUEST, which also closes the list.
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
            startActivityForResult(intent, PICK_CONTACT_REQUEST);
            return;
        }

        // Position size is the last action row. It opens the create-passenger screen and keeps
        // the list open.
        if (position == passengers.size()) {
            openCreatePassenger();
            return;
        } else if(position > 0){
            // this.position is the slot number; the parameter position only selects the row.
            EventBus.getDefault().post(new PassengerSelectedEvent(passengers.get(position - 1),this.position));
        }

        // Every passenger row closes the list after it is handled.
        if(position != 0) {
            getFragmentManager().popBackStack();
        }

    }

}
