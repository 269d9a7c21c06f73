/*
 * Stores a card game's statistics in an SQLite database of four tables: one user row (level,
 * avatar and two counters), per-game points (jogadas), per-game points tagged with a match id
 * (jogadasp), and per-match win counts (partidas). Each public method opens its own database
 * handle and closes it before returning, so no handle is shared between calls. Writers insert or
 * update one row, and readers flatten rows into int arrays with two values per row, which the
 * statistics screens index as pairs at 2n and 2n+1.
 */
package com.renbelor;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHandler extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "Database";
    int zero=0;

    public DatabaseHandler(Context context) {
        // With a fixed version of 1, onUpgrade runs only once this constant is raised above the
        // version already stored on the device.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
            String CREATE_KOKOPABLO_TABLE = "CREATE TABLE user (id INTEGER PRIMARY KEY, nivel INTEGER(3), avatar INTEGER(1), jsv INTEGER(5), jsd INTEGER(5))";
            db.execSQL(CREATE_KOKOPABLO_TABLE);
            String qry="SELECT * FROM user";
            Cursor cursor = db.rawQuery(qry, null);
            // The table was created by the line above, so the query finds no rows and one user row
            // is seeded with level 1 and avatar 0; as the first row of an INTEGER PRIMARY KEY
            // table it gets id 1.
            if (!cursor.moveToFirst()){
                ContentValues values = new ContentValues();
                values.put("nivel", 1);
                values.put("avatar", 0);
                values.put("jsv", zero);
                values.put("jsd", zero);
                db.insert("user", null, values);
            }
            cursor.close();

            CREATE_KOKOPABLO_TABLE = "CREATE TABLE jogadas (id INTEGER PRIMARY KEY, mpontos INTEGER(3), jpontos INTEGER(3))";
            db.execSQL(CREATE_KOKOPABLO_TABLE);

            CREATE_KOKOPABLO_TABLE = "CREATE TABLE jogadasp (id INTEGER PRIMARY KEY, mpontos INTEGER(3), jpontos INTEGER(3), partida INTEGER(5))";
            db.execSQL(CREATE_KOKOPABLO_TABLE);

            CREATE_KOKOPABLO_TABLE = "CREATE TABLE partidas (id INTEGER PRIMARY KEY, mvitorias INTEGER(1), jvitorias INTEGER(1))";
            db.execSQL(CREATE_KOKOPABLO_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        Log.w(DatabaseHandler.class.getName(),
                "Upgrading database from version " + oldVersion + "to "
                        + newVersion + ", which will destroy all old data");
        // All four tables are dropped before onCreate runs because its CREATE TABLE statements
        // have no IF NOT EXISTS and would fail on tables that still exist; every stored row is
        // lost.
        db.execSQL("DROP TABLE IF EXISTS user");
        db.execSQL("DROP TABLE IF EXISTS jogadas");
        db.execSQL("DROP TABLE IF EXISTS jogadasp");
        db.execSQL("DROP TABLE IF EXISTS partidas");
        onCreate(db);
    }

    //*******************ALTERAR DB******************
    public void addjogo(int mpontos, int jpontos) {
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues cValues = new ContentValues();
        cValues.put("mpontos", mpontos);
        cValues.put("jpontos", jpontos);
        db.insert("jogadas", null, cValues);
        db.close();
    }

    public void addjogop(int mpontos, int jpontos, int partida) {
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues cValues = new ContentValues();
        cValues.put("mpontos", mpontos);
        cValues.put("jpontos", jpontos);
        cValues.put("partida", partida);
        db.insert("jogadasp", null, cValues);
        db.close();
    }

    public void addpartida(int mvitorias, int jvitorias) {
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues cValues = new ContentValues();
        cValues.put("mvitorias", mvitorias);
        cValues.put("jvitorias", jvitorias);
        // Estatistica finds the latest match's games by looking up jogadasp rows whose partida
        // equals the highest id in this table.
        db.insert("partidas", null, cValues);
        db.close();
    }

    //*******************LER DB***********************
    public int[] getjogosp(int partida) {
        SQLiteDatabase db = this.getReadableDatabase();
        int[] resultados = null;
        String selectQuery = "SELECT * FROM jogadasp WHERE partida=?";
        String partidas=String.valueOf(partida);
        Cursor cursor = db.rawQuery(selectQuery, new String[] {partidas});
        int tamanho=cursor.getCount();
        // Result holds mpontos at even indexes and jpontos at odd ones, in the order the query
        // returns rows; e.g. games 3-1 and 2-4 of match 5 give [3,1,2,4], and a match with no
        // games gives an empty array.
        resultados= new int[tamanho*2];
        cursor.moveToFirst();
        for(int i=0; i<tamanho; i++){
            resultados[i*2]=cursor.getInt(1);
            resultados[i*2+1]=cursor.getInt(2);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return resultados;
    }

    public int[] getjogos() {
        SQLiteDatabase db = this.getReadableDatabase();
        int[] resultados = null;
        String qntdden = "SELECT * FROM jogadas";
        Cursor cursor = db.rawQuery(qntdden, null);
        cursor.moveToLast();
        int tamanho = cursor.getCount();
        resultados= new int[tamanho*2];
        // The cursor walks back from the last row while the array fills from its end, so row order
        // is kept. Columns are swapped against getjogosp, with jpontos at even and mpontos at odd
        // indexes: rows (m=3,j=5),(m=7,j=2) give [5,3,2,7]. An empty table gives an empty array.
        for(int i=tamanho-1; i>=0; i--){
            resultados[i*2]=cursor.getInt(2);
            resultados[i*2+1]=cursor.getInt(1);
            cursor.moveToPrevious();
        }
        cursor.close();
        db.close();
        return resultados;
    }

    /**
     * With no rows this gives 1; otherwise it is last id + 1, the id that the next stored row gets,
     * so callers subtract 1 to get the last id.
     */
    public int proxpartida(){
        String qntdden = "SELECT * FROM partidas";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(qntdden, null);
        int proxpartida=1;
        if(cursor.moveToLast()){
            proxpartida=cursor.getInt(0)+1;
        }
        cursor.close();
        db.close();
        return proxpartida;
    }

    public int[] getpartidas(int quantidade) {
        SQLiteDatabase db = this.getReadableDatabase();
        int[] resultados = null;
        String qntdden = "SELECT * FROM partidas";
        Cursor cursor = db.rawQuery(qntdden, null);
        cursor.moveToLast();
        int tamanho = cursor.getCount();
        int quantidadefinal;
        // Zero, or a count at least the table size, means all rows; otherwise only the newest
        // quantidade rows are returned, e.g. 12 rows and quantidade 10 leave rows 3 to 12, oldest
        // first.
        if(quantidade==0 || quantidade >= tamanho){
            quantidadefinal=tamanho;
        }
        else{
            quantidadefinal=quantidade;
        }
        resultados= new int[quantidadefinal*2];
        // Filled from the end while the cursor moves back from the last row, with jvitorias at
        // even and mvitorias at odd indexes.
        for(int i=quantidadefinal-1; i>=0; i--){
            resultados[i*2]=cursor.getInt(2);
            resultados[i*2+1]=cursor.getInt(1);
            cursor.moveToPrevious();
        }
        cursor.close();
        db.close();
        return resultados;
    }

    public int[] getuser(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        int resultado[] = new int[8];
        String strSQL = "SELECT * FROM user WHERE id=" + id;
        Cursor cursor = db.rawQuery(strSQL, null);
        // Column order follows the CREATE TABLE: id, nivel, avatar, jsv and jsd fill indexes 0 to
        // 4, and the remaining three slots stay 0.
        cursor.moveToFirst();
        resultado[0]=cursor.getInt(0);
        resultado[1]=cursor.getInt(1);
        resultado[2]=cursor.getInt(2);
        resultado[3]=cursor.getInt(3);
        resultado[4]=cursor.getInt(4);
        cursor.close();
        db.close();
        return resultado;
    }

    public void updateusernivel(int nivel, int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String strUpdate = "UPDATE user SET nivel=" + nivel + " WHERE id=" + id;
        db.execSQL(strUpdate);
        db.close();
    }

    public void updatejs(int jsv, int jsd, int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String strUpdate = "UPDATE user SET jsv=" + jsv + " WHERE id=" + id;
        db.execSQL(strUpdate);
        strUpdate = "UPDATE user SET jsd=" + jsd + " WHERE id=" + id;
        db.execSQL(strUpdate);
        db.close();
    }
}
