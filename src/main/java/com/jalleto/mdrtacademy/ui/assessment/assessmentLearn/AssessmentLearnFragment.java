/*
 * Shows how the user can improve each assessment area in four fixed rows. Each row has a name, a
 * progress bar, a status message and a list of learning resources. The assessment comes in as a
 * Serializable argument and fills names, bars and messages when the view is created. The resource
 * lists fill once AssessmentLearnActions delivers the learn details. One shared flag, flipped by
 * the sorting control, orders both sections and details by score, and both are then written into
 * the four rows by index. Tapping a resource opens a module or article screen.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentLearn;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.FragmentAssessmentLearnBinding;
import com.jalleto.mdrtacademy.fragment.BaseFragment;
import com.jalleto.mdrtacademy.model.Taxonomy;
import com.jalleto.mdrtacademy.networking.serializers.LearnDetailsResourceItemDeserializer;
import com.jalleto.mdrtacademy.ui.assessment.model.CurrentUserAssessment;
import com.jalleto.mdrtacademy.ui.assessment.model.CurrentUserAssessmentLearnDetail;
import com.jalleto.mdrtacademy.ui.assessment.model.LearnDetailsResource;
import com.jalleto.mdrtacademy.ui.assessment.model.LearnDetailsResourceItem;
import com.jalleto.mdrtacademy.ui.assessment.model.SuccessAreaId;
import com.jalleto.mdrtacademy.ui.assessment.model.UserAssessmentSection;
import com.jalleto.mdrtacademy.ui.assessment.util.AssessmentProgressUtil;
import com.jalleto.mdrtacademy.ui.library.articleDetail.AcademyArticleDetailActivity;
import com.jalleto.mdrtacademy.ui.library.model.Article;
import com.jalleto.mdrtacademy.ui.performanceGuides.cardView.LearningModuleCardViewActivity;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.LearningModuleDetail;
import com.jalleto.mdrtacademy.util.ErrorUtils;
import com.jalleto.mdrtacademy.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Class holding info as to how to improve assessment results, ie a fragment in horizontal ViewPager.
 */

