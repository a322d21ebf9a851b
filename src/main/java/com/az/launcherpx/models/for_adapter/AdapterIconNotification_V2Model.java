/*
 * Holds six strings, all starting empty. Equals and hashCode compare five of them and leave out
 * str_BigText.
 */
package com.az.launcherpx.models.for_adapter;

import java.util.Objects;

public class AdapterIconNotification_V2Model {
    public String str_PackageName = "";
    public String str_Title = "";
    /**
     * str_BigText takes no part in equals or hashCode, so two instances that differ only here
     * compare equal and hash alike.
     */
    public String str_BigText = "";
    public String str_Text = "";
    public String str_SubText = "";
    public String str_KeyIdNotification = "";

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AdapterIconNotification_V2Model that = (AdapterIconNotification_V2Model) obj;
        // The comparison starts with str_KeyIdNotification, then checks package, title, text and
        // subtext, and stops at the first mismatch.
        return Objects.equals(str_KeyIdNotification, that.str_KeyIdNotification) && Objects.equals(str_PackageName, that.str_PackageName) && Objects.equals(str_Title, that.str_Title) && Objects.equals(str_Text, that.str_Text) && Objects.equals(str_SubText, that.str_SubText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(str_KeyIdNotification, str_PackageName, str_Title, str_Text, str_SubText);
    }
}
