/*
 * Base class for the app's fragments. In onCreate it passes the application's AppComponent to the
 * subclass's injectComponent, so the protected service fields get filled, and then obtains a
 * FirebaseAnalytics instance. It also implements the goal and question list listener interfaces.
 * Most callbacks do nothing by default, but avatar clicks open a profile screen and goal parsing
 * errors show an error message. Subclasses override only the callbacks they handle. They get
 * openWebsite, which asks for confirmation before opening a URL, and the slide helpers, which
 * apply the shared screen transitions.
 */
package com.jalleto.mdrtacademy.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.app.MDRTApplication;
import com.jalleto.mdrtacademy.auth.AuthService;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.authentication.model.User;
import com.jalleto.mdrtacademy.ui.community.QuestionListAdapter;
import com.jalleto.mdrtacademy.ui.community.model.Question;
import com.jalleto.mdrtacademy.ui.goalsHub.listener.ExploreGoalListener;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalType;
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity;
import com.jalleto.mdrtacademy.util.DialogUtils;
import com.jalleto.mdrtacademy.util.ErrorUtils;

import javax.inject.Inject;

abstract public class BaseFragment extends Fragment implements ExploreGoalListener, QuestionListAdapter.ConnectListListener {
    @Inject
    protected NetworkingService networkingService;
    @Inject
    protected AuthService authService;
    @Inject
    protected AppSharedPrefs appSharedPrefs;

    /**
     * Filled in onCreate from the host activity, so it is null before onCreate has run.
     */
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens here, so networkingService, authService and appSharedPrefs stay null
        // until super.onCreate returns. The cast requires the host application to be an
        // MDRTApplication.
        injectComponent(((MDRTApplication) getActivity().getApplication()).getAppComponent());

        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    protected abstract void injectComponent(AppComponent appComponent);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Reads the host activity's own field, not this fragment's. It returns null when the host is
     * not a BaseActivity, including when the fragment is detached and getActivity() is null.
     */
    public FirebaseAnalytics getFirebaseAnalyticsInstance() {
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).firebaseAnalytics;
        }

        return null;
    }

    /**
     * Empty defaults let subclasses override only the listener callbacks they actually use.
     */
    @Override
    public void onGoalClicked(Goal goal, int goalType) {
        //do nothing
    }

    @Override
    public void onOptionMenuClicked(GoalType goalType, int position) {
        //do nothing
    }

    @Override
    public void onAddGoal(Goal goal) {
        //do nothing
    }

    @Override
    public void onQuestionClicked(Question question) {
        //do nothing
    }

    @Override
    public void onAvatarClicked(User user) {
        // A click that arrives while the fragment is detached is ignored, because there is no
        // activity to start from or animate.
        if (getActivity() != null) {
            Intent intent = ProfileActivity.Companion.newIntent(getActivity(), true, user);
            startActivity(intent);
            // The transition is set right after startActivity so that it applies to that launch.
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Opens the URL with ACTION_VIEW only when the dialog's positive button is pressed. The
     * negative button, or a tap outside the dialog, closes it without opening anything.
     * requireContext throws if the fragment is not attached.
     */
    public void openWebsite(final String url) {
        AlertDialog dialog = DialogUtils.getWarningDialog(
                requireContext(),
                new DialogUtils.Listener() {
                    @Override
                    public void onPositiveButtonClicked() {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    }

                    @Override
                    public void onNegativeButtonClicked() {
                    }
                }
        ).create();

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void onGoalParsingError(int position) {
        // The error is shown only while attached, and the failing position is passed through
        // unchanged.
        if (getActivity() != null) {
            ErrorUtils.INSTANCE.showError(getActivity(), position);
        }
    }

    /**
     * Call this right after starting or finishing an activity. It needs an attached fragment,
     * because getActivity() is used without a null check.
     */
    protected void slideToNextView() {
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    protected void slideToPreviousView() {
        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
