/*
 * Shows the text content of one InstantInspiration passed in through its arguments Bundle. It must
 * be created through newInstance so that the argument is present. The view binding is released in
 * onDestroyView so the fragment holds no view after that.
 */
package com.jalleto.mdrtacademy.ui.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalleto.mdrtacademy.databinding.FragmentInstantInspirationBinding;
import com.jalleto.mdrtacademy.ui.community.model.InstantInspiration;

public class InstantInspirationFragment extends Fragment {
    private static final String ARG_INSTANT_INSPIRATION = "arg_instant_inspiration";

    private FragmentInstantInspirationBinding binding = null;

    /**
     * Android recreates fragments through this no-argument constructor, so the inspiration travels
     * in the arguments rather than in a field.
     */
    public InstantInspirationFragment() {

    }

    public static InstantInspirationFragment newInstance(final InstantInspiration instantInspiration) {
        final InstantInspirationFragment fragment = new InstantInspirationFragment();
        final Bundle args = new Bundle();
        args.putSerializable(ARG_INSTANT_INSPIRATION, instantInspiration);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FragmentInstantInspirationBinding.inflate(inflater, container, false);

        if (getArguments() != null) {
            // Read back as a Serializable under the same key that newInstance used.
            final InstantInspiration instantInspiration = (InstantInspiration)getArguments().get(ARG_INSTANT_INSPIRATION);
            binding.textviewInstantInspiration.setText(instantInspiration.getContent());
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }
}