public class AssessmentLearnFragment extends BaseFragment implements AssessmentLearnContract.Views,
        AssessmentLearnResourceAdapter.Listener {

    /**
     * newInstance stores the Serializable CurrentUserAssessment under this argument key.
     */
    private static final String ARG_CURRENT_USER_ASSESSMENT = "current_user_assessment";

    private CurrentUserAssessment assessment;
    /**
     * The flag starts false, so the first layout puts the lowest score first. Each tap on the
     * sorting control flips it.
     */
    private boolean sortedByHighest;
    /**
     * This stays null until the learn details arrive, and sortResult skips the resource lists
     * until then.
     */
    private List<CurrentUserAssessmentLearnDetail> details;

    /**
     * These hold the four widgets of each row in on-screen order, and index i in every list
     * belongs to the same row. Sections and details are written into them by index, so each can
     * hold at most four entries.
     */
    private List<TextView> textViews;
    private List<ProgressBar> progressBars;
    private List<TextView> descriptionTextViews;
    private List<RecyclerView> recyclerViews;

    private AssessmentLearnActions actions;
    private LoadingDialog loadingDialog;

    /**
     * Set in onCreateView and set to null in onDestroyView.
     */
    FragmentAssessmentLearnBinding binding;

    /**
     * @return a new instance of {@link AssessmentLearnFragment}
     */
    public static Fragment newInstance(CurrentUserAssessment currentUserAssessment) {
        AssessmentLearnFragment progressDetails = new AssessmentLearnFragment();

        Bundle args = new Bundle();
        // The assessment is stored as Serializable in the arguments, so the fragment can read it
        // back in onCreateView after being recreated.
        args.putSerializable(ARG_CURRENT_USER_ASSESSMENT, currentUserAssessment);
        progressDetails.setArguments(args);

        return progressDetails;
    }

    public AssessmentLearnFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAssessmentLearnBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // These lists must exist before parseArgs runs, because sortAssessment writes into them.
        textViews = Arrays.asList(binding.textviewTheme1, binding.textviewTheme2, binding.textviewTheme3, binding.textviewTheme4);
        progressBars = Arrays.asList(binding.progressTheme1, binding.progressTheme2, binding.progressTheme3, binding.progressTheme4);
        descriptionTextViews = Arrays.asList(binding.textviewDescriptionTheme1, binding.textviewDescriptionTheme2,
                binding.textviewDescriptionTheme3, binding.textviewDescriptionTheme4);
        recyclerViews = Arrays.asList(binding.recyclerViewTheme1, binding.recyclerViewTheme2, binding.recyclerViewTheme3, binding.recyclerViewTheme4);

        actions = new AssessmentLearnActions(this, networkingService);
        loadingDialog = new LoadingDialog(getActivity(), R.style.TransparentProgressDialogTheme);

        binding.linearLayoutSorting.setOnClickListener(v -> sortResult());

        // Sections are drawn from the arguments before the load starts, so bars and messages
        // already show behind the loading dialog.
        parseArgs(getArguments());
        // Each new view starts a fresh load, and its result arrives through
        // onCurrentUserAssessmentLearnDetailsReceived.
        actions.loadCurrentUserAssessmentLearnDetails();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (actions != null) {
            // Drops a load that is still in flight when the view goes; the next view starts a new one.
            actions.clearDisposables();
        }
        if (loadingDialog != null) {
            // The dialog is dismissed here because a cleared load never reaches the callback that
            // would hide it.
            loadingDialog.dismiss();
        }
        // The binding is released with the view. The load that writes into it has just been
        // cleared, so no callback uses it after this.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (actions != null) {
            // Clearing again is harmless, because clear on an empty CompositeDisposable does
            // nothing.
            actions.clearDisposables();
        }
    }

    @Override
    protected void injectComponent(AppComponent injector) {
        injector.inject(this);
    }

    private void parseArgs(Bundle extras) {

        // Without arguments the assessment stays null and the section rows keep their inflated
        // state.
        if (extras == null) {
            return;
        }

        this.assessment = (CurrentUserAssessment) extras.getSerializable(ARG_CURRENT_USER_ASSESSMENT);

        if (assessment != null) {
            setupViews();
        }
    }

    private void setupViews() {

        sortAssessment();
    }

    /**
     * Toggle the sort order and re-sort the results
     */
    private void sortResult() {

        // The flag is flipped first so the label and both sorts below use the new order.
        sortedByHighest = !sortedByHighest;
        binding.textviewSorting.setText(getString(sortedByHighest ? R.string.assessment_sorting_high : R.string.assessment_sorting_low));

        // Either list may still be missing: the assessment when no argument was given, and the
        // details until the load returns.
        if (assessment != null) {
            sortAssessment();
        }

        if (details != null) {
            sortDetails();
        }
    }

    private void sortAssessment() {

        // Sorts the list returned by getProgressSections in place. With sortedByHighest false,
        // scores 40, 75 and 60 come out as 40, 60, 75; with true they come out as 75, 60, 40.
        // Equal scores compare as 0, and Collections.sort is stable, so ties keep their earlier
        // order.
        Collections.sort(assessment.getProgressSections(), new Comparator<UserAssessmentSection>() {
            @Override
            public int compare(UserAssessmentSection userAssessmentSection, UserAssessmentSection t1) {

                if (userAssessmentSection.getSuccessAreaScore() > t1.getSuccessAreaScore()) {
                    return sortedByHighest ? -1 : 1;
                } else if (userAssessmentSection.getSuccessAreaScore() < t1.getSuccessAreaScore()) {
                    return sortedByHighest ? 1 : -1;
                } else {
                    return 0;
                }
            }
        });

        int i = 0;
        for (UserAssessmentSection section : assessment.getProgressSections()) {

            textViews.get(i).setText(section.getSuccessArea().getName());

            int status = 0;
            // An unknown success area keeps status 0
            SuccessAreaId successAreaId = SuccessAreaId.fromInt(section.getSuccessArea().getId());
            if (successAreaId != null) {
                // DEVELOP uses its own chart helper, and every other known area uses the shared
                // one. Both fill the bar at index i and return the status that picks the message.
                switch (successAreaId) {

                    case DEVELOP:
                        status = AssessmentProgressUtil.setChartBarForDevelopYourself(progressBars.get(i), section, false);
                        break;
                    default:
                        status = AssessmentProgressUtil.setChartBar(progressBars.get(i), section, false);
                }
            }

            // Status 0, 1 and 2 pick the red, orange and green messages. Any other value leaves
            // the description unchanged.
            switch (status) {

                case 0:
                    descriptionTextViews.get(i).setText(R.string.assessment_message_red);
                    break;
                case 1:
                    descriptionTextViews.get(i).setText(R.string.assessment_message_orange);
                    break;
                case 2:
                    descriptionTextViews.get(i).setText(R.string.assessment_message_green);
                    break;
            }

            i++;
        }
    }

    private void sortDetails() {

        // A new Gson is built on every call, with the custom deserializer registered for
        // LearnDetailsResourceItem.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(LearnDetailsResourceItem.class, new LearnDetailsResourceItemDeserializer())
                .create();

        // Uses the same ordering rule and flag as sortAssessment, applied in place to the details
        // list received from the load.
        Collections.sort(details, new Comparator<CurrentUserAssessmentLearnDetail>() {
            @Override
            public int compare(CurrentUserAssessmentLearnDetail currentUserAssessmentLearnDetail, CurrentUserAssessmentLearnDetail t1) {

                if (currentUserAssessmentLearnDetail.getScore() > t1.getScore()) {
                    return sortedByHighest ? -1 : 1;
                } else if (currentUserAssessmentLearnDetail.getScore() < t1.getScore()) {
                    return sortedByHighest ? 1 : -1;
                } else {
                    return 0;
                }
            }
        });

        int i = 0;
        for (CurrentUserAssessmentLearnDetail detail : details) {

            // These two lists stay in step: entry k of each comes from the same resource, because
            // both are added together or not at all.
            List<LearnDetailsResourceItem> resourceItems = new ArrayList<>();
            List<Taxonomy> taxonomies = new ArrayList<>();

            for (LearnDetailsResource learnDetailsResource : detail.getLearnDetailsResources()) {

                try {
                    // The raw item is written to JSON with a plain Gson and read back through the
                    // Gson above, so the registered deserializer does the conversion.
                    LearnDetailsResourceItem learnDetailsResourceItem = gson.fromJson(new Gson()
                            .toJson(learnDetailsResource.getLearnDetailsResourceItem()), LearnDetailsResourceItem.class);
                    if (learnDetailsResourceItem != null) {
                        resourceItems.add(learnDetailsResourceItem);
                        taxonomies.add(learnDetailsResource.getTheme());
                    }
                }
                catch (Exception e) {
                    // A resource that fails to convert is logged and skipped, and the rest of that
                    // list still shows.
                    e.printStackTrace();
                }
            }

            // Each re-sort gives the row at index i a new layout manager and adapter, replacing
            // the earlier ones.
            recyclerViews.get(i).setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerViews.get(i).setAdapter(new AssessmentLearnResourceAdapter(resourceItems, taxonomies, this));
            recyclerViews.get(i).setNestedScrollingEnabled(false);
            i++;
        }
    }

    //
    // AssessmentLearnContract.Views implementations
    //
    @Override
    public void onError(Throwable error) {
        // Hands the error and the hosting activity to the shared error handler.
        ErrorUtils.handleError(getActivity(), error);
    }

    @Override
    public void showMessage(int message) {

    }

    @Override
    public void toggleLoadingDialog(boolean isLoading) {

        if (isLoading) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCurrentUserAssessmentLearnDetailsReceived(List<CurrentUserAssessmentLearnDetail> currentUserAssessmentLearnDetails) {

        // The details are kept so later taps on the sorting control can re-sort them without a new
        // load.
        this.details = currentUserAssessmentLearnDetails;
        // Sorting with the current flag puts the resource lists in the same order the sections
        // already use.
        sortDetails();
    }

    //
    // AssessmentLearnResourceAdapter.Listener
    //
    @Override
    public void onModuleClicked(LearningModuleDetail resource) {

        startActivity(LearningModuleCardViewActivity.newIntent(getActivity(), resource.getId()));
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onArticleClicked(Article resource) {

        // The whole Article goes into the intent, unlike a module, which is opened by its id
        // alone.
        Intent intent = AcademyArticleDetailActivity.newIntent(getActivity(), resource);
        startActivity(intent);
    }
}
