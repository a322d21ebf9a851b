/*
 * Adds an int isHide flag, default 0, to OneAppModel's two strings.
 */
package com.az.launcherpx.models.combines;

import com.az.launcherpx.models.for_sql.OneAppModel;

public class OneAppWithSelectHideModel extends OneAppModel {
  public int isHide = 0;
}
