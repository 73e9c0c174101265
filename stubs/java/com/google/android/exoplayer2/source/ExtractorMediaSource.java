/*
 * Stand-in for the player library's extractor media source, which no registry here serves.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.IOException;
import java.net.HttpURLConnection;

/** The media at one address, opened through an HTTP data source factory. */
public class ExtractorMediaSource extends BaseMediaSource {
    private final Uri uri;
    private final DefaultDataSourceFactory dataSourceFactory;

    /** The extractors factory and event handler and listener are unused: nothing is parsed. */
    public ExtractorMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory,
            DefaultExtractorsFactory extractors, Handler eventHandler,
            AnalyticsCollector eventListener) {
        // The library's constructor registers eventListener on eventHandler when both are
        // non-null; this one registers nothing.
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public HttpURLConnection open() throws IOException {
        return dataSourceFactory.open(uri);
    }
}
