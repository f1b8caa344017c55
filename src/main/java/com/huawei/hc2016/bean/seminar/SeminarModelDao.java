/*
 * Maps SeminarModel objects to rows of the SEMINAR_MODEL SQLite table through greenDAO's
 * AbstractDao. It creates and drops the table, binds an entity's fields into insert and update
 * statements, and rebuilds entities from cursor rows. Every column has one fixed position, and
 * four places rely on it: the Properties ordinals, the CREATE TABLE column order, the statement
 * bind indices (ordinal + 1) and the cursor reads (offset + ordinal), so all four must change
 * together. Thirteen columns pass through converter fields, twelve List<String> values plus
 * meetingTypeEn, and each is turned into text on write and back on read by the same converter
 * instance. The row id in "_id" is the key: readKey and getKey read it, updateKeyAfterInsert
 * writes it back after an insert, and attachEntity hands each entity the DaoSession given to the
 * constructor.
 */
package com.huawei.hc2016.bean.seminar;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.huawei.hc2016.bean.DaoSession;
import com.huawei.hc2016.utils.db.StringConverter;
import com.huawei.hc2016.utils.db.StringUpperConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SEMINAR_MODEL".
*/
public class SeminarModelDao extends AbstractDao<SeminarModel, Long> {

    /**
     * Table name; the same name is also written out in quotes in createTable and dropTable, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "SEMINAR_MODEL";

    /**
     * Properties of entity SeminarModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property flagged as primary key; the Java name schedule_id maps
         * to the column "_id", and its Long type lets a null key stand for an entity that has no
         * row yet.
         */
        public final static Property Schedule_id = new Property(0, Long.class, "schedule_id", true, "_id");
        public final static Property SeminarId = new Property(1, String.class, "seminarId", false, "SEMINAR_ID");
        public final static Property NameCn = new Property(2, String.class, "nameCn", false, "NAME_CN");
        public final static Property NameEn = new Property(3, String.class, "nameEn", false, "NAME_EN");
        /**
         * Declared with primitive long, unlike the String and Long properties, so its column is
         * NOT NULL and both bindValues overloads bind it without a null check; EndTime below
         * follows the same rule.
         */
        public final static Property StartTime = new Property(4, long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(5, long.class, "endTime", false, "END_TIME");
        public final static Property AddressCn = new Property(6, String.class, "addressCn", false, "ADDRESS_CN");
        public final static Property AddressEn = new Property(7, String.class, "addressEn", false, "ADDRESS_EN");
        public final static Property IntroCn = new Property(8, String.class, "introCn", false, "INTRO_CN");
        public final static Property IntroEn = new Property(9, String.class, "introEn", false, "INTRO_EN");
        public final static Property MeetingTypeCn = new Property(10, String.class, "meetingTypeCn", false, "MEETING_TYPE_CN");
        /**
         * Values of this property pass through meetingTypeEnConverter on write and on read, so the
         * MEETING_TYPE_EN column holds the converter's output rather than the entity's value as
         * given.
         */
        public final static Property MeetingTypeEn = new Property(11, String.class, "meetingTypeEn", false, "MEETING_TYPE_EN");
        public final static Property LiveUrlCn = new Property(12, String.class, "liveUrlCn", false, "LIVE_URL_CN");
        public final static Property LiveUrlEn = new Property(13, String.class, "liveUrlEn", false, "LIVE_URL_EN");
        public final static Property BannerUrl = new Property(14, String.class, "bannerUrl", false, "BANNER_URL");
        public final static Property DemandUrlCn = new Property(15, String.class, "demandUrlCn", false, "DEMAND_URL_CN");
        public final static Property DemandUrlEn = new Property(16, String.class, "demandUrlEn", false, "DEMAND_URL_EN");
        public final static Property LiveStatus = new Property(17, String.class, "liveStatus", false, "LIVE_STATUS");
        public final static Property PriorityDisplay = new Property(18, String.class, "priorityDisplay", false, "PRIORITY_DISPLAY");
        /**
         * Declared as String because the column holds the text produced by contenTypeCnConverter,
         * while the entity field is a List<String>; the same holds for every property from here
         * down to HasKeyNote.
         */
        public final static Property ContenTypeCn = new Property(19, String.class, "contenTypeCn", false, "CONTEN_TYPE_CN");
        public final static Property ContenTypeEn = new Property(20, String.class, "contenTypeEn", false, "CONTEN_TYPE_EN");
        public final static Property TechnologyTrackCn = new Property(21, String.class, "technologyTrackCn", false, "TECHNOLOGY_TRACK_CN");
        public final static Property TechnologyTrackEn = new Property(22, String.class, "technologyTrackEn", false, "TECHNOLOGY_TRACK_EN");
        public final static Property IndustryTrackCn = new Property(23, String.class, "industryTrackCn", false, "INDUSTRY_TRACK_CN");
        public final static Property IndustryTrackEn = new Property(24, String.class, "industryTrackEn", false, "INDUSTRY_TRACK_EN");
        public final static Property InterestCn = new Property(25, String.class, "interestCn", false, "INTEREST_CN");
        public final static Property InterestEn = new Property(26, String.class, "interestEn", false, "INTEREST_EN");
        public final static Property TrackList = new Property(27, String.class, "trackList", false, "TRACK_LIST");
        public final static Property GuestIds = new Property(28, String.class, "guestIds", false, "GUEST_IDS");
        public final static Property AgendaId = new Property(29, String.class, "agendaId", false, "AGENDA_ID");
        /**
         * Last ordinal, 30, so bindValues binds it at parameter 31 and readEntity reads it at
         * offset + 30.
         */
        public final static Property HasKeyNote = new Property(30, String.class, "hasKeyNote", false, "HAS_KEY_NOTE");
    }

