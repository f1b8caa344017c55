/*
 * Carries one booth's record (codes, English and Chinese texts, category, pavilion, seminarId and
 * integer map coordinates) through an Android Parcel and into SQLite via BoothModelDao.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. The full
 * constructor's argument order is the order in which BoothModelDao.readEntity passes cursor
 * columns. Identity is the id alone, because equals and hashCode ignore every other field.
 */
package com.huawei.hc2016.bean.booth;

import android.os.Parcel;
import android.os.Parcelable;

public class BoothModel implements Parcelable {
    private String id;
    private String boothCode;
    private String nameEn;
    private String nameCn;
    private String boothLogo;
    private String BasicIntroductionEn;
    private String BasicIntroductionCn;
    private String boothAddressEn;
    private String boothAddressCn;
    private String boothCategory;
    /**
     * Plain ints, so an object made with the no-argument constructor has coordinates 0, 0 rather
     * than null; the table columns are NOT NULL to match.
     */
    private int xCoordinate;
    private int yCoordinate;
    private String pavilion;
    private String seminarId;

    public BoothModel(String id,
                      String boothCode,
                      String nameEn,
                      String nameCn,
                      String boothLogo,
                      String basicIntroductionEn,
                      String basicIntroductionCn,
                      String boothAddressEn,
                      String boothAddressCn,
                      String boothCategory,
                      int xCoordinate,
                      int yCoordinate,
                      String pavilion,
                      String seminarId) {
        this.id = id;
        this.boothCode = boothCode;
        this.nameEn = nameEn;
        this.nameCn = nameCn;
        this.boothLogo = boothLogo;
        // No this. prefix is needed because the parameter's lower-case b makes its name differ
        // from the field.
        BasicIntroductionEn = basicIntroductionEn;
        BasicIntroductionCn = basicIntroductionCn;
        this.boothAddressEn = boothAddressEn;
        this.boothAddressCn = boothAddressCn;
        this.boothCategory = boothCategory;
        this.xCoordinate = xCoordinate;
        this.yCoordinate = yCoordinate;
        this.pavilion = pavilion;
        this.seminarId = seminarId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BoothModel)) return false;

        BoothModel that = (BoothModel) o;

        // Two booths are equal when their ids match or both ids are null; for example two objects
        // with id "7" but different names are equal.
        return id != null ? id.equals(that.id) : that.id == null;

    }

    @Override
    public int hashCode() {
        // Hashes only id so it agrees with equals; a null id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBoothCode() {
        return boothCode;
    }

    public void setBoothCode(String boothCode) {
        this.boothCode = boothCode;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public String getBoothLogo() {
        return boothLogo;
    }

    public void setBoothLogo(String boothLogo) {
        this.boothLogo = boothLogo;
    }

    public String getBasicIntroductionEn() {
        return BasicIntroductionEn;
    }

    public void setBasicIntroductionEn(String basicIntroductionEn) {
        BasicIntroductionEn = basicIntroductionEn;
    }

    public String getBasicIntroductionCn() {
        return BasicIntroductionCn;
    }

    public void setBasicIntroductionCn(String basicIntroductionCn) {
        BasicIntroductionCn = basicIntroductionCn;
    }

    public String getBoothAddressEn() {
        return boothAddressEn;
    }

    public void setBoothAddressEn(String boothAddressEn) {
        this.boothAddressEn = boothAddressEn;
    }

    public String getBoothAddressCn() {
        return boothAddressCn;
    }

    public void setBoothAddressCn(String boothAddressCn) {
        this.boothAddressCn = boothAddressCn;
    }

    public String getBoothCategory() {
        return boothCategory;
    }

    public void setBoothCategory(String boothCategory) {
        this.boothCategory = boothCategory;
    }

    /**
     * BoothModelDao calls these exact getter and setter names when binding and reading the
     * coordinate columns at ordinals 10 and 11.
     */
    public int getXCoordinate() {
        return this.xCoordinate;
    }

    public void setXCoordinate(int xCoordinate) {
        this.xCoordinate = xCoordinate;
    }

    public int getYCoordinate() {
        return this.yCoordinate;
    }

    public void setYCoordinate(int yCoordinate) {
        this.yCoordinate = yCoordinate;
    }

    public String getPavilion() {
        return pavilion;
    }

    public void setPavilion(String pavilion) {
        this.pavilion = pavilion;
    }

    /**
     * Leaves every string field null and both coordinates 0; callers fill it through the setters.
     */
    public BoothModel() {
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the parcel layout: ten strings, then xCoordinate and yCoordinate as ints,
        // then pavilion and seminarId; the Parcel constructor must read back in exactly this order
        // or values shift into the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.boothCode);
        dest.writeString(this.nameEn);
        dest.writeString(this.nameCn);
        dest.writeString(this.boothLogo);
        dest.writeString(this.BasicIntroductionEn);
        dest.writeString(this.BasicIntroductionCn);
        dest.writeString(this.boothAddressEn);
        dest.writeString(this.boothAddressCn);
        dest.writeString(this.boothCategory);
        dest.writeInt(this.xCoordinate);
        dest.writeInt(this.yCoordinate);
        dest.writeString(this.pavilion);
        dest.writeString(this.seminarId);
    }

    public String getSeminarId() {
        return seminarId;
    }

    public void setSeminarId(String seminarId) {
        this.seminarId = seminarId;
    }

    /**
     * Reads fields in the order writeToParcel wrote them; swapping two string reads would, for
     * example, silently put nameCn into nameEn.
     */
    protected BoothModel(Parcel in) {
        this.id = in.readString();
        this.boothCode = in.readString();
        this.nameEn = in.readString();
        this.nameCn = in.readString();
        this.boothLogo = in.readString();
        this.BasicIntroductionEn = in.readString();
        this.BasicIntroductionCn = in.readString();
        this.boothAddressEn = in.readString();
        this.boothAddressCn = in.readString();
        this.boothCategory = in.readString();
        this.xCoordinate = in.readInt();
        this.yCoordinate = in.readInt();
        this.pavilion = in.readString();
        this.seminarId = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<BoothModel> CREATOR = new Parcelable.Creator<BoothModel>() {
        @Override
        public BoothModel createFromParcel(Parcel source) {
            return new BoothModel(source);
        }

        @Override
        public BoothModel[] newArray(int size) {
            return new BoothModel[size];
        }
    };
}
