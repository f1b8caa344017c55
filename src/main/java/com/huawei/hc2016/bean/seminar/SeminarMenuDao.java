/*
 * Maps SeminarMenu to SEMINAR_MENU for greenDAO: createTable and dropTable manage the schema, the
 * two bindValues overloads copy an entity's ten stored fields into a prepared statement, and the
 * readEntity overloads build or refresh an entity from a cursor row. The menu key is a text
 * primary key, so keys come from the entity and never from SQLite's row id. isGoto is not a
 * column, so it is neither written nor read.
 */
package com.huawei.hc2016.bean.seminar;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.huawei.hc2016.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEMINAR_MENU".
*/
public class SeminarMenuDao extends AbstractDao<SeminarMenu, String> {

    public static final String TABLENAME = "SEMINAR_MENU";

    /**
     * Properties of entity SeminarMenu.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal n is the column at cursor offset plus n and statement parameter n plus one;
         * TypeH5 is ordinal 6, bound at index 7 and read at offset + 6. Adding a column means
         * updating this list, createTable, both bindValues and both readEntity together.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property NameEn = new Property(2, String.class, "nameEn", false, "NAME_EN");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        public final static Property UrlEn = new Property(4, String.class, "urlEn", false, "URL_EN");
        public final static Property IsShow = new Property(5, String.class, "isShow", false, "IS_SHOW");
        public final static Property TypeH5 = new Property(6, String.class, "typeH5", false, "TYPE_H5");
        /**
         * The primitive int and boolean map to NOT NULL columns and are always bound, while the
         * nullable columns stay unbound when null.
         */
        public final static Property IsBottom = new Property(7, int.class, "isBottom", false, "IS_BOTTOM");
        /**
         * SQLite has no boolean type, so this is kept as INTEGER 1 or 0.
         */
        public final static Property IsReLogin = new Property(8, boolean.class, "isReLogin", false, "IS_RE_LOGIN");
        public final static Property CreateTime = new Property(9, Long.class, "createTime", false, "CREATE_TIME");
    }

    public SeminarMenuDao(DaoConfig config) {
        super(config);
    }
    
    public SeminarMenuDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, turning a repeated call into a no-op instead of an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEMINAR_MENU\" (" + //
                "\"KEY\" TEXT PRIMARY KEY NOT NULL," + // 0: key
                "\"NAME\" TEXT," + // 1: name
                "\"NAME_EN\" TEXT," + // 2: nameEn
                "\"URL\" TEXT," + // 3: url
                "\"URL_EN\" TEXT," + // 4: urlEn
                "\"IS_SHOW\" TEXT," + // 5: isShow
                "\"TYPE_H5\" TEXT," + // 6: typeH5
                "\"IS_BOTTOM\" INTEGER NOT NULL," + // 7: isBottom
                "\"IS_RE_LOGIN\" INTEGER NOT NULL," + // 8: isReLogin
                "\"CREATE_TIME\" INTEGER);"); // 9: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEMINAR_MENU\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SeminarMenu entity) {
        // Clearing first is needed because the statement is reused: a null field skips its bind
        // and would otherwise send the previous menu's value.
        stmt.clearBindings();
 
        String key = entity.getKey();
        // A null key leaves parameter 1 NULL, which the NOT NULL primary key rejects; a key
        // already in the table fails a plain insert.
        if (key != null) {
            stmt.bindString(1, key);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String nameEn = entity.getNameEn();
        if (nameEn != null) {
            stmt.bindString(3, nameEn);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        String urlEn = entity.getUrlEn();
        if (urlEn != null) {
            stmt.bindString(5, urlEn);
        }
 
        String isShow = entity.getIsShow();
        if (isShow != null) {
            stmt.bindString(6, isShow);
        }
 
        String typeH5 = entity.getTypeH5();
        if (typeH5 != null) {
            stmt.bindString(7, typeH5);
        }
        stmt.bindLong(8, entity.getIsBottom());
        // true is written as 1 and false as 0.
        stmt.bindLong(9, entity.getIsReLogin() ? 1L: 0L);
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(10, createTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SeminarMenu entity) {
        // Same binding as the DatabaseStatement overload, for the raw Android statement; the two
        // must stay identical.
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String nameEn = entity.getNameEn();
        if (nameEn != null) {
            stmt.bindString(3, nameEn);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        String urlEn = entity.getUrlEn();
        if (urlEn != null) {
            stmt.bindString(5, urlEn);
        }
 
        String isShow = entity.getIsShow();
        if (isShow != null) {
            stmt.bindString(6, isShow);
        }
 
        String typeH5 = entity.getTypeH5();
        if (typeH5 != null) {
            stmt.bindString(7, typeH5);
        }
        stmt.bindLong(8, entity.getIsBottom());
        stmt.bindLong(9, entity.getIsReLogin() ? 1L: 0L);
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(10, createTime);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the row's first column at the given offset; null only when that column is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SeminarMenu readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column order.
        SeminarMenu entity = new SeminarMenu( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nameEn
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // urlEn
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // isShow
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // typeH5
            cursor.getInt(offset + 7), // isBottom
            cursor.getShort(offset + 8) != 0, // isReLogin
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // createTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SeminarMenu entity, int offset) {
        // Refreshes an existing menu in place; every stored field is overwritten, null included,
        // while isGoto keeps its current value.
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNameEn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrlEn(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsShow(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTypeH5(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsBottom(cursor.getInt(offset + 7));
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
        entity.setIsReLogin(cursor.getShort(offset + 8) != 0);
        entity.setCreateTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SeminarMenu entity, long rowId) {
        // rowId is ignored because the text key is not SQLite's row id; the key already on the
        // entity is returned.
        return entity.getKey();
    }
    
    @Override
    public String getKey(SeminarMenu entity) {
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SeminarMenu entity) {
        // Unlike getKey this dereferences entity without a null check, so the argument must not be
        // null.
        return entity.getKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
