/*
 * Entity that holds a single agenda id, which the DAO in this package stores as its table's only
 * column and primary key.
 */
package com.huawei.hc2016.db.bean;

public class RegisterAgendaModel {

    private String agendaId;
    
    public RegisterAgendaModel(String agendaId) {
        this.agendaId = agendaId;
    }

    public RegisterAgendaModel() {

    }

    public String getAgendaId() {
        return agendaId;
    }

    public void setAgendaId(String agendaId) {
        this.agendaId = agendaId;
    }
}
