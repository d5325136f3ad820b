/*
 * Pairs prcptcd with a branch name as public fields set by the constructor.
 */
package com.fenvilix.fenvilix.model;

/**
 * 银行支行
 */
public class BankBranch {
    public String prcptcd;
    public String branchName;

    public BankBranch(String prcptcd, String branchName) {
        this.prcptcd = prcptcd;
        this.branchName = branchName;
    }
}
