// Stand-in for the TTSDK player source interface (com.ss.ttvideoengine), not served by any registry.
package com.ss.ttvideoengine.strategy.source;

/** A media source an engine can play. */
public interface StrategySource {
    /** The URL played, or null. */
    String url();
}
