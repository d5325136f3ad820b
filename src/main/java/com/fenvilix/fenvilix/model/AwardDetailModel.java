/*
 * One award detail row as public fields; AwardAdapter shows them, and plus, a nullable Boolean,
 * chooses the sign before score.
 */
package com.fenvilix.fenvilix.model;

/**
 * 铜板明细项
 */
public class AwardDetailModel {
    public String scoreOperTypeName;
    public String createTime;
    public Boolean plus;
    public String score;

    public AwardDetailModel(String scoreOperTypeName, String createTime, Boolean plus, String score) {
        this.scoreOperTypeName = scoreOperTypeName;
        this.createTime = createTime;
        this.plus = plus;
        this.score = score;
    }
}
