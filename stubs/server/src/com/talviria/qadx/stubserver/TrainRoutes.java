package com.talviria.qadx.stubserver;

/**
 * Stub backend (replacement for the app's backend, which can't be had): training classes: sign-in, tasks, offline plans and evaluation.
 */
final class TrainRoutes {
    private final StubServer s;
    private final Store st;

    private TrainRoutes(StubServer s) {
        this.s = s;
        this.st = s.store();
    }

    static void register(StubServer s) {
        TrainRoutes h = new TrainRoutes(s);
    }
}
