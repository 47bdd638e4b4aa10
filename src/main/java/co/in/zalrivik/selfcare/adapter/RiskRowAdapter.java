package co.in.zalrivik.selfcare.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.model.TodoRiskDataModel;

import java.util.List;

/**
 * Riskrow adapter
 */
public class RiskRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TodoRiskDataModel> mList;
    private Context mContext;

    public RiskRowAdapter(Context context, List<TodoRiskDataModel> list) {
        mList = list;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view types 0 and 1 produce a holder; any other type falls through and returns null.
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_section_header, parent, false);
                holder = new CityViewHolder(view);
                break;
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_risks, parent, false);
                holder = new EventViewHolder(view);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null entries are skipped here, but getItemViewType reports them as type 0, so they get a
        // header holder with no text set.
        final TodoRiskDataModel object = mList.get(position);
        if (object != null) {
            switch (object.getType()) {
                case 0: {
                    ((CityViewHolder) holder).mTitle.setText("" + object.getBPHMeasureDate());
                    break;
                }
                case 1: {
                    ((EventViewHolder) holder).mTitle.setText("" + object.getmTodoRisk().getAlerts());

                    /**
                     * get user info from constant file
                     */
                    try {
                        ((EventViewHolder) holder).textUserName.setText("AHA Says: Hi " + Constants.USERDETAILS.get(0).getFirstName());
                    } catch (NullPointerException npe) {
                        // Only a NullPointerException is caught, which covers a null USERDETAILS
                        // or a null first entry. An empty list throws IndexOutOfBoundsException,
                        // and that exception propagates.
                        npe.printStackTrace();
                    }

                    /**
                     *  onclick listener on textview_recommendations
                     */
                    ((EventViewHolder) holder).textview_recommendations.setOnClickListener(new View.OnClickListener() {
                        // Replaced on every bind and capturing the final object, so a recycled
                        // holder always opens the recommendations of the row it now displays.
                        @Override
                        public void onClick(View v) {
                            AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);

                            // Not cancelable, so back presses and outside taps do nothing and only
                            // the OK button dismisses it.
                            mBuilder.setMessage(object.getmTodoRisk().getRecommendations()).setCancelable(false).
                                    setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    });
                            mBuilder.show();
                        }
                    });

                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null list or a null entry falls back to type 0, the header layout.
        if (mList != null) {
            TodoRiskDataModel object = mList.get(position);
            if (object != null) {
                return object.getType();
            }
        }
        return 0;
    }

    /**
     * Header holder whose single TextView shows the entry's measure date.
     */
    private static class CityViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;

        CityViewHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.ADP_LTV_date);
        }
    }

    /**
     * Alert holder with the alert text, a greeting line and a tappable recommendations label.
     */
    private static class EventViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle, textUserName, textview_recommendations;


        EventViewHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.AG_LTV_glucose);
            textUserName = (TextView) itemView.findViewById(R.id.text_company_tag);
            textview_recommendations = (TextView) itemView.findViewById(R.id.textview_recommendations);
        }
    }

}
