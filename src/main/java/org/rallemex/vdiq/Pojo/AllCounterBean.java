/*
 * Holds an image's like, view and download counts as text, plus an image id that is set
 * separately. The getters and setters read or replace each field directly, with no conversion or
 * checks.
 */
package org.rallemex.vdiq.Pojo;

public class AllCounterBean {

    public String image_id;
    /**
     * The counts are stored as strings exactly as given. Nothing here parses or validates them.
     */
    public String like, view, downloads;

    /**
     * image_id stays null until setImage_id is called.
     */
    public AllCounterBean(String _like, String _view, String _downloads) {
        like = _like;
        view = _view;
        downloads = _downloads;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public void setView(String view) {
        this.view = view;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getLike() {
        return like;
    }

    public String getView() {
        return view;
    }

    public String getDownloads() {
        return downloads;
    }
}
