package app.download

/**
 * The item that app.download.FileListLambda kind 4 hands to FileEntryContent.Content. No code
 * builds that kind or reads a member of the item, so its fields are not recoverable.
 */
class FileEntry
