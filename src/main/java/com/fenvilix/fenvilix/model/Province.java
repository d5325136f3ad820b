/*
 * Holds a province's id, name and code as public fields set by the constructor.
 */
package com.fenvilix.fenvilix.model;

/**
 * 省份
 */
public class Province {
    public Integer id;
    public String name;
    public String code;

    public Province(Integer id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }
}
