package app.vision;

import support.RequestHolder;

/** A logged source of detector options: buildConfig() gives the request that the telemetry records. */
public interface OptionsSource {
    /**
     * EventLogger.log receives sources but never calls this.
     */
    RequestHolder buildConfig();
}
