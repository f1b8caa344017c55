/*
 * Maps GuestModel to the keyless GUEST_MODEL table through greenDAO's AbstractDao. createTable and
 * dropTable manage the schema, the bindValues pair writes an entity into a prepared statement, and
 * the readEntity pair turns a cursor row back into an entity. Column position ties these together:
 * the Properties ordinal, the cursor offset and the bind index minus one all name the same column,
 * from guestId at 0 to seminarId at 15. One shared StringConverter handles the seminarId list in
 * both directions. The key type is Void, and every key method returns null or false, so the entity
 * carries no key for AbstractDao to use.
 */
package com.huawei.hc2016.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.huawei.hc2016.utils.db.StringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "GUEST_MODEL".
*/
public class GuestModelDao extends AbstractDao<GuestModel, Void> {

    public static final String TABLENAME = "GUEST_MODEL";

    /**
     * Properties of entity GuestModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal equals the cursor offset read in readEntity and is one less
         * than the bind index, so DutyCn at ordinal 5 is bound at index 6 and read from offset +
         * 5. No property here is flagged as a primary key.
         */
        public final static Property GuestId = new Property(0, String.class, "guestId", false, "GUEST_ID");
        public final static Property NameCn = new Property(1, String.class, "nameCn", false, "NAME_CN");
        public final static Property NameEn = new Property(2, String.class, "nameEn", false, "NAME_EN");
        public final static Property EnterpriseCn = new Property(3, String.class, "enterpriseCn", false, "ENTERPRISE_CN");
        public final static Property EnterpriseEn = new Property(4, String.class, "enterpriseEn", false, "ENTERPRISE_EN");
        public final static Property DutyCn = new Property(5, String.class, "dutyCn", false, "DUTY_CN");
        public final static Property DutyEn = new Property(6, String.class, "dutyEn", false, "DUTY_EN");
        public final static Property DemartmentCn = new Property(7, String.class, "demartmentCn", false, "DEMARTMENT_CN");
        public final static Property DemartmentEn = new Property(8, String.class, "demartmentEn", false, "DEMARTMENT_EN");
        public final static Property Imageurl = new Property(9, String.class, "imageurl", false, "IMAGEURL");
        public final static Property ImageurlCn = new Property(10, String.class, "imageurlCn", false, "IMAGEURL_CN");
        public final static Property ImageurlEn = new Property(11, String.class, "imageurlEn", false, "IMAGEURL_EN");
        public final static Property IntroCn = new Property(12, String.class, "introCn", false, "INTRO_CN");
        public final static Property IntroEn = new Property(13, String.class, "introEn", false, "INTRO_EN");
        public final static Property NameCnPinyin = new Property(14, String.class, "nameCnPinyin", false, "NAME_CN_PINYIN");
        /**
         * This property is typed as String.class although the field is List<String>, because the
         * column holds the converted text; query conditions built on it apply to that stored text.
         */
        public final static Property SeminarId = new Property(15, String.class, "seminarId", false, "SEMINAR_ID");
    }

    /**
     * One converter instance serves both bindValues overloads and both readEntity methods, so
     * writing and reading seminarId use the same conversion.
     */
    private final StringConverter seminarIdConverter = new StringConverter();

    /**
     * Builds the DAO from the config alone, without a DaoSession.
     */
    public GuestModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This variant also passes a DaoSession on to AbstractDao.
     */
    public GuestModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the SQL well formed. With ifNotExists true, the statement
        // starts CREATE TABLE IF NOT EXISTS "GUEST_MODEL"; with false, it starts CREATE TABLE
        // "GUEST_MODEL".
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is plain TEXT with no PRIMARY KEY, NOT NULL or UNIQUE constraint, so any
        // column may be NULL and identical rows can be stored more than once. Column order here
        // must match the Properties ordinals and the bind indexes.
        db.execSQL("CREATE TABLE " + constraint + "\"GUEST_MODEL\" (" + //
                "\"GUEST_ID\" TEXT," + // 0: guestId
                "\"NAME_CN\" TEXT," + // 1: nameCn
                "\"NAME_EN\" TEXT," + // 2: nameEn
                "\"ENTERPRISE_CN\" TEXT," + // 3: enterpriseCn
                "\"ENTERPRISE_EN\" TEXT," + // 4: enterpriseEn
                "\"DUTY_CN\" TEXT," + // 5: dutyCn
                "\"DUTY_EN\" TEXT," + // 6: dutyEn
                "\"DEMARTMENT_CN\" TEXT," + // 7: demartmentCn
                "\"DEMARTMENT_EN\" TEXT," + // 8: demartmentEn
                "\"IMAGEURL\" TEXT," + // 9: imageurl
                "\"IMAGEURL_CN\" TEXT," + // 10: imageurlCn
                "\"IMAGEURL_EN\" TEXT," + // 11: imageurlEn
                "\"INTRO_CN\" TEXT," + // 12: introCn
                "\"INTRO_EN\" TEXT," + // 13: introEn
                "\"NAME_CN_PINYIN\" TEXT," + // 14: nameCnPinyin
                "\"SEMINAR_ID\" TEXT);"); // 15: seminarId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement fails when the table is absent; with true, it does
        // nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GUEST_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GuestModel entity) {
        // Null fields below are skipped rather than bound. Clearing first means each skipped index
        // becomes NULL instead of keeping any value the statement held from an earlier use.
        stmt.clearBindings();
 
        // Bind indexes are one-based, so guestId at ordinal 0 goes to index 1, and each later
        // field goes to its ordinal plus one.
        String guestId = entity.getGuestId();
        if (guestId != null) {
            stmt.bindString(1, guestId);
        }
 
        String nameCn = entity.getNameCn();
        if (nameCn != null) {
            stmt.bindString(2, nameCn);
        }
 
        String nameEn = entity.getNameEn();
        if (nameEn != null) {
            stmt.bindString(3, nameEn);
        }
 
        String enterpriseCn = entity.getEnterpriseCn();
        if (enterpriseCn != null) {
            stmt.bindString(4, enterpriseCn);
        }
 
        String enterpriseEn = entity.getEnterpriseEn();
        if (enterpriseEn != null) {
            stmt.bindString(5, enterpriseEn);
        }
 
        String dutyCn = entity.getDutyCn();
        if (dutyCn != null) {
            stmt.bindString(6, dutyCn);
        }
 
        String dutyEn = entity.getDutyEn();
        if (dutyEn != null) {
            stmt.bindString(7, dutyEn);
        }
 
        String demartmentCn = entity.getDemartmentCn();
        if (demartmentCn != null) {
            stmt.bindString(8, demartmentCn);
        }
 
        String demartmentEn = entity.getDemartmentEn();
        if (demartmentEn != null) {
            stmt.bindString(9, demartmentEn);
        }
 
        String imageurl = entity.getImageurl();
        if (imageurl != null) {
            stmt.bindString(10, imageurl);
        }
 
        String imageurlCn = entity.getImageurlCn();
        if (imageurlCn != null) {
            stmt.bindString(11, imageurlCn);
        }
 
        String imageurlEn = entity.getImageurlEn();
        if (imageurlEn != null) {
            stmt.bindString(12, imageurlEn);
        }
 
        String introCn = entity.getIntroCn();
        if (introCn != null) {
            stmt.bindString(13, introCn);
        }
 
        String introEn = entity.getIntroEn();
        if (introEn != null) {
            stmt.bindString(14, introEn);
        }
 
        String nameCnPinyin = entity.getNameCnPinyin();
        if (nameCnPinyin != null) {
            stmt.bindString(15, nameCnPinyin);
        }
 
        // Only a non-null list reaches the converter; a null list leaves index 16 unbound, so
        // SEMINAR_ID is stored as NULL.
        List<String> seminarId = entity.getSeminarId();
        if (seminarId != null) {
            stmt.bindString(16, seminarIdConverter.convertToDatabaseValue(seminarId));
        }
    }

    /**
     * This overload makes the same bindings as the DatabaseStatement one, but on an Android
     * SQLiteStatement. Both must change together, or rows written through one path would differ
     * from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GuestModel entity) {
        stmt.clearBindings();
 
        String guestId = entity.getGuestId();
        if (guestId != null) {
            stmt.bindString(1, guestId);
        }
 
        String nameCn = entity.getNameCn();
        if (nameCn != null) {
            stmt.bindString(2, nameCn);
        }
 
        String nameEn = entity.getNameEn();
        if (nameEn != null) {
            stmt.bindString(3, nameEn);
        }
 
        String enterpriseCn = entity.getEnterpriseCn();
        if (enterpriseCn != null) {
            stmt.bindString(4, enterpriseCn);
        }
 
        String enterpriseEn = entity.getEnterpriseEn();
        if (enterpriseEn != null) {
            stmt.bindString(5, enterpriseEn);
        }
 
        String dutyCn = entity.getDutyCn();
        if (dutyCn != null) {
            stmt.bindString(6, dutyCn);
        }
 
        String dutyEn = entity.getDutyEn();
        if (dutyEn != null) {
            stmt.bindString(7, dutyEn);
        }
 
        String demartmentCn = entity.getDemartmentCn();
        if (demartmentCn != null) {
            stmt.bindString(8, demartmentCn);
        }
 
        String demartmentEn = entity.getDemartmentEn();
        if (demartmentEn != null) {
            stmt.bindString(9, demartmentEn);
        }
 
        String imageurl = entity.getImageurl();
        if (imageurl != null) {
            stmt.bindString(10, imageurl);
        }
 
        String imageurlCn = entity.getImageurlCn();
        if (imageurlCn != null) {
            stmt.bindString(11, imageurlCn);
        }
 
        String imageurlEn = entity.getImageurlEn();
        if (imageurlEn != null) {
            stmt.bindString(12, imageurlEn);
        }
 
        String introCn = entity.getIntroCn();
        if (introCn != null) {
            stmt.bindString(13, introCn);
        }
 
        String introEn = entity.getIntroEn();
        if (introEn != null) {
            stmt.bindString(14, introEn);
        }
 
        String nameCnPinyin = entity.getNameCnPinyin();
        if (nameCnPinyin != null) {
            stmt.bindString(15, nameCnPinyin);
        }
 
        List<String> seminarId = entity.getSeminarId();
        if (seminarId != null) {
            stmt.bindString(16, seminarIdConverter.convertToDatabaseValue(seminarId));
        }
    }

    /**
     * There is no key column to read, so this returns null whatever the cursor holds.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Builds a new entity from 16 consecutive columns starting at offset, so the row can sit
     * anywhere in a wider cursor. With offset 0, guestId is column 0 and seminarId is column 15;
     * with offset 4, they are columns 4 and 19. An SQL NULL becomes a Java null.
     */
    @Override
    public GuestModel readEntity(Cursor cursor, int offset) {
        // Arguments go to the constructor by position. The last one is checked for NULL before
        // conversion, so StringConverter only receives stored text, and a NULL column gives a null
        // seminarId.
        GuestModel entity = new GuestModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // guestId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nameCn
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nameEn
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // enterpriseCn
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // enterpriseEn
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dutyCn
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // dutyEn
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // demartmentCn
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // demartmentEn
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // imageurl
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // imageurlCn
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // imageurlEn
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // introCn
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // introEn
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // nameCnPinyin
            cursor.isNull(offset + 15) ? null : seminarIdConverter.convertToEntityProperty(cursor.getString(offset + 15)) // seminarId
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place, using the same column layout as the other readEntity.
     * Every field is overwritten, and a field gets null where its column is NULL; the caller keeps
     * the same object reference.
     */
    @Override
    public void readEntity(Cursor cursor, GuestModel entity, int offset) {
        entity.setGuestId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNameCn(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNameEn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEnterpriseCn(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEnterpriseEn(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDutyCn(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDutyEn(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDemartmentCn(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDemartmentEn(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setImageurl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setImageurlCn(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setImageurlEn(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIntroCn(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIntroEn(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNameCnPinyin(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSeminarId(cursor.isNull(offset + 15) ? null : seminarIdConverter.convertToEntityProperty(cursor.getString(offset + 15)));
     }
    
    /**
     * The rowId from the insert is discarded, since the entity has no key field to hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(GuestModel entity, long rowId) {
        // The table has no primary key
        return null;
    }
    
    /**
     * Returns null for any entity, so AbstractDao never gets a key for a GuestModel.
     */
    @Override
    public Void getKey(GuestModel entity) {
        return null;
    }

    /**
     * Returns false for any entity, matching getKey, so no GuestModel is reported as having a key.
     */
    @Override
    public boolean hasKey(GuestModel entity) {
        return false;
    }

    /**
     * Returns true, so AbstractDao treats GuestModel entities as updateable even though they carry
     * no key.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
