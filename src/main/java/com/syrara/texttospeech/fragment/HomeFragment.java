/*
 * Drives the main text screen, where the user types text and then speaks it, saves it as audio,
 * stores it as a favourite phrase or clears it. Speech goes through one TextToSpeech engine whose
 * locale comes from the languageValue and countryValue preferences, falling back to en and US.
 * changeLanguage rebuilds that engine whenever it is called. Favourites are written to UserTable
 * through DatabaseHelper.insertData, and saving audio is handed to the hosting BaseActivity after
 * its storage check. Each action on empty text shows the enter-text message instead, and typing
 * hides it again. Playback stops on pause, and the engine is shut down on destroy.
 */
package com.syrara.texttospeech.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrara.texttospeech.R;
import com.syrara.texttospeech.dashboard.BaseActivity;
import com.syrara.texttospeech.database.DatabaseHelper;

import java.util.HashMap;
import java.util.Locale;

public class HomeFragment extends Fragment  {

    String country, language;
    TextToSpeech textToSpeech;
    String data;
    @BindView(R.id.et_text)
     EditText textEditText;
    @BindView(R.id.tv_enterText)
     TextView enterTextMessage;

    @BindView(R.id.ll_home_speech)
    LinearLayout speech;
    @BindView(R.id.ll_home_save)
    LinearLayout save;
    @BindView(R.id.ll_home_delete)
    LinearLayout delete;
    @BindView(R.id.ll_home_favourite)
    LinearLayout favorite;

    SharedPreferences sharedPreferences;

    DatabaseHelper databaseHelper;

    int speechStatus;
    /**
     * Passed unchanged to the save-audio dialog; nothing here puts entries in it.
     */
    HashMap hashMap = new HashMap();



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home,container,false);

        ButterKnife.bind(this,v);

        databaseHelper =new DatabaseHelper(getActivity());

        init();
        return v;
    }

    private void init()
    {
        // Hides the keyboard on every focus change, both gaining and losing focus, since the flag
        // b is not checked.
        textEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(textEditText.getWindowToken(), 0);
            }
        });

        // This engine is replaced at once, and shut down, by changeLanguage.
        textToSpeech=new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {

            }
        });

        changeLanguage();


    }

    /**
     * Reads the locale anew on each call, so calling it after the preferences change makes later
     * speech use the new locale once the new engine initialises.
     */
    public void changeLanguage()
    {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Example: with nothing stored, the engine is asked for new Locale("en", "US").
        language = sharedPreferences.getString("languageValue", "en");
        country = sharedPreferences.getString("countryValue", "US");

        // setLanguage can run only after onInit reports SUCCESS. Until then, speak calls may fail
        // and return ERROR. The engine being replaced is released first.
        textToSpeech.shutdown();
        textToSpeech=new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {

                    int result=textToSpeech.setLanguage(new Locale(language,country));

                    // A missing or unsupported locale is only logged; the user sees no message.
                    if (result==TextToSpeech.LANG_MISSING_DATA || result==TextToSpeech.LANG_NOT_SUPPORTED){
                        Log.e("TTS", "the Language is not supported!");
                    }
                    else{
                        Log.i("TTS", "the Language Supported.");
                    }
                    Log.i("TTS", "the Initialization success.");

                } else {
                    // Only initialisation failure reaches the user, as a toast.
                    Toast.makeText(getActivity(), "the TTS Initialization failed!", Toast.LENGTH_SHORT).show();
                }


            }
        });

        // Any edit hides the enter-text message that the empty-text actions show.
        textEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                enterTextMessage.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });
    }

    @OnClick(R.id.ll_home_speech)
    public void onClickConvertTextToSpeech()
    {

        data = textEditText.getText().toString();
        // matches("") is true only for an empty string; text of only spaces is still sent to the
        // engine.
        if(data.matches(""))
        {
            enterTextMessage.setVisibility(View.VISIBLE);
        }
        else
        {
                // QUEUE_FLUSH drops anything still playing or queued, so a new tap restarts speech
                // with the current text.
                speechStatus = textToSpeech.speak(data, TextToSpeech.QUEUE_FLUSH, null);

                Log.d("TAG", "onClickConvertTextToSpeech: "+speechStatus);
                if (speechStatus == TextToSpeech.ERROR) {
                    Log.e("TTS", "Error in converting Text to Speech!");
                }

        }



    }


    @OnClick(R.id.ll_home_save)
    public void onClickStoreSpeech()
    {

        String text = textEditText.getText().toString();
        // compareToIgnoreCase against an empty string gives 0 only when the text is empty, the
        // same test as matches("").
        if(text.compareToIgnoreCase("")== 0)
        {
            enterTextMessage.setVisibility(View.VISIBLE);
        }

        else
        {
            // Returns early when the activity reports storage is not allowed; the save needs
            // another tap afterward.
            if(!((BaseActivity)getActivity()).allowStoragePermission()) return;

            // The screens share one save-audio dialog, which names, checks and writes the file.
            ((BaseActivity)getActivity()).showSaveAudioDialog(getActivity(), text, textToSpeech, hashMap);
        }


    }


    @OnClick(R.id.ll_home_favourite)
    public void onClickSaveFavPhrase()
    {
        // The keyboard is hidden first, whether or not the text is then saved.
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textEditText.getWindowToken(), 0);


        if(textEditText.getText().toString().compareToIgnoreCase("")!=0)
        {
            // Each tap adds one row to UserTable's NAME column, with no check for duplicates.
            databaseHelper.insertData(textEditText.getText().toString());
            Toast.makeText(getActivity(), "Phrase saved", Toast.LENGTH_SHORT).show();
            textEditText.setText("");
        }
        else
        {
            enterTextMessage.setVisibility(View.VISIBLE);
        }



    }

    @OnClick(R.id.ll_home_delete)
    public void onClickDelete()
    {


        String text = textEditText.getText().toString();
        // Clearing a non-empty field fires the text watcher, which hides the message; an already
        // empty field shows it instead.
        if(text.compareToIgnoreCase("")!= 0)
        {
            textEditText.setText("");
        }
        else
        {
            enterTextMessage.setVisibility(View.VISIBLE);
        }


    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Shutting down releases the engine's service binding; changeLanguage released the
        // earlier engines.
        if(textToSpeech != null)
        {
            // stop ends any speech in progress before shutdown frees the engine.
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Only stops playback; the engine stays alive, so speech works again after resume.
        if(textToSpeech != null)
        {
            textToSpeech.stop();
        }
    }


}
