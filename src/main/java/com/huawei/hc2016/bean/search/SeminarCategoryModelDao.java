/*
 * Maps SeminarCategoryModel objects to rows of the SEMINAR_CATEGORY_MODEL table for greenDAO,
 * using one INTEGER key column and ten TEXT columns. Each TEXT column holds a List<String> that is
 * turned into one string by its own StringConverter. Writes go through bindValues, which fills
 * statement parameters 1 to 11. Reads go through readKey and the two readEntity methods, which
 * read cursor columns offset+0 to offset+10. The column order in createTable, the Properties
 * ordinals, the bind indices and the cursor offsets must all agree, so a column added or moved has
 * to change all four.
 */
package com.huawei.hc2016.bean.search;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.huawei.hc2016.bean.DaoSession;
import com.huawei.hc2016.utils.db.StringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SEMINAR_CATEGORY_MODEL".
*/
public class SeminarCategoryModelDao extends AbstractDao<SeminarCategoryModel, Long> {

    /**
     * Must match the quoted table name written out in createTable and dropTable, which do not use
     * this constant.
     */
    public static final String TABLENAME = "SEMINAR_CATEGORY_MODEL";

    /**
     * Properties of entity SeminarCategoryModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 maps the entity field schedule_id to the "_id" column as the primary key. For
         * every property, the ordinal equals its cursor offset in readEntity and is one less than
         * its bind index.
         */
        public final static Property Schedule_id = new Property(0, Long.class, "schedule_id", true, "_id");
        /**
         * These properties are declared as String although the entity fields are List<String>,
         * because the column stores the converted string. A query condition on them therefore
         * compares against that stored text, not against list elements.
         */
        public final static Property SessionTypeCn = new Property(1, String.class, "SessionTypeCn", false, "SESSION_TYPE_CN");
        public final static Property SessionTypeEn = new Property(2, String.class, "SessionTypeEn", false, "SESSION_TYPE_EN");
        public final static Property TechnologyTrackCn = new Property(3, String.class, "TechnologyTrackCn", false, "TECHNOLOGY_TRACK_CN");
        public final static Property TechnologyTrackEn = new Property(4, String.class, "TechnologyTrackEn", false, "TECHNOLOGY_TRACK_EN");
        public final static Property IndustryTrackCn = new Property(5, String.class, "IndustryTrackCn", false, "INDUSTRY_TRACK_CN");
        public final static Property IndustryTrackEn = new Property(6, String.class, "IndustryTrackEn", false, "INDUSTRY_TRACK_EN");
        public final static Property ContentTypeCn = new Property(7, String.class, "ContentTypeCn", false, "CONTENT_TYPE_CN");
        public final static Property ContentTypeEn = new Property(8, String.class, "ContentTypeEn", false, "CONTENT_TYPE_EN");
        public final static Property NameCn = new Property(9, String.class, "nameCn", false, "NAME_CN");
        public final static Property NameEn = new Property(10, String.class, "nameEn", false, "NAME_EN");
    }

    /**
     * Each list column has its own converter instance, used both when binding and when reading.
     * The stored format is whatever StringConverter produces, so changing that class changes how
     * existing rows are read back.
     */
    private final StringConverter SessionTypeCnConverter = new StringConverter();
    private final StringConverter SessionTypeEnConverter = new StringConverter();
    private final StringConverter TechnologyTrackCnConverter = new StringConverter();
    private final StringConverter TechnologyTrackEnConverter = new StringConverter();
    private final StringConverter IndustryTrackCnConverter = new StringConverter();
    private final StringConverter IndustryTrackEnConverter = new StringConverter();
    private final StringConverter ContentTypeCnConverter = new StringConverter();
    private final StringConverter ContentTypeEnConverter = new StringConverter();
    private final StringConverter nameCnConverter = new StringConverter();
    private final StringConverter nameEnConverter = new StringConverter();

    /**
     * Builds the DAO from its table configuration alone, without a session.
     */
    public SeminarCategoryModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also ties the DAO to the given DaoSession.
     */
    public SeminarCategoryModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite assign a new, never-reused id when a row is inserted with a
        // NULL _id. The column order here fixes the cursor positions that readEntity relies on.
        db.execSQL("CREATE TABLE " + constraint + "\"SEMINAR_CATEGORY_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: schedule_id
                "\"SESSION_TYPE_CN\" TEXT," + // 1: SessionTypeCn
                "\"SESSION_TYPE_EN\" TEXT," + // 2: SessionTypeEn
                "\"TECHNOLOGY_TRACK_CN\" TEXT," + // 3: TechnologyTrackCn
                "\"TECHNOLOGY_TRACK_EN\" TEXT," + // 4: TechnologyTrackEn
                "\"INDUSTRY_TRACK_CN\" TEXT," + // 5: IndustryTrackCn
                "\"INDUSTRY_TRACK_EN\" TEXT," + // 6: IndustryTrackEn
                "\"CONTENT_TYPE_CN\" TEXT," + // 7: ContentTypeCn
                "\"CONTENT_TYPE_EN\" TEXT," + // 8: ContentTypeEn
                "\"NAME_CN\" TEXT," + // 9: nameCn
                "\"NAME_EN\" TEXT);"); // 10: nameEn
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEMINAR_CATEGORY_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SeminarCategoryModel entity) {
        // Statements are reused across entities, and a null field below skips its bind. Without
        // clearing, that parameter would keep the previous entity's value. For example, if entity
        // A had nameEn and entity B has none, B's row would get A's nameEn; after clearing it
        // stays NULL.
        stmt.clearBindings();
 
        // A null key leaves parameter 1 NULL, so SQLite picks a new id that updateKeyAfterInsert
        // later copies back.
        Long schedule_id = entity.getSchedule_id();
        if (schedule_id != null) {
            stmt.bindLong(1, schedule_id);
        }
 
        // Bind indices start at 1, so SessionTypeCn, ordinal 1, goes to parameter 2. The converter
        // runs only for a non-null list, so a null list is stored as SQL NULL.
        List<String> SessionTypeCn = entity.getSessionTypeCn();
        if (SessionTypeCn != null) {
            stmt.bindString(2, SessionTypeCnConverter.convertToDatabaseValue(SessionTypeCn));
        }
 
        List<String> SessionTypeEn = entity.getSessionTypeEn();
        if (SessionTypeEn != null) {
            stmt.bindString(3, SessionTypeEnConverter.convertToDatabaseValue(SessionTypeEn));
        }
 
        List<String> TechnologyTrackCn = entity.getTechnologyTrackCn();
        if (TechnologyTrackCn != null) {
            stmt.bindString(4, TechnologyTrackCnConverter.convertToDatabaseValue(TechnologyTrackCn));
        }
 
        List<String> TechnologyTrackEn = entity.getTechnologyTrackEn();
        if (TechnologyTrackEn != null) {
            stmt.bindString(5, TechnologyTrackEnConverter.convertToDatabaseValue(TechnologyTrackEn));
        }
 
        List<String> IndustryTrackCn = entity.getIndustryTrackCn();
        if (IndustryTrackCn != null) {
            stmt.bindString(6, IndustryTrackCnConverter.convertToDatabaseValue(IndustryTrackCn));
        }
 
        List<String> IndustryTrackEn = entity.getIndustryTrackEn();
        if (IndustryTrackEn != null) {
            stmt.bindString(7, IndustryTrackEnConverter.convertToDatabaseValue(IndustryTrackEn));
        }
 
        List<String> ContentTypeCn = entity.getContentTypeCn();
        if (ContentTypeCn != null) {
            stmt.bindString(8, ContentTypeCnConverter.convertToDatabaseValue(ContentTypeCn));
        }
 
        List<String> ContentTypeEn = entity.getContentTypeEn();
        if (ContentTypeEn != null) {
            stmt.bindString(9, ContentTypeEnConverter.convertToDatabaseValue(ContentTypeEn));
        }
 
        List<String> nameCn = entity.getNameCn();
        if (nameCn != null) {
            stmt.bindString(10, nameCnConverter.convertToDatabaseValue(nameCn));
        }
 
        // Parameter 11 is NAME_EN, ordinal 10, the last column. A new column needs a new index
        // here, in the SQLiteStatement overload, and in both readEntity methods.
        List<String> nameEn = entity.getNameEn();
        if (nameEn != null) {
            stmt.bindString(11, nameEnConverter.convertToDatabaseValue(nameEn));
        }
    }

    /**
     * Does the same binding for Android's SQLiteStatement. The two overloads must stay identical
     * in indices and null handling, or rows would differ depending on which statement type
     * greenDAO uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SeminarCategoryModel entity) {
        // Cleared for the same reason as in the DatabaseStatement overload.
        stmt.clearBindings();
 
        Long schedule_id = entity.getSchedule_id();
        if (schedule_id != null) {
            stmt.bindLong(1, schedule_id);
        }
 
        List<String> SessionTypeCn = entity.getSessionTypeCn();
        if (SessionTypeCn != null) {
            stmt.bindString(2, SessionTypeCnConverter.convertToDatabaseValue(SessionTypeCn));
        }
 
        List<String> SessionTypeEn = entity.getSessionTypeEn();
        if (SessionTypeEn != null) {
            stmt.bindString(3, SessionTypeEnConverter.convertToDatabaseValue(SessionTypeEn));
        }
 
        List<String> TechnologyTrackCn = entity.getTechnologyTrackCn();
        if (TechnologyTrackCn != null) {
            stmt.bindString(4, TechnologyTrackCnConverter.convertToDatabaseValue(TechnologyTrackCn));
        }
 
        List<String> TechnologyTrackEn = entity.getTechnologyTrackEn();
        if (TechnologyTrackEn != null) {
            stmt.bindString(5, TechnologyTrackEnConverter.convertToDatabaseValue(TechnologyTrackEn));
        }
 
        List<String> IndustryTrackCn = entity.getIndustryTrackCn();
        if (IndustryTrackCn != null) {
            stmt.bindString(6, IndustryTrackCnConverter.convertToDatabaseValue(IndustryTrackCn));
        }
 
        List<String> IndustryTrackEn = entity.getIndustryTrackEn();
        if (IndustryTrackEn != null) {
            stmt.bindString(7, IndustryTrackEnConverter.convertToDatabaseValue(IndustryTrackEn));
        }
 
        List<String> ContentTypeCn = entity.getContentTypeCn();
        if (ContentTypeCn != null) {
            stmt.bindString(8, ContentTypeCnConverter.convertToDatabaseValue(ContentTypeCn));
        }
 
        List<String> ContentTypeEn = entity.getContentTypeEn();
        if (ContentTypeEn != null) {
            stmt.bindString(9, ContentTypeEnConverter.convertToDatabaseValue(ContentTypeEn));
        }
 
        List<String> nameCn = entity.getNameCn();
        if (nameCn != null) {
            stmt.bindString(10, nameCnConverter.convertToDatabaseValue(nameCn));
        }
 
        List<String> nameEn = entity.getNameEn();
        if (nameEn != null) {
            stmt.bindString(11, nameEnConverter.convertToDatabaseValue(nameEn));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this entity's columns start partway along a row. The key is column
        // offset+0, and NULL maps to a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SeminarCategoryModel readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the ordinal order. A NULL column gives a null list without
        // calling the converter, so the converter only ever receives non-null strings.
        SeminarCategoryModel entity = new SeminarCategoryModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // schedule_id
            cursor.isNull(offset + 1) ? null : SessionTypeCnConverter.convertToEntityProperty(cursor.getString(offset + 1)), // SessionTypeCn
            cursor.isNull(offset + 2) ? null : SessionTypeEnConverter.convertToEntityProperty(cursor.getString(offset + 2)), // SessionTypeEn
            cursor.isNull(offset + 3) ? null : TechnologyTrackCnConverter.convertToEntityProperty(cursor.getString(offset + 3)), // TechnologyTrackCn
            cursor.isNull(offset + 4) ? null : TechnologyTrackEnConverter.convertToEntityProperty(cursor.getString(offset + 4)), // TechnologyTrackEn
            cursor.isNull(offset + 5) ? null : IndustryTrackCnConverter.convertToEntityProperty(cursor.getString(offset + 5)), // IndustryTrackCn
            cursor.isNull(offset + 6) ? null : IndustryTrackEnConverter.convertToEntityProperty(cursor.getString(offset + 6)), // IndustryTrackEn
            cursor.isNull(offset + 7) ? null : ContentTypeCnConverter.convertToEntityProperty(cursor.getString(offset + 7)), // ContentTypeCn
            cursor.isNull(offset + 8) ? null : ContentTypeEnConverter.convertToEntityProperty(cursor.getString(offset + 8)), // ContentTypeEn
            cursor.isNull(offset + 9) ? null : nameCnConverter.convertToEntityProperty(cursor.getString(offset + 9)), // nameCn
            cursor.isNull(offset + 10) ? null : nameEnConverter.convertToEntityProperty(cursor.getString(offset + 10)) // nameEn
        );
        // The result is a new object; the overload below instead refills an existing instance.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SeminarCategoryModel entity, int offset) {
        // Overwrites every field of the given entity in place, including setting fields to null
        // where the column is NULL, so no value from the entity's earlier state survives.
        entity.setSchedule_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionTypeCn(cursor.isNull(offset + 1) ? null : SessionTypeCnConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setSessionTypeEn(cursor.isNull(offset + 2) ? null : SessionTypeEnConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setTechnologyTrackCn(cursor.isNull(offset + 3) ? null : TechnologyTrackCnConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setTechnologyTrackEn(cursor.isNull(offset + 4) ? null : TechnologyTrackEnConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setIndustryTrackCn(cursor.isNull(offset + 5) ? null : IndustryTrackCnConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setIndustryTrackEn(cursor.isNull(offset + 6) ? null : IndustryTrackEnConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setContentTypeCn(cursor.isNull(offset + 7) ? null : ContentTypeCnConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setContentTypeEn(cursor.isNull(offset + 8) ? null : ContentTypeEnConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setNameCn(cursor.isNull(offset + 9) ? null : nameCnConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setNameEn(cursor.isNull(offset + 10) ? null : nameEnConverter.convertToEntityProperty(cursor.getString(offset + 10)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SeminarCategoryModel entity, long rowId) {
        // The rowId SQLite assigned on insert becomes schedule_id and is also returned as the key.
        // An entity inserted with a null id therefore holds its real id afterwards.
        entity.setSchedule_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SeminarCategoryModel entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getSchedule_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SeminarCategoryModel entity) {
        // Expects a non-null entity. It is true once an id is present, whether set by the caller,
        // by readEntity, or by updateKeyAfterInsert.
        return entity.getSchedule_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run UPDATE statements for entities of this type that
        // already have a key.
        return true;
    }
    
}
