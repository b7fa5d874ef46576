/*
 * Plain holder for an item's name, package name, icon URL and description, each starting empty
 * rather than null, plus two process-wide static lists shared by every caller.
 */
package com.jalnevio.movie.fx.editor;

import java.util.ArrayList;

public class ItemInfo {
    String name = "";
    String packageName = "";
    String iconUrl = "";
    String description = "";
    public static ArrayList itemList = new ArrayList();
    public static ArrayList historyList = new ArrayList();

    /**
     * Keeps the caller's list object itself, so later changes made through either reference are
     * seen by both.
     */
    public static void setItemList(ArrayList list) {
        itemList = list;
    }

    public static void setHistoryList(ArrayList list) {
        historyList = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String n) {
        name = n;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName1) {
        packageName = packageName1;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl1) {
        iconUrl = iconUrl1;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String d) {
        description = d;
    }
}
