/*
 * Plain holder of six strings that start empty and a long currentTime, with no equality override.
 */
package com.az.launcherpx.models.for_sql;

public class IconNotification_V2Model {
    public String str_PackageName = "";
    public String str_Title = "";
    public String str_BigText = "";
    public String str_Text = "";
    public String str_SubText = "";
    public String str_KeyIdNotification = "";
    public long currentTime;

}