    /**
     * Converter for the meetingTypeEn column, used in both directions: convertToDatabaseValue in
     * bindValues and convertToEntityProperty in readEntity; unlike the other converters it maps a
     * String to a String.
     */
    private final StringUpperConverter meetingTypeEnConverter = new StringUpperConverter();
    /**
     * One StringConverter per List<String> column from here through hasKeyNoteConverter; each
     * turns a list into the text bound with bindString and turns stored text back into a list when
     * reading. The fields are final and created once per DAO, so every bind and read on this DAO
     * shares them.
     */
    private final StringConverter contenTypeCnConverter = new StringConverter();
    private final StringConverter contenTypeEnConverter = new StringConverter();
    private final StringConverter technologyTrackCnConverter = new StringConverter();
    private final StringConverter technologyTrackEnConverter = new StringConverter();
    private final StringConverter industryTrackCnConverter = new StringConverter();
    private final StringConverter industryTrackEnConverter = new StringConverter();
    private final StringConverter interestCnConverter = new StringConverter();
    private final StringConverter interestEnConverter = new StringConverter();
    private final StringConverter trackListConverter = new StringConverter();
    private final StringConverter guestIdsConverter = new StringConverter();
    private final StringConverter agendaIdConverter = new StringConverter();
    private final StringConverter hasKeyNoteConverter = new StringConverter();

