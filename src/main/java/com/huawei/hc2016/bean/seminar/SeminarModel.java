/*
 * Holds one seminar record with paired Chinese and English text fields, start and end times, and
 * several string lists. The record can be stored through greenDAO and passed between Android
 * components as a Parcelable. Database work needs a session attached through __setDaoSession
 * first: getFiles uses it to load the related file rows by seminarId, and delete, refresh and
 * update use the DAO it supplies. A record with no session throws DaoException on those calls.
 * writeToParcel and the Parcel constructor must keep the same field order, because the Parcel
 * stores values by position, not by name.
 */
package com.huawei.hc2016.bean.seminar;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hc2016.bean.DaoSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Equality and hashing use seminarId alone, so the same seminarId in two schedule rows counts as
 * one seminar in sets and map keys.
 */
public class SeminarModel implements Parcelable
{
    
    /**
     * schedule表ID
     */
    private Long schedule_id;
    
    /**
     * 讲座ID
     */
    private String seminarId;
    
    /**
     * 讲座名称 _中文
     */
    private String nameCn;
    
    /**
     * 讲座名称_ 英文
     */
    private String nameEn;
    
    /**
     * 开始时间
     */
    private long startTime;
    
    /**
     * 结束时间
     */
    private long endTime;
    
    /**
     * 地点_中文
     */
    private String addressCn;
    
    /**
     * 地点_英文
     */
    private String addressEn;
    
    /**
     * 讲座介绍_中文
     */
    private String introCn;
    
    /**
     * 讲座介绍_英文
     */
    private String introEn;
    
    /**
     * 会议类型_中文
     */
    private String meetingTypeCn;
    
    /**
     * 会议类型_英文
     */
    private String meetingTypeEn;
    
    /**
     * 直播地址_中文
     */
    private String liveUrlCn;
    
    /**
     * 直播地址_英文
     */
    private String liveUrlEn;
    
    /**
     * banner地址
     */
    private String bannerUrl;
    
    /**
     * 点播地址_中文
     */
    private String demandUrlCn;
    
    /**
     * 点播地址_英文
     */
    private String demandUrlEn;
    
    /**
     * 直播状态
     */
    private String liveStatus;
    
    /**
     * 该讲座是否优先显示
     */
    private String priorityDisplay;
    
    /**
     * 内容类型_中文
     */
    private java.util.List<String> contenTypeCn;
    
    /**
     * 内容类型_英文
     */
    private java.util.List<String> contenTypeEn;
    
    /**
     * 技术赛道_中文
     */
    private java.util.List<String> technologyTrackCn;
    
    /**
     * 技术赛道_英文
     */
    private java.util.List<String> technologyTrackEn;
    
    /**
     * 行业赛道_中文
     */
    private java.util.List<String> industryTrackCn;
    
    /**
     * 行业赛道_英文
     */
    private java.util.List<String> industryTrackEn;
    
    /**
     * 我感兴趣的_中文
     */
    private java.util.List<String> interestCn;
    
    /**
     * 我感兴趣的_英文
     */
    private java.util.List<String> interestEn;
    
    /**
     * 赛道集合
     */
    private List<String> trackList;
    
    /**
     * 嘉宾ID列表
     */
    private java.util.List<String> guestIds;
    
    /**
     * 所有议程的id
     */
    private java.util.List<String> agendaId;
    
    /** Used to resolve relations */
    private transient DaoSession daoSession;
    
    /** Used for active entity operations. */
    private transient SeminarModelDao myDao;
    
    /**
     * Every field starts out null or zero. Because no session is attached, getFiles, delete,
     * refresh and update throw DaoException until __setDaoSession is called with a live session.
     */
    public SeminarModel()
    {
    }
    
    /**
     * A null value means the relation has not been loaded yet. getFiles fills it, resetFiles
     * clears it again, and the Parcel constructor always sets it to a list. The full-field
     * constructor leaves it null.
     */
    private java.util.List<SeminarFileModel> files;
    
    /**
     * Only the full-field constructor and setHasKeyNote assign this list, and the getter returns
     * it as stored, including null.
     */
    private java.util.List<String> hasKeyNote;
    
