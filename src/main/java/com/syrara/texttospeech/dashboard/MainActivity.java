/*
 * Hosts three tabs by swapping a newly built fragment into one container on each tab tap and
 * marking the matching tab selected. It owns the TextToSpeech engine, the database helper and the
 * adapters the fragments display. The row popups it builds change the database and then refresh
 * the tab that is showing. Favourites are reread from UserTable when that tab opens, when the
 * screen resumes and after a delete. Speech stops when the screen pauses, and the engine is shut
 * down when the screen is destroyed.
 */
package com.syrara.texttospeech.dashboard;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrara.texttospeech.R;
import com.syrara.texttospeech.adapter.CategoryAdapter;
import com.syrara.texttospeech.adapter.FavoritePhraseAdapter;
import com.syrara.texttospeech.database.DatabaseHelper;
import com.syrara.texttospeech.fragment.CategoryFragment;
import com.syrara.texttospeech.fragment.FavoriteFragment;
import com.syrara.texttospeech.fragment.HomeFragment;
import com.syrara.texttospeech.model.Category;
import com.syrara.texttospeech.model.FavoritePhrase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Main screen: the Home, Category and Favourite tabs in one frame, and the entries to the other
 * screens. Favourite and category rows call back into the popup methods and playSavedPhrase.
 */
public class MainActivity extends BaseActivity {

    /**
     * Request code for the language screen; onActivityResult matches on it.
     */
    private static final int LANGUAGE_REQUEST_CODE = 100;

    @BindView(R.id.tv_tab_home)
    TextView homeTab;
    @BindView(R.id.tv_tab_category)
    TextView categoryTab;
    @BindView(R.id.tv_tab_favourite)
    TextView favouriteTab;

