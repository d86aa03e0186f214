// PRDownloader stand-in (not served): a listener.
package com.downloader;

/**
 * Empty here, while PRDownloader's declares onCancel().
 */
public interface OnCancelListener {
}
