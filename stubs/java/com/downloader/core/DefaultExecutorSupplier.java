// PRDownloader stand-in (not served): its executors.
package com.downloader.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DefaultExecutorSupplier {
	/**
	 * Three fixed threads here; the library sizes this pool by processor count.
	 */
	public final ExecutorService networkExecutor = Executors.newFixedThreadPool(3);
	public final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
	public final Executor mainThreadExecutor = command -> new Handler(Looper.getMainLooper()).post(command);
}
