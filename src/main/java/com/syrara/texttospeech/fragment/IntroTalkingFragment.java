/*
 * Inflates the intro layout and binds its click handler through ButterKnife. Tapping the start
 * button launches MainActivity and then finishes the hosting activity.
 */
package com.syrara.texttospeech.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrara.texttospeech.R;
import com.syrara.texttospeech.dashboard.MainActivity;

/**
 * Intro screen with the app's name; its button opens MainActivity and closes the intro.
 */
public class IntroTalkingFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_intro_talking, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @OnClick(R.id.btn_get_started)
    public void onClickGetStarted() {
        startActivity(new Intent(getActivity(), MainActivity.class));
        // Finishing after starting MainActivity takes the intro out of the back stack.
        getActivity().finish();
    }
}
