package config;

/**
 * Settings of the in-house ad screens. The reward screens hold one; no setting is read yet.
 */
public final class AdsConfig {
}
