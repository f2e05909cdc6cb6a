/*
 * Runs end-to-end checks of the main screen under Robolectric, and each test starts from the
 * launcher through AppDriver, so it also passes the intro. The tests expect favourites, categories
 * and tasks to start empty, since Robolectric gives each test a fresh application. The two private
 * helpers hold shared checks: a save-audio dialog writing a file with the spoken text, and a list
 * row that speaks and then pauses.
 */
package com.syrara.texttospeech.dashboard;

import static com.syrara.texttospeech.dashboard.AppDriver.addCategory;
import static com.syrara.texttospeech.dashboard.AppDriver.answerDialog;
import static com.syrara.texttospeech.dashboard.AppDriver.click;
import static com.syrara.texttospeech.dashboard.AppDriver.closed;
import static com.syrara.texttospeech.dashboard.AppDriver.engineReady;
import static com.syrara.texttospeech.dashboard.AppDriver.grantStorage;
import static com.syrara.texttospeech.dashboard.AppDriver.launch;
import static com.syrara.texttospeech.dashboard.AppDriver.menu;
import static com.syrara.texttospeech.dashboard.AppDriver.next;
import static com.syrara.texttospeech.dashboard.AppDriver.row;
import static com.syrara.texttospeech.dashboard.AppDriver.saveFavourites;
import static com.syrara.texttospeech.dashboard.AppDriver.rows;
import static com.syrara.texttospeech.dashboard.AppDriver.startMain;
import static com.syrara.texttospeech.dashboard.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrara.texttospeech.R;
import com.syrara.texttospeech.dashboard.AppDriver.Screen;
import com.syrara.texttospeech.fragment.HomeFragment;
import com.syrara.texttospeech.fragment.IntroTalkingFragment;
import com.syrara.texttospeech.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/**
 * The jobs of the main screen, each driven from the app's launcher: home, favourites, categories
 * and tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Expects the name dialog to be open already. It answers the dialog, then reads the file back
     * from the app's audio folder. Under Robolectric the synthesized file holds the text that was
     * synthesized, so its trimmed content must equal that text. A successful save also closes the
     * dialog.
     */
    private static void assertSavedAudio(Screen screen, String name, String text) throws Exception {
        answerDialog(name);
        File file = new File(Utils.makeDir(screen.get()) + name + ".mp3");
        assertEquals(text, new String(Files.readAllBytes(file.toPath())).trim());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps a row: its text is spoken in en-US and pause shows; pause stops the speech and hides. */
    private static void assertPlaysAndPauses(Screen screen, RecyclerView list, int textId, String text, TextToSpeech tts) {
        row(list, textId, text).performClick();
        assertEquals(text, shadowOf(tts).getLastSpokenText());
        // No language has been picked in these tests, so en-US is the locale in effect.
        assertEquals(Locale.US, shadowOf(tts).getCurrentLanguage());
        assertEquals(View.VISIBLE, screen.view(R.id.ll_pause).getVisibility());
        click(screen.view(R.id.ll_pause));
        assertTrue(shadowOf(tts).isStopped());
        // After pause the control is INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, screen.view(R.id.ll_pause).getVisibility());
    }

    @Test
    public void startShowsIntroThenHome() {
        // The launcher must be the intro activity, hosting IntroTalkingFragment in its frame.
        Screen intro = launch();
        assertTrue(intro.get() instanceof IntroductionScreenActivity);
        assertTrue(((IntroductionScreenActivity) intro.get()).getSupportFragmentManager()
                .findFragmentById(R.id.fl_frameLayout_intro) instanceof IntroTalkingFragment);
        assertTrue(intro.view(R.id.btn_get_started).isShown());

        click(intro.view(R.id.btn_get_started));
        Screen main = next(intro);
        assertTrue(main.get() instanceof MainActivity);
        // The intro finishes itself, because its click handler calls finish right after starting
        // MainActivity.
        assertTrue(intro.get().isFinishing());
        // The main screen opens on HomeFragment with the Home tab marked selected.
        assertTrue(((MainActivity) main.get()).getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof HomeFragment);
        assertTrue(main.view(R.id.tv_tab_home).isSelected());
    }

    @Test
    public void speakTypedTextInSavedLanguage() {
        Screen main = startMain();
        // The speech engine reports ready only when the test fires its init listener with SUCCESS,
        // so this has to come before any speech.
        TextToSpeech tts = engineReady();

        // With the text box empty, the tap shows the enter-text hint and speaks nothing.
        click(main.view(R.id.ll_home_speech));
        assertEquals(View.VISIBLE, main.view(R.id.tv_enterText).getVisibility());
        assertNull(shadowOf(tts).getLastSpokenText());

        type(main, R.id.et_text, "Good morning");
        click(main.view(R.id.ll_home_speech));
        assertEquals("Good morning", shadowOf(tts).getLastSpokenText());
        assertEquals(Locale.US, shadowOf(tts).getCurrentLanguage());
    }

    @Test
    public void saveTypedTextAsAudio() throws Exception {
        Screen main = startMain();
        type(main, R.id.et_text, "Good morning");
        // Without the storage permission the save tap opens no dialog. After grantStorage the same
        // tap opens the name dialog.
        click(main.view(R.id.ll_home_save));
        assertNull(ShadowDialog.getLatestDialog());

        grantStorage();
        click(main.view(R.id.ll_home_save));
        assertSavedAudio(main, "greeting", "Good morning");

        // The second save reuses the name greeting and is refused with a toast, and the empty name
        // after it gets a different toast. The dialog stays open after both, so the test can
        // answer it again.
        click(main.view(R.id.ll_home_save));
        answerDialog("greeting");
        assertEquals("File exits with same name", ShadowToast.getTextOfLatestToast());
        answerDialog("");
        assertEquals("Enter text", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void saveTypedTextAsFavourite() {
        Screen main = startMain();
        // Each save empties the text box. The favourites list shows the newest phrase first, so
        // the rows come out in reverse order of saving.
        saveFavourites(main, "Good morning", "Good night");
        assertEquals("", main.text(R.id.et_text));

        click(main.view(R.id.tv_tab_favourite));
        assertEquals(Arrays.asList("Good night", "Good morning"), rows(main.list(R.id.rv_fav_phrase), R.id.tv_fav_phrase_layout));
    }

    @Test
    public void clearTypedText() {
        Screen main = startMain();
        type(main, R.id.et_text, "Good morning");
        // The delete tap has two outcomes. On a filled box it clears the text and keeps the hint
        // GONE, and on an already empty box it shows the enter-text hint.
        click(main.view(R.id.ll_home_delete));
        assertEquals("", main.text(R.id.et_text));
        assertEquals(View.GONE, main.view(R.id.tv_enterText).getVisibility());

        click(main.view(R.id.ll_home_delete));
        assertEquals(View.VISIBLE, main.view(R.id.tv_enterText).getVisibility());
    }

    @Test
    public void favouritesPlayEditDeleteAndSave() throws Exception {
        Screen main = startMain();
        saveFavourites(main, "Good morning", "Good night");
        click(main.view(R.id.tv_tab_favourite));
        RecyclerView favourites = main.list(R.id.rv_fav_phrase);

        assertPlaysAndPauses(main, favourites, R.id.tv_fav_phrase_layout, "Good morning", ((MainActivity) main.get()).textToSpeech);

        menu(favourites, R.id.tv_fav_phrase_layout, "Good morning", R.id.tv_edit_popup);
        Screen edit = next(main);
        assertEquals("Good morning", edit.text(R.id.et_edit));
        // Clearing empties the editor. Saving it empty is refused: the hint shows and the screen
        // does not finish.
        click(edit.view(R.id.ll_clear_text));
        assertEquals("", edit.text(R.id.et_edit));
        click(edit.view(R.id.ll_save));
        assertEquals(View.VISIBLE, edit.view(R.id.tv_enterText).getVisibility());
        assertFalse(edit.get().isFinishing());
        type(edit, R.id.et_edit, "Good evening");
        click(edit.view(R.id.ll_save));
        // A valid save finishes the editor, and closed() checks that before resuming the main
        // screen. The list is then looked up again, and the edited phrase keeps its place, giving
        // Good night then Good evening.
        closed(edit);
        favourites = main.list(R.id.rv_fav_phrase);
        assertEquals(Arrays.asList("Good night", "Good evening"), rows(favourites, R.id.tv_fav_phrase_layout));

        menu(favourites, R.id.tv_fav_phrase_layout, "Good night", R.id.tv_edit_popup);
        edit = next(main);
        // Back leaves the editor without saving, yet closed() still requires it to be finishing.
        click(edit.view(R.id.iv_back));
        closed(edit);

        grantStorage();
        // Favourite rows have their own save-audio menu item, which opens the same name dialog as
        // the Home save.
        menu(favourites, R.id.tv_fav_phrase_layout, "Good evening", R.id.tv_save_audio_popup);
        assertSavedAudio(main, "evening", "Good evening");

        menu(favourites, R.id.tv_fav_phrase_layout, "Good night", R.id.tv_delete_popup);
        assertEquals(Collections.singletonList("Good evening"), rows(favourites, R.id.tv_fav_phrase_layout));
        // Deleting the last favourite hides the list and shows the no-favourites message.
        menu(favourites, R.id.tv_fav_phrase_layout, "Good evening", R.id.tv_delete_popup);
        assertEquals(View.GONE, favourites.getVisibility());
        assertEquals(View.VISIBLE, main.view(R.id.tv_no_fav_phrase).getVisibility());
    }

    @Test
    public void shownTabSurvivesRecreation() {
        Screen main = startMain();
        saveFavourites(main, "Good morning");
        // The Category tab is shown first and then the Favourite tab, and the screen is recreated
        // after each one. Each time the rebuilt screen comes back with the Home tab selected.
        for (int tab : new int[]{R.id.tv_tab_category, R.id.tv_tab_favourite}) {
            click(main.view(tab));
            main.controller.recreate();
            // Idling after recreate lets the work the rebuilt screen posts, such as fragment
            // transactions, finish before the tab is checked.
            AppDriver.idle();
            assertTrue(main.view(R.id.tv_tab_home).isSelected());
        }
    }

    @Test
    public void categoriesAddRenameAndDelete() {
        Screen main = startMain();
        click(main.view(R.id.tv_tab_category));
        // Showing the Category tab creates a speech engine. It is kept here so the test can check
        // later that leaving the tab shuts it down.
        TextToSpeech categoryEngine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals(View.VISIBLE, main.view(R.id.tv_no_category_added).getVisibility());
        addCategory(main, "Work");
        addCategory(main, "Home");
        RecyclerView categories = main.list(R.id.rv_category);
        // Categories also list newest first, so Home, added second, is on top.
        assertEquals(Arrays.asList("Home", "Work"), rows(categories, R.id.tv_category_name));

        click(main.view(R.id.ll_add_categorys));
        Screen add = next(main);
        // Saving an empty name is refused with a toast and the add screen stays open. Clear and
        // then back leave without adding anything, so the list is unchanged.
        click(add.view(R.id.ll_category));
        assertEquals("Enter text", ShadowToast.getTextOfLatestToast());
        assertFalse(add.get().isFinishing());
        type(add, R.id.et_edit_category, "Shop");
        click(add.view(R.id.ll_clear_text));
        assertEquals("", add.text(R.id.et_edit_category));
        click(add.view(R.id.iv_back));
        closed(add);
        assertEquals(Arrays.asList("Home", "Work"), rows(categories, R.id.tv_category_name));

        // Renaming uses a dialog on the main screen rather than a new screen, and the renamed row
        // keeps its position.
        menu(categories, R.id.tv_category_name, "Work", R.id.tv_edit_popup);
        answerDialog("Office");
        assertEquals(Arrays.asList("Home", "Office"), rows(categories, R.id.tv_category_name));

        menu(categories, R.id.tv_category_name, "Home", R.id.tv_delete_popup);
        menu(categories, R.id.tv_category_name, "Office", R.id.tv_delete_popup);
        assertEquals(View.GONE, categories.getVisibility());
        assertEquals(View.VISIBLE, main.view(R.id.tv_no_category_added).getVisibility());

        click(main.view(R.id.tv_tab_home));
        // Switching back to Home shuts down the engine that the Category tab created.
        assertTrue(shadowOf(categoryEngine).isShutdown());
    }

    @Test
    public void tasksAddPlayEditDeleteAndSave() throws Exception {
        Screen main = startMain();
        click(main.view(R.id.tv_tab_category));
        addCategory(main, "Work");
        addCategory(main, "Home");

        // Tapping a category opens its task screen, titled with the category name. When the
        // category has no tasks, a toast says so.
        click(row(main.list(R.id.rv_category), R.id.tv_category_name, "Work"));
        Screen tasks = next(main);
        assertEquals("Work", tasks.text(R.id.tv_category_title));
        assertEquals("No task added", ShadowToast.getTextOfLatestToast());
        for (String task : new String[]{"Buy milk", "Call home"}) {
            click(tasks.view(R.id.ll_add_task));
            Screen add = next(tasks);
            type(add, R.id.et_add_task, task);
            click(add.view(R.id.ll_save_task));
            closed(add);
        }
        RecyclerView taskList = tasks.list(R.id.rv_task_list);
        // Tasks list newest first too, so Call home, added second, leads.
        assertEquals(Arrays.asList("Call home", "Buy milk"), rows(taskList, R.id.tv_fav_phrase_layout));

        // The task screen has its own engine, and it must be made ready before a row can speak.
        assertPlaysAndPauses(tasks, taskList, R.id.tv_fav_phrase_layout, "Buy milk", engineReady(((TaskActivity) tasks.get()).textToSpeech));

        menu(taskList, R.id.tv_fav_phrase_layout, "Buy milk", R.id.tv_edit_popup);
        Screen edit = next(tasks);
        assertEquals("Buy milk", edit.text(R.id.et_edit));
        type(edit, R.id.et_edit, "");
        // The task editor saves through its ll_favorite control. An empty text is refused with a
        // toast and the editor stays open.
        click(edit.view(R.id.ll_favorite));
        assertEquals("Enter text", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_edit, "Buy bread");
        click(edit.view(R.id.ll_favorite));
        closed(edit);
        // The edited task keeps its row position below Call home.
        assertEquals(Arrays.asList("Call home", "Buy bread"), rows(taskList, R.id.tv_fav_phrase_layout));

        menu(taskList, R.id.tv_fav_phrase_layout, "Call home", R.id.tv_save_audio_popup);
        assertSavedAudio(tasks, "call", "Call home");

        menu(taskList, R.id.tv_fav_phrase_layout, "Buy bread", R.id.tv_delete_popup);
        assertEquals(Collections.singletonList("Call home"), rows(taskList, R.id.tv_fav_phrase_layout));

        click(tasks.view(R.id.iv_back));
        closed(tasks);
        // The Home category shows no tasks, so tasks are stored per category and those added under
        // Work stay there.
        click(row(main.list(R.id.rv_category), R.id.tv_category_name, "Home"));
        Screen homeTasks = next(main);
        assertEquals("Home", homeTasks.text(R.id.tv_category_title));
        assertEquals("No task added", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), rows(homeTasks.list(R.id.rv_task_list), R.id.tv_fav_phrase_layout));
    }
}
