package app.ads;

/** One house ad from the "Advertise_List" store, as AdManager.getCustomAd reads it. */
public final class AdEntry {
    /**
     * Every field is a string, rating and downloads included, so readers must parse them.
     */
    public String appName;
    public String packageName;
    public String logo;
    public String banner;
    public String shortDescription;
    public String rating;
    public String downloads;
    public String adFormat;
    public String buttonName;
}
