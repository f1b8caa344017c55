/*
 * Holds two lists of interest names, interest and interestEn, plus a boxed Long id. A null id
 * means no row key yet, and InterestModel2Dao sets it from the row id after an insert. Each list
 * is stored in a single text column through a StringConverter.
 */
package com.huawei.hc2016.bean.interest;

import java.util.List;

/**
 * All interests a user may choose (JSON of getInterest).
 */
public class InterestModel2 {

    private Long id;
    private List<String> interest;
    private List<String> interestEn;

    public InterestModel2(Long id, List<String> interest, List<String> interestEn) {
        this.id = id;
        this.interest = interest;
        this.interestEn = interestEn;
    }

    public InterestModel2() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<String> getInterest() {
        return this.interest;
    }

    public void setInterest(List<String> interest) {
        this.interest = interest;
    }

    public List<String> getInterestEn() {
        return this.interestEn;
    }

    public void setInterestEn(List<String> interestEn) {
        this.interestEn = interestEn;
    }

}
