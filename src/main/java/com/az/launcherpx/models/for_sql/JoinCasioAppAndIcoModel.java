/*
 * Holder of three strings that start empty and an int indexCasioApp.
 */
package com.az.launcherpx.models.for_sql;

public class JoinCasioAppAndIcoModel {
  public String nameApp="",packageApp="",linkIco="";
  public int indexCasioApp;
}
