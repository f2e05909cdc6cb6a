/*
 * Lists the categories stored in CategoryTable in a RecyclerView and swaps it for a no-category
 * message when the list is empty. init runs from onCreateView after ButterKnife binds the views;
 * it fills the shared categoryList from the database and hands it to the adapter together with
 * this fragment. showUpdatedData repeats that load and also restores the list's visibility. It
 * runs when the add-category screen, started with request code 300, returns. The TextToSpeech
 * engine built in init lasts as long as the view does.
 */
package com.syrara.texttospeech.fragment;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrara.texttospeech.R;
import com.syrara.texttospeech.adapter.CategoryAdapter;
import com.syrara.texttospeech.dashboard.AddCategoryActivity;
import com.syrara.texttospeech.database.DatabaseHelper;
import com.syrara.texttospeech.model.Category;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryFragment extends Fragment
{

     /**
      * Reused across reloads: each load clears it first, so rows are never added twice.
      */
     List<Category> categoryList = new ArrayList<>();
     CategoryAdapter categoryAdapter;
     DatabaseHelper databaseHelper;
     TextToSpeech textToSpeech;
     HashMap hashMap;
     private PopupWindow mDropdown = null;
     public boolean processExecuting = false ;
     Context context;

     @BindView(R.id.rv_category)
    RecyclerView category;
    @BindView(R.id.tv_no_category_added)
    TextView noCategoryAdded;

    /**
     * Used when the system recreates the fragment; init then builds the adapter itself.
     */
    public CategoryFragment()
    {
    }

    /**
     * Takes an adapter built by the caller; init then reuses it instead of creating one.
     */
    public CategoryFragment(Context context,CategoryAdapter categoryAdapter)
    {
        this.context = context;
        this.categoryAdapter = categoryAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_category,container,false);
        ButterKnife.bind(this,v);
        init();
        // This path only hides the list; showUpdatedData is the one that can show it again.
        if(categoryAdapter.getItemCount() == 0)
        {
            category.setVisibility(View.GONE);
            noCategoryAdded.setVisibility(View.VISIBLE);
        }

        category.setLayoutManager(new LinearLayoutManager(getActivity()));
        category.setAdapter(categoryAdapter);
        return v;
    }
    public void viewVisibilityCheck(List<Category> categoryList)
    {
        // Only moves toward the empty state; it never makes the list visible again.
        if(categoryList.size() == 0)
        {
            category.setVisibility(View.GONE);
            noCategoryAdded.setVisibility(View.VISIBLE);
        }
    }

    private void init()
    {
        // Null when the system used the no-argument constructor.
        if (categoryAdapter == null)
        {
            context = getActivity();
            categoryAdapter = new CategoryAdapter(context, categoryList);
        }

        databaseHelper = new DatabaseHelper(getActivity());
        hashMap = new HashMap();
        textToSpeech = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {

            }
        });

        categoryList.clear();
        AllDataListCategory();
        // The list is filled before it is handed over, and notifyDataSetChanged then redraws every
        // row.
        categoryAdapter.replaceDataList(categoryList,this);
        categoryAdapter.notifyDataSetChanged();

    }

    public void showUpdatedData()
    {
        categoryList.clear();
        AllDataListCategory();
        categoryAdapter.replaceDataList(categoryList,this);
        categoryAdapter.notifyDataSetChanged();
        if(categoryList.size() == 0)
        {
            category.setVisibility(View.GONE);
            noCategoryAdded.setVisibility(View.VISIBLE);
        }
        else
        {
            category.setVisibility(View.VISIBLE);
            noCategoryAdded.setVisibility(View.GONE);
    }

    }

    /**
     * Column 0 is CATEGORY_ID and column 1 is CATEGORY_NAME, the order used by onCreate.
     */
    public void AllDataListCategory()
    {
        // No ORDER BY is given, so rows arrive in whatever order SQLite returns them.
        Cursor cursor = databaseHelper.showData("Select * from CategoryTable");
        while (cursor.moveToNext())
        {
            categoryList.add(new Category(cursor.getInt(0),cursor.getString(1)));
        }
        cursor.close();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Reloads whatever the result code is, so a cancelled add also triggers a full reload.
        if(requestCode == 300)
        {
            showUpdatedData();

        }

    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Releases the engine that init built for this view.
        textToSpeech.shutdown();
    }

    @OnClick(R.id.ll_add_categorys)
    public void onClickAddCategory()
    {
        Intent intent = new Intent(context, AddCategoryActivity.class);
        // 300 must match the request code checked in onActivityResult.
        startActivityForResult(intent,300);


    }



}
