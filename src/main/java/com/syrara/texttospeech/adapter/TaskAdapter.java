/*
 * Shows saved phrases as RecyclerView rows, in the reverse of the order they are passed in, and
 * highlights one row as selected. Tapping a row records it as selected, redraws every row so only
 * that one shows its marker, and hands the phrase text to the hosting TaskActivity to play. The
 * row's option button asks that activity to open a popup for the phrase instead. Both callbacks
 * cast the adapter's context, so the context must be a TaskActivity or the tap throws
 * ClassCastException.
 */
package com.syrara.texttospeech.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrara.texttospeech.R;
import com.syrara.texttospeech.dashboard.TaskActivity;
import com.syrara.texttospeech.model.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {
    List<Task> taskList =new ArrayList<>();
    Context context;
    /**
     * Position of the highlighted row. -1 matches no position, so no row is highlighted until one
     * is tapped.
     */
    int rowIndex = -1;
    public TaskAdapter(Context context, List<Task> list) {
        this.context=context;
        this.taskList=list;
        // The field holds the caller's own list, so this reverses the caller's list in place. With
        // three items [a, b, c], position 0 then shows c.
        Collections.reverse(taskList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.save_fav_phrase_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder , final int position) {
        holder.favPhraseText.setText(taskList.get(position).getTaskName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rowIndex = position;
                // Rebinds every row, not just the tapped one, so the row highlighted before
                // reaches the else branch below and hides its marker.
                notifyDataSetChanged();
                ((TaskActivity)context).playSavedPhrase(taskList.get(position).getTaskName());
            }
        });

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.getBoolean("button_clicked", false);

        // The marker uses INVISIBLE rather than GONE, so it keeps its space and rows stay the same
        // size whether highlighted or not.
        if (rowIndex == position){
            holder.selectedItem.setVisibility(View.VISIBLE);
        }else{
            holder.selectedItem.setVisibility(View.INVISIBLE);
        }

        // Passes the button as the popup's anchor, together with this row's position, phrase text
        // and task id.
        holder.optionMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TaskActivity)context).initiatePopupWindow(holder.optionMenuView, position, taskList.get(position).getTaskName(), taskList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return taskList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView favPhraseText;
        ImageButton optionMenuView;
        View selectedItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            favPhraseText = itemView.findViewById(R.id.tv_fav_phrase_layout);
            optionMenuView = itemView.findViewById(R.id.ib_option_menu);
            selectedItem = itemView.findViewById(R.id.selected_item_highlighted);
        }
    }
}
