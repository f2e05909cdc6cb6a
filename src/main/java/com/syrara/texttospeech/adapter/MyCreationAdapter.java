/*
 * Lists saved audio files by path, showing only each file's name. The option button calls
 * MyCreationActivity.initiatePopupWindow with the full path and the position. delete and share are
 * then called with a File: delete removes the file and its list entry and tells the activity to
 * update its empty view, while share sends the file through a chooser.
 */
package com.syrara.texttospeech.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrara.texttospeech.R;
import com.syrara.texttospeech.dashboard.MyCreationActivity;

import java.io.File;
import java.util.List;

public class MyCreationAdapter extends RecyclerView.Adapter<MyCreationAdapter.ViewHolder> {

    private Context context;
    private List<String> myList;

    public MyCreationAdapter(Context context, List<String> myList) {
        this.context = context;
        this.myList = myList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.saved_audio_layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        String originalAudioName = myList.get(position);
        // Keeps the text after the last "/", so "/sdcard/Audio/hello.wav" shows as "hello.wav". A
        // name without "/" is shown whole, because -1 + 1 is 0.
        String trimmedAudioName = originalAudioName.substring(originalAudioName.lastIndexOf("/") + 1);
        Log.d("TAG", "onBindViewHolder: " + trimmedAudioName);
        holder.savedAudioName.setText(trimmedAudioName);

        holder.optionMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //context cast to MyCreationActivity to access that method and pass the view, path and position
                ((MyCreationActivity)context).initiatePopupWindow(holder.optionMenuView, myList.get(position), position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return myList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_saved_audio) TextView savedAudioName;
        @BindView(R.id.ib_option_menu) ImageButton optionMenuView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // ButterKnife.bind fills savedAudioName and optionMenuView through the generated
            // MyCreationAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * The File and position come from the popup for the same row. The entry is taken out of
     * myList, every row is rebound, and context must be a MyCreationActivity for the cast below.
     */
    public void delete(File file, int position) {
        file.delete();
        Toast.makeText(context, "Deleted", Toast.LENGTH_SHORT).show();

        myList.remove(position);
        notifyDataSetChanged();

        ((MyCreationActivity) context).setNoView();
    }

    public void share(File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The read-grant flag lets the app chosen in the chooser open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.setType("audio/*");

        // FileProvider turns the file into a content URI under the authority named by
        // R.string.provider. getUriForFile throws IllegalArgumentException if the file is outside
        // the paths that provider is set up to share.
        Uri uri = FileProvider.getUriForFile(context, context.getString(R.string.provider), file);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