    /**
     * Session handed to each entity in attachEntity; it stays null when the single-argument
     * constructor is used.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, so attachEntity later passes null to each entity's
     * __setDaoSession.
     */
    public SeminarModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session in this class as well as passing it to the base class, because
     * attachEntity needs the typed DaoSession to hand to entities.
     */
    public SeminarModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: ifNotExists true gives CREATE TABLE IF NOT EXISTS "SEMINAR_MODEL" (...), which
        // does nothing when the table already exists; with false, SQLite raises an error in that
        // case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with no key bound gets a new
        // rowid, which updateKeyAfterInsert copies into the entity; only START_TIME and END_TIME
        // are NOT NULL, matching the two primitive long properties.
        db.execSQL("CREATE TABLE " + constraint + "\"SEMINAR_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: schedule_id
                "\"SEMINAR_ID\" TEXT," + // 1: seminarId
                "\"NAME_CN\" TEXT," + // 2: nameCn
                "\"NAME_EN\" TEXT," + // 3: nameEn
                "\"START_TIME\" INTEGER NOT NULL ," + // 4: startTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 5: endTime
                "\"ADDRESS_CN\" TEXT," + // 6: addressCn
                "\"ADDRESS_EN\" TEXT," + // 7: addressEn
                "\"INTRO_CN\" TEXT," + // 8: introCn
                "\"INTRO_EN\" TEXT," + // 9: introEn
                "\"MEETING_TYPE_CN\" TEXT," + // 10: meetingTypeCn
                "\"MEETING_TYPE_EN\" TEXT," + // 11: meetingTypeEn
                "\"LIVE_URL_CN\" TEXT," + // 12: liveUrlCn
                "\"LIVE_URL_EN\" TEXT," + // 13: liveUrlEn
                "\"BANNER_URL\" TEXT," + // 14: bannerUrl
                "\"DEMAND_URL_CN\" TEXT," + // 15: demandUrlCn
                "\"DEMAND_URL_EN\" TEXT," + // 16: demandUrlEn
                "\"LIVE_STATUS\" TEXT," + // 17: liveStatus
                "\"PRIORITY_DISPLAY\" TEXT," + // 18: priorityDisplay
                "\"CONTEN_TYPE_CN\" TEXT," + // 19: contenTypeCn
                "\"CONTEN_TYPE_EN\" TEXT," + // 20: contenTypeEn
                "\"TECHNOLOGY_TRACK_CN\" TEXT," + // 21: technologyTrackCn
                "\"TECHNOLOGY_TRACK_EN\" TEXT," + // 22: technologyTrackEn
                "\"INDUSTRY_TRACK_CN\" TEXT," + // 23: industryTrackCn
                "\"INDUSTRY_TRACK_EN\" TEXT," + // 24: industryTrackEn
                "\"INTEREST_CN\" TEXT," + // 25: interestCn
                "\"INTEREST_EN\" TEXT," + // 26: interestEn
                "\"TRACK_LIST\" TEXT," + // 27: trackList
                "\"GUEST_IDS\" TEXT," + // 28: guestIds
                "\"AGENDA_ID\" TEXT," + // 29: agendaId
                "\"HAS_KEY_NOTE\" TEXT);"); // 30: hasKeyNote
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Example: ifExists true gives DROP TABLE IF EXISTS "SEMINAR_MODEL", which does nothing
        // when the table is missing; with false, a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEMINAR_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from the entity through greenDAO's
     * DatabaseStatement wrapper. Each parameter index is the property ordinal plus one, because
     * SQL parameters count from 1. This overload must stay identical to the SQLiteStatement
     * overload below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SeminarModel entity) {
        // Clearing first matters because statements are reused: any parameter skipped below for a
        // null field stays NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null key leaves parameter 1 NULL, so on insert SQLite assigns the next rowid for
        // "_id"; a non-null key is written as given.
        Long schedule_id = entity.getSchedule_id();
        if (schedule_id != null) {
            stmt.bindLong(1, schedule_id);
        }
 
        String seminarId = entity.getSeminarId();
        if (seminarId != null) {
            stmt.bindString(2, seminarId);
        }
 
        String nameCn = entity.getNameCn();
        if (nameCn != null) {
            stmt.bindString(3, nameCn);
        }
 
        String nameEn = entity.getNameEn();
        if (nameEn != null) {
            stmt.bindString(4, nameEn);
        }
        // startTime and endTime are primitives and are always bound, which keeps the NOT NULL
        // columns at parameters 5 and 6 filled.
        stmt.bindLong(5, entity.getStartTime());
        stmt.bindLong(6, entity.getEndTime());
 
        String addressCn = entity.getAddressCn();
        if (addressCn != null) {
            stmt.bindString(7, addressCn);
        }
 
        String addressEn = entity.getAddressEn();
        if (addressEn != null) {
            stmt.bindString(8, addressEn);
        }
 
        String introCn = entity.getIntroCn();
        if (introCn != null) {
            stmt.bindString(9, introCn);
        }
 
        String introEn = entity.getIntroEn();
        if (introEn != null) {
            stmt.bindString(10, introEn);
        }
 
        String meetingTypeCn = entity.getMeetingTypeCn();
        if (meetingTypeCn != null) {
            stmt.bindString(11, meetingTypeCn);
        }
 
        String meetingTypeEn = entity.getMeetingTypeEn();
        if (meetingTypeEn != null) {
            // meetingTypeEn is the only String field converted before binding; the converter's
            // output is what the column stores, and readEntity passes it back through the same
            // converter.
            stmt.bindString(12, meetingTypeEnConverter.convertToDatabaseValue(meetingTypeEn));
        }
 
        String liveUrlCn = entity.getLiveUrlCn();
        if (liveUrlCn != null) {
            stmt.bindString(13, liveUrlCn);
        }
 
        String liveUrlEn = entity.getLiveUrlEn();
        if (liveUrlEn != null) {
            stmt.bindString(14, liveUrlEn);
        }
 
        String bannerUrl = entity.getBannerUrl();
        if (bannerUrl != null) {
            stmt.bindString(15, bannerUrl);
        }
 
        String demandUrlCn = entity.getDemandUrlCn();
        if (demandUrlCn != null) {
            stmt.bindString(16, demandUrlCn);
        }
 
        String demandUrlEn = entity.getDemandUrlEn();
        if (demandUrlEn != null) {
            stmt.bindString(17, demandUrlEn);
        }
 
        String liveStatus = entity.getLiveStatus();
        if (liveStatus != null) {
            stmt.bindString(18, liveStatus);
        }
 
        String priorityDisplay = entity.getPriorityDisplay();
        if (priorityDisplay != null) {
            stmt.bindString(19, priorityDisplay);
        }
 
        // From here on, each List<String> field is converted to text by its own converter and
        // bound with bindString. A null list leaves the column NULL, while an empty list is not
        // null, so it is still converted and bound.
        List<String> contenTypeCn = entity.getContenTypeCn();
        if (contenTypeCn != null) {
            stmt.bindString(20, contenTypeCnConverter.convertToDatabaseValue(contenTypeCn));
        }
 
        List<String> contenTypeEn = entity.getContenTypeEn();
        if (contenTypeEn != null) {
            stmt.bindString(21, contenTypeEnConverter.convertToDatabaseValue(contenTypeEn));
        }
 
        List<String> technologyTrackCn = entity.getTechnologyTrackCn();
        if (technologyTrackCn != null) {
            stmt.bindString(22, technologyTrackCnConverter.convertToDatabaseValue(technologyTrackCn));
        }
 
        List<String> technologyTrackEn = entity.getTechnologyTrackEn();
        if (technologyTrackEn != null) {
            stmt.bindString(23, technologyTrackEnConverter.convertToDatabaseValue(technologyTrackEn));
        }
 
        List<String> industryTrackCn = entity.getIndustryTrackCn();
        if (industryTrackCn != null) {
            stmt.bindString(24, industryTrackCnConverter.convertToDatabaseValue(industryTrackCn));
        }
 
        List<String> industryTrackEn = entity.getIndustryTrackEn();
        if (industryTrackEn != null) {
            stmt.bindString(25, industryTrackEnConverter.convertToDatabaseValue(industryTrackEn));
        }
 
        List<String> interestCn = entity.getInterestCn();
        if (interestCn != null) {
            stmt.bindString(26, interestCnConverter.convertToDatabaseValue(interestCn));
        }
 
        List<String> interestEn = entity.getInterestEn();
        if (interestEn != null) {
            stmt.bindString(27, interestEnConverter.convertToDatabaseValue(interestEn));
        }
 
        List<String> trackList = entity.getTrackList();
        if (trackList != null) {
            stmt.bindString(28, trackListConverter.convertToDatabaseValue(trackList));
        }
 
        List<String> guestIds = entity.getGuestIds();
        if (guestIds != null) {
            stmt.bindString(29, guestIdsConverter.convertToDatabaseValue(guestIds));
        }
 
        List<String> agendaId = entity.getAgendaId();
        if (agendaId != null) {
            stmt.bindString(30, agendaIdConverter.convertToDatabaseValue(agendaId));
        }
 
        List<String> hasKeyNote = entity.getHasKeyNote();
        if (hasKeyNote != null) {
            // hasKeyNote has ordinal 30, so it binds at parameter 31, the last parameter of the
            // statement.
            stmt.bindString(31, hasKeyNoteConverter.convertToDatabaseValue(hasKeyNote));
        }
    }

    /**
     * Same binding as the overload above, but for Android's SQLiteStatement. The two must keep the
     * same fields, indices, null checks and converters, or rows written through one path would
     * differ from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SeminarModel entity) {
        // Same reason as in the other overload: a reused statement would otherwise carry stale
        // values into parameters left unbound for null fields.
        stmt.clearBindings();
 
        // Null key leaves parameter 1 NULL so SQLite assigns the rowid on insert, as in the other
        // overload.
        Long schedule_id = entity.getSchedule_id();
        if (schedule_id != null) {
            stmt.bindLong(1, schedule_id);
        }
 
        String seminarId = entity.getSeminarId();
        if (seminarId != null) {
            stmt.bindString(2, seminarId);
        }
 
        String nameCn = entity.getNameCn();
        if (nameCn != null) {
            stmt.bindString(3, nameCn);
        }
 
        String nameEn = entity.getNameEn();
        if (nameEn != null) {
            stmt.bindString(4, nameEn);
        }
        stmt.bindLong(5, entity.getStartTime());
        stmt.bindLong(6, entity.getEndTime());
 
        String addressCn = entity.getAddressCn();
        if (addressCn != null) {
            stmt.bindString(7, addressCn);
        }
 
        String addressEn = entity.getAddressEn();
        if (addressEn != null) {
            stmt.bindString(8, addressEn);
        }
 
        String introCn = entity.getIntroCn();
        if (introCn != null) {
            stmt.bindString(9, introCn);
        }
 
        String introEn = entity.getIntroEn();
        if (introEn != null) {
            stmt.bindString(10, introEn);
        }
 
        String meetingTypeCn = entity.getMeetingTypeCn();
        if (meetingTypeCn != null) {
            stmt.bindString(11, meetingTypeCn);
        }
 
        String meetingTypeEn = entity.getMeetingTypeEn();
        if (meetingTypeEn != null) {
            // Same conversion at parameter 12 as in the DatabaseStatement overload; change both
            // together.
            stmt.bindString(12, meetingTypeEnConverter.convertToDatabaseValue(meetingTypeEn));
        }
 
        String liveUrlCn = entity.getLiveUrlCn();
        if (liveUrlCn != null) {
            stmt.bindString(13, liveUrlCn);
        }
 
        String liveUrlEn = entity.getLiveUrlEn();
        if (liveUrlEn != null) {
            stmt.bindString(14, liveUrlEn);
        }
 
        String bannerUrl = entity.getBannerUrl();
        if (bannerUrl != null) {
            stmt.bindString(15, bannerUrl);
        }
 
        String demandUrlCn = entity.getDemandUrlCn();
        if (demandUrlCn != null) {
            stmt.bindString(16, demandUrlCn);
        }
 
        String demandUrlEn = entity.getDemandUrlEn();
        if (demandUrlEn != null) {
            stmt.bindString(17, demandUrlEn);
        }
 
        String liveStatus = entity.getLiveStatus();
        if (liveStatus != null) {
            stmt.bindString(18, liveStatus);
        }
 
        String priorityDisplay = entity.getPriorityDisplay();
        if (priorityDisplay != null) {
            stmt.bindString(19, priorityDisplay);
        }
 
        // List fields at parameters 20 to 31 follow the same pattern as above: a null list leaves
        // NULL, otherwise the converted text is bound.
        List<String> contenTypeCn = entity.getContenTypeCn();
        if (contenTypeCn != null) {
            stmt.bindString(20, contenTypeCnConverter.convertToDatabaseValue(contenTypeCn));
        }
 
        List<String> contenTypeEn = entity.getContenTypeEn();
        if (contenTypeEn != null) {
            stmt.bindString(21, contenTypeEnConverter.convertToDatabaseValue(contenTypeEn));
        }
 
        List<String> technologyTrackCn = entity.getTechnologyTrackCn();
        if (technologyTrackCn != null) {
            stmt.bindString(22, technologyTrackCnConverter.convertToDatabaseValue(technologyTrackCn));
        }
 
        List<String> technologyTrackEn = entity.getTechnologyTrackEn();
        if (technologyTrackEn != null) {
            stmt.bindString(23, technologyTrackEnConverter.convertToDatabaseValue(technologyTrackEn));
        }
 
        List<String> industryTrackCn = entity.getIndustryTrackCn();
        if (industryTrackCn != null) {
            stmt.bindString(24, industryTrackCnConverter.convertToDatabaseValue(industryTrackCn));
        }
 
        List<String> industryTrackEn = entity.getIndustryTrackEn();
        if (industryTrackEn != null) {
            stmt.bindString(25, industryTrackEnConverter.convertToDatabaseValue(industryTrackEn));
        }
 
        List<String> interestCn = entity.getInterestCn();
        if (interestCn != null) {
            stmt.bindString(26, interestCnConverter.convertToDatabaseValue(interestCn));
        }
 
        List<String> interestEn = entity.getInterestEn();
        if (interestEn != null) {
            stmt.bindString(27, interestEnConverter.convertToDatabaseValue(interestEn));
        }
 
        List<String> trackList = entity.getTrackList();
        if (trackList != null) {
            stmt.bindString(28, trackListConverter.convertToDatabaseValue(trackList));
        }
 
        List<String> guestIds = entity.getGuestIds();
        if (guestIds != null) {
            stmt.bindString(29, guestIdsConverter.convertToDatabaseValue(guestIds));
        }
 
        List<String> agendaId = entity.getAgendaId();
        if (agendaId != null) {
            stmt.bindString(30, agendaIdConverter.convertToDatabaseValue(agendaId));
        }
 
        List<String> hasKeyNote = entity.getHasKeyNote();
        if (hasKeyNote != null) {
            stmt.bindString(31, hasKeyNoteConverter.convertToDatabaseValue(hasKeyNote));
        }
    }

    /**
     * Runs when the base class attaches an entity. The base attach happens first, then the entity
     * receives this DAO's session, which is null if the one-argument constructor built this DAO.
     */
    @Override
    protected final void attachEntity(SeminarModel entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the key column, found at offset + 0 because schedule_id has ordinal 0; a NULL
     * column yields a null key rather than a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SeminarModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row, where offset is the cursor column at which this
        // entity's columns start and property i is read from column offset + i. Example: with
        // offset 0, seminarId comes from column 1; with offset 5, it comes from column 6. Each
        // nullable column is checked with isNull first, so NULL becomes Java null, and converters
        // run only on non-NULL text.
        SeminarModel entity = new SeminarModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // schedule_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // seminarId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nameCn
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nameEn
            cursor.getLong(offset + 4), // startTime
            cursor.getLong(offset + 5), // endTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // addressCn
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // addressEn
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // introCn
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // introEn
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // meetingTypeCn
            cursor.isNull(offset + 11) ? null : meetingTypeEnConverter.convertToEntityProperty(cursor.getString(offset + 11)), // meetingTypeEn
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // liveUrlCn
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // liveUrlEn
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // bannerUrl
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // demandUrlCn
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // demandUrlEn
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // liveStatus
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // priorityDisplay
            cursor.isNull(offset + 19) ? null : contenTypeCnConverter.convertToEntityProperty(cursor.getString(offset + 19)), // contenTypeCn
            cursor.isNull(offset + 20) ? null : contenTypeEnConverter.convertToEntityProperty(cursor.getString(offset + 20)), // contenTypeEn
            cursor.isNull(offset + 21) ? null : technologyTrackCnConverter.convertToEntityProperty(cursor.getString(offset + 21)), // technologyTrackCn
            cursor.isNull(offset + 22) ? null : technologyTrackEnConverter.convertToEntityProperty(cursor.getString(offset + 22)), // technologyTrackEn
            cursor.isNull(offset + 23) ? null : industryTrackCnConverter.convertToEntityProperty(cursor.getString(offset + 23)), // industryTrackCn
            cursor.isNull(offset + 24) ? null : industryTrackEnConverter.convertToEntityProperty(cursor.getString(offset + 24)), // industryTrackEn
            cursor.isNull(offset + 25) ? null : interestCnConverter.convertToEntityProperty(cursor.getString(offset + 25)), // interestCn
            cursor.isNull(offset + 26) ? null : interestEnConverter.convertToEntityProperty(cursor.getString(offset + 26)), // interestEn
            cursor.isNull(offset + 27) ? null : trackListConverter.convertToEntityProperty(cursor.getString(offset + 27)), // trackList
            cursor.isNull(offset + 28) ? null : guestIdsConverter.convertToEntityProperty(cursor.getString(offset + 28)), // guestIds
            cursor.isNull(offset + 29) ? null : agendaIdConverter.convertToEntityProperty(cursor.getString(offset + 29)), // agendaId
            cursor.isNull(offset + 30) ? null : hasKeyNoteConverter.convertToEntityProperty(cursor.getString(offset + 30)) // hasKeyNote
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SeminarModel entity, int offset) {
        // Refills an existing entity in place instead of creating one, using the same offsets and
        // converters as the constructing readEntity; both methods must change together when a
        // column is added or moved.
        entity.setSchedule_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSeminarId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNameCn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNameEn(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // startTime and endTime are read without an isNull check, because their columns are NOT
        // NULL and their entity fields are primitive long.
        entity.setStartTime(cursor.getLong(offset + 4));
        entity.setEndTime(cursor.getLong(offset + 5));
        entity.setAddressCn(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddressEn(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIntroCn(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIntroEn(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMeetingTypeCn(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // The converter is reached only for non-NULL text; a NULL column sets the field to null
        // without consulting it.
        entity.setMeetingTypeEn(cursor.isNull(offset + 11) ? null : meetingTypeEnConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setLiveUrlCn(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLiveUrlEn(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBannerUrl(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDemandUrlCn(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDemandUrlEn(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLiveStatus(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPriorityDisplay(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setContenTypeCn(cursor.isNull(offset + 19) ? null : contenTypeCnConverter.convertToEntityProperty(cursor.getString(offset + 19)));
        entity.setContenTypeEn(cursor.isNull(offset + 20) ? null : contenTypeEnConverter.convertToEntityProperty(cursor.getString(offset + 20)));
        entity.setTechnologyTrackCn(cursor.isNull(offset + 21) ? null : technologyTrackCnConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        entity.setTechnologyTrackEn(cursor.isNull(offset + 22) ? null : technologyTrackEnConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setIndustryTrackCn(cursor.isNull(offset + 23) ? null : industryTrackCnConverter.convertToEntityProperty(cursor.getString(offset + 23)));
        entity.setIndustryTrackEn(cursor.isNull(offset + 24) ? null : industryTrackEnConverter.convertToEntityProperty(cursor.getString(offset + 24)));
        entity.setInterestCn(cursor.isNull(offset + 25) ? null : interestCnConverter.convertToEntityProperty(cursor.getString(offset + 25)));
        entity.setInterestEn(cursor.isNull(offset + 26) ? null : interestEnConverter.convertToEntityProperty(cursor.getString(offset + 26)));
        entity.setTrackList(cursor.isNull(offset + 27) ? null : trackListConverter.convertToEntityProperty(cursor.getString(offset + 27)));
        entity.setGuestIds(cursor.isNull(offset + 28) ? null : guestIdsConverter.convertToEntityProperty(cursor.getString(offset + 28)));
        entity.setAgendaId(cursor.isNull(offset + 29) ? null : agendaIdConverter.convertToEntityProperty(cursor.getString(offset + 29)));
        // hasKeyNote is read at offset + 30, so this entity's columns span offset through offset +
        // 30 of the cursor.
        entity.setHasKeyNote(cursor.isNull(offset + 30) ? null : hasKeyNoteConverter.convertToEntityProperty(cursor.getString(offset + 30)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SeminarModel entity, long rowId) {
        // rowId is the id SQLite returned for the inserted row. Writing it into schedule_id gives
        // the entity the key that "_id" now holds, and returning it lets the base class use it as
        // the entity's key. Example: an entity inserted with schedule_id null that receives rowid
        // 7 ends with schedule_id 7.
        entity.setSchedule_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SeminarModel entity) {
        // A null entity yields a null key here rather than an exception; a non-null entity returns
        // its schedule_id, which is null before its first insert.
        if(entity != null) {
            return entity.getSchedule_id();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this reads schedule_id directly, so the entity must be non-null; true means
     * the entity already carries a row id.
     */
    @Override
    public boolean hasKey(SeminarModel entity) {
        return entity.getSchedule_id() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities of this table may be updated; the constant true
        // applies to every SeminarModel.
        return true;
    }
    
}
