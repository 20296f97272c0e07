package media;

/** Stand-in for Google Mobile Ads' MediaContent (not served; minified name): no members are called. */
public interface MediaContent {
}
