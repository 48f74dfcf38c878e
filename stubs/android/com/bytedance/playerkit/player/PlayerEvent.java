// Stand-in for PlayerKit's event codes: player state changes (2xxx) and playback info (3xxx).
package com.bytedance.playerkit.player;

public final class PlayerEvent {
    private PlayerEvent() {
    }

    public static final class State {
        public static final int PREPARING = 2002;
        public static final int PREPARED = 2003;
        public static final int STARTED = 2004;
        public static final int PAUSED = 2005;
        public static final int STOPPED = 2006;
        public static final int RELEASED = 2007;
        public static final int COMPLETED = 2008;
        public static final int ERROR = 2009;
    }

    public static final class Info {
        public static final int PROGRESS_UPDATE = 3012;
    }
}
