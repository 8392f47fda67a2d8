// Stand-in for the Mobile Ads SDK's LoadAdError (no load fails here, so it carries nothing).
package adcore;

public final class AdLoadError {
}
