/*
 * Reads and writes favorites and watch history in a SQLite file named by ApiUrls.databaseName,
 * copying the bundled asset database over it when the helper version rises. Callers must call
 * openDatabase first, since each query and insert uses the database field it sets; the getters,
 * addHistory and addFavorite close that connection after a successful run, so each further call
 * needs another openDatabase. Favorite changes are mirrored as "add_faovrite"+id flags in the
 * "xxx" preferences.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import app.model.ApiUrls;
import app.model.MovieItem;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class FavoriteDatabase extends SQLiteOpenHelper {

    /**
     * Null until openDatabase succeeds; methods that close it leave the reference set, so a closed
     * connection can still be held here.
     */
    public SQLiteDatabase database;
    public final Context context;
    public static String databaseName = ApiUrls.databaseName;
    /**
     * Directory of the database file with a trailing slash, set in the constructor.
     */
    public String databasePath = null;

    public void removeFavorite(Context c, String id)
    {
        try {
            // The id is bound as a parameter, so it needs no quoting; unlike the other data
            // methods this one leaves the connection open.
            database.execSQL("Delete from myfavorite2 where id=?", new Object[]{id});
            SharedPreferences sharedPreferences = c.getSharedPreferences("xxx", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Must match the key written by addFavorite so both sides read and write the same
            // flag.
            editor.putBoolean("add_faovrite" + id, false);
            editor.commit();

            Toast.makeText(c, "Remove Favorite Success", Toast.LENGTH_SHORT).show();
        }catch (Exception e)
        {
            e.printStackTrace();
            Toast.makeText(c, "Fail to Remove Favorite ", Toast.LENGTH_SHORT).show();
        }
    }


    public ArrayList<MovieItem> getHistoryLimit(int limit)
    {

        try
        {
            ArrayList<MovieItem> favoriteList = new ArrayList<>();
            MovieItem mi;
            // The limit is appended as text, e.g. limit 5 gives "... order by addtime desc limit
            // 5".
            String selectQuery = "SELECT * FROM history2  order by addtime desc limit " + limit;
            Cursor cursor = database.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    mi = new MovieItem();
                    mi.id = cursor.getString(0);
                    mi.title = cursor.getString(1);
                    mi.description = cursor.getString(2);
                    mi.rate = cursor.getString(3);
                    mi.link = cursor.getString(4);
                    mi.poster = cursor.getString(5);
                    mi.banner = cursor.getString(6);
                    mi.quality = cursor.getString(7);
                    // Index 8 holds addtime, which MovieItem does not receive here; type sits at
                    // index 9.
                    mi.type = cursor.getString(9);
                    favoriteList.add(mi);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.close();
            return favoriteList;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Any failure, including a null database field, yields null rather than an empty list; an
        // empty table yields an empty list.
        return null;
    }


    public ArrayList<MovieItem> getFavorites()
    {

        try
        {
            ArrayList<MovieItem> favoriteList = new ArrayList<>();
            MovieItem mi;
            // Same row mapping as getHistoryLimit, over all favorites with no limit.
            String selectQuery = "SELECT * FROM myfavorite2 order by addtime desc";
            Cursor cursor = database.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    mi = new MovieItem();
                    mi.id = cursor.getString(0);
                    mi.title = cursor.getString(1);
                    mi.description = cursor.getString(2);
                    mi.rate = cursor.getString(3);
                    mi.link = cursor.getString(4);
                    mi.poster = cursor.getString(5);
                    mi.banner = cursor.getString(6);
                    mi.quality = cursor.getString(7);
                    mi.type = cursor.getString(9);
                    favoriteList.add(mi);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.close();
            return favoriteList;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public ArrayList<MovieItem> getFavoritesLimit(int limit)
    {

        try
        {
            ArrayList<MovieItem> favoriteList = new ArrayList<>();
            MovieItem mi;
            String selectQuery = "SELECT * FROM myfavorite2  order by addtime desc limit " + limit;
            Cursor cursor = database.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    mi = new MovieItem();
                    mi.id = cursor.getString(0);
                    mi.title = cursor.getString(1);
                    mi.description = cursor.getString(2);
                    mi.rate = cursor.getString(3);
                    mi.link = cursor.getString(4);
                    mi.poster = cursor.getString(5);
                    mi.banner = cursor.getString(6);
                    mi.quality = cursor.getString(7);
                    mi.type = cursor.getString(9);
                    favoriteList.add(mi);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.close();
            return favoriteList;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Inserts one history row; with id as the INTEGER PRIMARY KEY that SchemaHelper defines, an id
     * already present makes the insert fail, and that failure is only printed.
     */
    public void addHistory(Context c,String id, String title, String description, String banner, String poster, String link, String rate,String quality,int addtime,String type)
    {
        // column order: id, title, description, rate, link, poster, banner, quality, addtime, type
        String addhistory_sql = "Insert into history2 values(?,?,?,?,?,?,?,?,?,?)";
        Object[] values = {id, title, description, rate, link, poster, banner, quality, String.valueOf(addtime), type};

        try
        {
            database.execSQL(addhistory_sql, values);
            database.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

       public void addFavorite(Context c,String id, String title, String description, String banner, String poster, String link, String rate,String quality,int addtime,String type)
       {
           // Single quotes are removed from the title before storing, so "Ocean's" is saved as
           // "Oceans"; history rows keep the title as given.
           String title_ = title.replaceAll("\'", "");

           // column order: id, title, description, rate, link, poster, banner, quality, addtime, type
           String addfavorite_sql = "Insert into myfavorite2 values(?,?,?,?,?,?,?,?,?,?)";
           Object[] values = {id, title_, description, rate, link, poster, banner, quality, String.valueOf(addtime), type};

           try
           {
               // A duplicate id throws here, so the failure toast shows and neither the preference
               // flag nor the close runs.
               database.execSQL(addfavorite_sql, values);
               Toast.makeText(c, "Add Favorite Success", Toast.LENGTH_SHORT).show();
               SharedPreferences sharedPreferences = c.getSharedPreferences("xxx", Context.MODE_PRIVATE);
               SharedPreferences.Editor editor = sharedPreferences.edit();
               editor.putBoolean("add_faovrite" + id, true);
               editor.commit();
               database.close();
           }
           catch (Exception e)
           {
               e.printStackTrace();
               Toast.makeText(c, "Fail to Add Favorite ", Toast.LENGTH_SHORT).show();
           }
       }

    public FavoriteDatabase(Context context) {
        // Version 10 matches SchemaHelper; raising it triggers onUpgrade, which replaces the file
        // from assets.
        super(context, databaseName, null, 10);
        this.context = context;
        // getParent drops the file name, so databasePath plus databaseName rebuilds the full path
        // used by copyDatabaseFromAssets and openDatabase.
        databasePath = context.getDatabasePath(databaseName).getParent() + "/";
    }

    /**
     * Creates no tables; this helper relies on the tables already existing in the file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {}
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Only an increase copies the asset file; a downgrade does nothing here.
        if (newVersion > oldVersion) {
            try {
                copyDatabaseFromAssets();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public final void copyDatabaseFromAssets() throws IOException {
        InputStream mInput = context.getAssets().open(databaseName);
        // The asset and the target file share databaseName, and FileOutputStream truncates any
        // existing file before writing.
        String outFileName = databasePath + databaseName;
        OutputStream mOutput = new FileOutputStream(outFileName);
        byte mBuffer[] = new byte[10];
        int mLength;
        // Copies in chunks of up to 10 bytes, stopping when read reports the end of the stream.
        while ((mLength = mInput.read(mBuffer)) > 0) {
            mOutput.write(mBuffer, 0, mLength);
        }
        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    public void openDatabase() throws java.sql.SQLException {
        String myPath = databasePath + databaseName;
        try
        {
            // Opens the file directly rather than through getWritableDatabase, so onCreate and
            // onUpgrade do not run here; a failure is printed and leaves the field unchanged.
            database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized void close() {
        // Closes the connection from openDatabase before the helper's own connections.
        if (database != null) database.close();
        super.close();
    }
}