    public String getBannerUrl()
    {
        return bannerUrl;
    }
    
    public void setBannerUrl(String bannerUrl)
    {
        this.bannerUrl = bannerUrl;
    }
    
    public String getDemandUrlCn()
    {
        return demandUrlCn;
    }
    
    public void setDemandUrlCn(String demandUrlCn)
    {
        this.demandUrlCn = demandUrlCn;
    }
    
    public String getDemandUrlEn()
    {
        return demandUrlEn;
    }
    
    public void setDemandUrlEn(String demandUrlEn)
    {
        this.demandUrlEn = demandUrlEn;
    }
    
    public String getLiveUrlCn()
    {
        return liveUrlCn;
    }
    
    public void setLiveUrlCn(String liveUrlCn)
    {
        this.liveUrlCn = liveUrlCn;
    }
    
    public String getLiveUrlEn()
    {
        return liveUrlEn;
    }
    
    public void setLiveUrlEn(String liveUrlEn)
    {
        this.liveUrlEn = liveUrlEn;
    }
    
    public String getLiveStatus()
    {
        return liveStatus;
    }
    
    public void setLiveStatus(String liveStatus)
    {
        this.liveStatus = liveStatus;
    }
    
    public String getPriorityDisplay()
    {
        return priorityDisplay;
    }
    
    public void setPriorityDisplay(String priorityDisplay)
    {
        this.priorityDisplay = priorityDisplay;
    }
    
    /**
     * A null field gives a new empty list on each call, and that list is not stored back. Items a
     * caller adds to it are lost, so use setGuestIds to give the record a list.
     */
    public java.util.List<String> getGuestIds()
    {
        if (guestIds == null)
        {
            return new ArrayList<String>();
        }
        return guestIds;
    }
    
    public java.util.List<String> getHasKeyNote()
    {
        return hasKeyNote;
    }
    
    public void setHasKeyNote(java.util.List<String> hasKeyNote)
    {
        this.hasKeyNote = hasKeyNote;
    }
    
    public Long getSchedule_id()
    {
        return schedule_id;
    }
    
    public void setSchedule_id(Long schedule_id)
    {
        this.schedule_id = schedule_id;
    }
    
    public String getSeminarId()
    {
        return seminarId;
    }
    
    public void setSeminarId(String seminarId)
    {
        this.seminarId = seminarId;
    }
    
    public String getNameCn()
    {
        return nameCn;
    }
    
    public void setNameCn(String nameCn)
    {
        this.nameCn = nameCn;
    }
    
    public String getNameEn()
    {
        return nameEn;
    }
    
    public void setNameEn(String nameEn)
    {
        this.nameEn = nameEn;
    }
    
    public long getStartTime()
    {
        return startTime;
    }
    
    public void setStartTime(long startTime)
    {
        this.startTime = startTime;
    }
    
    public long getEndTime()
    {
        return endTime;
    }
    
    public void setEndTime(long endTime)
    {
        this.endTime = endTime;
    }
    
    public String getAddressCn()
    {
        return addressCn;
    }
    
    public void setAddressCn(String addressCn)
    {
        this.addressCn = addressCn;
    }
    
    public String getAddressEn()
    {
        return addressEn;
    }
    
    public void setAddressEn(String addressEn)
    {
        this.addressEn = addressEn;
    }
    
    public String getIntroCn()
    {
        return introCn;
    }
    
    public void setIntroCn(String introCn)
    {
        this.introCn = introCn;
    }
    
    public String getIntroEn()
    {
        return introEn;
    }
    
    public void setIntroEn(String introEn)
    {
        this.introEn = introEn;
    }
    
    /**
     * Returns an empty string in place of null so callers can use the value directly. The field
     * itself can stay null, and writeToParcel sends the raw field.
     */
    public String getMeetingTypeCn()
    {
        if (null == meetingTypeCn)
            return "";
        return meetingTypeCn;
    }
    
    public void setMeetingTypeCn(String meetingTypeCn)
    {
        this.meetingTypeCn = meetingTypeCn;
    }
    
    /**
     * Same null handling as getMeetingTypeCn: the getter never returns null, but the stored field
     * may be null.
     */
    public String getMeetingTypeEn()
    {
        if (null == meetingTypeEn)
            return "";
        return meetingTypeEn;
    }
    
