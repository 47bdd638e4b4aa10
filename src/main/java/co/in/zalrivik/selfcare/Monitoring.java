/*
 * Shows the vitals dashboard as a fragment. onCreateView inflates a grid of six tiles built from
 * parallel icon and label arrays, and itemClick maps a tapped tile's position to the activity that
 * records that vital. A host activity may receive events through OnFragmentInteractionListener:
 * onAttach binds it only when the host implements the interface, and onDetach drops it.
 * DashaboardAdapter, a nested BaseAdapter, turns a list of user-summary records into rows of
 * readings and prints "0" for any empty reading. Arguments passed to newInstance are read back in
 * onCreate.
 */
package co.in.zalrivik.selfcare;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import co.in.zalrivik.selfcare.adapter.MonitorAdapter;
import co.in.zalrivik.selfcare.api.UsersummaryAPI;
import co.in.zalrivik.selfcare.demopack.BPNewData;
import co.in.zalrivik.selfcare.demopack.bloodglucose.BGNewData;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.activity.SPRNewData;
import co.in.zalrivik.selfcare.sleep.SLEPNewData;
import co.in.zalrivik.selfcare.sports.SPONewData;
import co.in.zalrivik.selfcare.weight.WEIGNewData;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment can implement the
 * {@link Monitoring.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link Monitoring#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Monitoring extends Fragment {
  /**
   * Bundle keys shared by newInstance, which writes the two arguments, and onCreate, which reads
   * them back, so both sides must use the same key.
   */
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";

  private String mParam1;
  private String mParam2;

  /**
   * Host activity callback. It is null when the host does not implement the interface or after
   * onDetach, so every use must check it first.
   */
  private OnFragmentInteractionListener mListener;

  GridView mMonitorLists;

  MonitorAdapter mMonitorAdapter;

  /**
   * Parallel to mMonitorNames: index i of both arrays forms tile i, and that same index is the
   * position itemClick switches on.
   */
  int[] mMonitorIcons;

  String[] mMonitorNames;

  TextView textInfo;

  Button buttonStart, buttonGotoShop;

  ImageView imageLogo;

  ListView listMonitorDashboard;

  CustomProgressDialog mCustomProgressDialog;

  List<UsersummaryAPI.Data> arrUserSummary = new ArrayList<>();

  MyGlabalApplication mMyGlabalApplication;

  public Monitoring() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param param1 Parameter 1.
   * @param param2 Parameter 2.
   * @return A new instance of fragment Monitoring.
   */
  public static Monitoring newInstance(String param1, String param2) {
    // Arguments go through setArguments rather than a constructor because the framework recreates
    // fragments with the empty constructor and restores only the Bundle.
    Monitoring fragment = new Monitoring();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mMyGlabalApplication = new MyGlabalApplication();

    // getArguments() is null when the fragment was built with the plain constructor instead of
    // newInstance, and then both params stay null.
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Created again on every onCreateView, so each rebuild of the view gets a fresh dialog bound
    // to the current activity.
    mCustomProgressDialog = new CustomProgressDialog(getActivity());

    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View monitorView = inflater.inflate(R.layout.fragment_monitoring, container, false);
    mMonitorLists = (GridView) monitorView.findViewById(R.id.FM_GV_monitor_list);
    listMonitorDashboard = (ListView) monitorView.findViewById(R.id.FM_GV_monitor_list_dashboard);
    textInfo = (TextView) monitorView.findViewById(R.id.text_info);
    buttonStart = (Button) monitorView.findViewById(R.id.button_start_monitoring);
    buttonGotoShop = (Button) monitorView.findViewById(R.id.button_shop);
    imageLogo = (ImageView) monitorView.findViewById(R.id.image_logo);
    // Order matters here. The six entries line up with mMonitorNames and with the cases in
    // itemClick, so inserting or moving a tile means changing all three together.
    mMonitorIcons = new int[]{
        R.drawable.ic_bld_pressure,
        R.drawable.ic_bg100,
        R.drawable.ic_weght,
        R.drawable.ic_slp,
        R.drawable.ic_act,
        R.drawable.ic_sprt
    };
    mMonitorNames = new String[]{
        getString(R.string.txt_blood_pressure),
        getString(R.string.txt_blood_glucose),
        getString(R.string.txt_weight),
        getString(R.string.txt_sleep),
        getString(R.string.txt_activity),
        getString(R.string.txt_sports)
    };

    mMonitorLists.setVisibility(View.VISIBLE);

    mMonitorAdapter = new MonitorAdapter(getActivity(), mMonitorIcons, mMonitorNames);
    mMonitorLists.setAdapter(mMonitorAdapter);
    // Clicks are routed by grid position, not by id, so the listener depends on the array order
    // above.
    mMonitorLists.setOnItemClickListener(new itemClick());

    return monitorView;
  }

  /**
   * Binds one UsersummaryAPI.Data record per row. It reuses recycled row views through the
   * ViewHolder stored in each view's tag, so findViewById runs only when a row is first inflated.
   */
  private class DashaboardAdapter extends BaseAdapter {

    Context mContext;
    List<UsersummaryAPI.Data> data;
    LayoutInflater mInflater;

    DashaboardAdapter(Context mContext, List<UsersummaryAPI.Data> data) {
      this.mContext = mContext;
      this.data = data;
      mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override public int getCount() {
      return data.size();
    }

    @Override public UsersummaryAPI.Data getItem(int position) {
      return data.get(position);
    }

    @Override public long getItemId(int position) {
      // The position doubles as the id, so an id stays tied to a record only while the list is not
      // reordered.
      return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder mHolder;
      if (convertView == null) {
        mHolder = new ViewHolder();
        // Inflated with a null parent, so the row's root layout parameters are not resolved
        // against the list.
        convertView = mInflater.inflate(R.layout.adapter_monitor_dashboard, null);
        mHolder.systolic = (TextView) convertView.findViewById(R.id.text_systolic);
        mHolder.diastolic=(TextView)convertView.findViewById(R.id.text_diastolic);
        mHolder.hr=(TextView)convertView.findViewById(R.id.text_hr);
        mHolder.bg=(TextView)convertView.findViewById(R.id.text_bg);
        mHolder.weight=(TextView)convertView.findViewById(R.id.text_weight);
        mHolder.sportcalories=(TextView)convertView.findViewById(R.id.sports);
        mHolder.hoursSlept=(TextView)convertView.findViewById(R.id.text_hours_slept);
        mHolder.activitycalories=(TextView)convertView.findViewById(R.id.activityCalories);
        convertView.setTag(mHolder);
      } else {
        // A recycled row already carries its holder in the tag, set when that row was first
        // inflated.
        mHolder = (ViewHolder) convertView.getTag();
      }
      // Each reading is shown as is when non-empty and as "0" otherwise. For example, a weight of
      // "" shows 0 and a systolic of "120" shows 120. Every field is set on each call, because a
      // recycled view would otherwise keep the previous row's text.
      final UsersummaryAPI.Data mData = getItem(position);
      if(!mData.getSystolic().isEmpty()){
        mHolder.systolic.setText(""+mData.getSystolic());
      }else{
        mHolder.systolic.setText("0");
      }

      if(!mData.getDiastolic().isEmpty()){
        mHolder.diastolic.setText(""+mData.getDiastolic());
      }else{
        mHolder.diastolic.setText("0");
      }

      if(!mData.getHeartRate().isEmpty()){
        mHolder.hr.setText(""+mData.getHeartRate());
      }else{
        mHolder.hr.setText("0");
      }

      if(!mData.getBloodGlucose().isEmpty()){
        mHolder.bg.setText(""+mData.getBloodGlucose());
      }else{
        mHolder.bg.setText("0");
      }

      if(!mData.getWeight().isEmpty()){
        mHolder.weight.setText(""+mData.getWeight());
      }else{
        mHolder.weight.setText("0");
      }

      if(!mData.getHoursSlept().isEmpty()){
        mHolder.hoursSlept.setText(""+mData.getHoursSlept());
      }else{
        mHolder.hoursSlept.setText("0");
      }

      if(!mData.getSportsCalories().isEmpty()){
        mHolder.sportcalories.setText(""+mData.getSportsCalories());
      }else{
        mHolder.sportcalories.setText("0");
      }
      if(!mData.getActivityCalories().isEmpty()){
        mHolder.activitycalories.setText(""+mData.getActivityCalories());
      }else{
        mHolder.activitycalories.setText("0");
      }
    return convertView;
    }

    /**
     * Caches the row's eight text views so a recycled row skips the lookups.
     */
    class ViewHolder {

      TextView systolic,diastolic,hr,bg,weight,sportcalories,hoursSlept,activitycalories;
    }
  }


  /**
   * Each tile opens its vital's entry screen: 0 blood pressure, 1 blood glucose, 2 weight, 3 sleep,
   * 4 activity and 5 sports.
   */
  private class itemClick implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Positions outside 0 to 5 match no case and do nothing.
      switch (position) {

        case 0:
          Intent bloodpreasure = new Intent(getActivity(), BPNewData.class);
          startActivity(bloodpreasure);
          break;

        case 1:
          Intent Bloodglucose = new Intent(getActivity(), BGNewData.class);
          startActivity(Bloodglucose);
          break;

        case 2:
          Intent weight = new Intent(getActivity(), WEIGNewData.class);
          startActivity(weight);
          break;

        case 3:
          Intent sleep = new Intent(getActivity(), SLEPNewData.class);
          startActivity(sleep);
          break;

        case 4:
          Intent activity = new Intent(getActivity(), SPRNewData.class);
          startActivity(activity);
          break;

        case 5:
          Intent sports = new Intent(getActivity(), SPONewData.class);
          startActivity(sports);
          break;
      }
    }
  }


  /**
   * Forwards the Uri to the host only when a listener is attached, and otherwise ignores the call.
   */
  public void onButtonPressed(Uri uri) {
    if (mListener != null) {
      mListener.onFragmentInteraction(uri);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A host that does not implement the interface is accepted without error, and mListener stays
    // null.
    if (context instanceof OnFragmentInteractionListener) {
      mListener = (OnFragmentInteractionListener) context;
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Cleared so the fragment keeps no reference to the detached activity.
    mListener = null;
  }

  /**
   * Implemented by activities that contain this fragment to receive
   * interaction events from it.
   */
  public interface OnFragmentInteractionListener {
    void onFragmentInteraction(Uri uri);
  }
}
