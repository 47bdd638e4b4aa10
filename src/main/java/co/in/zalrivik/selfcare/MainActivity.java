/*
 * Hosts the app's main screen: a navigation drawer plus a strip of five tab layouts, where each
 * choice swaps the fragment in fragment_frame_layout, sets the toolbar title, and shows at most
 * one indicator line under the active tab. onCreate must call initWidgets before any indicator
 * visibility is set, because those fields stay null until then. Each time the activity resumes,
 * getUserProfileDetails fetches the user's record through Retrofit, using the credentials held in
 * SessionHandler. It copies the fields back into SessionHandler and into the static
 * Constants.USERDETAILS, which other classes can read. Logout clears the stored credentials and
 * replaces this activity with Login.
 */
package co.in.zalrivik.selfcare;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.api.UserDetailsAPI;
import co.in.zalrivik.selfcare.demopack.Login;
import co.in.zalrivik.selfcare.demopack.WalletFragment;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    MyGlabalApplication mMyGlabalApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.BLACK);
        // This must run before any getSupportActionBar() call below, because that method returns
        // this toolbar-backed bar only after the toolbar is installed.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The header's name and email are read from the literal keys "NAME" and "EMAIL", the same
        // keys the logout branch in onNavigationItemSelected removes.
        View headerLayout = navigationView.getHeaderView(0); // 0-index header

        mUserName = headerLayout.findViewById(R.id.username);
        mEmail = headerLayout.findViewById(R.id.email);
        mUserName.setText(SessionHandler.getInstance().get(this, "NAME"));
        mEmail.setText(SessionHandler.getInstance().get(this, "EMAIL"));

        // After a recreation the support manager restores the previous fragment by itself, so it
        // is removed here and the replace below leaves only one fragment in the frame. Pending
        // framework-manager transactions are flushed first.
        if (savedInstanceState != null) {
            getFragmentManager()
                    .executePendingTransactions();
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_frame_layout);
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            }

        }

        initWidgets();

        if (Constants.FROMDIABETES == 1) {
            Constants.FROMDIABETES = 0;
            lineAssess.setVisibility(View.VISIBLE);
            lineShop.setVisibility(View.GONE);
            lineMonitor.setVisibility(View.GONE);
            lineRecords.setVisibility(View.GONE);
            getSupportActionBar().setTitle("Assessment");
            Assessment fragment = new Assessment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame_layout, fragment).commit();

        } else {
            getSupportActionBar().setTitle("Monitoring");
            lineAssess.setVisibility(View.GONE);
            lineShop.setVisibility(View.GONE);
            lineMonitor.setVisibility(View.VISIBLE);
            lineRecords.setVisibility(View.GONE);
            lineRisk.setVisibility(View.GONE);
            Monitoring fragment = new Monitoring();

            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame_layout, fragment).commit();
        }
        // These run after either branch, so the shop, risk and records indicators always start
        // hidden and only the assessment or monitor line can show.
        lineShop.setVisibility(View.GONE);
        lineRisk.setVisibility(View.GONE);
        lineRecords.setVisibility(View.GONE);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle connects the toolbar's drawer icon to the drawer; syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
    }

    /**
     * With no network it shows a toast and sends no request. Otherwise the service is built with
     * the stored username and password, and the same username is the request argument. enqueue
     * returns at once and the callbacks run later, on the main thread under Retrofit's Android
     * defaults.
     */
    private void getUserProfileDetails() {
        boolean network = Utils.isNetworkAvailable(MainActivity.this);
        if (!network) {
            Toast.makeText(MainActivity.this, getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
        }
        else {

            ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class, SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME), SessionHandler.getInstance().get(this, Constants.SESSIONPASSWORD));

            Call<UserDetailsAPI.UserDetailResponse> BPHResults = mApiInterface.
                    getUserDetails(SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME));

            BPHResults.enqueue(new Callback<UserDetailsAPI.UserDetailResponse>() {
                @Override
                public void onResponse(Call<UserDetailsAPI.UserDetailResponse> call, Response<UserDetailsAPI.UserDetailResponse> response) {

                    // Retrofit leaves body() null for non-2xx responses, so the toast below shows
                    // the HTTP status message instead.
                    if (response.body() != null) {

                        // A null or empty list returns here, so the values saved by an earlier
                        // fetch stay in SessionHandler. Only element 0 of the list is ever read.
                        Constants.USERDETAILS = response.body().getData();
                        if (Constants.USERDETAILS == null || Constants.USERDETAILS.isEmpty()) {
                            return;
                        }

                        // Each text field is saved as "" when it is null or empty, and as its own
                        // value otherwise.
                        SessionHandler.getInstance().save(MainActivity.this, Constants.SESSIONFNAME, Constants.USERDETAILS.get(0).getFirstName() == null || Constants.USERDETAILS.get(0).getFirstName().isEmpty() ? "" : Constants.USERDETAILS.get(0).getFirstName());
                        SessionHandler.getInstance().save(MainActivity.this, Constants.SESSIONUNAME, Constants.USERDETAILS.get(0).get_id() == null || Constants.USERDETAILS.get(0).get_id().isEmpty() ? "" : Constants.USERDETAILS.get(0).get_id());
                        SessionHandler.getInstance().save(MainActivity.this, Constants.SESSIONLNAME, Constants.USERDETAILS.get(0).getLastname() == null || Constants.USERDETAILS.get(0).getLastname().isEmpty() ? "" : Constants.USERDETAILS.get(0).getLastname());
                        SessionHandler.getInstance().save(MainActivity.this, Constants.SESSIONPASSWORD, Constants.USERDETAILS.get(0).getPassword() == null || Constants.USERDETAILS.get(0).getPassword().isEmpty() ? "" : Constants.USERDETAILS.get(0).getPassword());
                        SessionHandler.getInstance().save(MainActivity.this, Constants.SESSIONEMAIL, Constants.USERDETAILS.get(0).getEmail() == null || Constants.USERDETAILS.get(0).getEmail().isEmpty() ? "" : Constants.USERDETAILS.get(0).getEmail());
                        SessionHandler.getInstance().save(MainActivity.this, Constants.SESSIONPHONE, Constants.USERDETAILS.get(0).getMobile() == null || Constants.USERDETAILS.get(0).getMobile().isEmpty() ? "" : Constants.USERDETAILS.get(0).getMobile());


                        // Date of birth arrives as epoch milliseconds and is split in the device's
                        // default time zone. Calendar.MONTH is zero-based, hence the +1. For
                        // example, 5 March 1990 gives MONTH 2 and is saved as "1990-3-5", with no
                        // zero padding.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(response.body().getData().get(0).getDataOfBirth());
                        int mYear = calendar.get(Calendar.YEAR);
                        int mMonth = calendar.get(Calendar.MONTH) + 1;
                        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

                        Log.i("DOB-----> ", mYear + "-" + mMonth + "-" + mDay);
                        Log.i("AGE-----> ", Utils.getAge(mYear, mMonth, mDay) + "");

                        SessionHandler.getInstance().save(MainActivity.this, Constants.SESSIONDOBFORMAT, mYear + "-" + mMonth + "-" + mDay);
                        String age = Utils.getAge(mYear, mMonth, mDay);

                        // If any save here throws a NullPointerException, the saves after it in
                        // this block are skipped. Fields saved before it keep their new values,
                        // and the rest keep whatever was stored before.
                        try {
                            SessionHandler.getInstance().save(MainActivity.this, Constants.SESSIONGENDER, Constants.USERDETAILS.get(0).getGender() == null || Constants.USERDETAILS.get(0).getGender().isEmpty() ? "" : Constants.USERDETAILS.get(0).getGender());
                            SessionHandler.getInstance().save(MainActivity.this, Constants.SESSIONCOUNTRY, Constants.USERDETAILS.get(0).getCountry() == null || Constants.USERDETAILS.get(0).getCountry().isEmpty() ? "" : Constants.USERDETAILS.get(0).getCountry());
                            SessionHandler.getInstance().save(MainActivity.this, Constants.SESSIONSTATE, Constants.USERDETAILS.get(0).getState() == null || Constants.USERDETAILS.get(0).getState().isEmpty() ? "" : Constants.USERDETAILS.get(0).getState());
                            SessionHandler.getInstance().save(MainActivity.this, Constants.SESSIONCITY, Constants.USERDETAILS.get(0).getCity() == null || Constants.USERDETAILS.get(0).getCity().isEmpty() ? "" : Constants.USERDETAILS.get(0).getCity());
                            SessionHandler.getInstance().save(MainActivity.this, Constants.SESSIONPOSTALCODE, Constants.USERDETAILS.get(0).getPostalCode() == null || Constants.USERDETAILS.get(0).getPostalCode().isEmpty() ? "" : Constants.USERDETAILS.get(0).getPostalCode());
                            // Weight and height are saved in their String.valueOf form, without
                            // the null-or-empty check used for the text fields.
                            SessionHandler.getInstance().save(MainActivity.this, Constants.SESSIONWEIGHT, String.valueOf(Constants.USERDETAILS.get(0).getWeight()));
                            SessionHandler.getInstance().save(MainActivity.this, Constants.SESSIONHEIGHT, String.valueOf(Constants.USERDETAILS.get(0).getHeight()));
                            SessionHandler.getInstance().save(MainActivity.this, Constants.SESSIONGOVTID, Constants.USERDETAILS.get(0).getGovtId() == null || Constants.USERDETAILS.get(0).getGovtId().isEmpty() ? "" : Constants.USERDETAILS.get(0).getGovtId());
                            SessionHandler.getInstance().save(MainActivity.this, Constants.SESSIONAPPVERSION, Constants.USERDETAILS.get(0).getAppVersion());
                            SessionHandler.getInstance().save(MainActivity.this, Constants.SESSIONREFERRAL_CODE, Constants.USERDETAILS.get(0).getReferralCode());
                            SessionHandler.getInstance().save(MainActivity.this, Constants.SESSIONREFERRER_CODE, Constants.USERDETAILS.get(0).getRefererCode());
                            // The two flags go through saveBoolean rather than save, so they are
                            // stored as booleans.
                            SessionHandler.getInstance().saveBoolean(MainActivity.this, Constants.SESSIONAGREE, Constants.USERDETAILS.get(0).getAgree());
                            SessionHandler.getInstance().saveBoolean(MainActivity.this, Constants.SESSIONCOMMONINFO, Constants.USERDETAILS.get(0).getGeneral());
                        } catch (NullPointerException npe) {
                            npe.printStackTrace();
                        }


                        SessionHandler.getInstance().save(MainActivity.this, Constants.SESSIONAGE, age.isEmpty() ? "" : age);
                    } else {
                        Toast.makeText(MainActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                    }
                }

                // A failed call is only logged: the user sees nothing and the stored session
                // values stay as they were.
                @Override
                public void onFailure(Call<UserDetailsAPI.UserDetailResponse> call, Throwable t) {
                    Log.i("TAG", String.valueOf(t.getMessage()));
                }
            });

        }
    }

    /**
     * doInBackground only starts the enqueue call and returns null. The request itself still runs
     * asynchronously through Retrofit, and onPostExecute is not overridden.
     */
    private class userDetailsAsync extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {
            getUserProfileDetails();

            return null;
        }
    }

    ImageView mMainMenu;

    /**
     * All five tab layouts share this activity as their click listener, and onClick tells them
     * apart by view id. The IF_V_ views are the indicator lines drawn under each tab.
     */
    private void initWidgets() {
        mAssessment = findViewById(R.id.IF_LL_assessment);
        mShop = findViewById(R.id.IF_LL_shop);
        mMonitoring = findViewById(R.id.IF_LL_monitoring);
        mRecords = findViewById(R.id.IF_LL_records);
        mRisk = findViewById(R.id.IF_LL_risk);
        mRisk.setOnClickListener(this);

        mAssessment.setOnClickListener(this);
        mShop.setOnClickListener(this);
        mMonitoring.setOnClickListener(this);
        mRecords.setOnClickListener(this);

        lineAssess = findViewById(R.id.IF_V_assessment);
        lineShop = findViewById(R.id.IF_V_shop);
        lineMonitor = findViewById(R.id.IF_V_monitor);
        lineRecords = findViewById(R.id.IF_V_record);
        lineRisk = findViewById(R.id.IF_V_risk);

    }

    /**
     * Indicator lines under the tabs; each handler sets all five so that at most one is visible.
     */
    View lineAssess, lineShop, lineMonitor, lineRecords, lineRisk;
    LinearLayout mAssessment, mShop, mMonitoring, mRecords, mRisk;
    TextView mUserName, mEmail;

    /**
     * This runs after onCreate on first start and again on every return to the foreground, for
     * example after Profile closes, so the session copy of the profile is refreshed each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUserProfileDetails();
    }

    /**
     * Back closes an open drawer first, and only with the drawer closed does it leave the
     * activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returning true lets the menu be displayed, but nothing is inflated into it, so it has no
     * items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each fragment branch replaces the frame's content and hides all indicators, except
     * Monitoring, which shows its own line. The Profile item starts a separate activity and leaves
     * the current fragment in place. For every item the drawer is closed at the end, and returning
     * true marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_camera) {
            getSupportActionBar().setTitle("Monitoring");
            Monitoring fragment = new Monitoring();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame_layout, fragment).commit();
            lineAssess.setVisibility(View.GONE);
            lineShop.setVisibility(View.GONE);
            lineMonitor.setVisibility(View.VISIBLE);
            lineRecords.setVisibility(View.GONE);
            lineRisk.setVisibility(View.GONE);

        } else if (id == R.id.nav_gallery) {
            getSupportActionBar().setTitle("Devices");
            TodoListOfDeviceFragment fragment = new TodoListOfDeviceFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame_layout, fragment).commit();
            lineAssess.setVisibility(View.GONE);
            lineShop.setVisibility(View.GONE);
            lineMonitor.setVisibility(View.GONE);
            lineRecords.setVisibility(View.GONE);
            lineRisk.setVisibility(View.GONE);

        } else if (id == R.id.nav_wallet) {
            getSupportActionBar().setTitle("Wallet");
            WalletFragment fragment = new WalletFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame_layout, fragment).commit();
            lineAssess.setVisibility(View.GONE);
            lineShop.setVisibility(View.GONE);
            lineMonitor.setVisibility(View.GONE);
            lineRecords.setVisibility(View.GONE);
            lineRisk.setVisibility(View.GONE);

        } else if (id == R.id.nav_friends) {
            getSupportActionBar().setTitle("Share with your friends");
            InviteFriends fragment = new InviteFriends();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame_layout, fragment).commit();
            lineAssess.setVisibility(View.GONE);
            lineShop.setVisibility(View.GONE);
            lineMonitor.setVisibility(View.GONE);
            lineRecords.setVisibility(View.GONE);
            lineRisk.setVisibility(View.GONE);

        } else if (id == R.id.nav_lab) {
            getSupportActionBar().setTitle("Lab");
            Lab fragment = new Lab();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame_layout, fragment).commit();
            lineAssess.setVisibility(View.GONE);
            lineShop.setVisibility(View.GONE);
            lineMonitor.setVisibility(View.GONE);
            lineRecords.setVisibility(View.GONE);
            lineRisk.setVisibility(View.GONE);

        }
        else if (id == R.id.nav_slideshow) {
            startActivity(new Intent(MainActivity.this, Profile.class));
            lineAssess.setVisibility(View.GONE);
            lineShop.setVisibility(View.GONE);
            lineMonitor.setVisibility(View.GONE);
            lineRecords.setVisibility(View.GONE);
            lineRisk.setVisibility(View.GONE);
        } else if (id == R.id.nav_manage) {
            // Logout happens only while a username is stored; otherwise this item just closes the
            // drawer. Only the credentials and the header's literal keys are removed, and the
            // profile keys saved by getUserProfileDetails stay. finish() removes this activity, so
            // back from Login does not return here.
            if (SessionHandler.getInstance().get(this, Constants.SESSIONUSERNAME) != null) {
                SessionHandler.getInstance().remove(this, Constants.SESSIONUSERNAME);
                SessionHandler.getInstance().remove(this, Constants.SESSIONPASSWORD);
                SessionHandler.getInstance().remove(this, "EMAIL");
                SessionHandler.getInstance().remove(this, "ID");
                SessionHandler.getInstance().remove(this, "NAME");
                startActivity(new Intent(MainActivity.this, Login.class));
                finish();
            }

        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onClick(View v) {
        // The fragment stays null for the shop, records and risk tabs, which only show a toast, so
        // no transaction is made for them.
        Fragment fragment = null;

        if (v.getId() == mAssessment.getId()) {
            // The assessment tab does not set a toolbar title, so the previous title stays in
            // place.
            fragment = new Assessment();
            lineAssess.setVisibility(View.VISIBLE);
            lineShop.setVisibility(View.GONE);
            lineMonitor.setVisibility(View.GONE);
            lineRecords.setVisibility(View.GONE);
            lineRisk.setVisibility(View.GONE);

        } else if (v.getId() == mShop.getId()) {
            // The shop tab shows a toast and changes the toolbar title, but leaves the fragment
            // and the indicators as they were.
            Toast.makeText(MainActivity.this, "Coming Soon", Toast.LENGTH_SHORT).show();
            getSupportActionBar().setTitle("Records");


        } else if (v.getId() == mMonitoring.getId()) {
            getSupportActionBar().setTitle("Monitoring");
            fragment = new Monitoring();
            lineAssess.setVisibility(View.GONE);
            lineShop.setVisibility(View.GONE);
            lineMonitor.setVisibility(View.VISIBLE);
            lineRisk.setVisibility(View.GONE);
            lineRecords.setVisibility(View.GONE);

        } else if (v.getId() == mRecords.getId()) {
            Toast.makeText(MainActivity.this, "Coming Soon", Toast.LENGTH_SHORT).show();
        } else if (v.getId() == mRisk.getId()) {
            Toast.makeText(MainActivity.this, "Coming Soon", Toast.LENGTH_SHORT).show();
        }
        // A single replace transaction shows the chosen fragment, and any fragment already in the
        // frame is removed by it.
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_frame_layout, fragment);
            fragmentTransaction.commit();
        }

    }
}
