package ads.mediation.sdk.core.event;

/**
 * Stand-in for the ad-mediation SDK's interstitial event (not served; plain stand-in): posted on
 * the EventBus to ask the game screen to show an interstitial.
 */
public class InterstitialEvent {
}
