/*
 * Reports that an ad was played, with one public static method per ad kind, each sending the same
 * two records. First it sends a Branch event that carries the caller's invokeSource as custom data
 * and a content item keyed by the current user id, with the app version and local play time in its
 * metadata. Then AnalyticsHelper receives invokeSource under a key for that ad kind. The methods
 * share no state and read the user id and the Context from App.getInstance() on every call, so App
 * must be ready before any of them runs.
 */
package com.evlaza.cocos.utils;

import androidx.annotation.NonNull;

import com.evlaza.cocos.app.App;
import com.evlaza.cocos.widget.analytics.AnalyticsHelper;
import com.evlaza.common.core.TimeZones;
import com.evlaza.common.core.time.DateFormatter;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.ContentMetadata;

import org.threeten.bp.ZonedDateTime;

import java.util.Locale;

/**
 * Holds no fields. Every call builds fresh Branch objects, so calls for different ad kinds never
 * affect each other.
 */
public final class AdEventTracker {
  /**
   * Sends the BANNER event. Every method below follows this same layout and differs only in the
   * title text, the Branch event name, its description and the analytics key.
   */
  public static void trackBannerAd(@NonNull final String invokeSource) { // 横幅广告
    // The same text is passed to setTitle and to setContentDescription. Keep both in step when renaming an ad kind.
    BranchUniversalObject universalObject =
        new BranchUniversalObject().setCanonicalIdentifier(String.valueOf(App.getInstance().getUid())).setTitle("Play Banner AD")
            .setContentDescription("Play Banner AD")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

    // version_name is a fixed literal, not read from the build. When the app version changes it
    // must be edited by hand here, in each method below and in UrlBuilder's app_version.
    ContentMetadata contentMetadata = new ContentMetadata();
    contentMetadata.addCustomMetadata("version_name", "1.1.1");
    // play_ad_time is the current time in TimeZones.DEFAULT. Locale.US gives English day and month
    // abbreviations, the day of month is not zero-padded and hours use a 24-hour clock, so the
    // text does not vary with the device language.
    contentMetadata.addCustomMetadata("play_ad_time",
        DateFormatter.format(ZonedDateTime.now(TimeZones.DEFAULT), "EEE MMM d HH:mm:ss yyyy", Locale.US));
    // The metadata is attached here so the content item already carries it when it is added to the
    // event below.
    universalObject.setContentMetadata(contentMetadata);

    // The constructor string is the event name Branch records; setDescription only adds a readable
    // label to it.
    BranchEvent branchEvent = new BranchEvent("BANNER");
    branchEvent.setDescription("Banner"); // 广告类型
    branchEvent.addCustomDataProperty("custom_invoke_source", invokeSource); // 调用路径
    branchEvent.addContentItems(universalObject);
    // logEvent is the call that sends the event, using the App instance as its Context. The
    // analytics record below uses nothing from the Branch event.
    branchEvent.logEvent(App.getInstance());

    // This second channel gets only invokeSource, under a key naming the ad kind, and none of the
    // metadata built above.
    AnalyticsHelper.logEvent("custom_ad_banner_path", invokeSource);
  }

  /**
   * Uses the same steps as trackBannerAd, with MRec texts in the title and description.
   */
  public static void trackMrecAd(@NonNull final String invokeSource) { // 中等矩形广告
    BranchUniversalObject universalObject =
        new BranchUniversalObject().setCanonicalIdentifier(String.valueOf(App.getInstance().getUid()))
            .setTitle("Play MRec AD")
            .setContentDescription("Play MRec AD")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

    ContentMetadata contentMetadata = new ContentMetadata();
    contentMetadata.addCustomMetadata("version_name", "1.1.1");
    contentMetadata.addCustomMetadata("play_ad_time",
        DateFormatter.format(ZonedDateTime.now(TimeZones.DEFAULT), "EEE MMM d HH:mm:ss yyyy", Locale.US));
    universalObject.setContentMetadata(contentMetadata);

    // MREC is this method's Branch event name, and its analytics key below is custom_ad_mrec_path.
    BranchEvent branchEvent = new BranchEvent("MREC");
    branchEvent.setDescription("MRec");
    branchEvent.addCustomDataProperty("custom_invoke_source", invokeSource);
    branchEvent.addContentItems(universalObject);
    branchEvent.logEvent(App.getInstance());

    AnalyticsHelper.logEvent("custom_ad_mrec_path", invokeSource);
  }

