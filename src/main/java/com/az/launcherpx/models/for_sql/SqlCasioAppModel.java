/*
 * Pairs a pkgApp string with an int indexCasio and stores both unchanged.
 */
package com.az.launcherpx.models.for_sql;

public class SqlCasioAppModel {

    public String pkgApp;
    public int indexCasio;

    public SqlCasioAppModel(String pkgApp, int indexCasio) {
        this.pkgApp = pkgApp;
        this.indexCasio = indexCasio;
    }
}
