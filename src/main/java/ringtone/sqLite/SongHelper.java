package ringtone.sqLite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps DbHelper for the songs table; category and favourite are stored and matched as strings
 * such as "1" and "0".
 */
public class SongHelper {
    Context context;
    DbHelper mDbHelper;
    /**
     * Order matters: cursorToName reads index 1 (name), the getString(3) calls read favourite and
     * cursorToshowName reads index 4 (showName). Reordering this array silently returns the wrong
     * column.
     */
    String[] projection = {
            "id",
            "name",
            "category",
            "favourite",
            "showName"
    };

    public SongHelper(Context context){
        this.context=context;
        mDbHelper = new DbHelper(context);
    }

    /**
     * Seeds 43 rows, ringtone0 to ringtone42, all in category "1", not favourite, shown as
     * "Ringtone-N". Nothing here checks for existing rows first.
     */
    public void insertSongs(){
        insertData(new Songs("ringtone0","1","0","Ringtone-0"));
        insertData(new Songs("ringtone1","1","0","Ringtone-1"));
        insertData(new Songs("ringtone2","1","0","Ringtone-2"));
        insertData(new Songs("ringtone3","1","0","Ringtone-3"));
        insertData(new Songs("ringtone4","1","0","Ringtone-4"));
        insertData(new Songs("ringtone5","1","0","Ringtone-5"));
        insertData(new Songs("ringtone6","1","0","Ringtone-6"));
        insertData(new Songs("ringtone7","1","0","Ringtone-7"));
        insertData(new Songs("ringtone8","1","0","Ringtone-8"));
        insertData(new Songs("ringtone9","1","0","Ringtone-9"));
        insertData(new Songs("ringtone10","1","0","Ringtone-10"));
        insertData(new Songs("ringtone11","1","0","Ringtone-11"));
        insertData(new Songs("ringtone12","1","0","Ringtone-12"));
        insertData(new Songs("ringtone13","1","0","Ringtone-13"));
        insertData(new Songs("ringtone14","1","0","Ringtone-14"));
        insertData(new Songs("ringtone15","1","0","Ringtone-15"));
        insertData(new Songs("ringtone16","1","0","Ringtone-16"));
        insertData(new Songs("ringtone17","1","0","Ringtone-17"));
        insertData(new Songs("ringtone18","1","0","Ringtone-18"));
        insertData(new Songs("ringtone19","1","0","Ringtone-19"));
        insertData(new Songs("ringtone20","1","0","Ringtone-20"));
        insertData(new Songs("ringtone21","1","0","Ringtone-21"));
        insertData(new Songs("ringtone22","1","0","Ringtone-22"));
        insertData(new Songs("ringtone23","1","0","Ringtone-23"));
        insertData(new Songs("ringtone24","1","0","Ringtone-24"));
        insertData(new Songs("ringtone25","1","0","Ringtone-25"));
        insertData(new Songs("ringtone26","1","0","Ringtone-26"));
        insertData(new Songs("ringtone27","1","0","Ringtone-27"));
        insertData(new Songs("ringtone28","1","0","Ringtone-28"));
        insertData(new Songs("ringtone29","1","0","Ringtone-29"));
        insertData(new Songs("ringtone30","1","0","Ringtone-30"));
        insertData(new Songs("ringtone31","1","0","Ringtone-31"));
        insertData(new Songs("ringtone32","1","0","Ringtone-32"));
        insertData(new Songs("ringtone33","1","0","Ringtone-33"));
        insertData(new Songs("ringtone34","1","0","Ringtone-34"));
        insertData(new Songs("ringtone35","1","0","Ringtone-35"));
        insertData(new Songs("ringtone36","1","0","Ringtone-36"));
        insertData(new Songs("ringtone37","1","0","Ringtone-37"));
        insertData(new Songs("ringtone38","1","0","Ringtone-38"));
        insertData(new Songs("ringtone39","1","0","Ringtone-39"));
        insertData(new Songs("ringtone40","1","0","Ringtone-40"));
        insertData(new Songs("ringtone41","1","0","Ringtone-41"));
        insertData(new Songs("ringtone42","1","0","Ringtone-42"));


    }

    /**
     * The id column is not written, so its value comes from the table definition. Returns the new
     * row id, or -1 if the insert fails. Each call opens and closes the database, so seeding 43
     * songs does that 43 times.
     */
    public long insertData(Songs songs) {
        // Gets the data repository in write mode
        SQLiteDatabase db = mDbHelper.getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("name", songs.getName());
        values.put("category", songs.getCategory());
        values.put("favourite", songs.getFavourite());
        values.put("showName", songs.getshowName());

        // Insert the new row, returning the primary key value of the new row
        long value=db.insert("songs", null, values);
        db.close();

        return value;
    }

    /**
     * Returns stored names, not display names, of every song in the category, with no sort order
     * given; an empty list when none match.
     */
    public ArrayList<String> getNameByCat(String category) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        String selection = "category" + "= ?";
        String[] selectionArgs = { category };


        Cursor cursor = db.query(
                "songs",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,           // don't group the rows
                null,            // don't filter by row groups
                null               // The sort order
        );

        // looping through all rows and adding to list
        ArrayList<String> nameList=new ArrayList<String>();