  /**
   * Interstitial variant. Here the content item is added before setDescription. All setters run
   * before logEvent, and they fill separate parts of the event, so this order does not change what
   * is sent.
   */
  public static void trackInterstitialAd(@NonNull final String invokeSource) { // 插页式广告
    BranchUniversalObject universalObject =
        new BranchUniversalObject().setCanonicalIdentifier(String.valueOf(App.getInstance().getUid()))
            .setTitle("Play Interstitial AD")
            .setContentDescription("Play Interstitial AD")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

    ContentMetadata contentMetadata = new ContentMetadata();
    contentMetadata.addCustomMetadata("version_name", "1.1.1");
    contentMetadata.addCustomMetadata("play_ad_time",
        DateFormatter.format(ZonedDateTime.now(TimeZones.DEFAULT), "EEE MMM d HH:mm:ss yyyy", Locale.US));
    universalObject.setContentMetadata(contentMetadata);

    // INTERSTITIAL is the Branch event name, and its description is the single word Interstitial.
    BranchEvent branchEvent = new BranchEvent("INTERSTITIAL");
    branchEvent.addContentItems(universalObject);
    branchEvent.setDescription("Interstitial");
    branchEvent.addCustomDataProperty("custom_invoke_source", invokeSource);
    branchEvent.logEvent(App.getInstance());

    AnalyticsHelper.logEvent("custom_ad_interstitial_path", invokeSource);
  }

  /**
   * Rewarded variant. Its Branch event name REWARDED_VIDEO and its analytics key
   * custom_ad_rewarded_video_path both say rewarded_video, while the title and description say
   * only Rewarded.
   */
  public static void trackRewardedAd(@NonNull final String invokeSource) { // 激励视频广告
    BranchUniversalObject universalObject =
        new BranchUniversalObject().setCanonicalIdentifier(String.valueOf(App.getInstance().getUid()))
            .setTitle("Play Rewarded AD")
            .setContentDescription("Play Rewarded AD")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

    ContentMetadata contentMetadata = new ContentMetadata();
    contentMetadata.addCustomMetadata("version_name", "1.1.1");
    contentMetadata.addCustomMetadata("play_ad_time",
        DateFormatter.format(ZonedDateTime.now(TimeZones.DEFAULT), "EEE MMM d HH:mm:ss yyyy", Locale.US));
    universalObject.setContentMetadata(contentMetadata);

    // As in the interstitial method, the content item is added before the description, and this
    // has the same lack of effect on the result.
    BranchEvent branchEvent = new BranchEvent("REWARDED_VIDEO");
    branchEvent.addContentItems(universalObject);
    branchEvent.setDescription("Rewarded");
    branchEvent.addCustomDataProperty("custom_invoke_source", invokeSource);
    branchEvent.logEvent(App.getInstance());

    AnalyticsHelper.logEvent("custom_ad_rewarded_video_path", invokeSource);
  }

  /***自有横幅广告***/
  public static void trackBannerOfficialAd(@NonNull final String invokeSource) {
    // Banner Official variant. Its title ends in Official with no AD suffix, unlike the four
    // methods above.
    BranchUniversalObject universalObject =
        new BranchUniversalObject().setCanonicalIdentifier(String.valueOf(App.getInstance().getUid()))
            .setTitle("Play Banner Official")
            .setContentDescription("Play Banner Official")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

    ContentMetadata contentMetadata = new ContentMetadata();
    contentMetadata.addCustomMetadata("version_name", "1.1.1");
    contentMetadata.addCustomMetadata("play_ad_time",
        DateFormatter.format(ZonedDateTime.now(TimeZones.DEFAULT), "EEE MMM d HH:mm:ss yyyy", Locale.US));
    universalObject.setContentMetadata(contentMetadata);

    // The event name carries a _TYPE suffix, as do the Mopub, Native and Official variants that
    // follow.
    BranchEvent branchEvent = new BranchEvent("BANNER_OFFICIAL_TYPE");
    branchEvent.setDescription("Banner Official");
    branchEvent.addCustomDataProperty("custom_invoke_source", invokeSource);
    branchEvent.addContentItems(universalObject);
    branchEvent.logEvent(App.getInstance());

    AnalyticsHelper.logEvent("custom_ad_banner_official_type_path", invokeSource);
  }

