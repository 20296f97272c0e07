package adconfig;

/** Ad settings object that MyApps can hold (MyApps.adConfig); nothing reads members of it. */
public final class AdConfig {
}
