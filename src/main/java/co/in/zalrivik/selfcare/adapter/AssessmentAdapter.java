/*
 * Turns two parallel arrays, names and icon resource ids, into list rows for the assessment
 * screen, reusing row views through a ViewHolder kept as each view's tag. A row click starts the
 * screen that screenFor picks for that position. Obesity and diabetes open their info screen
 * first, until the session holds the matching marker string.
 */
package co.in.zalrivik.selfcare.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import co.in.zalrivik.selfcare.CVD.CardioVascular;
import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.TodoDiabetesInfo;
import co.in.zalrivik.selfcare.diabetes.Diabetes;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.SessionHandler;
import co.in.zalrivik.selfcare.obesity.ObesityInfo;
import co.in.zalrivik.selfcare.obesity.Obseity;

/**
 * The Assessment tab's rows (obesity, cardio-vascular, diabetes), names and icons paired by index.
 * A tapped row opens its assessment; obesity and diabetes show their intro until it was read once.
 */
public class AssessmentAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater mInflater;

    String[] mAssessmentNames;
    /**
     * Must be at least as long as mAssessmentNames, because getCount uses the names' length and
     * getView indexes both arrays by the same position.
     */
    int[] mAssessmentIcons;

    public AssessmentAdapter(Context mContext, String[] mAssessmentNames, int[] mAssessmentIcons) {
        this.mContext = mContext;
        this.mAssessmentNames = mAssessmentNames;
        this.mAssessmentIcons = mAssessmentIcons;
        this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mAssessmentNames.length;
    }

    @Override
    public String getItem(int position) {
        return mAssessmentNames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds a row's two child views so that a recycled row skips findViewById.
     */
    class ViewHolder {
        TextView mAssessmentNames;
        ImageView mAssessmentIcons;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            mHolder = new ViewHolder();
            // Inflating with a null parent means layout params on the row layout's root are not
            // applied.
            convertView = mInflater.inflate(R.layout.adapter_assessment, null);
            mHolder.mAssessmentIcons = (ImageView) convertView.findViewById(R.id.iv_assessment_icons);
            mHolder.mAssessmentNames = (TextView) convertView.findViewById(R.id.tv_assessment_names);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        mHolder.mAssessmentNames.setText(mAssessmentNames[position]);
        mHolder.mAssessmentIcons.setImageResource(mAssessmentIcons[position]);
        // The listener is set on every bind, not only when the row is inflated, so a recycled row
        // opens the screen for its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, screenFor(position)));
            }
        });
        return convertView;
    }

    /**
     * Position 0 means obesity, 1 means cardio-vascular and any other value means diabetes. For
     * obesity and diabetes, the session value is compared with the marker string, ignoring case: a
     * match opens the assessment itself, anything else opens the info screen. For example,
     * position 0 with OBESITY_INFO not yet set gives ObesityInfo.
     */
    private Class<?> screenFor(int position) {
        SessionHandler session = SessionHandler.getInstance();
        if (position == 0) {
            return session.get(mContext, Constants.OBESITY_INFO).equalsIgnoreCase("OBESITY_INFO") ? Obseity.class : ObesityInfo.class;
        } else if (position == 1) {
            return CardioVascular.class;
        }
        return session.get(mContext, Constants.DIABETES_INFO).equalsIgnoreCase("DIABETES_INFO") ? Diabetes.class : TodoDiabetesInfo.class;
    }
}
