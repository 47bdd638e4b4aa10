/*
 * Shows the referral code held in the session under SESSIONREFERRAL_CODE. On a button tap it sends
 * that code as plain text through the system chooser, using an ACTION_SEND intent whose text is
 * the drawer_invite_text string with the code filled in.
 */
package co.in.zalrivik.selfcare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.SessionHandler;

/**
 * Drawer "Share with your friends": the user's referral code, shared through Android's share sheet.
 */
public class InviteFriends extends Fragment {

    private View mInviteView;
    TextView mReferralCode;
    Button mShare;

    public InviteFriends() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInviteView = inflater.inflate(R.layout.fragment_invite_friends, container, false);
        mReferralCode = mInviteView.findViewById(R.id.FIF_TV_referral_code);
        mShare = mInviteView.findViewById(R.id.FIF_BT_share);
        // The code is read only when the view is created, so a later change in the session shows
        // only after the view is rebuilt.
        mReferralCode.setText(SessionHandler.getInstance().get(getActivity(), Constants.SESSIONREFERRAL_CODE));
        mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareReferralCode();
            }
        });
        return mInviteView;
    }

    private void shareReferralCode() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The code comes from the TextView at tap time, filled into the format argument of
        // drawer_invite_text.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.drawer_invite_text, mReferralCode.getText()));
        // createChooser shows the app picker on every share, titled with drawer_invite_title,
        // instead of using a remembered default app.
        startActivity(Intent.createChooser(intent, getString(R.string.drawer_invite_title)));
    }
}
