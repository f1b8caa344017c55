/*
 * Maps GuestsBean objects to rows of the GUESTS_BEAN SQLite table for greenDAO, with the String id
 * as primary key and the other fifteen fields as nullable TEXT columns. One column order runs
 * through the Properties ordinals 0 to 15 and the CREATE TABLE statement. It also sets the 1-based
 * parameter indexes 1 to 16 in both bindValues overloads and the cursor offsets in both readEntity
 * methods. Adding or moving a field means editing all of them together. AbstractDao calls
 * bindValues when writing and readEntity when turning query rows back into beans.
 */
package com.huawei.hc2016.bean.seminar.Seminar2;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.huawei.hc2016.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GUESTS_BEAN".
*/
public class GuestsBeanDao extends AbstractDao<GuestsBean, String> {

    /**
     * Matches the literal table name spelled out in createTable and dropTable; renaming one
     * without the others would make them refer to different tables.
     */
    public static final String TABLENAME = "GUESTS_BEAN";

    /**
     * Properties of entity GuestsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks ordinal 0 as the primary key. A QueryBuilder condition such as
         * Properties.SubSeminarId.eq("-1") resolves to the column name given as the last argument.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property SeminarGuestId = new Property(1, String.class, "seminarGuestId", false, "SEMINAR_GUEST_ID");
        public final static Property GuestId = new Property(2, String.class, "guestId", false, "GUEST_ID");
        public final static Property SeminarId = new Property(3, String.class, "seminarId", false, "SEMINAR_ID");
        /**
         * Together with SeminarId and AgendaId, this lets queries select guests by seminar,
         * sub-seminar or agenda; all are text, so comparisons are by string, not number.
         */
        public final static Property SubSeminarId = new Property(4, String.class, "subSeminarId", false, "SUB_SEMINAR_ID");
        public final static Property AgendaId = new Property(5, String.class, "agendaId", false, "AGENDA_ID");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property NameEn = new Property(7, String.class, "nameEn", false, "NAME_EN");
        public final static Property NameCnPinyin = new Property(8, String.class, "nameCnPinyin", false, "NAME_CN_PINYIN");
        public final static Property Duty = new Property(9, String.class, "duty", false, "DUTY");
        public final static Property DutyEn = new Property(10, String.class, "dutyEn", false, "DUTY_EN");
        public final static Property Enterprise = new Property(11, String.class, "enterprise", false, "ENTERPRISE");
        public final static Property EnterpriseEn = new Property(12, String.class, "enterpriseEn", false, "ENTERPRISE_EN");
        public final static Property Intro = new Property(13, String.class, "intro", false, "INTRO");
        public final static Property IntroEn = new Property(14, String.class, "introEn", false, "INTRO_EN");
        /**
         * Ordinal 15 is the last column; its bind index is 16 and its cursor offset is offset +
         * 15.
         */
        public final static Property ImageMapId = new Property(15, String.class, "imageMapId", false, "IMAGE_MAP_ID");
    }

    /**
     * Builds the DAO without a DaoSession; the second constructor also ties it to the session that
     * owns it.
     */
    public GuestsBeanDao(DaoConfig config) {
        super(config);
    }
    
    public GuestsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, so repeated calls do not fail once
        // the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL; every other column accepts NULL, which is how a null field on the
        // bean is stored.
        db.execSQL("CREATE TABLE " + constraint + "\"GUESTS_BEAN\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL," + // 0: id
                "\"SEMINAR_GUEST_ID\" TEXT," + // 1: seminarGuestId
                "\"GUEST_ID\" TEXT," + // 2: guestId
                "\"SEMINAR_ID\" TEXT," + // 3: seminarId
                "\"SUB_SEMINAR_ID\" TEXT," + // 4: subSeminarId
                "\"AGENDA_ID\" TEXT," + // 5: agendaId
                "\"NAME\" TEXT," + // 6: name
                "\"NAME_EN\" TEXT," + // 7: nameEn
                "\"NAME_CN_PINYIN\" TEXT," + // 8: nameCnPinyin
                "\"DUTY\" TEXT," + // 9: duty
                "\"DUTY_EN\" TEXT," + // 10: dutyEn
                "\"ENTERPRISE\" TEXT," + // 11: enterprise
                "\"ENTERPRISE_EN\" TEXT," + // 12: enterpriseEn
                "\"INTRO\" TEXT," + // 13: intro
                "\"INTRO_EN\" TEXT," + // 14: introEn
                "\"IMAGE_MAP_ID\" TEXT);"); // 15: imageMapId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error instead of passing
        // silently.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GUESTS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GuestsBean entity) {
        // clearBindings sets every parameter back to NULL, which is what makes the null checks
        // below store NULL. Without it, a skipped field would carry over the previous entity's
        // value when the statement is reused.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Index 1 because SQLite parameters are 1-based, one above the Property ordinal 0. A
            // null id leaves it NULL and the insert fails on the NOT NULL key.
            stmt.bindString(1, id);
        }
 
        String seminarGuestId = entity.getSeminarGuestId();
        if (seminarGuestId != null) {
            stmt.bindString(2, seminarGuestId);
        }
 
        String guestId = entity.getGuestId();
        if (guestId != null) {
            stmt.bindString(3, guestId);
        }
 
        String seminarId = entity.getSeminarId();
        if (seminarId != null) {
            stmt.bindString(4, seminarId);
        }
 
        // For example, a bean with subSeminarId "12" and a null agendaId binds "12" at parameter 5
        // and leaves parameter 6 NULL.
        String subSeminarId = entity.getSubSeminarId();
        if (subSeminarId != null) {
            stmt.bindString(5, subSeminarId);
        }
 
        String agendaId = entity.getAgendaId();
        if (agendaId != null) {
            stmt.bindString(6, agendaId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
 
        String nameEn = entity.getNameEn();
        if (nameEn != null) {
            stmt.bindString(8, nameEn);
        }
 
        String nameCnPinyin = entity.getNameCnPinyin();
        if (nameCnPinyin != null) {
            stmt.bindString(9, nameCnPinyin);
        }
 
        String duty = entity.getDuty();
        if (duty != null) {
            stmt.bindString(10, duty);
        }
 
        String dutyEn = entity.getDutyEn();
        if (dutyEn != null) {
            stmt.bindString(11, dutyEn);
        }
 
        String enterprise = entity.getEnterprise();
        if (enterprise != null) {
            stmt.bindString(12, enterprise);
        }
 
        String enterpriseEn = entity.getEnterpriseEn();
        if (enterpriseEn != null) {
            stmt.bindString(13, enterpriseEn);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(14, intro);
        }
 
        String introEn = entity.getIntroEn();
        if (introEn != null) {
            stmt.bindString(15, introEn);
        }
 
        String imageMapId = entity.getImageMapId();
        if (imageMapId != null) {
            stmt.bindString(16, imageMapId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GuestsBean entity) {
        // Identical to the DatabaseStatement overload but for Android's SQLiteStatement; both must
        // bind the same indexes.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String seminarGuestId = entity.getSeminarGuestId();
        if (seminarGuestId != null) {
            stmt.bindString(2, seminarGuestId);
        }
 
        String guestId = entity.getGuestId();
        if (guestId != null) {
            stmt.bindString(3, guestId);
        }
 
        String seminarId = entity.getSeminarId();
        if (seminarId != null) {
            stmt.bindString(4, seminarId);
        }
 
        String subSeminarId = entity.getSubSeminarId();
        if (subSeminarId != null) {
            stmt.bindString(5, subSeminarId);
        }
 
        String agendaId = entity.getAgendaId();
        if (agendaId != null) {
            stmt.bindString(6, agendaId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
 
        String nameEn = entity.getNameEn();
        if (nameEn != null) {
            stmt.bindString(8, nameEn);
        }
 
        String nameCnPinyin = entity.getNameCnPinyin();
        if (nameCnPinyin != null) {
            stmt.bindString(9, nameCnPinyin);
        }
 
        String duty = entity.getDuty();
        if (duty != null) {
            stmt.bindString(10, duty);
        }
 
        String dutyEn = entity.getDutyEn();
        if (dutyEn != null) {
            stmt.bindString(11, dutyEn);
        }
 
        String enterprise = entity.getEnterprise();
        if (enterprise != null) {
            stmt.bindString(12, enterprise);
        }
 
        String enterpriseEn = entity.getEnterpriseEn();
        if (enterpriseEn != null) {
            stmt.bindString(13, enterpriseEn);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(14, intro);
        }
 
        String introEn = entity.getIntroEn();
        if (introEn != null) {
            stmt.bindString(15, introEn);
        }
 
        String imageMapId = entity.getImageMapId();
        if (imageMapId != null) {
            stmt.bindString(16, imageMapId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from column offset + 0. offset shifts the read when these columns follow
        // another entity's in a joined row; offset 16 reads column 16.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public GuestsBean readEntity(Cursor cursor, int offset) {
        // Every column is nullable TEXT, so each goes through isNull first and a NULL cell becomes
        // a null field. Arguments follow the constructor's parameter order, which equals the
        // column order.
        GuestsBean entity = new GuestsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // seminarGuestId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // guestId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // seminarId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // subSeminarId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // agendaId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // nameEn
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // nameCnPinyin
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // duty
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // dutyEn
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // enterprise
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // enterpriseEn
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // intro
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // introEn
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // imageMapId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GuestsBean entity, int offset) {
        // Overwrites all sixteen fields of an existing bean in place, id included, so a reused
        // instance keeps nothing from its previous row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSeminarGuestId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGuestId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSeminarId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSubSeminarId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAgendaId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNameEn(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNameCnPinyin(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDuty(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDutyEn(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEnterprise(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEnterpriseEn(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIntro(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIntroEn(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setImageMapId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    @Override
    protected final String updateKeyAfterInsert(GuestsBean entity, long rowId) {
        // The key is the bean's own text id, so SQLite's rowId is ignored and the entity is left
        // unchanged after insert.
        return entity.getId();
    }
    
    @Override
    public String getKey(GuestsBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GuestsBean entity) {
        // Reads entity.getId() without a null check, so it needs a non-null bean.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to update existing GUESTS_BEAN rows matched by id.
        return true;
    }
    
}
