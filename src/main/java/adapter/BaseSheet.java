package adapter;

import app.lifecycle.ActivityExtensions;

/**
 * Declares no members of its own. All behaviour comes from ActivityExtensions.
 */
public class BaseSheet extends ActivityExtensions {
}
