package ads.mediation.sdk.core.event;

/**
 * Stand-in for the ad-mediation SDK's offer-wall event (not served; plain stand-in): posted on the
 * EventBus to ask the game screen to open the offer wall.
 */
public class FyberOfferWallEvent {
}