    DatabaseHelper databaseHelper;
    CategoryAdapter categoryAdapter;
    FavoritePhraseAdapter favoritePhraseAdapter;
    /**
     * The list the favourite adapter shows; the adapter reverses it in place, so a row's position
     * indexes it directly.
     */
    List<FavoritePhrase> favPhraseList;
    HomeFragment homeFragment;
    CategoryFragment categoryFragment;
    FavoriteFragment favoriteFragment;
    /**
     * Created once in onCreate and used by playSavedPhrase and the save-audio dialog; released in
     * onDestroy.
     */
    TextToSpeech textToSpeech;
    /**
     * Empty raw parameter map passed to synthesizeToFile when a favourite is saved as audio.
     */
    HashMap hashMap = new HashMap();
    /**
     * The popup now open. Every menu item dismisses it through this field, so showPopup must
     * assign it before any item can be tapped.
     */
    private PopupWindow mDropdown = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        databaseHelper = new DatabaseHelper(this);
        // CategoryFragment fills this adapter from CategoryTable each time it is shown.
        categoryAdapter = new CategoryAdapter(this, new ArrayList<Category>());
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
            }
        });
        // Home is the first tab shown. Opening it also creates the homeFragment that
        // onActivityResult reads.
        showHome();
    }

    @OnClick(R.id.tv_tab_home)
    public void showHome() {
        // A new fragment is built on every tap, even when this tab is already showing.
        homeFragment = new HomeFragment();
        loadFragment(homeFragment, homeTab);
    }

    @OnClick(R.id.tv_tab_category)
    public void showCategory() {
        // Uses the single adapter built in onCreate instead of a fresh one, unlike the favourite
        // tab.
        categoryFragment = new CategoryFragment(this, categoryAdapter);
        loadFragment(categoryFragment, categoryTab);
    }

    @OnClick(R.id.tv_tab_favourite)
    public void showFavourite() {
        // Each opening rereads the table and builds a new adapter. favPhraseList is replaced too,
        // so popup positions index the rows now shown.
        favPhraseList = favouriteList();
        favoritePhraseAdapter = new FavoritePhraseAdapter(this, favPhraseList);
        favoriteFragment = new FavoriteFragment(this, favoritePhraseAdapter);
        loadFragment(favoriteFragment, favouriteTab);
    }

    void loadFragment(Fragment fragment, TextView tab) {
        // Only the tab passed in is marked selected, compared by reference.
        homeTab.setSelected(tab == homeTab);
        categoryTab.setSelected(tab == categoryTab);
        favouriteTab.setSelected(tab == favouriteTab);
        // replace removes whatever fragment the container held. commit runs asynchronously, so the
        // new fragment is not yet added when this returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_main, fragment)
                .commit();
    }

    private List<FavoritePhrase> favouriteList() {
        List<FavoritePhrase> list = new ArrayList<>();
        // Columns are read by index, 0 as the id and 1 as the phrase, so this depends on
        // UserTable's column order.
        Cursor cursor = databaseHelper.showData("Select * from UserTable");
        while (cursor.moveToNext()) {
            list.add(new FavoritePhrase(cursor.getInt(0), cursor.getString(1)));
        }
        // The cursor is closed here, after every row has been copied into FavoritePhrase objects.
        cursor.close();
        return list;
    }

    /**
     * Reloads the Favourite tab from UserTable while it is shown.
     */
    public void refreshFavourites() {
        // Does nothing if the favourite tab was never opened or another tab is showing.
        // showFavourite rereads the table anyway when that tab opens.
        if (favoriteFragment != null && favoriteFragment.isVisible()) {
            favPhraseList = favouriteList();
            // favPhraseList is replaced first, so initiatePopupWindow's position lookup matches
            // the data just loaded.
            favoritePhraseAdapter.replaceDataList(favPhraseList, favoriteFragment);
            favoritePhraseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the edit screen or any other screen reloads the favourite tab if it is
        // showing.
        refreshFavourites();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The language screen only finishes, so any return from it means a language may have been
        // picked.
        if (requestCode == LANGUAGE_REQUEST_CODE && homeFragment.isAdded()) {
            // Runs only while the home fragment is in the container. If another tab was showing,
            // the next showHome builds a new home fragment.
            homeFragment.changeLanguage();
        }
    }

    /**
     * Speaks a favourite phrase in the locale stored under languageValue and countryValue in the
     * default preferences, falling back to en and US. It shows the favourite tab's pause view
     * until speech ends or is stopped.
     */
    public void playSavedPhrase(String phrase) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        textToSpeech.setLanguage(new Locale(sharedPreferences.getString("languageValue", "en"),
                sharedPreferences.getString("countryValue", "US")));
        // Set on the shared engine on every call, replacing any earlier listener. onDone arrives
        // off the main thread, so the view change is posted with runOnUiThread.
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceID) {
            }

            @Override
            public void onDone(String utteranceID) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        favoriteFragment.pause.setVisibility(View.INVISIBLE);
                    }
                });
            }

            @Override
            public void onError(String utteranceID) {
            }
        });
        // QUEUE_FLUSH drops anything still speaking or queued, so tapping another phrase restarts
        // speech. The listener callbacks receive the utterance id "phrase".
        textToSpeech.speak(phrase, TextToSpeech.QUEUE_FLUSH, null, "phrase");
        favoriteFragment.pause.setVisibility(View.VISIBLE);
        favoriteFragment.pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After stop, the view is hidden here directly.
                textToSpeech.stop();
                favoriteFragment.pause.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Edit, delete and save-audio menu for one favourite phrase, shown under the row's button.
     */
    public PopupWindow initiatePopupWindow(ImageButton imageButton, int position, final int id) {
        // position must index favPhraseList as currently loaded. The phrase is captured now, so
        // the menu acts on this text even if the list is reloaded while the menu is open.
        final String phrase = favPhraseList.get(position).getTextFavPhrase();
        View layout = inflatePopup();

        layout.findViewById(R.id.tv_edit_popup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each item dismisses the popup before acting, so the menu does not stay open
                // behind the screen or dialog it leads to.
                mDropdown.dismiss();
                Intent intent = new Intent(MainActivity.this, FavouriteEditActivity.class);
                intent.putExtra("phrase", phrase);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        layout.findViewById(R.id.tv_delete_popup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDropdown.dismiss();
                // The row is deleted at once, with no confirmation, and refreshFavourites then
                // reloads the visible tab.
                databaseHelper.deleteData(id);
                refreshFavourites();
            }
        });
        layout.findViewById(R.id.tv_save_audio_popup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDropdown.dismiss();
                // When permission is missing, this only sends the request. Nothing here reopens
                // the dialog after the result, so the user has to choose save audio again.
                if (allowStoragePermission()) {
                    showSaveAudioDialog(MainActivity.this, phrase, textToSpeech, hashMap);
                }
            }
        });
        return showPopup(layout, imageButton);
    }

    /**
     * Edit and delete menu for one category; both refresh the Category tab.
     */
    public PopupWindow initiatePopupWindowCategory(ImageButton imageButton, int position, final int id) {
        View layout = inflatePopup();
        // Reuses the favourite menu layout but hides its save-audio entry, leaving only edit and
        // delete.
        layout.findViewById(R.id.tv_save_audio_popup).setVisibility(View.GONE);

        layout.findViewById(R.id.tv_edit_popup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDropdown.dismiss();
                showRenameCategoryDialog(id);
            }
        });
        layout.findViewById(R.id.tv_delete_popup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDropdown.dismiss();
                databaseHelper.deleteDataInCategory(id);
                categoryFragment.showUpdatedData();
            }
        });
        return showPopup(layout, imageButton);
    }

    private View inflatePopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the PopupWindow supplies the window, so root layout
        // params in the XML have no effect.
        return inflater.inflate(R.layout.popup_dialog_layout, null);
    }

    private PopupWindow showPopup(View layout, ImageButton imageButton) {
        // Focusable, so the popup gets key events and the back key closes it.
        mDropdown = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Anchored below the row's button and offset 5 pixels right and 5 pixels down.
        mDropdown.showAsDropDown(imageButton, 5, 5);
        // Also stored in mDropdown, which only ever holds the latest popup.
        return mDropdown;
    }

    /**
     * Reuses the save-audio dialog layout with a category-name hint; its file-name field holds the
     * new name.
     */
    private void showRenameCategoryDialog(final int id) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.save_audio_dialog);
        final EditText categoryName = dialog.findViewById(R.id.et_audio_file_name);
        categoryName.setHint(R.string.category_name);
        dialog.show();

        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name is refused and the dialog stays open; a name of only spaces passes
                // this check.
                if (categoryName.getText().toString().compareToIgnoreCase("") == 0) {
                    Toast.makeText(MainActivity.this, "Enter text", Toast.LENGTH_SHORT).show();
                } else {
                    databaseHelper.updateDataInCategory(id, categoryName.getText().toString());
                    categoryFragment.showUpdatedData();
                    dialog.dismiss();
                }
            }
        });
    }

    @OnClick(R.id.tv_language)
    public void onClickLanguage() {
        // Started for a result so onActivityResult can update the home tab when the user returns.
        startActivityForResult(new Intent(this, LanguageListActivity.class), LANGUAGE_REQUEST_CODE);
    }

    @OnClick(R.id.tv_file_to_speech)
    public void onClickFileToSpeech() {
        startActivity(new Intent(this, ConvertFileToSpeechActivity.class));
    }

    @OnClick(R.id.tv_my_creation)
    public void onClickMyCreation() {
        startActivity(new Intent(this, MyCreationActivity.class));
    }

    @OnClick(R.id.tv_about)
    public void onClickAbout() {
        startActivity(new Intent(this, AboutActivity.class));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Speech stops whenever this screen leaves the foreground, including when another of the
        // app's screens opens over it.
        textToSpeech.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        textToSpeech.stop();
        // Releases the engine; it can't be used after this, so shutdown comes after stop.
        textToSpeech.shutdown();
    }
}
