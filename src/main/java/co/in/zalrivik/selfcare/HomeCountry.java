/*
 * Lets the user pick a home country from a list of country names in English, sorted
 * alphabetically, with one choice allowed. The list is built from every ISO country code that
 * Locale knows. On creation, the row whose name equals the saved HOME_SELECTED_COUNTRY_NAME is
 * checked and scrolled into view. A tap saves HOME_SELECTED as true and saves the tapped name,
 * then closes the screen. The toolbar's up arrow also closes the screen, but saves nothing.
 */
package co.in.zalrivik.selfcare;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.SessionHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Opened from Profile's "Change Home Country" button. The user picks a country from the list; it is
 * saved under HOME_SELECTED (true) and HOME_SELECTED_COUNTRY_NAME, and the screen closes.
 */
public class HomeCountry extends AppCompatActivity {

    Toolbar mToolbar;
    ListView listCountries;
    /**
     * Backs the adapter in this exact order, so a click position indexes straight into it; it must
     * not be reordered after the adapter is set.
     */
    List<String> countries = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_country);
        mToolbar = (Toolbar) findViewById(R.id.ATTB_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(getString(R.string.pf_title_home_country));
        mToolbar.setTitleTextColor(Color.BLACK);

        // Every country the device knows, by its English name, in alphabetical order.
        for (String code : Locale.getISOCountries()) {
            // A Locale with no language and only this country yields the country's name; if the
            // platform has no English name for a code, the code itself comes back and is listed.
            countries.add(new Locale("", code).getDisplayCountry(Locale.ENGLISH));
        }
        // Sorting happens after the names are built, so rows follow name order rather than code
        // order.
        Collections.sort(countries);

        listCountries = (ListView) findViewById(R.id.HC_LV_countries);
        listCountries.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, countries));
        // The current home country, if any, is shown checked.
        int current = countries.indexOf(SessionHandler.getInstance().get(this, Constants.HOME_SELECTED_COUNTRY_NAME));
        // indexOf gives -1 when the saved name matches no row, and then nothing is checked.
        if (current >= 0) {
            listCountries.setItemChecked(current, true);
            // setSelection scrolls the list so the checked row is visible when the screen opens.
            listCountries.setSelection(current);
        }
        listCountries.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SessionHandler.getInstance().saveBoolean(HomeCountry.this, Constants.HOME_SELECTED, true);
                // The saved value is the display name, not the ISO code, so the check in onCreate
                // only finds it again while names come out the same way.
                SessionHandler.getInstance().save(HomeCountry.this, Constants.HOME_SELECTED_COUNTRY_NAME, countries.get(position));
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home; it closes the screen without
        // touching the saved choice.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