  /***横幅Mopub广告***/
  public static void trackBannerMopubAd(@NonNull final String invokeSource) {
    // Banner Mopub variant, built the same way as the banner variant above.
    BranchUniversalObject universalObject =
        new BranchUniversalObject().setCanonicalIdentifier(String.valueOf(App.getInstance().getUid()))
            .setTitle("Play Banner Mopub")
            .setContentDescription("Play Banner Mopub")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

    ContentMetadata contentMetadata = new ContentMetadata();
    contentMetadata.addCustomMetadata("version_name", "1.1.1");
    contentMetadata.addCustomMetadata("play_ad_time",
        DateFormatter.format(ZonedDateTime.now(TimeZones.DEFAULT), "EEE MMM d HH:mm:ss yyyy", Locale.US));
    universalObject.setContentMetadata(contentMetadata);

    // The event name is BANNER_MOPUB_TYPE and the analytics key below is
    // custom_ad_banner_mopub_type_path.
    BranchEvent branchEvent = new BranchEvent("BANNER_MOPUB_TYPE");
    branchEvent.setDescription("Banner Mopub");
    branchEvent.addCustomDataProperty("custom_invoke_source", invokeSource);
    branchEvent.addContentItems(universalObject);
    branchEvent.logEvent(App.getInstance());

    AnalyticsHelper.logEvent("custom_ad_banner_mopub_type_path", invokeSource);
  }

  /***横幅原生广告***/
  public static void trackBannerNativeAd(@NonNull final String invokeSource) {
    // Banner Native variant. Do not confuse it with trackNativeBannerAd further down, which sends
    // the separate name NATIVE_BANNER and a separate key.
    BranchUniversalObject universalObject =
        new BranchUniversalObject().setCanonicalIdentifier(String.valueOf(App.getInstance().getUid()))
            .setTitle("Play Banner Native")
            .setContentDescription("Play Banner Native")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

    ContentMetadata contentMetadata = new ContentMetadata();
    contentMetadata.addCustomMetadata("version_name", "1.1.1");
    contentMetadata.addCustomMetadata("play_ad_time",
        DateFormatter.format(ZonedDateTime.now(TimeZones.DEFAULT), "EEE MMM d HH:mm:ss yyyy", Locale.US));
    universalObject.setContentMetadata(contentMetadata);

    // BANNER_NATIVE_TYPE is matched by the key custom_ad_banner_native_type_path below.
    BranchEvent branchEvent = new BranchEvent("BANNER_NATIVE_TYPE");
    branchEvent.setDescription("Banner Native");
    branchEvent.addCustomDataProperty("custom_invoke_source", invokeSource);
    branchEvent.addContentItems(universalObject);
    branchEvent.logEvent(App.getInstance());

    AnalyticsHelper.logEvent("custom_ad_banner_native_type_path", invokeSource);
  }

  /***Mrec原生广告***/
  public static void trackMrecNativeAd(@NonNull final String invokeSource) {
    // Mrec Native variant, distinct from trackNativeMrecAd, which sends NATIVE_MREC instead.
    BranchUniversalObject universalObject =
        new BranchUniversalObject().setCanonicalIdentifier(String.valueOf(App.getInstance().getUid()))
            .setTitle("Play Mrec Native")
            .setContentDescription("Play Mrec Native")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

    ContentMetadata contentMetadata = new ContentMetadata();
    contentMetadata.addCustomMetadata("version_name", "1.1.1");
    contentMetadata.addCustomMetadata("play_ad_time",
        DateFormatter.format(ZonedDateTime.now(TimeZones.DEFAULT), "EEE MMM d HH:mm:ss yyyy", Locale.US));
    universalObject.setContentMetadata(contentMetadata);

    BranchEvent branchEvent = new BranchEvent("MREC_NATIVE_TYPE");
    branchEvent.setDescription("Mrec Native");
    branchEvent.addCustomDataProperty("custom_invoke_source", invokeSource);
    branchEvent.addContentItems(universalObject);
    branchEvent.logEvent(App.getInstance());

    // This key text starts with custom_ad_banner_mrec although the event name is MREC_NATIVE_TYPE.
    // The two strings are independent, and each must be edited separately.
    AnalyticsHelper.logEvent("custom_ad_banner_mrec_native_type_path", invokeSource);
  }

