/*
 * Runs DatabaseHelper's phrase, category and task tables under Robolectric, checking results
 * through the helper's own queries. The tests read rows back with a small cursor helper, and their
 * expected ids assume each test starts with empty tables whose ids begin at 1.
 */
package com.syrara.texttospeech.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The rules of the app's three tables: insert, update and delete by id, which category a task
 * names, and a category name that holds a quote.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /**
     * JUnit builds a new test instance per method, so each test gets its own helper and its ids
     * restart at 1.
     */
    private final DatabaseHelper databaseHelper = new DatabaseHelper(RuntimeEnvironment.getApplication());

    /** Each row as "id:text", reading the id and text columns. */
    private static List<String> rows(Cursor cursor) {
        List<String> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Reads column 0 as an int id and column 1 as text, so every query passed in must
            // return id then text first.
            rows.add(cursor.getInt(0) + ":" + cursor.getString(1));
        }
        // Closes the cursor after reading, so a cursor can be passed here only once.
        cursor.close();
        return rows;
    }

    @Test
    public void phrasesInsertUpdateAndDeleteById() {
        assertTrue(databaseHelper.insertData("Hello"));
        assertTrue(databaseHelper.insertData("Bye"));
        // Id 1 is the first insert, so "Hello" becomes "Hi" while id 2 keeps "Bye".
        assertTrue(databaseHelper.updateData(1, "Hi"));
        assertEquals(Arrays.asList("1:Hi", "2:Bye"), rows(databaseHelper.showData("Select * from UserTable")));
        assertEquals(1, databaseHelper.deleteData(1));
        // deleteData returns a count of removed rows, so deleting the same id again gives 0, not
        // an error.
        assertEquals(0, databaseHelper.deleteData(1));
        assertEquals(Collections.singletonList("2:Bye"), rows(databaseHelper.showData("Select * from UserTable")));
    }

    @Test
    public void categoriesInsertUpdateAndDeleteById() {
        // checkEntryCategory is false on an empty table, before any insert.
        assertFalse(databaseHelper.checkEntryCategory());
        assertTrue(databaseHelper.insertDataInCategory("Work"));
        assertTrue(databaseHelper.insertDataInCategory("Home"));
        assertTrue(databaseHelper.updateDataInCategory(2, "House"));
        assertEquals(Arrays.asList("1:Work", "2:House"), rows(databaseHelper.showDataCategory()));
        assertEquals(1, databaseHelper.deleteDataInCategory(1));
        assertEquals(0, databaseHelper.deleteDataInCategory(1));
        assertEquals(Collections.singletonList("2:House"), rows(databaseHelper.showDataCategory()));
    }

    @Test
    public void tasksInsertUpdateAndDeleteByIdWithinTheirCategory() {
        assertFalse(databaseHelper.checkEntry());
        assertTrue(databaseHelper.insertDataInTask("Buy milk", "Home"));
        assertTrue(databaseHelper.insertDataInTask("Call boss", "Work"));
        assertTrue(databaseHelper.insertDataInTask("Call home", "Home"));
        assertTrue(databaseHelper.updateDataInTask(1, "Buy bread"));
        // Task ids are shared across categories, so Home holds ids 1 and 3 while Work's task took
        // id 2.
        assertEquals(Arrays.asList("1:Buy bread", "3:Call home"), rows(databaseHelper.showDataTask("Home")));
        assertEquals(1, databaseHelper.deleteDataInTask(3));
        assertEquals(0, databaseHelper.deleteDataInTask(3));
        assertEquals(Collections.singletonList("1:Buy bread"), rows(databaseHelper.showDataTask("Home")));
        assertEquals(Collections.singletonList("2:Call boss"), rows(databaseHelper.showDataTask("Work")));
    }

    @Test
    public void categoryExistsOnlyWhenATaskNamesIt() {
        databaseHelper.insertDataInCategory("Work");
        // A category row alone is not enough, because checkCategoryExist looks at the category
        // named by tasks.
        assertFalse(databaseHelper.checkCategoryExist("Work"));
        databaseHelper.insertDataInTask("Call boss", "Work");
        assertTrue(databaseHelper.checkCategoryExist("Work"));
        assertFalse(databaseHelper.checkCategoryExist("Home"));
    }

    @Test
    public void categoryNameWithQuoteFindsItsTasks() {
        // The apostrophe must not break the lookup by name, so both the check and the listing must
        // find only task 1.
        databaseHelper.insertDataInTask("Bake a cake", "Mom's");
        databaseHelper.insertDataInTask("Call boss", "Work");
        assertTrue(databaseHelper.checkCategoryExist("Mom's"));
        assertEquals(Collections.singletonList("1:Bake a cake"), rows(databaseHelper.showDataTask("Mom's")));
    }
}
