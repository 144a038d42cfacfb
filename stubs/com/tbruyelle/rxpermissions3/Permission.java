package com.tbruyelle.rxpermissions3;

/**
 * Stand-in for the permission library's result: a permission's name and whether it was granted.
 */
public class Permission {
    public final String name;
    /**
     * This class has no rationale flag, unlike RxPermissions' Permission.
     */
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