  /***自有Mrec广告***/
  public static void trackMrecOfficialAd(@NonNull final String invokeSource) {
    // MRec official variant. Its title and description keep official in lower case.
    BranchUniversalObject universalObject =
        new BranchUniversalObject().setCanonicalIdentifier(String.valueOf(App.getInstance().getUid()))
            .setTitle("Play MRec official")
            .setContentDescription("Play MRec official")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

    ContentMetadata contentMetadata = new ContentMetadata();
    contentMetadata.addCustomMetadata("version_name", "1.1.1");
    contentMetadata.addCustomMetadata("play_ad_time",
        DateFormatter.format(ZonedDateTime.now(TimeZones.DEFAULT), "EEE MMM d HH:mm:ss yyyy", Locale.US));
    universalObject.setContentMetadata(contentMetadata);

    BranchEvent branchEvent = new BranchEvent("MREC_OFFICIAL_TYPE");
    branchEvent.setDescription("MRec official");
    branchEvent.addCustomDataProperty("custom_invoke_source", invokeSource);
    branchEvent.addContentItems(universalObject);
    branchEvent.logEvent(App.getInstance());

    // The key again starts with custom_ad_banner_mrec, while the event name is MREC_OFFICIAL_TYPE.
    AnalyticsHelper.logEvent("custom_ad_banner_mrec_official_type_path", invokeSource);
  }

  /***原生横幅广告***/
  public static void trackNativeBannerAd(@NonNull final String invokeSource) {
    // Native Banner variant. It adds the content item before the description, like the
    // interstitial and rewarded methods.
    BranchUniversalObject universalObject =
        new BranchUniversalObject().setCanonicalIdentifier(String.valueOf(App.getInstance().getUid()))
            .setTitle("Play Native Banner AD")
            .setContentDescription("Play Native Banner AD")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

    ContentMetadata contentMetadata = new ContentMetadata();
    contentMetadata.addCustomMetadata("version_name", "1.1.1");
    contentMetadata.addCustomMetadata("play_ad_time",
        DateFormatter.format(ZonedDateTime.now(TimeZones.DEFAULT), "EEE MMM d HH:mm:ss yyyy", Locale.US));
    universalObject.setContentMetadata(contentMetadata);

    // NATIVE_BANNER has no _TYPE suffix, and it differs from the BANNER_NATIVE_TYPE that
    // trackBannerNativeAd sends.
    BranchEvent branchEvent = new BranchEvent("NATIVE_BANNER");
    branchEvent.addContentItems(universalObject);
    branchEvent.setDescription("Native Banner");
    branchEvent.addCustomDataProperty("custom_invoke_source", invokeSource);
    branchEvent.logEvent(App.getInstance());

    AnalyticsHelper.logEvent("custom_ad_native_banner_path", invokeSource);
  }

  /***原生Mrec广告***/
  public static void trackNativeMrecAd(@NonNull final String invokeSource) {
    // Native Mrec variant, the counterpart of trackMrecNativeAd with its own event name and key.
    BranchUniversalObject universalObject =
        new BranchUniversalObject().setCanonicalIdentifier(String.valueOf(App.getInstance().getUid()))
            .setTitle("Play Native Mrec AD")
            .setContentDescription("Play Native Mrec AD")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

    ContentMetadata contentMetadata = new ContentMetadata();
    contentMetadata.addCustomMetadata("version_name", "1.1.1");
    contentMetadata.addCustomMetadata("play_ad_time",
        DateFormatter.format(ZonedDateTime.now(TimeZones.DEFAULT), "EEE MMM d HH:mm:ss yyyy", Locale.US));
    universalObject.setContentMetadata(contentMetadata);

    BranchEvent branchEvent = new BranchEvent("NATIVE_MREC");
    branchEvent.addContentItems(universalObject);
    branchEvent.setDescription("Native Mrec");
    branchEvent.addCustomDataProperty("custom_invoke_source", invokeSource);
    branchEvent.logEvent(App.getInstance());

    // custom_ad_native_mrec_path is the last analytics key. Each of the eleven methods logs a
    // different key.
    AnalyticsHelper.logEvent("custom_ad_native_mrec_path", invokeSource);
  }
}
