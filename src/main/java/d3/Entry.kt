package d3

/**
 * The item that app.download.FileListLambda kind 4 hands to T0.FeatureFlags.Content. No code
 * builds that kind or reads a member of the item, so its fields are not recoverable.
 */
class Entry
