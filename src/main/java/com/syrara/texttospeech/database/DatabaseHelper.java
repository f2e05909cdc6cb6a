/*
 * Keeps three tables in a version-1 SQLite database named DatabaseUser: user names, categories,
 * and tasks that point to a category by storing its name as text. Each insert, update and delete
 * opens the writable database through SQLiteOpenHelper and returns either a success flag or a row
 * count. The show methods hand back open cursors that the caller must close, while the check
 * methods count rows and close their cursor themselves. Tasks are tied to categories only by
 * matching the CATEGORY text, so renaming or deleting a category here does not touch its tasks.
 */
package com.syrara.texttospeech.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper
{

    public DatabaseHelper(Context context)
    {
        // Version 1 means onCreate runs only when no database file exists yet; raising the number
        // would send existing installs through onUpgrade instead.
        super(context,"DatabaseUser",null, 1);

    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {

        // AUTOINCREMENT keeps SQLite from reusing an id after a delete, so an id passed to
        // updateData or deleteData never reaches a row added later.
        db.execSQL("CREATE TABLE UserTable(ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT)");
        db.execSQL("CREATE TABLE CategoryTable(CATEGORY_ID INTEGER PRIMARY KEY AUTOINCREMENT,CATEGORY_NAME TEXT)");
        // CATEGORY holds the category's name, not its CATEGORY_ID, which is why showDataTask and
        // checkCategoryExist match on text.
        db.execSQL("CREATE TABLE TaskTable(TASK_ID INTEGER PRIMARY KEY AUTOINCREMENT,TASK_NAME TEXT,CATEGORY TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    public boolean insertData(String name)
    {
        long result;
        // SQLiteOpenHelper caches the opened database, so repeated calls reuse one connection; the
        // first call can trigger onCreate.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("NAME", name);
        // insert returns the new row id, or -1 when the row could not be written; only -1 counts
        // as failure.
        result = db.insert("UserTable",null,contentValues);
        if(result == -1)
            return false;
        else
            return true;



    }

    public boolean insertDataInCategory(String name)
    {
        long result;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("CATEGORY_NAME", name);
        result = db.insert("CategoryTable",null,contentValues);
        return result != -1;



    }

    public boolean insertDataInTask(String taskName, String taskCurrentCategory)
    {
        long result;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("TASK_NAME", taskName);
        // A null category is stored as NULL, which a CATEGORY= ? comparison with a string never
        // matches.
        contentValues.put("CATEGORY",taskCurrentCategory);
        result = db.insert("TaskTable",null,contentValues);
        if(result == -1)
            return false;
        else
            return true;



    }


    /**
     * Runs a complete SELECT that the caller passes. The caller owns the returned cursor and must
     * close it.
     */
    public Cursor showData(String query)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(query,null);





    }

    public Cursor showDataTask(String name)
    {

        SQLiteDatabase db = this.getReadableDatabase();
        // The name is bound as a parameter, so quotes in it are matched literally; no matching
        // task gives an empty cursor.
        return db.rawQuery("SELECT * FROM TaskTable WHERE CATEGORY= ? ", new String[] {name});

    }

    public Cursor showDataCategory()
    {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("Select * from CategoryTable",null);


    }



    /**
     * Putting ID into the values rewrites the key with the same number. The result is the number
     * of rows changed, so this returns false when no row has that id.
     */
    public boolean updateData(int id, String name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ID", id);
        contentValues.put("NAME", name);
        long result = db.update("UserTable",contentValues,"id=?", new String[] {String.valueOf(id)});
        if(result > 0)
            return true;
        else return false;
    }


    /**
     * Works like updateData on CategoryTable; tasks keep the old name in their CATEGORY column.
     */
    public boolean updateDataInCategory(int id, String name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("CATEGORY_ID", id);
        contentValues.put("CATEGORY_NAME", name);
        long result = db.update("CategoryTable",contentValues,"CATEGORY_ID=?", new String[] {String.valueOf(id)});
        return result > 0;
    }


    public boolean updateDataInTask(int id, String name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("TASK_ID", id);
        contentValues.put("TASK_NAME", name);
        long result = db.update("TaskTable",contentValues,"TASK_ID=?", new String[] {String.valueOf(id)});
        return result > 0;
    }


    public int deleteData(int id)
    {
        SQLiteDatabase database = this.getWritableDatabase();
        // Returns the number of rows removed: 0 when no row has that id, and at most 1 because the
        // id is the primary key.
        return database.delete("UserTable","id=?", new String[] {String.valueOf(id)});
    }

    public int deleteDataInCategory(int id)
    {
        SQLiteDatabase database = this.getWritableDatabase();
        // Tasks whose CATEGORY text names this category stay in TaskTable.
        return database.delete("CategoryTable","CATEGORY_ID=?", new String[] {String.valueOf(id)});
    }

    public int deleteDataInTask(int id)
    {
        SQLiteDatabase database = this.getWritableDatabase();
        return database.delete("TaskTable","TASK_ID=?", new String[] {String.valueOf(id)});


    }

    /**
     * Looks in TaskTable, not CategoryTable: true means at least one task is filed under this
     * category name.
     */
    public boolean checkCategoryExist(String name)
    {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM TaskTable WHERE CATEGORY= ? ", new String[] {name});

        // The count is read and the cursor closed before returning, so no cursor leaks on either
        // result.
        if(cursor != null)
        {
            int count = cursor.getCount();
            cursor.close();
            if(count>0)
            {
                return true;
            }

            else return false;
        }
        else return false;
    }


    public boolean checkEntry()
    {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM TaskTable", null);
        // Counts every row only to test for emptiness.
        int count = cursor.getCount();
        cursor.close();
        return count>0;
    }

    public boolean checkEntryCategory()
    {

        SQLiteDatabase db = this.getWritableDatabase();
        // The same emptiness test as checkEntry, run on CategoryTable.
        Cursor cursor = db.rawQuery("SELECT * FROM CategoryTable", null);
        int count = cursor.getCount();
        cursor.close();
        return count > 0;
    }


}
