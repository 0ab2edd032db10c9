/*
 * Learn tab with four success-area tiles: market, advise, manage and develop. Each tile shows a
 * resource count filled from the server, and a tap logs an analytics event and opens
 * TagCategoryActivity for that category. onCreateView builds the binding, wires the taps and
 * starts a LearnActions request whose reply arrives in loadSuccessAreas. The binding is released
 * in onDestroyView, while the presenter's subscriptions are cleared in onDestroy or when a new
 * view replaces the old one.
 */
package com.jalleto.mdrtacademy.ui.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.FragmentLearnBinding;
import com.jalleto.mdrtacademy.fragment.BaseFragment;
import com.jalleto.mdrtacademy.ui.library.model.SuccessAreasResponse;
import com.jalleto.mdrtacademy.ui.library.model.TagCategory;
import com.jalleto.mdrtacademy.util.ErrorUtils;
import com.jalleto.mdrtacademy.util.MDRTAnalytics;

import java.util.Arrays;
import java.util.List;

public class LearnFragment extends BaseFragment implements LearnContract.Views {

    LearnContract.Actions actions;
    /**
     * Count labels in a fixed order; the server's success areas are matched to them by index.
     */
    List<TextView> textViews;

    private FragmentLearnBinding binding = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLearnBinding.inflate(inflater, container, false);

        textViews = Arrays.asList(
                binding.tvLearnMarketCount,
                binding.tvLearnAdviseCount,
                binding.tvLearnManageCount,
                binding.tvLearnDevelopCount
        );

        binding.llMarket.setOnClickListener(v -> onMarketClicked());
        binding.llAdvise.setOnClickListener(v -> onAdviceClicked());
        binding.llManage.setOnClickListener(v -> onManageClicked());
        binding.llDevelop.setOnClickListener(v -> onDevelopClicked());

        // When the view is recreated for the same fragment, the earlier request is cancelled
        // before a fresh presenter replaces it.
        if(actions != null) {
            actions.clearDisposables();
        }
        actions = new LearnActions(this, networkingService);
        actions.getSuccessAreas();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(actions != null) {
            actions.clearDisposables();
        }
    }

    void onMarketClicked() {
        // The category's display string, upper-cased, is the value logged under SUCCESS_AREA_NAME.
        sendAnalytics(getString(R.string.tag_category_market).toUpperCase());
        startActivity(TagCategoryActivity.newIntent(getActivity(), TagCategory.MARKET));
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    void onAdviceClicked() {
        sendAnalytics(getString(R.string.tag_category_advice).toUpperCase());
        startActivity(TagCategoryActivity.newIntent(getActivity(), TagCategory.ADVICE));
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    void onManageClicked() {
        sendAnalytics(getString(R.string.tag_category_manage).toUpperCase());
        startActivity(TagCategoryActivity.newIntent(getActivity(), TagCategory.MANAGE));
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    void onDevelopClicked() {
        sendAnalytics(getString(R.string.tag_category_develop).toUpperCase());
        startActivity(TagCategoryActivity.newIntent(getActivity(), TagCategory.DEVELOP));
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    private void sendAnalytics(String event) {
        Bundle bundle = new Bundle();
        bundle.putString(MDRTAnalytics.SUCCESS_AREA_NAME, event);
        // Each tile tap logs one "success_area" event carrying the category name.
        firebaseAnalytics.logEvent("success_area", bundle);
    }

    @Override
    public void onError(Throwable t) {
        ErrorUtils.handleError(getActivity(), t);
    }

    @Override
    public void showMessage(int id) {
        ErrorUtils.INSTANCE.showError(getActivity(), id);
    }

    @Override
    public void toggleLoadingDialog(boolean isVisible) {

    }

    @Override
    public void loadSuccessAreas(SuccessAreasResponse response) {
        if(response.getSuccessAreas() != null) {
            // Area i fills label i. If five areas come back, only the first four are shown; if two
            // come back, the last two labels keep their layout text.
            for(int i = 0; i < response.getSuccessAreas().size(); i++) {
                if(i < textViews.size()) {
                    textViews.get(i).setText(getString(R.string.library_resource_count_string, response.getSuccessAreas().get(i).getResourceCount()));
                }
            }
        }
    }
}
