/*
 * Plain mutable holder of a URL, a title and two int options, addNavBar and openType; all four are
 * filled by the single constructor and can be read or replaced through getters and setters.
 */
package com.quavovik.shop.event;

public class ShopOpenWebViewEvent {
    private String url, title;
    private int addNavBar,openType ;

    /**
     * Parameters come in the order url, addNavBar, title, openType, which differs from the field
     * declarations, so callers must keep this order when passing the two strings and two ints.
     */
    public ShopOpenWebViewEvent(String url, int addNavBar, String title, int openType) {
        this.url = url;
        this.addNavBar = addNavBar;
        this.openType = openType;
        this.title = title;
    }

    public int getAddNavBar() {
        return addNavBar;
    }

    public int getOpenType() {
        return openType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setAddNavBar(int addNavBar) {
        this.addNavBar = addNavBar;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
