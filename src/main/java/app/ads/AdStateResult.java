package app.ads;

/**
 * What an ad holder reports after its state changed; no holder reports one yet.
 */
public final class AdStateResult {
}
