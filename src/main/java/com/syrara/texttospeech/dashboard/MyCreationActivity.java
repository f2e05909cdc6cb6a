/*
 * Lists the absolute paths of the files in the saved-audio folder, read once when the screen is
 * created, and shows a placeholder when there are none. Each row's menu is built here, but share
 * and delete are passed to MyCreationAdapter along with the row's file and position.
 */
package com.syrara.texttospeech.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrara.texttospeech.R;
import com.syrara.texttospeech.adapter.MyCreationAdapter;
import com.syrara.texttospeech.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the saved audio files by path; each row's menu shares or deletes its file.
 */
public class MyCreationActivity extends BaseActivity {

    @BindView(R.id.rv_my_creation)
    RecyclerView myCreation;
    @BindView(R.id.tv_no_audio)
    TextView noAudio;

    /**
     * Handed to the adapter at creation; setNoView checks it for emptiness.
     */
    List<String> audioList = new ArrayList<>();
    MyCreationAdapter myCreationAdapter;
    private PopupWindow mDropdown = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        ButterKnife.bind(this);

        // listFiles returns null when the folder can't be read or isn't a directory, which leaves
        // the list empty instead of failing. The order is whatever listFiles returns, not a sorted
        // one.
        File[] files = new File(Utils.makeDir(this)).listFiles();
        if (files != null) {
            for (File file : files) {
                audioList.add(file.getAbsolutePath());
            }
        }
        myCreationAdapter = new MyCreationAdapter(this, audioList);
        myCreation.setLayoutManager(new LinearLayoutManager(this));
        myCreation.setAdapter(myCreationAdapter);
        // Called after the adapter is set, so an empty folder switches straight to the
        // placeholder.
        setNoView();
    }

    /**
     * Shows the "no saved audio" text in place of the list once it is empty.
     */
    public void setNoView() {
        // Only switches to the placeholder. A non-empty list leaves both views as the layout sets
        // them.
        if (audioList.isEmpty()) {
            myCreation.setVisibility(View.GONE);
            noAudio.setVisibility(View.VISIBLE);
        }
    }

    /**
     * path and position are captured for the menu's actions; position must still match this row in
     * the adapter when delete is tapped.
     */
    public PopupWindow initiatePopupWindow(ImageButton imageButton, final String path, final int position) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.popup_creation_layout, null);

        layout.findViewById(R.id.tv_share_popup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDropdown.dismiss();
                // Sharing gets a File rebuilt from the stored absolute path.
                myCreationAdapter.share(new File(path));
            }
        });
        layout.findViewById(R.id.tv_delete_popup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDropdown.dismiss();
                myCreationAdapter.delete(new File(path), position);
            }
        });

        // Focusable popup anchored 5 pixels right and down from the row's button. mDropdown keeps
        // it so the item listeners can dismiss it.
        mDropdown = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mDropdown.showAsDropDown(imageButton, 5, 5);
        return mDropdown;
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }
}
