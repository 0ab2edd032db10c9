/*
 * Shows an article list screen inside a slide panel managed by BaseActivity. The layout is
 * inflated through view binding and set as content, then the panel is configured once; it is
 * expanded on every resume and collapsed when back is pressed.
 */
package com.jalleto.mdrtacademy.ui.myHome;

import android.os.Bundle;
import android.view.View;

import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivityAcademyArticleListBinding;

public class AcademyArticleListActivity extends BaseActivity {
    /**
     * Kept as a field because onResume and onBackPressed both reach the panel through it after
     * onCreate.
     */
    private ActivityAcademyArticleListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAcademyArticleListBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Configuration must precede the expand in onResume, which runs after onCreate.
        configureSlidePanel(binding.slidePanel);
    }

    @Override
    protected void onResume() {
        super.onResume();

        expandSlidePanel(binding.slidePanel);
    }

    @Override
    public void onBackPressed() {
        // The collapse runs after the default back handling, which may already be finishing the
        // screen.
        super.onBackPressed();

        collapseSlidePanel(binding.slidePanel);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Dependencies are injected through the app-wide Dagger component.
        appComponent.inject(this);
    }
}
