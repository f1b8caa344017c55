/*
 * Maps BoothModel to the 14-column SQLite table BOOTH_MODEL through greenDAO's AbstractDao, with
 * the text id as primary key. The Properties ordinals fix one column order. createTable, both
 * bindValues overloads, readKey and both readEntity methods follow it: ten text columns, two NOT
 * NULL integer coordinates, then PAVILION and SEMINAR_ID. AbstractDao calls bindValues when
 * writing an entity. It calls readEntity to turn cursor rows into entities, passing the offset
 * where this entity's columns begin.
 */
package com.huawei.hc2016.bean.booth;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.huawei.hc2016.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BOOTH_MODEL".
*/
public class BoothModelDao extends AbstractDao<BoothModel, String> {

    public static final String TABLENAME = "BOOTH_MODEL";

    /**
     * Properties of entity BoothModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key; each ordinal is both the CREATE TABLE position and, plus
         * one, the bind index, so id binds at 1 and seminarId (ordinal 13) at 14.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property BoothCode = new Property(1, String.class, "boothCode", false, "BOOTH_CODE");
        public final static Property NameEn = new Property(2, String.class, "nameEn", false, "NAME_EN");
        public final static Property NameCn = new Property(3, String.class, "nameCn", false, "NAME_CN");
        public final static Property BoothLogo = new Property(4, String.class, "boothLogo", false, "BOOTH_LOGO");
        /**
         * The property name keeps the entity's capitalised BasicIntroductionEn spelling while the
         * column name stays upper snake case.
         */
        public final static Property BasicIntroductionEn = new Property(5, String.class, "BasicIntroductionEn", false, "BASIC_INTRODUCTION_EN");
        public final static Property BasicIntroductionCn = new Property(6, String.class, "BasicIntroductionCn", false, "BASIC_INTRODUCTION_CN");
        public final static Property BoothAddressEn = new Property(7, String.class, "boothAddressEn", false, "BOOTH_ADDRESS_EN");
        public final static Property BoothAddressCn = new Property(8, String.class, "boothAddressCn", false, "BOOTH_ADDRESS_CN");
        public final static Property BoothCategory = new Property(9, String.class, "boothCategory", false, "BOOTH_CATEGORY");
        /**
         * Declared as int.class, so these two columns are NOT NULL in the table and are bound and
         * read as numbers instead of strings.
         */
        public final static Property XCoordinate = new Property(10, int.class, "xCoordinate", false, "X_COORDINATE");
        public final static Property YCoordinate = new Property(11, int.class, "yCoordinate", false, "Y_COORDINATE");
        public final static Property Pavilion = new Property(12, String.class, "pavilion", false, "PAVILION");
        /**
         * SEMINAR_ID is an ordinary nullable text column here, with no key or index.
         */
        public final static Property SeminarId = new Property(13, String.class, "seminarId", false, "SEMINAR_ID");
    }


    public BoothModelDao(DaoConfig config) {
        super(config);
    }
    
    public BoothModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; without it, creating the table a
        // second time raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because reads use positions rather
        // than column names.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOTH_MODEL\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"BOOTH_CODE\" TEXT," + // 1: boothCode
                "\"NAME_EN\" TEXT," + // 2: nameEn
                "\"NAME_CN\" TEXT," + // 3: nameCn
                "\"BOOTH_LOGO\" TEXT," + // 4: boothLogo
                "\"BASIC_INTRODUCTION_EN\" TEXT," + // 5: BasicIntroductionEn
                "\"BASIC_INTRODUCTION_CN\" TEXT," + // 6: BasicIntroductionCn
                "\"BOOTH_ADDRESS_EN\" TEXT," + // 7: boothAddressEn
                "\"BOOTH_ADDRESS_CN\" TEXT," + // 8: boothAddressCn
                "\"BOOTH_CATEGORY\" TEXT," + // 9: boothCategory
                "\"X_COORDINATE\" INTEGER NOT NULL ," + // 10: xCoordinate
                "\"Y_COORDINATE\" INTEGER NOT NULL ," + // 11: yCoordinate
                "\"PAVILION\" TEXT," + // 12: pavilion
                "\"SEMINAR_ID\" TEXT);"); // 13: seminarId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOTH_MODEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BoothModel entity) {
        // The statement is reused across entities, so old bindings are cleared; any null string
        // field below is then left unbound and stored as SQL NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id leaves parameter 1 unbound, and the NOT NULL primary key then makes the insert
        // fail.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String boothCode = entity.getBoothCode();
        if (boothCode != null) {
            stmt.bindString(2, boothCode);
        }
 
        String nameEn = entity.getNameEn();
        if (nameEn != null) {
            stmt.bindString(3, nameEn);
        }
 
        String nameCn = entity.getNameCn();
        if (nameCn != null) {
            stmt.bindString(4, nameCn);
        }
 
        String boothLogo = entity.getBoothLogo();
        if (boothLogo != null) {
            stmt.bindString(5, boothLogo);
        }
 
        String BasicIntroductionEn = entity.getBasicIntroductionEn();
        if (BasicIntroductionEn != null) {
            stmt.bindString(6, BasicIntroductionEn);
        }
 
        String BasicIntroductionCn = entity.getBasicIntroductionCn();
        if (BasicIntroductionCn != null) {
            stmt.bindString(7, BasicIntroductionCn);
        }
 
        String boothAddressEn = entity.getBoothAddressEn();
        if (boothAddressEn != null) {
            stmt.bindString(8, boothAddressEn);
        }
 
        String boothAddressCn = entity.getBoothAddressCn();
        if (boothAddressCn != null) {
            stmt.bindString(9, boothAddressCn);
        }
 
        String boothCategory = entity.getBoothCategory();
        if (boothCategory != null) {
            stmt.bindString(10, boothCategory);
        }
        // Coordinates are always bound because ints cannot be null; bindLong widens them, so an
        // xCoordinate of 120 is stored as the integer 120.
        stmt.bindLong(11, entity.getXCoordinate());
        stmt.bindLong(12, entity.getYCoordinate());
 
        String pavilion = entity.getPavilion();
        if (pavilion != null) {
            stmt.bindString(13, pavilion);
        }
 
        String seminarId = entity.getSeminarId();
        if (seminarId != null) {
            stmt.bindString(14, seminarId);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BoothModel entity) {
        // Same bindings as the DatabaseStatement overload but against Android's SQLiteStatement
        // directly; the two must be changed together or writes differ depending on which one runs.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String boothCode = entity.getBoothCode();
        if (boothCode != null) {
            stmt.bindString(2, boothCode);
        }
 
        String nameEn = entity.getNameEn();
        if (nameEn != null) {
            stmt.bindString(3, nameEn);
        }
 
        String nameCn = entity.getNameCn();
        if (nameCn != null) {
            stmt.bindString(4, nameCn);
        }
 
        String boothLogo = entity.getBoothLogo();
        if (boothLogo != null) {
            stmt.bindString(5, boothLogo);
        }
 
        String BasicIntroductionEn = entity.getBasicIntroductionEn();
        if (BasicIntroductionEn != null) {
            stmt.bindString(6, BasicIntroductionEn);
        }
 
        String BasicIntroductionCn = entity.getBasicIntroductionCn();
        if (BasicIntroductionCn != null) {
            stmt.bindString(7, BasicIntroductionCn);
        }
 
        String boothAddressEn = entity.getBoothAddressEn();
        if (boothAddressEn != null) {
            stmt.bindString(8, boothAddressEn);
        }
 
        String boothAddressCn = entity.getBoothAddressCn();
        if (boothAddressCn != null) {
            stmt.bindString(9, boothAddressCn);
        }
 
        String boothCategory = entity.getBoothCategory();
        if (boothCategory != null) {
            stmt.bindString(10, boothCategory);
        }
        // As in the other overload, the int coordinates are bound unconditionally at indices 11
        // and 12.
        stmt.bindLong(11, entity.getXCoordinate());
        stmt.bindLong(12, entity.getYCoordinate());
 
        String pavilion = entity.getPavilion();
        if (pavilion != null) {
            stmt.bindString(13, pavilion);
        }
 
        String seminarId = entity.getSeminarId();
        if (seminarId != null) {
            stmt.bindString(14, seminarId);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads just the id from the first of this entity's columns, the same position readEntity
        // uses for id.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BoothModel readEntity(Cursor cursor, int offset) {
        // offset shifts every index: with offset 0 id is column 0 and seminarId column 13, and
        // with offset 5 they move to 5 and 18. Each string column maps SQL NULL to null.
        BoothModel entity = new BoothModel(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // boothCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nameEn
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nameCn
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // boothLogo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // BasicIntroductionEn
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // BasicIntroductionCn
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // boothAddressEn
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // boothAddressCn
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // boothCategory
            cursor.getInt(offset + 10), // xCoordinate
            cursor.getInt(offset + 11), // yCoordinate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // pavilion
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // seminarId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BoothModel entity, int offset) {
        // Refills an existing instance in place using the same offset layout as the
        // constructor-based readEntity; the coordinates use getInt with no null check because
        // those columns are NOT NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBoothCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNameEn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNameCn(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBoothLogo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBasicIntroductionEn(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBasicIntroductionCn(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBoothAddressEn(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBoothAddressCn(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBoothCategory(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setXCoordinate(cursor.getInt(offset + 10));
        entity.setYCoordinate(cursor.getInt(offset + 11));
        entity.setPavilion(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSeminarId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(BoothModel entity, long rowId) {
        // The key is the text id, not SQLite's rowid, so rowId is ignored and the entity's own id
        // is returned unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(BoothModel entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BoothModel entity) {
        // True only when id is set; a BoothModel from the no-argument constructor has no key until
        // setId is called.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