    public void setMeetingTypeEn(String meetingTypeEn)
    {
        this.meetingTypeEn = meetingTypeEn;
    }
    
    public java.util.List<String> getContenTypeCn()
    {
        return contenTypeCn;
    }
    
    public void setContenTypeCn(java.util.List<String> contenTypeCn)
    {
        this.contenTypeCn = contenTypeCn;
    }
    
    public java.util.List<String> getContenTypeEn()
    {
        return contenTypeEn;
    }
    
    public void setContenTypeEn(java.util.List<String> contenTypeEn)
    {
        this.contenTypeEn = contenTypeEn;
    }
    
    public java.util.List<String> getTechnologyTrackCn()
    {
        return technologyTrackCn;
    }
    
    public void setTechnologyTrackCn(java.util.List<String> technologyTrackCn)
    {
        this.technologyTrackCn = technologyTrackCn;
    }
    
    public java.util.List<String> getTechnologyTrackEn()
    {
        return technologyTrackEn;
    }
    
    public void setTechnologyTrackEn(java.util.List<String> technologyTrackEn)
    {
        this.technologyTrackEn = technologyTrackEn;
    }
    
    public java.util.List<String> getIndustryTrackCn()
    {
        return industryTrackCn;
    }
    
    public void setIndustryTrackCn(java.util.List<String> industryTrackCn)
    {
        this.industryTrackCn = industryTrackCn;
    }
    
    public java.util.List<String> getIndustryTrackEn()
    {
        return industryTrackEn;
    }
    
    public void setIndustryTrackEn(java.util.List<String> industryTrackEn)
    {
        this.industryTrackEn = industryTrackEn;
    }
    
    public java.util.List<String> getInterestCn()
    {
        return interestCn;
    }
    
    public void setInterestCn(java.util.List<String> interestCn)
    {
        this.interestCn = interestCn;
    }
    
    public java.util.List<String> getInterestEn()
    {
        return interestEn;
    }
    
    public void setInterestEn(java.util.List<String> interestEn)
    {
        this.interestEn = interestEn;
    }
    
    /**
     * Works like getGuestIds: a null field gives a new empty list that is not kept, so changes
     * need setTrackList.
     */
    public List<String> getTrackList()
    {
        if (trackList == null)
        {
            return new ArrayList<String>();
        }
        return trackList;
    }
    
    public void setTrackList(List<String> trackList)
    {
        this.trackList = trackList;
    }
    
    public void setGuestIds(java.util.List<String> guestIds)
    {
        this.guestIds = guestIds;
    }
    
    public java.util.List<String> getAgendaId()
    {
        return agendaId;
    }
    
