/*
 * Holds a city's id, name, code and provinceId as public fields; both Integer fields may be null.
 */
package com.fenvilix.fenvilix.model;

/**
 * 城市
 */
public class City {
    public Integer id;
    public String name;
    public String code;
    public Integer provinceId;

    public City(Integer id, String name, String code, Integer provinceId) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.provinceId = provinceId;
    }
}
