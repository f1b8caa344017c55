/*
 * Maps HotSearchModel objects to rows of the HOT_SEARCH_MODEL SQLite table for greenDAO's
 * AbstractDao, keyed by the text column SEMINAR_ID. On writes, AbstractDao calls bindValues to
 * fill a prepared statement. On reads, it calls readKey and readEntity on a cursor. Both sides
 * rely on one column order: the Properties ordinals, the createTable column list, the 1-based bind
 * indices and the 0-based cursor offsets must all line up. Most columns are plain strings. The two
 * list fields, nameCn and nameEn, are each stored as a single TEXT value through a
 * StringConverter.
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
 * DAO for table "HOT_SEARCH_MODEL".
 */
public class HotSearchModelDao extends AbstractDao<HotSearchModel, String> {

    /**
     * Must match the quoted table name written into the SQL in createTable and dropTable, since
     * those build their statements from literals rather than from this constant.
     */
    public static final String TABLENAME = "HOT_SEARCH_MODEL";

    /**
     * Properties of entity HotSearchModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column position: the cursor offset used by
         * readEntity and one less than the bind index used by bindValues. SeminarId is the only
         * property flagged true, which marks it as the primary key and matches the PRIMARY KEY
         * column in createTable.
         */
        public final static Property SeminarId = new Property(0, String.class, "seminarId", true, "SEMINAR_ID");
        public final static Property Partner = new Property(1, String.class, "partner", false, "PARTNER");
        public final static Property PartnerEn = new Property(2, String.class, "partnerEn", false, "PARTNER_EN");
        public final static Property NewsId = new Property(3, String.class, "newsId", false, "NEWS_ID");
        public final static Property NewsIdEn = new Property(4, String.class, "newsIdEn", false, "NEWS_ID_EN");
        public final static Property Reviewid = new Property(5, String.class, "reviewid", false, "REVIEWID");
        public final static Property ReviewidEn = new Property(6, String.class, "reviewidEn", false, "REVIEWID_EN");
        public final static Property ParticipationGuide = new Property(7, String.class, "participationGuide", false, "PARTICIPATION_GUIDE");
        public final static Property ParticipationGuideEn = new Property(8, String.class, "participationGuideEn", false, "PARTICIPATION_GUIDE_EN");
        public final static Property QuestionNaire = new Property(9, String.class, "questionNaire", false, "QUESTION_NAIRE");
        public final static Property QuestionNaireEn = new Property(10, String.class, "questionNaireEn", false, "QUESTION_NAIRE_EN");
        public final static Property LoginTips = new Property(11, String.class, "loginTips", false, "LOGIN_TIPS");
        public final static Property LoginTipsEn = new Property(12, String.class, "loginTipsEn", false, "LOGIN_TIPS_EN");
        public final static Property SeminarIntro = new Property(13, String.class, "seminarIntro", false, "SEMINAR_INTRO");
        public final static Property SeminarIntroEn = new Property(14, String.class, "seminarIntroEn", false, "SEMINAR_INTRO_EN");
        public final static Property Privacy = new Property(15, String.class, "privacy", false, "PRIVACY");
        public final static Property PrivacyEn = new Property(16, String.class, "privacyEn", false, "PRIVACY_EN");
        /**
         * NameCn and NameEn are typed String here although the entity holds List<String>. In the
         * table they exist only as the converted text, so queries built on these properties
         * compare against that text.
         */
        public final static Property NameCn = new Property(17, String.class, "nameCn", false, "NAME_CN");
        public final static Property NameEn = new Property(18, String.class, "nameEn", false, "NAME_EN");
    }

    /**
     * There is one converter per list column. The same instance turns the List into text in both
     * bindValues overloads and turns the text back into a List in both readEntity methods.
     */
    private final StringConverter nameCnConverter = new StringConverter();
    private final StringConverter nameEnConverter = new StringConverter();

    public HotSearchModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The DaoSession passed here is forwarded to AbstractDao together with the table
     * configuration.
     */
    public HotSearchModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL starts "CREATE TABLE IF NOT EXISTS \"HOT_SEARCH_MODEL\"
        // (", so calling it again on an existing table is not an error. With false it starts
        // "CREATE TABLE \"HOT_SEARCH_MODEL\" (" and fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order, 0 to 18. SEMINAR_ID is TEXT PRIMARY KEY NOT NULL,
        // so an entity whose seminarId is null leaves that parameter unbound (SQL NULL), and
        // SQLite rejects the row. Two entities with the same seminarId share one row.
        db.execSQL("CREATE TABLE " + constraint + "\"HOT_SEARCH_MODEL\" (" + //
                "\"SEMINAR_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: seminarId
                "\"PARTNER\" TEXT," + // 1: partner
                "\"PARTNER_EN\" TEXT," + // 2: partnerEn
                "\"NEWS_ID\" TEXT," + // 3: newsId
                "\"NEWS_ID_EN\" TEXT," + // 4: newsIdEn
                "\"REVIEWID\" TEXT," + // 5: reviewid
                "\"REVIEWID_EN\" TEXT," + // 6: reviewidEn
                "\"PARTICIPATION_GUIDE\" TEXT," + // 7: participationGuide
                "\"PARTICIPATION_GUIDE_EN\" TEXT," + // 8: participationGuideEn
                "\"QUESTION_NAIRE\" TEXT," + // 9: questionNaire
                "\"QUESTION_NAIRE_EN\" TEXT," + // 10: questionNaireEn
                "\"LOGIN_TIPS\" TEXT," + // 11: loginTips
                "\"LOGIN_TIPS_EN\" TEXT," + // 12: loginTipsEn
                "\"SEMINAR_INTRO\" TEXT," + // 13: seminarIntro
                "\"SEMINAR_INTRO_EN\" TEXT," + // 14: seminarIntroEn
                "\"PRIVACY\" TEXT," + // 15: privacy
                "\"PRIVACY_EN\" TEXT," + // 16: privacyEn
                "\"NAME_CN\" TEXT," + // 17: nameCn
                "\"NAME_EN\" TEXT);"); // 18: nameEn
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement is "DROP TABLE IF EXISTS \"HOT_SEARCH_MODEL\"", which
        // does nothing when the table is absent. With false it fails if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOT_SEARCH_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HotSearchModel entity) {
        // Clearing first matters because a null field skips its bind. If the statement is reused,
        // that parameter would otherwise keep the previous entity's value instead of becoming SQL
        // NULL.
        stmt.clearBindings();
 
        String seminarId = entity.getSeminarId();
        if (seminarId != null) {
            // Bind indices are 1-based, so seminarId at ordinal 0 goes to parameter 1. Each later
            // field follows the same rule: its ordinal plus one.
            stmt.bindString(1, seminarId);
        }
 
        String partner = entity.getPartner();
        if (partner != null) {
            stmt.bindString(2, partner);
        }
 
        String partnerEn = entity.getPartnerEn();
        if (partnerEn != null) {
            stmt.bindString(3, partnerEn);
        }
 
        String newsId = entity.getNewsId();
        if (newsId != null) {
            stmt.bindString(4, newsId);
        }
 
        String newsIdEn = entity.getNewsIdEn();
        if (newsIdEn != null) {
            stmt.bindString(5, newsIdEn);
        }
 
        String reviewid = entity.getReviewid();
        if (reviewid != null) {
            stmt.bindString(6, reviewid);
        }
 
        String reviewidEn = entity.getReviewidEn();
        if (reviewidEn != null) {
            stmt.bindString(7, reviewidEn);
        }
 
        String participationGuide = entity.getParticipationGuide();
        if (participationGuide != null) {
            stmt.bindString(8, participationGuide);
        }
 
        String participationGuideEn = entity.getParticipationGuideEn();
        if (participationGuideEn != null) {
            stmt.bindString(9, participationGuideEn);
        }
 
        String questionNaire = entity.getQuestionNaire();
        if (questionNaire != null) {
            stmt.bindString(10, questionNaire);
        }
 
        String questionNaireEn = entity.getQuestionNaireEn();
        if (questionNaireEn != null) {
            stmt.bindString(11, questionNaireEn);
        }
 
        String loginTips = entity.getLoginTips();
        if (loginTips != null) {
            stmt.bindString(12, loginTips);
        }
 
        String loginTipsEn = entity.getLoginTipsEn();
        if (loginTipsEn != null) {
            stmt.bindString(13, loginTipsEn);
        }
 
        String seminarIntro = entity.getSeminarIntro();
        if (seminarIntro != null) {
            stmt.bindString(14, seminarIntro);
        }
 
        String seminarIntroEn = entity.getSeminarIntroEn();
        if (seminarIntroEn != null) {
            stmt.bindString(15, seminarIntroEn);
        }
 
        String privacy = entity.getPrivacy();
        if (privacy != null) {
            stmt.bindString(16, privacy);
        }
 
        String privacyEn = entity.getPrivacyEn();
        if (privacyEn != null) {
            stmt.bindString(17, privacyEn);
        }
 
        List<String> nameCn = entity.getNameCn();
        if (nameCn != null) {
            // nameCn, at ordinal 17, is bound at parameter 18 as the single string the converter
            // produces from the whole list. A null list leaves the column NULL, and readEntity
            // turns that back into a null list.
            stmt.bindString(18, nameCnConverter.convertToDatabaseValue(nameCn));
        }
 
        List<String> nameEn = entity.getNameEn();
        if (nameEn != null) {
            // nameEn fills parameter 19, the last of the 19 columns. A column added to createTable
            // needs a matching bind here and in the SQLiteStatement overload.
            stmt.bindString(19, nameEnConverter.convertToDatabaseValue(nameEn));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HotSearchModel entity) {
        // This overload takes Android's SQLiteStatement instead of greenDAO's DatabaseStatement,
        // with the same binding steps. Any change to the column order or null handling must be
        // made in both overloads.
        stmt.clearBindings();
 
        String seminarId = entity.getSeminarId();
        if (seminarId != null) {
            stmt.bindString(1, seminarId);
        }
 
        String partner = entity.getPartner();
        if (partner != null) {
            stmt.bindString(2, partner);
        }
 
        String partnerEn = entity.getPartnerEn();
        if (partnerEn != null) {
            stmt.bindString(3, partnerEn);
        }
 
        String newsId = entity.getNewsId();
        if (newsId != null) {
            stmt.bindString(4, newsId);
        }
 
        String newsIdEn = entity.getNewsIdEn();
        if (newsIdEn != null) {
            stmt.bindString(5, newsIdEn);
        }
 
        String reviewid = entity.getReviewid();
        if (reviewid != null) {
            stmt.bindString(6, reviewid);
        }
 
        String reviewidEn = entity.getReviewidEn();
        if (reviewidEn != null) {
            stmt.bindString(7, reviewidEn);
        }
 
        String participationGuide = entity.getParticipationGuide();
        if (participationGuide != null) {
            stmt.bindString(8, participationGuide);
        }
 
        String participationGuideEn = entity.getParticipationGuideEn();
        if (participationGuideEn != null) {
            stmt.bindString(9, participationGuideEn);
        }
 
        String questionNaire = entity.getQuestionNaire();
        if (questionNaire != null) {
            stmt.bindString(10, questionNaire);
        }
 
        String questionNaireEn = entity.getQuestionNaireEn();
        if (questionNaireEn != null) {
            stmt.bindString(11, questionNaireEn);
        }
 
        String loginTips = entity.getLoginTips();
        if (loginTips != null) {
            stmt.bindString(12, loginTips);
        }
 
        String loginTipsEn = entity.getLoginTipsEn();
        if (loginTipsEn != null) {
            stmt.bindString(13, loginTipsEn);
        }
 
        String seminarIntro = entity.getSeminarIntro();
        if (seminarIntro != null) {
            stmt.bindString(14, seminarIntro);
        }
 
        String seminarIntroEn = entity.getSeminarIntroEn();
        if (seminarIntroEn != null) {
            stmt.bindString(15, seminarIntroEn);
        }
 
        String privacy = entity.getPrivacy();
        if (privacy != null) {
            stmt.bindString(16, privacy);
        }
 
        String privacyEn = entity.getPrivacyEn();
        if (privacyEn != null) {
            stmt.bindString(17, privacyEn);
        }
 
        List<String> nameCn = entity.getNameCn();
        if (nameCn != null) {
            stmt.bindString(18, nameCnConverter.convertToDatabaseValue(nameCn));
        }
 
        List<String> nameEn = entity.getNameEn();
        if (nameEn != null) {
            stmt.bindString(19, nameEnConverter.convertToDatabaseValue(nameEn));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, counted from offset. With offset 0 it
        // reads cursor column 0; with offset 19, for a query whose row begins with another
        // entity's 19 columns, it reads column 19. A NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HotSearchModel readEntity(Cursor cursor, int offset) {
        // Cursor values are passed positionally, so their order must match HotSearchModel's
        // constructor parameters. Each NULL column becomes null rather than being read with
        // getString. For columns 17 and 18, only non-NULL text is passed through the converter to
        // rebuild the List.
        HotSearchModel entity = new HotSearchModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // seminarId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // partner
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // partnerEn
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // newsId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // newsIdEn
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // reviewid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // reviewidEn
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // participationGuide
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // participationGuideEn
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // questionNaire
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // questionNaireEn
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // loginTips
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // loginTipsEn
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // seminarIntro
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // seminarIntroEn
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // privacy
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // privacyEn
            cursor.isNull(offset + 17) ? null : nameCnConverter.convertToEntityProperty(cursor.getString(offset + 17)), // nameCn
            cursor.isNull(offset + 18) ? null : nameEnConverter.convertToEntityProperty(cursor.getString(offset + 18)) // nameEn
        );
        // The new entity is returned for AbstractDao to use as the result of the read.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HotSearchModel entity, int offset) {
        // This fills an existing instance instead of creating a new one. Every field is
        // overwritten, including seminarId, and a NULL column sets its field to null rather than
        // leaving the old value in place.
        entity.setSeminarId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPartner(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPartnerEn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNewsId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNewsIdEn(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReviewid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setReviewidEn(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setParticipationGuide(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setParticipationGuideEn(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setQuestionNaire(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setQuestionNaireEn(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLoginTips(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLoginTipsEn(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSeminarIntro(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSeminarIntroEn(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPrivacy(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPrivacyEn(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // This decodes the stored text with the same converter instance that encoded it in
        // bindValues. Only non-NULL columns are decoded.
        entity.setNameCn(cursor.isNull(offset + 17) ? null : nameCnConverter.convertToEntityProperty(cursor.getString(offset + 17)));
        entity.setNameEn(cursor.isNull(offset + 18) ? null : nameEnConverter.convertToEntityProperty(cursor.getString(offset + 18)));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(HotSearchModel entity, long rowId) {
        // rowId is not used. The key is the text seminarId, which the entity already held before
        // it was inserted, so that value is returned unchanged.
        return entity.getSeminarId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(HotSearchModel entity) {
        // A null entity yields a null key instead of an exception; otherwise the key is the
        // entity's seminarId.
        if(entity != null) {
            return entity.getSeminarId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(HotSearchModel entity) {
        // An entity counts as keyed as soon as its seminarId is non-null, whether or not a row
        // with that key exists. It calls the getter directly, so the entity itself must not be
        // null.
        return entity.getSeminarId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that the HotSearchModel entities it manages may be
        // changed, as readEntity(cursor, entity, offset) does when it refills one.
        return true;
    }
    
}