    public void setAgendaId(java.util.List<String> agendaId)
    {
        this.agendaId = agendaId;
    }
    
    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target
     * entity. */
    public java.util.List<SeminarFileModel> getFiles()
    {
        // The first call runs a query, and later calls return the cached list until resetFiles
        // runs. Rows are matched by seminarId, not by schedule_id, so a null seminarId reaches the
        // query as null.
        if (files == null)
        {
            // The session is read once into a local variable, so a concurrent
            // __setDaoSession(null) cannot swap it between the null check and its use.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null)
            {
                throw new DaoException("Entity is detached from DAO context");
            }
            SeminarFileModelDao targetDao = daoSession.getSeminarFileModelDao();
            // The query runs without holding the lock, so two threads may both query. The
            // synchronized block below then keeps only the first result, and the other list is
            // dropped.
            List<SeminarFileModel> filesNew = targetDao._querySeminarModel_Files(seminarId);
            // This lock is the same monitor that the synchronized resetFiles uses, so a reset and
            // a store cannot interleave.
            synchronized (this)
            {
                // This is the second check of double-checked loading: if another thread stored a
                // list after the first check, that list is kept.
                if (files == null)
                {
                    files = filesNew;
                }
            }
        }
        return files;
    }
    
    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetFiles()
    {
        // After a reset, the next getFiles queries again, so that call needs an attached session
        // even if the first load worked.
        files = null;
    }
    
    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete()
    {
        // The DAO is copied to a local variable for the same reason as in getFiles: a detach
        // during the call cannot change it after the check.
        final SeminarModelDao myDao = this.myDao;
        if (myDao == null)
        {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }
    
    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh()
    {
        // Attach rules and the DaoException are the same as in delete. Only the DAO operation
        // differs.
        final SeminarModelDao myDao = this.myDao;
        if (myDao == null)
        {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }
    
    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update()
    {
        // Attach rules and the DaoException are the same as in delete. Only the DAO operation
        // differs.
        final SeminarModelDao myDao = this.myDao;
        if (myDao == null)
        {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }
    
    // KEEP METHODS - put your custom methods here
    @Override
    public boolean equals(Object o)
    {
        // A reference to the same object returns true at once, before any field is compared.
        if (this == o)
        {
            return true;
        }
        // The instanceof test also rejects null and accepts subclasses.
        if (!(o instanceof SeminarModel))
        {
            return false;
        }
        
        SeminarModel that = (SeminarModel)o;
        
        // Only seminarId is compared. Two records with seminarId "A" but different names or times
        // are equal, and two records whose seminarId is null are equal too.
        return seminarId != null ? seminarId.equals(that.seminarId) : that.seminarId == null;
        
    }
    
    @Override
    public int hashCode()
    {
        // Matches equals: a null seminarId hashes to 0, and equal seminarIds give equal hashes.
        return seminarId != null ? seminarId.hashCode() : 0;
    }
    
    // KEEP METHODS END
    @Override
    public int describeContents()
    {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeValue writes a type tag before the value, so a null schedule_id survives the trip.
        // writeLong would unbox it and throw on null.
        dest.writeValue(schedule_id);
        dest.writeString(seminarId);
        dest.writeString(nameCn);
        dest.writeString(nameEn);
        // The two times are primitive longs, so they are always written, even as zero, and read
        // back with readLong in the same position.
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(addressCn);
        dest.writeString(addressEn);
        dest.writeString(introCn);
        dest.writeString(introEn);
        dest.writeString(meetingTypeCn);
        dest.writeString(meetingTypeEn);
        dest.writeString(liveUrlCn);
        dest.writeString(liveUrlEn);
        dest.writeString(bannerUrl);
        dest.writeString(demandUrlCn);
        dest.writeString(demandUrlEn);
        dest.writeString(liveStatus);
        dest.writeString(priorityDisplay);
        // writeStringList writes a length of -1 for a null list, and createStringArrayList reads
        // that back as null. A null list stays null on the other side.
        dest.writeStringList(contenTypeCn);
        dest.writeStringList(contenTypeEn);
        dest.writeStringList(technologyTrackCn);
        dest.writeStringList(technologyTrackEn);
        dest.writeStringList(industryTrackCn);
        dest.writeStringList(industryTrackEn);
        dest.writeStringList(interestCn);
        dest.writeStringList(interestEn);
        dest.writeStringList(trackList);
        dest.writeStringList(guestIds);
        dest.writeStringList(agendaId);
        // writeList sends each element through writeValue, so every SeminarFileModel must be a
        // type Parcel can write, or the call throws. A null files is written as length -1.
        dest.writeList(files);
    }
    
    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession)
    {
        // The session and the DAO are set together. Passing null clears both, which detaches the
        // record, so later database calls throw DaoException.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getSeminarModelDao() : null;
    }
    
    protected SeminarModel(Parcel in)
    {
        // This is the read side of writeValue. The cast gives back null when schedule_id was null
        // when written.
        schedule_id = (Long)in.readValue(Long.class.getClassLoader());
        // Reads must follow the exact order of writeToParcel. Moving or adding one field shifts
        // every value after it.
        seminarId = in.readString();
        nameCn = in.readString();
        nameEn = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        addressCn = in.readString();
        addressEn = in.readString();
        introCn = in.readString();
        introEn = in.readString();
        meetingTypeCn = in.readString();
        meetingTypeEn = in.readString();
        liveUrlCn = in.readString();
        liveUrlEn = in.readString();
        bannerUrl = in.readString();
        demandUrlCn = in.readString();
        demandUrlEn = in.readString();
        liveStatus = in.readString();
        priorityDisplay = in.readString();
        contenTypeCn = in.createStringArrayList();
        contenTypeEn = in.createStringArrayList();
        technologyTrackCn = in.createStringArrayList();
        technologyTrackEn = in.createStringArrayList();
        industryTrackCn = in.createStringArrayList();
        industryTrackEn = in.createStringArrayList();
        interestCn = in.createStringArrayList();
        interestEn = in.createStringArrayList();
        trackList = in.createStringArrayList();
        guestIds = in.createStringArrayList();
        agendaId = in.createStringArrayList();
        // readList appends to the list it is given, so an empty list is made first. When a null
        // files was written, nothing is appended and files stays empty, not null, so getFiles
        // returns it at once with no session or query.
        files = new ArrayList<SeminarFileModel>();
        in.readList(files, SeminarFileModel.class.getClassLoader());
    }
    
    /** Constructor using all fields (except for to-many relations). Can be used to create a new entity with PK property, but it can't be used to
     * restore an entity attached to DAO. */
    public SeminarModel(Long schedule_id,
                        String seminarId,
                        String nameCn,
                        String nameEn,
                        long startTime,
                        long endTime,
                        String addressCn,
                        String addressEn,
                        String introCn,
                        String introEn,
                        String meetingTypeCn,
                        String meetingTypeEn,
                        String liveUrlCn,
                        String liveUrlEn,
                        String bannerUrl,
                        String demandUrlCn,
                        String demandUrlEn,
                        String liveStatus,
                        String priorityDisplay,
                        java.util.List<String> contenTypeCn,
                        java.util.List<String> contenTypeEn,
                        java.util.List<String> technologyTrackCn,
                        java.util.List<String> technologyTrackEn,
                        java.util.List<String> industryTrackCn,
                        java.util.List<String> industryTrackEn,
                        java.util.List<String> interestCn,
                        java.util.List<String> interestEn,
                        java.util.List<String> trackList,
                        java.util.List<String> guestIds,
                        java.util.List<String> agendaId,
                        java.util.List<String> hasKeyNote)
    {
        // The list arguments are stored as the same references, so later changes the caller makes
        // to those lists show in this record. files and the session are not set, so getFiles and
        // the other database calls still need __setDaoSession.
        this.schedule_id = schedule_id;
        this.seminarId = seminarId;
        this.nameCn = nameCn;
        this.nameEn = nameEn;
        this.startTime = startTime;
        this.endTime = endTime;
        this.addressCn = addressCn;
        this.addressEn = addressEn;
        this.introCn = introCn;
        this.introEn = introEn;
        this.meetingTypeCn = meetingTypeCn;
        this.meetingTypeEn = meetingTypeEn;
        this.liveUrlCn = liveUrlCn;
        this.liveUrlEn = liveUrlEn;
        this.bannerUrl = bannerUrl;
        this.demandUrlCn = demandUrlCn;
        this.demandUrlEn = demandUrlEn;
        this.liveStatus = liveStatus;
        this.priorityDisplay = priorityDisplay;
        this.contenTypeCn = contenTypeCn;
        this.contenTypeEn = contenTypeEn;
        this.technologyTrackCn = technologyTrackCn;
        this.technologyTrackEn = technologyTrackEn;
        this.industryTrackCn = industryTrackCn;
        this.industryTrackEn = industryTrackEn;
        this.interestCn = interestCn;
        this.interestEn = interestEn;
        this.trackList = trackList;
        this.guestIds = guestIds;
        this.agendaId = agendaId;
        this.hasKeyNote = hasKeyNote;
    }
    
    /**
     * Android looks up this static CREATOR by name to rebuild records from a Parcel, so the field
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<SeminarModel> CREATOR = new Parcelable.Creator<SeminarModel>()
    {
        
        @Override
        public SeminarModel createFromParcel(Parcel source)
        {
            // Passes the whole Parcel to the protected constructor, which reads the fields in
            // writeToParcel order.
            return new SeminarModel(source);
        }
        
        @Override
        public SeminarModel[] newArray(int size)
        {
            // Returns an array whose slots are all null. The Parcel code fills it when it unpacks
            // an array of records.
            return new SeminarModel[size];
        }
    };
}
