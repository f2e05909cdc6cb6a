package com.syrara.texttospeech.dashboard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrara.texttospeech.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app inside Robolectric as a person would: starts it from its launcher, follows the
 * screens it opens and returns from them, clicks, types and answers dialogs and popups.
 */
final class AppDriver {

    /** One open screen, with the screen that opened it and the intent it was opened with. */
    static final class Screen {
        final ActivityController<? extends Activity> controller;
        /**
         * Null for the screen from launch(); closed() reads this and parent, so only screens
         * reached through next() can be closed.
         */
        final ShadowActivity.IntentForResult startedWith;
        final Screen parent;

        Screen(ActivityController<? extends Activity> controller, ShadowActivity.IntentForResult startedWith, Screen parent) {
            this.controller = controller;
            this.startedWith = startedWith;
            this.parent = parent;
        }

        Activity get() {
            return controller.get();
        }

        View view(int id) {
            return get().findViewById(id);
        }

        String text(int id) {
            return ((TextView) view(id)).getText().toString();
        }

        RecyclerView list(int id) {
            return (RecyclerView) view(id);
        }
    }

    private AppDriver() {
    }

    static Screen launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(intent, null, null);
    }

    /** Launches the app and taps the intro's button, which opens the main screen. */
    static Screen startMain() {
        Screen intro = launch();
        click(intro.view(R.id.btn_get_started));
        return next(intro);
    }

    /** Opens the screen that the given one started last. */
    static Screen next(Screen from) {
        // Takes the next started intent off the queue, so each started screen is opened once; if
        // nothing was started, started is null and this throws.
        ShadowActivity.IntentForResult started = shadowOf(from.get()).getNextStartedActivityForResult();
        // The opener is paused and stopped as on a device when a new screen covers it; closed()
        // later restarts it.
        from.controller.pause().stop();
        return open(started.intent, started, from);
    }

    private static Screen open(Intent intent, ShadowActivity.IntentForResult startedWith, Screen parent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Screen screen = new Screen(Robolectric.buildActivity(type, intent).setup(), startedWith, parent);
            // Lets work posted during setup run, so the new screen is settled before the caller
            // reads it.
            idle();
            return screen;
        } catch (ClassNotFoundException e) {
            // A started class that cannot be loaded fails the test instead of surfacing as a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /** Closes a screen that has finished itself and resumes the one below it. */
    static Screen closed(Screen screen) {
        // The screen must have finished itself through the app's own control; closing a screen
        // that did not finish fails here.
        assertTrue(screen.get().isFinishing());
        screen.controller.pause().stop().destroy();
        Screen parent = screen.parent;
        // A negative request code means the screen was opened without asking for a result, so
        // nothing is delivered back.
        if (screen.startedWith.requestCode >= 0) {
            shadowOf(parent.get()).receiveResult(screen.startedWith.intent,
                    shadowOf(screen.get()).getResultCode(), shadowOf(screen.get()).getResultIntent());
        }
        // Restart, start, resume is the order a device uses when the screen on top goes away.
        parent.controller.restart().start().resume();
        idle();
        return parent;
    }

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Types each phrase on the Home tab and saves it as a favourite. */
    static void saveFavourites(Screen main, String... phrases) {
        for (String phrase : phrases) {
            type(main, R.id.et_text, phrase);
            click(main.view(R.id.ll_home_favourite));
        }
    }

    /** Adds a category from the shown Category tab, as its add screen does. */
    static Screen addCategory(Screen main, String name) {
        click(main.view(R.id.ll_add_categorys));
        Screen add = next(main);
        type(add, R.id.et_edit_category, name);
        click(add.view(R.id.ll_category));
        return closed(add);
    }

    /** Clicks, then lets the app's posted work and every click guard's window pass. */
    static void click(View view) {
        // Only views on screen can be tapped, as a person could not tap a hidden one.
        assertTrue(view.isShown());
        view.performClick();
        idle();
    }

    static void idle() {
        // A list filter works on its own thread and posts its result back to the main one.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            // The main looper is left to the timed idle below; loopers whose thread has ended are
            // skipped.
            if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) {
                shadowOf(looper).idle();
            }
        }
        // Advancing the clock 1600 ms lets any click guard shorter than that expire, so
        // back-to-back click() calls are each accepted; a longer guard would refuse them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
    }

    /**
     * Sets the text directly, so text watchers fire but no keys or keyboard are involved.
     */
    static void type(Screen screen, int id, String text) {
        ((TextView) screen.view(id)).setText(text);
    }

    /** The text of each row of a list, top first. */
    static List<String> rows(RecyclerView list, int textId) {
        List<String> rows = new ArrayList<>();
        // A hidden list counts as empty, matching what a person sees.
        if (list.getVisibility() != View.VISIBLE) {
            return rows;
        }
        // Laid out first so the children match the current data; only rows that fit in 1920 px are
        // returned.
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return rows;
    }

    /** The row of a list that shows the given text, scrolled into view. */
    static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled into view so its holder exists; a row that is not laid out
            // has no holder to read.
            list.scrollToPosition(i);
            layOut(list);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(textId)).getText().toString().equals(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Opens the menu of the row that shows the text, and taps one of its items. */
    static void menu(RecyclerView list, int textId, String text, int itemId) {
        click(row(list, textId, text).findViewById(R.id.ib_option_menu));
        // The row's menu is a popup window outside the activity's views, so its item is found
        // through the latest popup.
        View item = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(itemId);
        item.performClick();
        idle();
    }

    /** Types a name into the open name dialog and taps save. */
    static void answerDialog(String name) {
        // Uses the latest dialog, so the click just before must have opened the name dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_audio_file_name)).setText(name);
        click(dialog.findViewById(R.id.save));
    }

    /** Lets the speech engine created last report that it is ready, as a device's engine does. */
    static TextToSpeech engineReady() {
        return engineReady(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    static TextToSpeech engineReady(TextToSpeech textToSpeech) {
        // Calls the stored listener with SUCCESS, as a device's engine does once ready; speech
        // code waiting on it stays idle until then.
        shadowOf(textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return textToSpeech;
    }
}
