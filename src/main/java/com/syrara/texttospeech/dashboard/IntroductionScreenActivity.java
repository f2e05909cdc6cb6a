/*
 * Hosts the introduction: onCreate sets a layout with one frame container and places a new
 * IntroTalkingFragment in it through loadFragment.
 */
package com.syrara.texttospeech.dashboard;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrara.texttospeech.R;
import com.syrara.texttospeech.fragment.IntroTalkingFragment;

public class IntroductionScreenActivity extends AppCompatActivity {

    @BindView(R.id.fl_frameLayout_intro)
    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction_screen);
        ButterKnife.bind(this);

        Fragment fragment=new IntroTalkingFragment();
        loadFragment(fragment);
    }
    /**
     * replace removes any fragment already in the container before adding this one; commit
     * schedules the transaction instead of running it at once.
     */
    void loadFragment(Fragment fragment){
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_frameLayout_intro,fragment)
                .commit();
    }

}
