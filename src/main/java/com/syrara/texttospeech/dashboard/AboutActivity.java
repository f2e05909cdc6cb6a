/*
 * Once the layout is inflated and bound, fills the about screen's version line with the build's
 * version name.
 */
package com.syrara.texttospeech.dashboard;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrara.texttospeech.BuildConfig;
import com.syrara.texttospeech.R;

/**
 * Shows the app's name and its version.
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_version_code)
    TextView versionCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding has to follow setContentView, because it looks up the version view in the
        // inflated layout; before that, versionCode is null.
        ButterKnife.bind(this);

        versionCode.setText(getString(R.string.version, BuildConfig.VERSION_NAME));
    }
}
