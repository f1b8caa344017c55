/*
 * Maps StartMessageModel objects to rows of the START_MESSAGE_MODEL SQLite table for greenDAO,
 * keyed by the string message id. createTable and dropTable manage the schema. The two bindValues
 * methods copy an entity's ten fields into a statement's numbered parameters for writes, and
 * readKey and the readEntity methods copy cursor columns back. Properties, the CREATE TABLE column
 * list, the bind indexes and the cursor offsets all follow one column order, 0 to 9, so adding or
 * moving a field means changing every one of them together.
 */
package com.huawei.hc2016.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class StartMessageModelDao extends AbstractDao<StartMessageModel, String> {

    /**
     * Must match the quoted table name in createTable and dropTable; changing one without the
     * others points them at different tables.
     */
    public static final String TABLENAME = "START_MESSAGE_MODEL";

    /**
     * Properties of entity StartMessageModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties
    {
        /**
         * Each Property gives the 0-based ordinal used as the cursor offset, the Java field name
         * and the column name; only Message_id is flagged as the primary key.
         */
        public final static Property Message_id = new Property(0, String.class, "message_id", true, "MESSAGE_ID");
        public final static Property TitleCn = new Property(1, String.class, "titleCn", false, "TITLE_CN");
        public final static Property TitleEn = new Property(2, String.class, "titleEn", false, "TITLE_EN");
        public final static Property UrlCn = new Property(3, String.class, "urlCn", false, "URL_CN");
        public final static Property UrlEn = new Property(4, String.class, "urlEn", false, "URL_EN");
        public final static Property ContentCn = new Property(5, String.class, "contentCn", false, "CONTENT_CN");
        public final static Property ContentEn = new Property(6, String.class, "contentEn", false, "CONTENT_EN");
        public final static Property SendTime = new Property(7, String.class, "sendTime", false, "SEND_TIME");
        /**
         * HasRead is a Java boolean kept in an INTEGER column as 1 or 0, and Type an int; both
         * columns are NOT NULL, and bindValues binds them for every entity.
         */
        public final static Property HasRead = new Property(8, boolean.class, "hasRead", false, "HAS_READ");
        public final static Property Type = new Property(9, int.class, "type", false, "TYPE");
    }


    public StartMessageModelDao(DaoConfig config) {
        super(config);
    }
    
    public StartMessageModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"START_MESSAGE_MODEL\" (" + //
                "\"MESSAGE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: message_id
                "\"TITLE_CN\" TEXT," + // 1: titleCn
                "\"TITLE_EN\" TEXT," + // 2: titleEn
                "\"URL_CN\" TEXT," + // 3: urlCn
                "\"URL_EN\" TEXT," + // 4: urlEn
                "\"CONTENT_CN\" TEXT," + // 5: contentCn
                "\"CONTENT_EN\" TEXT," + // 6: contentEn
                "\"SEND_TIME\" TEXT," + // 7: sendTime
                "\"HAS_READ\" INTEGER NOT NULL ," + // 8: hasRead
                "\"TYPE\" INTEGER NOT NULL );"); // 9: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail; true turns that
        // into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"START_MESSAGE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StartMessageModel entity) {
        // The clear is needed because the statement is reused: a null field skips its bind below,
        // and without the clear that slot would keep the previous entity's value instead of NULL.
        stmt.clearBindings();
 
        // Parameters are 1-based, one above the Property ordinal, so message_id at ordinal 0 binds
        // to slot 1. A null id leaves slot 1 NULL, which the NOT NULL primary key rejects on
        // insert.
        String message_id = entity.getMessage_id();
        if (message_id != null) {
            stmt.bindString(1, message_id);
        }
 
        String titleCn = entity.getTitleCn();
        if (titleCn != null) {
            stmt.bindString(2, titleCn);
        }
 
        String titleEn = entity.getTitleEn();
        if (titleEn != null) {
            stmt.bindString(3, titleEn);
        }
 
        String urlCn = entity.getUrlCn();
        if (urlCn != null) {
            stmt.bindString(4, urlCn);
        }
 
        String urlEn = entity.getUrlEn();
        if (urlEn != null) {
            stmt.bindString(5, urlEn);
        }
 
        String contentCn = entity.getContentCn();
        if (contentCn != null) {
            stmt.bindString(6, contentCn);
        }
 
        String contentEn = entity.getContentEn();
        if (contentEn != null) {
            stmt.bindString(7, contentEn);
        }
 
        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(8, sendTime);
        }
        // true binds 1L and false 0L, and type widens from int to long.
        stmt.bindLong(9, entity.getHasRead() ? 1L: 0L);
        stmt.bindLong(10, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StartMessageModel entity) {
        // Same binding as the DatabaseStatement overload, but against Android's SQLiteStatement
        // directly; any change to one must be made to the other.
        stmt.clearBindings();
 
        String message_id = entity.getMessage_id();
        if (message_id != null) {
            stmt.bindString(1, message_id);
        }
 
        String titleCn = entity.getTitleCn();
        if (titleCn != null) {
            stmt.bindString(2, titleCn);
        }
 
        String titleEn = entity.getTitleEn();
        if (titleEn != null) {
            stmt.bindString(3, titleEn);
        }
 
        String urlCn = entity.getUrlCn();
        if (urlCn != null) {
            stmt.bindString(4, urlCn);
        }
 
        String urlEn = entity.getUrlEn();
        if (urlEn != null) {
            stmt.bindString(5, urlEn);
        }
 
        String contentCn = entity.getContentCn();
        if (contentCn != null) {
            stmt.bindString(6, contentCn);
        }
 
        String contentEn = entity.getContentEn();
        if (contentEn != null) {
            stmt.bindString(7, contentEn);
        }
 
        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(8, sendTime);
        }
        stmt.bindLong(9, entity.getHasRead() ? 1L: 0L);
        stmt.bindLong(10, entity.getType());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column offset + 0, read as null when that column is NULL; offset is where
        // this table's columns start in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public StartMessageModel readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity through the ten-argument constructor, whose argument order must
        // match the column order. Text columns map NULL to null, while hasRead is true for any
        // non-zero value, so a stored 2 also reads as true. With offset 3, for example, hasRead
        // comes from cursor column 11.
        StartMessageModel entity = new StartMessageModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // message_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // titleCn
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // titleEn
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // urlCn
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // urlEn
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // contentCn
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // contentEn
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // sendTime
            cursor.getShort(offset + 8) != 0, // hasRead
            cursor.getInt(offset + 9) // type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StartMessageModel entity, int offset) {
        // Overwrites every field of an existing instance in place, message_id included, using the
        // same offsets and NULL handling as the constructing overload.
        entity.setMessage_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitleCn(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitleEn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrlCn(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrlEn(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContentCn(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContentEn(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSendTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHasRead(cursor.getShort(offset + 8) != 0);
        entity.setType(cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(StartMessageModel entity, long rowId) {
        // The key is the entity's own string id, so the SQLite rowId from the insert is ignored
        // and the key stays the message_id the entity already held.
        return entity.getMessage_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(StartMessageModel entity) {
        if(entity != null) {
            return entity.getMessage_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(StartMessageModel entity) {
        // Unlike getKey, this dereferences entity, so it must not be null; an entity with a null
        // message_id counts as having no key.
        return entity.getMessage_id() != null;
    }
}
