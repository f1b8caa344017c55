/*
 * Request bean that carries only a city name, set through its one setter.
 */
package com.huawei.hc2016.db.bean;

public class WeatherRequestBean {

    private String city;

    public void setCity(String city) {
        this.city = city;
    }

}
