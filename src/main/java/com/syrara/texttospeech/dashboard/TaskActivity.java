/*
 * Shows the saved phrases of one category, named by the "name" extra, as a list and speaks a
 * chosen phrase aloud. onCreate binds the views and sets up the banners. init then loads the
 * category's rows from DatabaseHelper into taskList, which backs a TaskAdapter, and builds a
 * speech engine for the language kept in default preferences. onResume reloads the list, so rows
 * added or edited in AddTaskActivity or TaskEditActivity show up on return. playSavedPhrase and
 * initiatePopupWindow are public entry points that take a phrase, or an item's button and task id,
 * and share the textToSpeech, taskList and mDropdown fields.
 */
package com.syrara.texttospeech.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.syrara.texttospeech.R;
import com.syrara.texttospeech.adapter.TaskAdapter;
import com.syrara.texttospeech.database.DatabaseHelper;
import com.syrara.texttospeech.model.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class TaskActivity extends BaseActivity {
    @BindView(R.id.tv_category_title)
    TextView categoryTitle;

    @BindView(R.id.rv_task_list)
    RecyclerView task;

    @BindView(R.id.ll_pause)
    LinearLayout pause;

    @BindView(R.id.banner_container)
    LinearLayout facebookBannerView;

    @BindView(R.id.av_banner)
    AdView bannerAdView;

    @BindView(R.id.custom_banner)
    RelativeLayout customBannerView;

    /**
     * Reassigned by changeLanguage, so the engine built in init is replaced before it is used;
     * changeLanguage shuts the replaced engine down, and onDestroy the last one.
     */
    TextToSpeech textToSpeech;
    TaskAdapter taskAdapter;
    DatabaseHelper databaseHelper;
    String categoryName;
    String language, country;
    /**
     * Raw map created empty in init and handed, with the engine, to showSaveAudioDialog.
     */
    HashMap hashMap;
    /**
     * Rows of the current category. showCategoryTask only appends to it, so every reload clears it
     * first.
     */
    List<Task> taskList = new ArrayList<>();
    /**
     * Result code of the most recent speak call.
     */
    int speechStatus;
    SharedPreferences sharedPreferences;
    LayoutInflater mInflater;
    /**
     * The most recent popup menu; its item listeners dismiss it through this field.
     */
    private PopupWindow mDropdown = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        ButterKnife.bind(this);

        combinationAd(facebookBannerView, bannerAdView, customBannerView);
        
        init();
    }

    private void init() {
        databaseHelper = new DatabaseHelper(this);

        // This is the same key onClickAddTask passes on to AddTaskActivity.
        categoryName = getIntent().getStringExtra("name");
        categoryTitle.setText(categoryName);
        hashMap = new HashMap();
        // This first engine is replaced, and shut down, by changeLanguage a few lines later.
        textToSpeech = new TextToSpeech(TaskActivity.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
            }
        });

        // The list is filled before changeLanguage runs, and the engine swap does not touch it.
        checkCategoryExists();
        changeLanguage();
    }

    public void changeLanguage(){
        // The defaults apply when no language was saved: "en" and "US" give Locale("en", "US").
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        language = sharedPreferences.getString("languageValue", "en");
        country = sharedPreferences.getString("countryValue", "US");
        // The engine being replaced is released before the field is pointed at the new one.
        textToSpeech.shutdown();
        textToSpeech = new TextToSpeech(TaskActivity.this, new TextToSpeech.OnInitListener(){
            @Override
            public void onInit(int status){
                // Runs asynchronously after construction. It reads the textToSpeech field rather
                // than a captured reference, so it sets the language on whatever engine the field
                // holds at that moment.
                if (status == TextToSpeech.SUCCESS) {
                    int result = textToSpeech.setLanguage(new Locale(language, country));
                    // An unsupported locale is only logged, while a failed start shows a toast.
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "the Language is not supported!");
                    } else {
                        Log.i("TTS", "the Language Supported.");
                    }

                    Log.i("TTS", "the Initialization success.");
                } else {
                    Toast.makeText(TaskActivity.this, "the TTS Initialization failed!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Bound through ButterKnife. After the first playSavedPhrase, this view's listener is replaced
     * by one that also hides the view.
     */
    @OnClick(R.id.ll_pause)
    public void onClickPause() {
        textToSpeech.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first start the rows init loaded are
        // cleared and read again. Because checkCategoryAndUpdate clears first, they are not
        // doubled.
        if (databaseHelper.checkEntry()) {
            checkCategoryAndUpdate();
        } else {
            Log.d(TAG, "onResume: Data not added");
        }

    }

    /**
     * Shows a toast instead of a list when the category has no rows. It does not clear taskList,
     * so it expects the list to be empty.
     */
    public void checkCategoryExists() {
        if (databaseHelper.checkCategoryExist(categoryName)) {
            showCategoryTask(categoryName);
        } else {
            Toast.makeText(this, "No task added", Toast.LENGTH_SHORT).show();
        }
    }

    public void showCategoryTask(String name) {
        // Columns are read by position: 0 as the int task id, and 1 and 2 as Task's two strings.
        Cursor cursor = databaseHelper.showDataTask(name);

        while(cursor.moveToNext()){
            taskList.add(new Task(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        // Each call sets a new adapter and layout manager, replacing the ones the RecyclerView
        // held.
        taskAdapter = new TaskAdapter(TaskActivity.this, taskList);
        task.setLayoutManager(new LinearLayoutManager(TaskActivity.this));
        task.setAdapter(taskAdapter);
    }

    /**
     * Reload used by onResume and deleteData. With 3 rows, clearing gives 0 and showCategoryTask
     * brings back 3, not 6.
     */
    public void checkCategoryAndUpdate(){
        if (databaseHelper.checkCategoryExist(categoryName)) {
            taskList.clear();
            showCategoryTask(categoryName);
            taskAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this, "No task added", Toast.LENGTH_SHORT).show();
        }
    }

    public void checkSpeechStop(){
        // Called before each speak, so each call replaces the listener set by the one before.
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceID) {
            }
            @Override
            public void onDone(String utteranceID) {
                // Progress callbacks may arrive off the main thread, so view changes and toasts go
                // through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pause.setVisibility(View.INVISIBLE);
                    }
                });
            }
            @Override
            public void onError(String utteranceID) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "Error ", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    public void playSavedPhrase(String phrase) {
        checkSpeechStop();
        // QUEUE_FLUSH drops any phrase still playing, so only one phrase is heard at a time.
        // The utterance id makes the engine report progress, so checkSpeechStop hears the end.
        speechStatus = textToSpeech.speak(phrase, TextToSpeech.QUEUE_FLUSH, null, "phrase");
        pause.setVisibility(View.VISIBLE);

        // Replaces the onClickPause listener bound to this same view. From the first phrase on, a
        // tap both stops speech and hides the button.
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textToSpeech.stop();
                pause.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Builds a dropdown under imageButton with edit, delete and save-audio actions for one task.
     * If any exception occurs, it returns whatever mDropdown already held, which is null on the
     * first call.
     */
    public PopupWindow initiatePopupWindow(ImageButton imageButton, int adapterPosition, String message, int taskId) {
        try {
            //We need to get the instance of the LayoutInflater, use the Context of this Activity
            mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final View layout = mInflater.inflate(R.layout.popup_dialog_layout, null);

            TextView tv_edit = layout.findViewById(R.id.tv_edit_popup);
            TextView tv_delete = layout.findViewById(R.id.tv_delete_popup);
            TextView tv_save_audio = layout.findViewById(R.id.tv_save_audio_popup);

            tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each action runs only when checkClickValidation returns true.
                    if(checkClickValidation()){
                        editData(taskId);
                    }
                    // Edit and save-audio dismiss the popup whether or not the check passed, while
                    // delete dismisses it only when the delete ran.
                    if (mDropdown != null) {
                        mDropdown.dismiss();
                    }
                }
            });

            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(checkClickValidation()){
                        deleteData(taskId);
                        if (mDropdown != null) {
                            mDropdown.dismiss();
                        }
                    }
                }
            });

            tv_save_audio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(checkClickValidation()){
                        // Passes the current engine, so the audio uses the locale changeLanguage
                        // set.
                        showSaveAudioDialog(TaskActivity.this, message, textToSpeech, hashMap);
                    }
                    if (mDropdown != null) {
                        mDropdown.dismiss();
                    }
                }
            });

            // Measuring with UNSPECIFIED gives the layout its natural size before the WRAP_CONTENT
            // popup is built.
            layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            // The final true makes the popup focusable, so it receives key input such as Back.
            mDropdown = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // Placed 5 pixels right of and 5 below the button's bottom-left corner.
            mDropdown.showAsDropDown(imageButton, 5, 5);

        }catch (Exception e){
            e.printStackTrace();
        }
        return mDropdown;
    }

    /**
     * Starts one TaskEditActivity per matching row, passing the "phrase" and "id" keys that
     * TaskEditActivity.init reads. If no row matches, nothing opens.
     */
    public void editData(int taskId){
        // taskId is concatenated into the SQL. It is an int, so the query text stays numeric.
        Cursor cursor = databaseHelper.showData("Select * from TaskTable where TASK_ID =" + taskId);

        while(cursor.moveToNext()){
            int id = cursor.getInt(0);
            String task = cursor.getString(1);

            Intent intent = new Intent(TaskActivity.this, TaskEditActivity.class);
            intent.putExtra("phrase", task);
            intent.putExtra("id", id);
            startActivity(intent);
        }
        cursor.close();
    }

    /**
     * Clearing and notifying empties the list on screen at once, and checkCategoryAndUpdate then
     * reloads the rows that remain.
     */
    public void deleteData(int id){
        taskList.clear();
        databaseHelper.deleteDataInTask(id);
        taskAdapter.notifyDataSetChanged();
        checkCategoryAndUpdate();
    }

    @OnClick(R.id.ll_add_task)
    public void onClickAddTask() {
        Intent intent = new Intent(TaskActivity.this, AddTaskActivity.class);
        intent.putExtra("name", categoryName);
        startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Speech stops whenever the screen leaves the foreground.
        textToSpeech.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop, then shutdown, releases the last engine; the field must not be used after this.
        textToSpeech.stop();
        textToSpeech.shutdown();
    }

    @OnClick(R.id.custom_banner)
    public void customBannerClick(){
        // Opens the promo address in whichever app handles ACTION_VIEW for it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://promo.example/banner"));
        startActivity(intent);
    }
}
