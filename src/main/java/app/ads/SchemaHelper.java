/*
 * Creates the myfavorite2 and history2 tables, with identical columns, in the database named by
 * ApiUrls.databaseName at version 10, and records a "createdb" flag in the "xxx" preferences.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.ApiUrls;

public class SchemaHelper extends SQLiteOpenHelper {
    public static final String databaseName = ApiUrls.databaseName;
    public Context context;
    public SchemaHelper(Context context) {
        super(context, databaseName, null, 10);
        this.context = context;
    }
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        try
        {
            // Each table is created in its own try, so a failure on the first still lets the
            // second be attempted; errors are swallowed.
            String CREATE_MYFAVORITE_TABLE = "CREATE TABLE myfavorite2(id INTEGER PRIMARY KEY,title TEXT,description TEXT,rate TEXT,link TEXT,poster TEXT,banner TEXT,quality TEXT,addtime TEXT,type TEXT)";
            sqLiteDatabase.execSQL(CREATE_MYFAVORITE_TABLE);

            SharedPreferences sharedPreferences = context.getSharedPreferences("xxx", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Written after each successful CREATE, so true means at least one table was made.
            editor.putBoolean("createdb",true);
            editor.commit();
        }
        catch (Exception e)
        {

        }

        try
        {
            String CREATE_HISTORY2_TABLE = "CREATE TABLE history2(id INTEGER PRIMARY KEY,title TEXT,description TEXT,rate TEXT,link TEXT,poster TEXT,banner TEXT,quality TEXT,addtime TEXT,type TEXT)";
            sqLiteDatabase.execSQL(CREATE_HISTORY2_TABLE);
            SharedPreferences sharedPreferences = context.getSharedPreferences("xxx", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("createdb",true);
            editor.commit();
        }
        catch (Exception e)
        {

        }

    }
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // on upgrade drop the favorites table and create the tables again
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "myfavorite2");
        // Because history2 is not dropped, its CREATE fails and is swallowed, so history rows
        // survive while all favorites are lost.
        onCreate(sqLiteDatabase);
    }
}
