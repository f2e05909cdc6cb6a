/*
 * Shows categories newest-first in a RecyclerView. Tapping a row's body opens TaskActivity with
 * the category name as the "name" extra. Its option button passes the button, the position and the
 * category id to MainActivity.initiatePopupWindowCategory. The list is reversed in place when it
 * is handed over, so the caller's own list changes order too.
 */
package com.syrara.texttospeech.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrara.texttospeech.R;
import com.syrara.texttospeech.dashboard.MainActivity;
import com.syrara.texttospeech.dashboard.TaskActivity;
import com.syrara.texttospeech.fragment.CategoryFragment;
import com.syrara.texttospeech.model.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    Context context;
    CategoryFragment categoryFragment;

    List<Category> categoryList = new ArrayList<Category>();

    /**
     * context must be a MainActivity, because the option button's click handler casts it to one.
     */
    public CategoryAdapter(Context context, List<Category> categoryList) {
        this.context = context;
        this.categoryList = categoryList;

        Collections.reverse(categoryList);      //show the list in reverse order
    }

    //replaces the list and lets the fragment update its views
    public void replaceDataList(List<Category> categoryList, CategoryFragment categoryFragment) {
        // viewVisibilityCheck runs before the reverse, so the fragment sees the list in its
        // incoming order. This method does not notify the RecyclerView itself.
        this.categoryList = categoryList;
        categoryFragment.viewVisibilityCheck(categoryList);

        Collections.reverse(categoryList);      //show the list in reverse order
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.category_layout, parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The listeners below capture this bind's position, so a tap uses the index the row had
        // when it was last bound.
        holder.categoryName.setText(categoryList.get(position).getCategoryName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // For example, tapping a row named "Work" starts TaskActivity with the extra
                // "name" = "Work".
                Intent intent = new Intent(context, TaskActivity.class);
                intent.putExtra("name", categoryList.get(position).getCategoryName());
                context.startActivity(intent);
            }
        });


        holder.optionMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //context cast to MainActivity to access that method and pass the view, position and id
                ((MainActivity)context).initiatePopupWindowCategory(holder.optionMenuView, position,
                        categoryList.get(position).getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_category_name) TextView categoryName;
        @BindView(R.id.ib_option_menu) ImageButton optionMenuView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // ButterKnife.bind fills categoryName and optionMenuView through the generated
            // CategoryAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
