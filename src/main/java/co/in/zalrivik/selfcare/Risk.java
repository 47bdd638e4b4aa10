/*
 * Loads the signed-in user's risk entries from the server and shows them in a vertical list,
 * grouped under a header row for each day. onCreateView inflates the layout, shows the "no risks"
 * panel and starts the request through dynamicBGHSectionViews. The response callback fills the
 * shared measureDate and mArrRiskData lists, and a delayed task then hands mArrRiskData to
 * RiskRowAdapter and closes the progress dialog. Both lists belong to the fragment rather than its
 * view and are never cleared here, so a later onCreateView appends to the rows already held.
 */
package co.in.zalrivik.selfcare;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import co.in.zalrivik.selfcare.adapter.RiskRowAdapter;
import co.in.zalrivik.selfcare.api.ApiInterface;
import co.in.zalrivik.selfcare.api.ServiceGenerator;
import co.in.zalrivik.selfcare.api.TodoRiskModel;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.CustomProgressDialog;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.helper.Utils;
import co.in.zalrivik.selfcare.model.TodoRisk;
import co.in.zalrivik.selfcare.model.TodoRiskDataModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Risk extends Fragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String mParam1;
    private String mParam2;

    CustomProgressDialog mCustomProgressDialog;

    private View mRiskView;

    /**
     * Day keys already given a header: the first 11 characters of each datetime, which for
     * "yyyy-MM-dd hh:mm" is the date plus the trailing space.
     */
    List<String> measureDate = new ArrayList<>();
    /**
     * Mixed header and risk rows, in display order, that are passed to RiskRowAdapter.
     */
    List<TodoRiskDataModel> mArrRiskData = new ArrayList<>();
    RecyclerView mRecyclerView;
    RelativeLayout relativeNoRisks;

    private OnFragmentInteractionListener mListener;

    /**
     * Parse pattern for the server datetime and the display pattern for headers: day, full month
     * name, year, then the 12-hour time with an AM/PM marker.
     */
    final String OLD_FORMAT = "yyyy-MM-dd hh:mm";
    final String NEW_FORMAT = "dd-MMMM-yyyy hh:mm a";

    public Risk() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Risk.
     */
    public static Risk newInstance(String param1, String param2) {
        Risk fragment = new Risk();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are present only when the fragment was made through newInstance; the no-arg
        // constructor leaves both params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRiskView = inflater.inflate(R.layout.fragment_risk, container, false);
        mCustomProgressDialog = new CustomProgressDialog(getActivity());
        initWidgets();
        // The empty-state panel stays visible until a non-empty response hides it, so it also
        // remains after a failed call or a null body.
        relativeNoRisks.setVisibility(View.VISIBLE);
        dynamicBGHSectionViews();
        return mRiskView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the progress dialog if the view goes away while the request or the delayed task
        // is still pending.
        mCustomProgressDialog.dismiss();
    }

    private void initWidgets() {
        mRecyclerView = (RecyclerView) mRiskView.findViewById(R.id.recyclerView);
        relativeNoRisks = (RelativeLayout) mRiskView.findViewById(R.id.relative_no_risk_found);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements the interface; otherwise
        // onButtonPressed does nothing.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Without a network it only shows a toast and sends no request. Otherwise it shows the
     * progress dialog and calls getRisk for the stored username, using a service built from the
     * stored username and password.
     */
    private void dynamicBGHSectionViews() {
        if (!Utils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.no_internet_conn), Toast.LENGTH_SHORT).show();
        } else {
            mCustomProgressDialog.showDialog();
            ApiInterface mApiInterface = ServiceGenerator.createService(ApiInterface.class,
                    SessionHandler.getInstance().get(getActivity(), Constants.SESSIONUSERNAME),
                    SessionHandler.getInstance().get(getActivity(), Constants.SESSIONPASSWORD));

            Call<TodoRiskModel.TodoRiskResponse> BPHResults = mApiInterface.getRisk(
                    SessionHandler.getInstance().get(getActivity(), Constants.SESSIONUSERNAME));

            BPHResults.enqueue(new Callback<TodoRiskModel.TodoRiskResponse>() {
                @Override
                public void onResponse(retrofit2.Call<TodoRiskModel.TodoRiskResponse> call, Response<TodoRiskModel.TodoRiskResponse> response) {
                    if (response.body() != null) {
                        // A null body skips this block entirely, leaving the visibility unchanged,
                        // but the delayed task below still runs.
                        if (response.body().getData().size() > 0) {
                            relativeNoRisks.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);

                            // Walks the response from last to first. A row sits directly under its
                            // day's header only when entries for the same day are next to each
                            // other in that order.
                            for (int i = response.body().getData().size() - 1; i >= 0; i--) {
                                TodoRiskModel.Datum risk = response.body().getData().get(i);
                                // On the first row for a day it adds a header row (type 0, no
                                // risk) and then the risk row (type 1). If parsing fails, the
                                // header is skipped but the risk row is still added.
                                if (!measureDate.contains(risk.getDatetime().substring(0, 11))) {
                                    measureDate.add(risk.getDatetime().substring(0, 11));
                                    String oldDateString = risk.getDatetime();
                                    SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT);
                                    Date d = null;
                                    try {
                                        d = sdf.parse(oldDateString);
                                        sdf.applyPattern(NEW_FORMAT);
                                        String newDateString = sdf.format(d);
                                        mArrRiskData.add(new TodoRiskDataModel(newDateString, null, 0));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    mArrRiskData.add(new TodoRiskDataModel(risk.getDatetime(), loadData(risk), 1));
                                } else {
                                    // For a day that was seen before, only the risk row is added,
                                    // once for each stored key that equals this row's key ignoring
                                    // case.
                                    for (String s : measureDate) {
                                        if (s.equalsIgnoreCase(risk.getDatetime().substring(0, 11))) {
                                            mArrRiskData.add(new TodoRiskDataModel(risk.getDatetime(), loadData(risk), 1));
                                        }
                                    }
                                }
                            }
                        } else {
                            relativeNoRisks.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    }

                    // Waits 600 ms before binding the adapter. If the view is gone by then, it
                    // returns early and leaves the dialog to onDestroyView.
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getView() == null) return;
                            if (mArrRiskData.size() > 0) {
                                mCustomProgressDialog.dismiss();
                                RiskRowAdapter adapter = new RiskRowAdapter(getActivity(), mArrRiskData);
                                mRecyclerView.setAdapter(adapter);
                            } else {
                                mCustomProgressDialog.dismiss();
                            }
                        }
                    }, 600);
                }

                @Override
                public void onFailure(retrofit2.Call<TodoRiskModel.TodoRiskResponse> call, Throwable t) {
                    // A network or conversion failure is only logged. The dialog closes and the
                    // empty panel stays as it was.
                    Log.i("TAG", String.valueOf(t.getMessage()));
                    mCustomProgressDialog.dismiss();
                }
            });
        }//...END of if-else
    }

    private TodoRisk loadData(TodoRiskModel.Datum obj) {
        TodoRisk mTodoRisk = new TodoRisk();
        mTodoRisk.set_id(obj.get_id());
        mTodoRisk.setPersonId(obj.getPersonId());
        mTodoRisk.setAlerts(obj.getAlerts());
        mTodoRisk.setDatetime(obj.getDatetime());
        mTodoRisk.setRecommendations(obj.getRecommendations());
        mTodoRisk.setRisk(obj.getRisk());
        mTodoRisk.setAckby(obj.getAckby());
        mTodoRisk.setAcktime(obj.getAcktime());
        mTodoRisk.setAckstatus(obj.getAckstatus());
        return mTodoRisk;
    }

    /**
     * Orders rows by the natural order of the values that getBPHMeasureDate returns.
     */
    public class CustomComparator implements Comparator<TodoRiskDataModel> {
        @Override
        public int compare(TodoRiskDataModel obj1, TodoRiskDataModel obj2) {
            return obj1.getBPHMeasureDate().compareTo(obj2.getBPHMeasureDate());
        }
    }
}
