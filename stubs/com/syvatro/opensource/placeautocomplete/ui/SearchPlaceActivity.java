// Stand-in for syvatro place-autocomplete's SearchPlaceActivity (the library is not served by any
// registry). A plain search screen: the typed text is looked up with the platform Geocoder, the
// matches are listed, and the one the user taps is returned as PlaceDetails under
// SearchPlacesStatusCodes.PLACE_DATA with RESULT_OK. Back returns RESULT_CANCELED.
package com.syvatro.opensource.placeautocomplete.ui;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.syvatro.opensource.placeautocomplete.data.api.bean.place_details.Geometry;
import com.syvatro.opensource.placeautocomplete.data.api.bean.place_details.Location;
import com.syvatro.opensource.placeautocomplete.data.api.bean.place_details.PlaceDetails;
import com.syvatro.opensource.placeautocomplete.utils.SearchPlacesStatusCodes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SearchPlaceActivity extends Activity {
    private static final int MAX_RESULTS = 10;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Address> addresses = new ArrayList<>();
    private ArrayAdapter<String> listAdapter;
    private Config config;
    /** Counts searches, so a slow lookup for older text cannot replace newer results. */
    private int searchCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = getIntent().getParcelableExtra(SearchPlacesStatusCodes.CONFIG);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText searchField = new EditText(this);
        searchField.setSingleLine(true);
        searchField.setHint("Search place");
        searchField.setTransitionName(SearchPlacesStatusCodes.PLACEHOLDER_TRANSITION);
        root.addView(searchField, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView resultList = new ListView(this);
        listAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        resultList.setAdapter(listAdapter);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                returnPlace(addresses.get(position));
            }
        });
        root.addView(resultList, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
    }

    private void search(final String query) {
        final int search = ++searchCount;
        if (query.isEmpty()) {
            showResults(search, new ArrayList<Address>());
            return;
        }
        // Geocoder blocks on the network, so the lookup runs off the main thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                List<Address> found;
                try {
                    found = new Geocoder(SearchPlaceActivity.this, Locale.getDefault())
                            .getFromLocationName(query, MAX_RESULTS);
                } catch (IOException | IllegalArgumentException e) {
                    found = null;
                }
                final List<Address> results = found != null ? found : new ArrayList<Address>();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showResults(search, results);
                    }
                });
            }
        });
    }

    private void showResults(int search, List<Address> results) {
        if (search != searchCount || isFinishing()) {
            return;
        }
        addresses.clear();
        addresses.addAll(results);
        listAdapter.clear();
        for (Address address : results) {
            listAdapter.add(nameOf(address));
        }
        listAdapter.notifyDataSetChanged();
    }

    private static String nameOf(Address address) {
        String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
        if (line != null && !line.isEmpty()) {
            return line;
        }
        return address.getFeatureName() != null ? address.getFeatureName() : address.getLocality();
    }

    private void returnPlace(Address address) {
        Location location = address.hasLatitude() && address.hasLongitude()
                ? new Location(address.getLatitude(), address.getLongitude()) : null;
        PlaceDetails place = new PlaceDetails(nameOf(address), location != null ? new Geometry(location) : null);
        Intent data = new Intent();
        data.putExtra(SearchPlacesStatusCodes.PLACE_DATA, place);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        executor.shutdownNow();
        super.onDestroy();
    }

    /**
     * Settings of the search screen. The API key is kept for the place service; the platform
     * Geocoder used here needs none.
     */
    public static class Config implements Parcelable {
        public final String apiKey;

        Config(String apiKey) {
            this.apiKey = apiKey;
        }

        protected Config(Parcel in) {
            apiKey = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(apiKey);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Config> CREATOR = new Creator<Config>() {
            @Override
            public Config createFromParcel(Parcel in) {
                return new Config(in);
            }

            @Override
            public Config[] newArray(int size) {
                return new Config[size];
            }
        };

        public static class Builder {
            private final String apiKey;

            public Builder(String apiKey) {
                this.apiKey = apiKey;
            }

            public Config build() {
                return new Config(apiKey);
            }
        }
    }
}
