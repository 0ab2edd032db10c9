/*
 * Shows the user's notifications as an endless list. onCreateView inflates the binding, wires the
 * RecyclerView and its scroll listener, creates NotificationActions and requests page 1. Each
 * loaded page comes back through showNotifications, which builds the adapter on the first page and
 * appends later pages to the same list. The current page is taken from the response meta, and the
 * scroll listener uses it to choose the next page to request. Tapping a row opens a screen chosen
 * by the notification type, and destroying the view resets the list, adapter and page so the next
 * view starts over.
 */
package com.jalleto.mdrtacademy.ui.notification;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.MainActivity;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.FragmentNotificationBinding;
import com.jalleto.mdrtacademy.fragment.BaseFragment;
import com.jalleto.mdrtacademy.listener.EndlessScrollListener;
import com.jalleto.mdrtacademy.ui.community.questionDetail.QuestionDetailActivity;
import com.jalleto.mdrtacademy.ui.goalsHub.update_production.UpdateProductionActivity;
import com.jalleto.mdrtacademy.ui.notification.model.Notification;
import com.jalleto.mdrtacademy.ui.notification.model.response.NotificationResponse;
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity;
import com.jalleto.mdrtacademy.ui.progress.ProgressActivity;
import com.jalleto.mdrtacademy.util.Constants;
import com.jalleto.mdrtacademy.util.ErrorUtils;
import com.jalleto.mdrtacademy.widget.LoadingDialog;

import java.util.List;

/**
 * Fragment to display notifications
 *
 */
public class NotificationFragment extends BaseFragment
        implements NotificationContract.Views, NotificationListAdapter.NotificationListListener {

    // Render notification items
    private NotificationListAdapter adapter;

    // Contains all notifications loaded so far
    private List<Notification> notifications;

    // Current notification page
    private int currentPage = 1;

    // progress dialog presented for long running tasks
    private LoadingDialog loadingDialog;

    // Endless scroll handler to load items
    private EndlessScrollListener endlessScrollListener;

    // Action of Notification fragment
    private NotificationContract.Actions actions;

    // View binding
    private FragmentNotificationBinding binding = null;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentNotificationBinding.inflate(layoutInflater, viewGroup, false);
        setupViews();
        loadingDialog = new LoadingDialog(getActivity());
        actions = new NotificationActions(this, networkingService);
        // currentPage is 1 here on first creation and again after onDestroyView resets it, so
        // every new view starts from the first page.
        actions.loadNotifications(currentPage);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests made for this view are dropped with it; onCreateView loads again from page 1.
        if (actions != null) {
            actions.clearDisposables();
        }
        // Clearing the list makes the next showNotifications take the first-page branch, which
        // builds a new adapter and calls markViewed again.
        notifications = null;
        adapter = null;
        currentPage = 1;
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // actions is only created in onCreateView, so it can be null here. Pending requests are
        // also dropped when the view is destroyed.
        if (actions != null) {
            actions.clearDisposables();
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * Setup views
     */
    private void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.notificationRecyclerView.setLayoutManager(layoutManager);

        endlessScrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                // The listener's page count can trail the page the server reported. With
                // currentPage 3 and page 2 reported, page 4 is requested and restoreState receives
                // 4 and the current item count, so an already loaded page is not requested again.
                int nextPageNumber = page;

                if (page <= currentPage) {
                    nextPageNumber = currentPage + 1;
                    restoreState(nextPageNumber, totalItemsCount);
                }

                // actions is assigned in onCreateView just after setupViews; this callback only
                // runs on scrolling, which comes after that assignment.
                actions.loadNotifications(nextPageNumber);
            }
        };
        binding.notificationRecyclerView.addOnScrollListener(endlessScrollListener);
    }

    @Override
    public void showNotifications(final NotificationResponse notificationResponse) {
        // Taken from the response meta rather than from the page requested, so it follows what the
        // server actually returned.
        currentPage = notificationResponse.getMeta().getCurrentPage();

        if (notifications == null) {
            notifications = notificationResponse.getNotifications();
            // The adapter keeps this same list instance, so later addAll calls change its data
            // directly. markViewed is sent only once per view, after the first page arrives.
            adapter = new NotificationListAdapter(notifications, this);
            binding.notificationRecyclerView.setAdapter(adapter);
            actions.markViewed();
        } else {
            notifications.addAll(notificationResponse.getNotifications());
            binding.notificationRecyclerView.getAdapter().notifyDataSetChanged();
        }

        // The null check covers a first page whose notification list was null; an empty first page
        // also shows the empty state.
        if (notifications == null || notifications.isEmpty()) {
            binding.emptyStateLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(final int messageId) {
        // Intentionally empty
    }

    @Override
    public void toggleLoadingDialog(boolean isVisible) {
        // Intentionally empty
    }

    @Override
    public void onError(final Throwable throwable) {
        // Error handling is delegated to ErrorUtils with the host activity.
        ErrorUtils.handleError(getActivity(), throwable);
    }

    @Override
    public void onNotificationClicked(Notification notification) {
        // A null type name does nothing, and types not listed in the switch are also ignored.
        if(notification.getNotificationType().getName() != null) {
            switch (notification.getNotificationType().getName()) {
                case NEW_ANSWER:
                case NEW_COMMENT:
                case ANSWER_UPVOTED:
                    // Answer, comment and upvote notifications open the question by the id in the
                    // linked info, and pass the notification along too.
                    startActivity(QuestionDetailActivity.newIntent(getActivity(), notification.getLinkedInfo().getQuestionId(), notification));
                    break;
                case PRODUCTION_UPDATE_REMINDER:
                    startActivity(UpdateProductionActivity.Companion.newIntent(getActivity()));
                    break;
                case WEBCAST_REMINDER:
                    // The address is a fixed base followed by Constants.WEBCAST_LINK and the
                    // notification's notifiable id. It opens only if some app can handle the view
                    // intent, which avoids ActivityNotFoundException.
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.learning.example" + Constants.WEBCAST_LINK + notification.getLinkedInfo().getNotifiableId()));
                    if (webIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(webIntent);
                    }
                    break;
                case ANNUAL_GOAL_UPDATE:
                    // Only resets the stored production year through authService; no screen opens.
                    authService.resetCurrentProductionYear();
                    break;
                case USER_GOAL_REMINDER:
                case USER_GOAL_PAST_DUE:
                case USER_GOAL_NO_ACTIVITY:
                    // The cast assumes the host is MainActivity. The null check skips the tab
                    // switch when the fragment is detached.
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).goToTab(MainActivity.TabType.GOAL);
                    }
                    break;
                case USER_GOAL_STREAK:
                    if (getActivity() != null) {
                        Intent intent = ProfileActivity.Companion.newIntent(getActivity(), false, authService.getUser(), ProfileActivity.ProfileTabType.GOALS);
                        startActivity(intent);
                        // Called right after startActivity so the new screen slides in from the
                        // right.
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                    break;
                case USER_GOAL_NEW_GOALS:
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).goToGoalExploreTab();
                    }
                    break;
                case MILESTONE_UNLOCK:
                    if (getActivity() != null) {
                        Intent intent = new Intent(getActivity(), ProgressActivity.class);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                    break;
            }
        }
    }
}