        if (cursor != null && cursor.moveToFirst()) {
            do {
                String name = cursorToName(cursor);
                nameList.add(name);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // closing connection
        db.close();

        return nameList;
    }

    /**
     * fav is compared as text, so pass "1" or "0", the values addFavourites and removeFavourites
     * write.
     */
    public ArrayList<String> getNameByFavourites(String fav) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        String selection = "favourite" + "= ?";
        String[] selectionArgs = { fav };


        Cursor cursor = db.query(
                "songs",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,           // don't group the rows
                null,            // don't filter by row groups
                null               // The sort order
        );

        // looping through all rows and adding to list
        ArrayList<String> songList=new ArrayList<String>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String song = cursorToName(cursor);
                songList.add(song);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return songList;
    }

    /**
     * Same filter as getNameByFavourites but returns showName values.
     */
    public ArrayList<String> getShowNameByFavourites(String fav) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        String selection = "favourite" + "= ?";
        String[] selectionArgs = { fav };


        Cursor cursor = db.query(
                "songs",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,           // don't group the rows
                null,            // don't filter by row groups
                null               // The sort order
        );

        // looping through all rows and adding to list
        ArrayList<String> songList=new ArrayList<String>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String song = cursorToshowName(cursor);
                songList.add(song);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return songList;
    }

    /**
     * Returns the favourite flag of the first row with this name, or null when no row matches.
     */
    public String getFavByName(String name){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        String selection = "name" + "= ?";
        String[] selectionArgs = { name };


        Cursor cursor = db.query(
                "songs",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,           // don't group the rows
                null,            // don't filter by row groups
                null               // The sort order
        );
        String fav = null;
        if(cursor.getCount()>0)
        {
            cursor.moveToFirst();
            fav=cursor.getString(3);
        }

        cursor.close();
        db.close();
        return fav;
    }
    /**
     * Maps a display name back to its stored name; null if none, and only the first match if
     * several rows share the showName.
     */
    public String getNameByShowName(String showname){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        String selection = "showName" + "= ?";
        String[] selectionArgs = { showname };


        Cursor cursor = db.query(
                "songs",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,           // don't group the rows
                null,            // don't filter by row groups
                null               // The sort order
        );
        String name = null;
        if(cursor.getCount()>0)
        {
            cursor.moveToFirst();
            name=cursor.getString(1);
        }

        cursor.close();
        db.close();
        return name;
    }

    /**
     * Display-name counterpart of getNameByCat.
     */
    public ArrayList<String> getShowNameByCat(String category){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        String selection = "category" + "= ?";
        String[] selectionArgs = { category };


        Cursor cursor = db.query(
                "songs",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,           // don't group the rows
                null,            // don't filter by row groups
                null               // The sort order
        );

        // looping through all rows and adding to list
        ArrayList<String> nameList=new ArrayList<String>();

        if (cursor != null && cursor.moveToFirst()) {
            do {
                String name = cursorToshowName(cursor);
                nameList.add(name);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // closing connection
        db.close();

        return nameList;
    }


    /**
     * Matches on showName, not name; every row with that showName is updated, and an unknown value
     * changes nothing.
     */
    public void addFavourites(String fav){

        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("favourite", "1");

        String selection = "showName" + " = ?";
        String[] selectionArgs = { fav };

        db.update(
                "songs",
                values,
                selection,
                selectionArgs);
        db.close();
    }

    /**
     * Like getFavByName but keyed by showName; null when no row matches.
     */
    public String getFavByShowName(String name){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        String selection = "showName" + "= ?";
        String[] selectionArgs = { name };


        Cursor cursor = db.query(
                "songs",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,           // don't group the rows
                null,            // don't filter by row groups
                null               // The sort order
        );
        String fav = null;
        if(cursor.getCount()>0)
        {
            cursor.moveToFirst();
            fav=cursor.getString(3);
        }

        cursor.close();
        db.close();
        return fav;
    }

    /**
     * Reverse of addFavourites, setting the flag to "0" on every row with that showName.
     */
    public void removeFavourites(String fav){

        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("favourite", "0");

        String selection = "showName" + " = ?";
        String[] selectionArgs = { fav };

        db.update(
                "songs",
                values,
                selection,
                selectionArgs);
        db.close();
    }

    /**
     * SELECT * follows the table's own column order, not projection; cursorToGetterSetter assumes
     * id, name, category and favourite sit at indexes 0 to 3.
     */
    public List<Songs> getAllSongs(){
            List<Songs> songList = new ArrayList<Songs>();

            String selectQuery = "SELECT  * FROM songs";

            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    Songs songs = cursorToGetterSetter(cursor);
                    songList.add(songs);
                } while (cursor.moveToNext());
            }

            cursor.close();
            db.close();
            // returning songs list
            return songList;

    }

    /**
     * showName is never read here, so Songs built by this helper do not get it from the row.
     */
    Songs cursorToGetterSetter(Cursor cursor){
        Songs getterSetter=new Songs();
        getterSetter.setID(cursor.getString(0));
        getterSetter.setName(cursor.getString(1));
        getterSetter.setCategory(cursor.getString(2));
        getterSetter.setFavourite(cursor.getString(3));
        return getterSetter;
    }

    String cursorToName(Cursor cursor){
        return cursor.getString(1);
    }

    /**
     * Index 4 is showName only under the projection above.
     */
    String cursorToshowName(Cursor cursor){
        return cursor.getString(4);
    }

    /**
     * A null where clause removes every row in songs.
     */
    public Integer deleteAllSongs(){
        SQLiteDatabase db = mDbHelper.getWritableDatabase();

        // Define 'where' part of query.
        String selection = null;
        // Specify arguments in placeholder order.
        String[] selectionArgs = null;
        // Issue SQL statement.
        return db.delete("songs", selection, selectionArgs);
    }

}
