/*
 * Drives the secondary screens under Robolectric, each test starting from the launcher. They cover
 * language picking and its search filter, reading text and PDF files aloud and saving them as
 * audio, the saved-audio list, the about screen and the offline banner. Small helpers open a
 * screen from a main-screen entry, hand the file picker's result back, write text files to the
 * cache directory, and look up the language bottom sheet. A nested content provider answers type
 * queries for the downloads authority with the PDF type.
 */
package com.syrara.texttospeech.dashboard;

import static com.syrara.texttospeech.dashboard.AppDriver.answerDialog;
import static com.syrara.texttospeech.dashboard.AppDriver.click;
import static com.syrara.texttospeech.dashboard.AppDriver.closed;
import static com.syrara.texttospeech.dashboard.AppDriver.engineReady;
import static com.syrara.texttospeech.dashboard.AppDriver.menu;
import static com.syrara.texttospeech.dashboard.AppDriver.next;
import static com.syrara.texttospeech.dashboard.AppDriver.row;
import static com.syrara.texttospeech.dashboard.AppDriver.rows;
import static com.syrara.texttospeech.dashboard.AppDriver.startMain;
import static com.syrara.texttospeech.dashboard.AppDriver.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.syrara.texttospeech.R;
import com.syrara.texttospeech.bottomsheet.LanguageBottomSheet;
import com.syrara.texttospeech.dashboard.AppDriver.Screen;
import com.syrara.texttospeech.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/**
 * The jobs of the other screens, each reached from the app's launcher: speech language, file to
 * speech, saved audio, about and the banner.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /**
     * Works for any entry that starts a screen, because next() picks up whichever activity the
     * click started.
     */
    private static Screen openFromMain(Screen main, int entryId) {
        click(main.view(entryId));
        return next(main);
    }

    /** Taps "select file" and returns the given document to the screen as the picker would. */
    private static ShadowActivity.IntentForResult pickFile(Screen convert, Uri document) {
        // The click only records the picker intent, since no real picker runs. The test then
        // delivers RESULT_OK with the document URI as data and idles so the screen handles it. The
        // picker intent is returned so callers can check its action and MIME types.
        click(convert.view(R.id.ll_select_file));
        ShadowActivity.IntentForResult picker = shadowOf(convert.get()).getNextStartedActivityForResult();
        shadowOf(convert.get()).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(document));
        AppDriver.idle();
        return picker;
    }

    private static Uri textFile(String name, String text) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Files.write replaces any earlier file of the same name, which lets a test rewrite
        // long.txt with new content.
        Files.write(file.toPath(), text.getBytes());
        return Uri.fromFile(file);
    }

    private static TextToSpeech engineOf(Screen convert) {
        return ((ConvertFileToSpeechActivity) convert.get()).tts;
    }

    /** The language sheet while it is shown, else null. */
    private static LanguageBottomSheet languageSheet(Screen convert) {
        // Returning null after a dismissal depends on the sheet's removal having run, which the
        // idling inside click() provides.
        for (Fragment fragment : ((ConvertFileToSpeechActivity) convert.get()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LanguageBottomSheet) {
                return (LanguageBottomSheet) fragment;
            }
        }
        return null;
    }

    @Test
    public void pickSpeechLanguage() {
        Screen main = startMain();
        // A favourite is saved before the language changes, so the favourites tab can later show
        // that it is spoken in French.
        AppDriver.saveFavourites(main, "Bonsoir");
        // The engine created so far belongs to the Home tab. It is kept to check that choosing a
        // language shuts it down.
        TextToSpeech english = ShadowTextToSpeech.getLastTextToSpeechInstance();
        Screen languages = openFromMain(main, R.id.tv_language);
        RecyclerView list = languages.list(R.id.rv_language);

        type(languages, R.id.et_search, "hind");
        // The search filter works on a worker looper and posts its result back, so each typed
        // query needs an idle before the rows are read.
        AppDriver.idle();
        assertEquals(Collections.singletonList("Hindi (India)"), rows(list, R.id.tv_language_name));
        type(languages, R.id.et_search, "chin");
        AppDriver.idle();
        assertEquals(Collections.singletonList("Chinese (China)"), rows(list, R.id.tv_language_name));
        type(languages, R.id.et_search, "");
        AppDriver.idle();
        // An empty query brings back the full list of 70 languages.
        assertEquals(70, list.getAdapter().getItemCount());

        // Choosing a row writes its language code, country code and display name to the default
        // shared preferences, then finishes the screen. For example, French (France) writes fr and
        // FR.
        click(row(list, R.id.tv_language_name, "French (France)"));
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals("fr", preferences.getString("languageValue", null));
        assertEquals("FR", preferences.getString("countryValue", null));
        assertEquals("French (France)", preferences.getString("languageName", null));
        closed(languages);

        // Back on the main screen, the old engine has been shut down. The newest instance must be
        // made ready, and it then speaks in Locale.FRANCE, built from fr and FR.
        assertTrue(shadowOf(english).isShutdown());
        TextToSpeech home = engineReady();
        type(main, R.id.et_text, "Bonjour");
        click(main.view(R.id.ll_home_speech));
        assertEquals("Bonjour", shadowOf(home).getLastSpokenText());
        assertEquals(Locale.FRANCE, shadowOf(home).getCurrentLanguage());

        // The favourites tab and a newly opened task screen also speak with the saved French
        // locale.
        click(main.view(R.id.tv_tab_favourite));
        row(main.list(R.id.rv_fav_phrase), R.id.tv_fav_phrase_layout, "Bonsoir").performClick();
        assertEquals(Locale.FRANCE, shadowOf(((MainActivity) main.get()).textToSpeech).getCurrentLanguage());

        click(main.view(R.id.tv_tab_category));
        AppDriver.addCategory(main, "Travail");
        click(row(main.list(R.id.rv_category), R.id.tv_category_name, "Travail"));
        Screen tasks = next(main);
        assertEquals(Locale.FRANCE, shadowOf(engineReady(((TaskActivity) tasks.get()).textToSpeech)).getCurrentLanguage());
    }

    @Test
    public void searchIgnoresCaseAndSpacesAndMayMatchNothing() {
        Screen languages = openFromMain(startMain(), R.id.tv_language);
        RecyclerView list = languages.list(R.id.rv_language);
        // Matching ignores case and surrounding spaces, so the query with spaces and capitals
        // still finds Hindi (India). A query that matches nothing leaves the adapter with zero
        // items.
        type(languages, R.id.et_search, "  HINDI ");
        AppDriver.idle();
        assertEquals(Collections.singletonList("Hindi (India)"), rows(list, R.id.tv_language_name));
        type(languages, R.id.et_search, "klingon");
        AppDriver.idle();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void speakTextFileAndSaveItAsAudio() throws Exception {
        Screen convert = openFromMain(startMain(), R.id.tv_file_to_speech);
        click(convert.view(R.id.iv_save_audio));
        // Saving before any file is picked is refused with a toast.
        assertEquals("Please select file", ShadowToast.getTextOfLatestToast());

        ShadowActivity.IntentForResult picker = pickFile(convert, textFile("notes.txt", "Read me aloud"));
        // The picker is opened with ACTION_OPEN_DOCUMENT and limited to PDF and any text type. The
        // picked text is shown and spoken at once, in en-US since no language was chosen.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertArrayEquals(new String[]{"application/pdf", "text/*"}, picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        assertEquals("Read me aloud", convert.text(R.id.output_text));
        assertEquals(View.VISIBLE, convert.view(R.id.output_text).getVisibility());
        assertEquals("Read me aloud", shadowOf(engineOf(convert)).getLastSpokenText());
        assertEquals(Locale.US, shadowOf(engineOf(convert)).getCurrentLanguage());

        // The first save with the name notes writes notes.mp3 holding the text. The same name
        // again gets the duplicate toast, and a name of only spaces counts as empty and gets the
        // file-name toast.
        click(convert.view(R.id.iv_save_audio));
        answerDialog("notes");
        File saved = new File(Utils.makeDir(convert.get()) + "notes.mp3");
        assertEquals("Read me aloud", new String(Files.readAllBytes(saved.toPath())).trim());
        click(convert.view(R.id.iv_save_audio));
        answerDialog("notes");
        assertEquals("File exits with same name", ShadowToast.getTextOfLatestToast());
        click(convert.view(R.id.iv_save_audio));
        answerDialog("  ");
        assertEquals("Enter file name", ShadowToast.getTextOfLatestToast());

        click(convert.view(R.id.iv_back));
        closed(convert);
        // Leaving by back shuts down the screen's engine.
        assertTrue(shadowOf(engineOf(convert)).isShutdown());
    }

    /** A document provider as the picker hands one over: it reports each document as a PDF. */
    public static class PdfDocuments extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "application/pdf";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void speakPdfFromAnyDocumentProvider() throws Exception {
        // Builds a two-page PDF in memory with one paragraph on each page, so the test can check
        // that text from both pages is extracted.
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        Document document = new Document();
        PdfWriter.getInstance(document, pdf);
        document.open();
        document.add(new Paragraph("First page"));
        document.newPage();
        document.add(new Paragraph("Second page"));
        document.close();
        // Registers the provider under the downloads documents authority, so type lookups for the
        // download URI below reach PdfDocuments.
        Robolectric.setupContentProvider(PdfDocuments.class, "com.android.providers.downloads.documents");

        Screen convert = openFromMain(startMain(), R.id.tv_file_to_speech);
        // Shared storage, a removable card, and a download known only by its id.
        for (String picked : new String[]{"content://com.android.externalstorage.documents/document/primary%3ADocs%2Ftwo.pdf",
                "content://com.android.externalstorage.documents/document/1A2B-3C4D%3ADocs%2Ftwo.pdf",
                "content://com.android.providers.downloads.documents/document/1234"}) {
            // The shadow resolver serves the same PDF bytes for each URI. The output is cleared
            // before each pick, so the check sees only the text of the new file.
            shadowOf(convert.get().getContentResolver()).registerInputStream(Uri.parse(picked), new ByteArrayInputStream(pdf.toByteArray()));
            type(convert, R.id.output_text, "");
            pickFile(convert, Uri.parse(picked));
            String shown = convert.text(R.id.output_text);
            assertTrue(picked + ": " + shown, shown.contains("First page") && shown.contains("Second page"));
            // The whole shown text, covering both pages, is what gets spoken.
            assertEquals(shown, shadowOf(engineOf(convert)).getLastSpokenText());
        }
    }

    @Test
    public void saveAudioTakesUpTo4000Characters() throws Exception {
        Screen convert = openFromMain(startMain(), R.id.tv_file_to_speech);
        AppDriver.grantStorage();
        // new char[n] is filled with zero characters, which replace turns into n letters a. With
        // 4001 of them the save is refused with a toast.
        pickFile(convert, textFile("long.txt", new String(new char[4001]).replace('\0', 'a')));
        click(convert.view(R.id.iv_save_audio));
        assertEquals("Please reduce the words.Download supports 3000 characters for single request.", ShadowToast.getTextOfLatestToast());

        // The limit includes 4000 itself: 4000 characters are accepted and saved in full, so the
        // file's trimmed text is 4000 long.
        pickFile(convert, textFile("long.txt", new String(new char[4000]).replace('\0', 'a')));
        click(convert.view(R.id.iv_save_audio));
        answerDialog("full");
        assertEquals(4000, new String(Files.readAllBytes(new File(Utils.makeDir(convert.get()) + "full.mp3").toPath())).trim().length());
    }

    @Test
    public void secondClickInsideGuardWindowIsRefused() {
        Screen convert = openFromMain(startMain(), R.id.tv_file_to_speech);
        ConvertFileToSpeechActivity activity = (ConvertFileToSpeechActivity) convert.get();
        // The first call is allowed and an immediate second call is refused. After idle() moves
        // the main looper clock forward by 1600 ms, calls are allowed again, so the guard's window
        // is no longer than that.
        assertTrue(activity.checkClickValidation());
        assertFalse(activity.checkClickValidation());
        AppDriver.idle();
        assertTrue(activity.checkClickValidation());
    }

    @Test
    public void fileLanguageSheetPicksAndCloses() throws Exception {
        Screen convert = openFromMain(startMain(), R.id.tv_file_to_speech);
        // The file screen's bottom sheet saves under languageValues and countryValues, which are
        // separate from the language screen's keys. Picking a row dismisses the sheet, and the
        // next file is spoken in that locale.
        click(convert.view(R.id.bottom_open_language_list));
        RecyclerView languages = languageSheet(convert).getView().findViewById(R.id.bottom_language_recyclerview);
        click(row(languages, R.id.tv_language_name, "French (France)"));
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals("fr", preferences.getString("languageValues", null));
        assertEquals("FR", preferences.getString("countryValues", null));
        assertNull(languageSheet(convert));

        pickFile(convert, textFile("french.txt", "Bonjour"));
        assertEquals(Locale.FRANCE, shadowOf(engineOf(convert)).getCurrentLanguage());

        click(convert.view(R.id.bottom_open_language_list));
        // The close icon also dismisses the sheet without a pick.
        click(languageSheet(convert).getView().findViewById(R.id.iv_close));
        assertNull(languageSheet(convert));
    }

    @Test
    public void myCreationsShareAndDelete() {
        Screen main = startMain();
        AppDriver.grantStorage();
        type(main, R.id.et_text, "Saved words");
        // The same text is saved under two names, giving two files. The screen's file order is not
        // fixed, so rows are sorted before the compare.
        for (String name : new String[]{"one", "two"}) {
            click(main.view(R.id.ll_home_save));
            answerDialog(name);
        }
        Screen creations = openFromMain(main, R.id.tv_my_creation);
        RecyclerView list = creations.list(R.id.rv_my_creation);
        assertEquals(Arrays.asList("one.mp3", "two.mp3"), sorted(rows(list, R.id.tv_saved_audio)));

        menu(list, R.id.tv_saved_audio, "one.mp3", R.id.tv_share_popup);
        Intent chooser = shadowOf(creations.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("audio/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.syrara.texttospeech.provider", uri.getScheme() + "://" + uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/one.mp3"));

        // Deleting works on the rows as shown, whatever their order. The file is removed from disk
        // and only the other row is left. Deleting that one hides the list and shows the no-audio
        // message.
        String last = rows(list, R.id.tv_saved_audio).get(1);
        String first = rows(list, R.id.tv_saved_audio).get(0);
        menu(list, R.id.tv_saved_audio, last, R.id.tv_delete_popup);
        assertFalse(new File(Utils.makeDir(creations.get()) + last).exists());
        assertEquals(Collections.singletonList(first), rows(list, R.id.tv_saved_audio));
        menu(list, R.id.tv_saved_audio, first, R.id.tv_delete_popup);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, creations.view(R.id.tv_no_audio).getVisibility());
    }

    /**
     * Sorts in place and returns the same list, so it can be used inside an assertEquals.
     */
    private static java.util.List<String> sorted(java.util.List<String> rows) {
        Collections.sort(rows);
        return rows;
    }

    @Test
    public void aboutShowsVersion() {
        Screen about = openFromMain(startMain(), R.id.tv_about);
        assertTrue(about.text(R.id.tv_version_code).contains("1.0.6"));
    }

    /** Checks a screen's banner for the network state, then leaves the screen by its back control. */
    private static Screen assertBanner(Screen screen, boolean online, String link) {
        // Online, the ad view shows and the custom banner is gone; offline it is the other way
        // round. banner_container is gone in both cases.
        assertEquals(online ? View.VISIBLE : View.GONE, screen.view(R.id.av_banner).getVisibility());
        assertEquals(online ? View.GONE : View.VISIBLE, screen.view(R.id.custom_banner).getVisibility());
        assertEquals(View.GONE, screen.view(R.id.banner_container).getVisibility());
        // The link is checked only offline, which is why online callers pass null.
        if (!online) {
            click(screen.view(R.id.custom_banner));
            Intent open = shadowOf(screen.get()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(link, open.getDataString());
        }
        click(screen.view(R.id.iv_back));
        return closed(screen);
    }

    @Test
    public void bannerFollowsNetwork() {
        Screen main = startMain();
        assertBanner(openFromMain(main, R.id.tv_file_to_speech), true, null);

        // Clearing the active network info makes every screen opened afterwards in this test see
        // no connection.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertBanner(openFromMain(main, R.id.tv_file_to_speech), false, "http://promo.example/app");
        AppDriver.saveFavourites(main, "Hello");
        click(main.view(R.id.tv_tab_favourite));
        menu(main.list(R.id.rv_fav_phrase), R.id.tv_fav_phrase_layout, "Hello", R.id.tv_edit_popup);
        assertBanner(next(main), false, "http://promo.example/app");

        click(main.view(R.id.tv_tab_category));
        // The expected link differs between screens, in both scheme and path, so each call gives
        // the one that screen should open.
        assertBanner(openFromMain(main, R.id.ll_add_categorys), false, "https://promo.example/banner");
        AppDriver.addCategory(main, "Work");
        click(row(main.list(R.id.rv_category), R.id.tv_category_name, "Work"));
        Screen tasks = next(main);
        assertBanner(openFromMain(tasks, R.id.ll_add_task), false, "https://promo.example/banner");
        click(tasks.view(R.id.ll_add_task));
        Screen add = next(tasks);
        type(add, R.id.et_add_task, "Call");
        click(add.view(R.id.ll_save_task));
        closed(add);
        menu(tasks.list(R.id.rv_task_list), R.id.tv_fav_phrase_layout, "Call", R.id.tv_edit_popup);
        // The task edit screen is checked and closed first, which resumes the task screen. That
        // screen is then checked and closed in turn, which lands back on the main screen.
        assertBanner(next(tasks), false, "http://promo.example/banner");
        assertBanner(tasks, false, "http://promo.example/banner");
    }
}
